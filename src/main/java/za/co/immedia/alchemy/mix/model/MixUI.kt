package za.co.immedia.alchemy.mix.model

/**
 * How a mixed content tab shows its feed.
 */
enum class MixUI {
    ONDEMAND,
    ONDEMAND_TODAY
}
