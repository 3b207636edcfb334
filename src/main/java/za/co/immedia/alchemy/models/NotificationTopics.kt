package za.co.immedia.alchemy.models

/**
 * A notification topic: its display label, its key and whether the user follows it.
 */
data class NotificationTopics(val title: String, val key: String, var isSubscribed: Boolean)
