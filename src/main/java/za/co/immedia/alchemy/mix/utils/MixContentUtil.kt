package za.co.immedia.alchemy.mix.utils

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import rx.schedulers.Schedulers
import timber.log.Timber
import za.co.immedia.alchemy.R
import za.co.immedia.alchemy.models.TelemetryOrigin
import za.co.immedia.alchemy.models.TelemetryOriginAction
import za.co.immedia.alchemy.remote.RestClient
import za.co.immedia.alchemy.remote.api.TelemetryApi
import za.co.immedia.alchemy.remote.model.mix.Content
import za.co.immedia.alchemy.remote.model.mix.MixAdvert
import za.co.immedia.alchemy.remote.model.mix.MixContentModel
import za.co.immedia.alchemy.remote.model.mix.MixedTabSettings
import za.co.immedia.alchemy.interactors.UserAccountInteractorImpl
import za.co.immedia.alchemy.rewind.model.Stream
import za.co.immedia.alchemy.ui.base.BaseActivity
import za.co.immedia.alchemy.ui.login.LoginActivity

/**
 * Helpers for the mixed content and its telemetry.
 */
object MixContentUtil {

    /**
     * Posts a telemetry event for the content [id] to the server, in the background; a failure is only logged.
     */
    @JvmStatic
    fun postTelemetry(
        action: TelemetryOriginAction,
        id: String?,
        origin: TelemetryOrigin,
        context: Context,
        isChat: Boolean
    ) {
        val event = hashMapOf<String, Any?>(
            "action" to action.name,
            "id" to id,
            "origin" to origin.name,
            "chat" to isChat
        )
        RestClient.create(context, TelemetryApi::class.java).postTelemetry(event)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Timber.e(it) })
    }

    /**
     * Posts a telemetry event for content shown on the mixed content tab [mixTab].
     */
    fun postTelemetry(
        mixTab: MixedTabSettings,
        action: TelemetryOriginAction,
        id: String?,
        origin: TelemetryOrigin,
        context: Context
    ) {
        postTelemetry(action, id, origin, context, false)
    }

    /** The length of the item's first content, e.g. "25 min". */
    fun getDurationInMinutes(item: MixContentModel): String {
        val milliseconds = getContent(item)?.durationMilliseconds ?: 0
        return "${milliseconds / 60000} min"
    }

    /** The stream that plays the advert. */
    fun getAdvertStream(advert: MixAdvert): Stream {
        val stream = Stream()
        stream.title = advert.title
        stream.hlsUrl = advert.url
        stream.type = "Advert"
        return stream
    }

    /** The item's first content entry, or null when it has none. */
    fun getContent(model: MixContentModel): Content? = model.meta?.content?.firstOrNull()

    fun getContentUrl(content: Content?): String? = content?.url

    fun getContentUrl(model: MixContentModel): String? = getContentUrl(getContent(model))

    fun getTitle(context: Context, model: MixContentModel): String? = getContent(model)?.title

    fun isNotLoggedIn(context: Context): Boolean = !UserAccountInteractorImpl(context).isUserSignedIn

    fun isPremiumContent(model: MixContentModel): Boolean = model.premium

    /** Tells a signed-out user, with [message], to sign in. */
    fun showLoginDialog(message: Int, activity: BaseActivity) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.sign_in) { _, _ ->
                activity.startActivity(
                    Intent(activity, LoginActivity::class.java)
                        .putExtra(LoginActivity.SELECTED_TAB, R.id.navigation_on_demand)
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
