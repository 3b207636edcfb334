package za.co.immedia.alchemy.remote.model.mix

/**
 * The thumbnail and large image urls of a content entry.
 */
data class Image(
    val thumb: String? = null,
    val large: String? = null
)
