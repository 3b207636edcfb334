package za.co.immedia.alchemy.utils

import android.content.Context
import za.co.immedia.helperkit.utils.Settings

const val AUDIO_PLAYING_SCREEN_KEY = "preferences.audio.playing.screen"
const val AUDIO_PLAYING_SCREEN_ID_KEY = "preferences.audio.playing.screen.id"

/**
 * Records which screen ([screen], with its [id]) the audio now playing was started from.
 */
fun Context.setAudioPlayingScreen(screen: String, id: String) {
    val settings = Settings(this)
    settings.setString(AUDIO_PLAYING_SCREEN_KEY, screen)
    settings.setString(AUDIO_PLAYING_SCREEN_ID_KEY, id)
}
