package za.co.immedia.alchemy.remote.model.mix

/**
 * A mixed content item: its type ("Audio", "Video", "Image", "GIF", "File", "Web"), its content and its
 * texts; playing is kept by the lists that show it.
 */
data class MixContentModel(
    val id: String? = null,
    val contentType: String? = null,
    val meta: Meta? = null,
    var playing: Boolean = false,
    val premium: Boolean = false,
    val summary: String? = null,
    val albumn: String? = null,
    val artist: String? = null,
    val blurb: String? = null,
    val albumnYear: String? = null,
    val publishedAt: String? = null
)
