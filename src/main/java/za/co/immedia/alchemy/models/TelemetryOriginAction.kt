package za.co.immedia.alchemy.models

/**
 * What the user did with the content that a telemetry event names.
 */
enum class TelemetryOriginAction {
    Viewed,
    Interacted
}
