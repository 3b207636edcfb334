package za.co.immedia.alchemy.mix.utils

import android.content.Context
import rx.schedulers.Schedulers
import timber.log.Timber
import za.co.immedia.alchemy.models.TelemetryOrigin
import za.co.immedia.alchemy.models.TelemetryOriginAction
import za.co.immedia.alchemy.remote.RestClient
import za.co.immedia.alchemy.remote.api.TelemetryApi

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
}
