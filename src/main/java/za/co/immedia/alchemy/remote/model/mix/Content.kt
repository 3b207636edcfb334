package za.co.immedia.alchemy.remote.model.mix

/**
 * One content entry (a file or stream) of a mixed content item. The order of the properties is the
 * order of its components.
 */
data class Content(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val image: Image? = null,
    val mimeType: String? = null,
    val fileName: String? = null,
    val publisher: String? = null,
    val durationMilliseconds: Long? = null,
    val fileSize: Long? = null,
    val width: Int? = null,
    val height: Int? = null,
    val language: String? = null,
    val createdAt: String? = null,
    val url: String? = null
)
