/*
 * Lists fourteen fixed origin values for labelling telemetry, such as tabs, live stream, podcast
 * and push notification.
 */
package za.co.immedia.alchemy.models

enum class TelemetryOrigin {
    SmartBillboard,
    LiveStream,
    PreRoll,
    Podcast,
    MixedContentItem,
    General,
    PushNotification,
    MessageTab,
    RewindTab,
    MixedTab,
    ChatGroup,
    MyPlayList,
    MyQueue,
    Today
}
