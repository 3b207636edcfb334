package za.co.immedia.alchemy.utils

/**
 * How this build of the app looks.
 */
object TenantConfig {
    /** Content images are shown with square corners instead of rounded ones. */
    const val hasSquareImage = false
}
