package za.co.immedia.alchemy.models.podcasts.model

import za.co.immedia.alchemy.rewind.model.Stream

/**
 * A podcast episode as a stream: also its author and its length in milliseconds.
 */
class PodcastStreamItem : Stream() {
    var author: String? = null
    var length: String? = null
}
