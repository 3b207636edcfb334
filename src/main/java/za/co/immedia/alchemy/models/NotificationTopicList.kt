/*
 * Holds two lists of NotificationTopics entries. Each entry is built from a readable label, a
 * lowercase underscore string and the value false.
 */
package za.co.immedia.alchemy.models

class NotificationTopicList {

    /**
     * Both lists are var, so callers can swap in a whole new list, but the list from listOf is
     * read-only and cannot have entries added in place.
     */
    var topicList: List<NotificationTopics> = listOf(
        NotificationTopics("Breaking News", "breaking_news", false),
        NotificationTopics(
            "Current Affairs",
            "current_affairs",
            false
        ),
        NotificationTopics("Sport", "sport", false),
        NotificationTopics("Lifestyle & entertainment", "lifestyle_entertainment", false),
        NotificationTopics("Opinion", "opinion", false),
        NotificationTopics("Business", "business", false)
    )

    /**
     * Kept apart from topicList. The label and the second string are identical for 365 and differ
     * only in case or spaces for the rest.
     */
    var shekinahTopics: List<NotificationTopics> = listOf(
        NotificationTopics("365", "365", false),
        NotificationTopics("40 Days", "40_days", false),
        NotificationTopics("4 Days", "4_days", false),
        NotificationTopics("Book", "book", false),
        NotificationTopics("Generic", "generic", false),
        NotificationTopics("Registration", "registration", false),
        NotificationTopics("Solomon", "solomon", false),
        NotificationTopics("Shekinah Weekend", "shekinah_weekend", false)
    )
}
