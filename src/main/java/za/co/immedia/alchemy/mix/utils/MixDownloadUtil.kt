package za.co.immedia.alchemy.mix.utils

import za.co.immedia.alchemy.dlc.database.OfflineContentDbCache
import za.co.immedia.alchemy.remote.model.mix.MixContentModel

/**
 * The downloaded copies of mixed content.
 */
object MixDownloadUtil {

    /** True when the app's store holds a downloaded copy of the item. */
    fun isDownloaded(model: MixContentModel): Boolean = OfflineContentDbCache.getInstance().getSingle(model.id) != null
}
