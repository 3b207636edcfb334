package za.co.immedia.alchemy.mix.utils

import za.co.immedia.alchemy.remote.model.mix.MixContentModel

/**
 * The downloaded copies of mixed content.
 */
object MixDownloadUtil {

    fun isDownloaded(model: MixContentModel): Boolean = false
}
