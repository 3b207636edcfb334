package za.co.immedia.alchemy.rewind.model

/**
 * A stream the playback bar can play: its title, its address and its type ("HLS", "Local", "Advert").
 */
open class Stream {
    var title: String? = null
    var hlsUrl: String? = null
    var type: String? = null
}
