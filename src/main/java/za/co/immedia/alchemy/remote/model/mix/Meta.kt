package za.co.immedia.alchemy.remote.model.mix

/**
 * The content entries of a mixed content item and its description.
 */
data class Meta(
    val content: List<Content>? = null,
    val description: String? = null
)
