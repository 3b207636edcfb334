package za.co.immedia.alchemy.remote.model.mix

/**
 * The advert of a mixed content tab: played before its audio while active.
 */
data class MixAdvert(
    val active: Boolean? = null,
    val title: String? = null,
    val url: String? = null
)
