package za.co.immedia.alchemy.remote.model.mix

import za.co.immedia.alchemy.mix.model.MixUI

/**
 * The settings of a mixed content tab: how it shows (ui), its feeds and the advert played before its audio.
 */
data class MixedTabSettings(
    val ui: MixUI? = null,
    val feed: String? = null,
    val secondFeed: String? = null,
    val advert: MixAdvert? = null
)
