package za.co.immedia.alchemy.mix.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import za.co.immedia.alchemy.R
import za.co.immedia.alchemy.ondemand.ui.OnDemandAudioListFragment
import za.co.immedia.alchemy.remote.RestClient
import za.co.immedia.alchemy.remote.api.MixApi
import za.co.immedia.alchemy.remote.model.mix.MixAdvert
import za.co.immedia.alchemy.ui.base.BaseFragment

/**
 * The on-demand tab: gets the tab's settings and advert from the server, then shows its audio list.
 */
class OnDemandFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_on_demand, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back from a screen opened over the tab: the list is still there.
        if (childFragmentManager.findFragmentById(R.id.on_demand_container) != null) return
        RestClient.create(requireContext(), MixApi::class.java).getTabSettings(TAB)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ settings ->
                if (!isAdded) return@subscribe
                mixAdvert = settings.advert ?: MixAdvert(active = false)
                childFragmentManager.beginTransaction()
                    .replace(R.id.on_demand_container, OnDemandAudioListFragment(settings))
                    .commit()
            }, { Timber.e(it) })
    }

    companion object {
        const val TAB = "ondemand"

        /** The advert of the on-demand tab, as the server last gave it. */
        var mixAdvert = MixAdvert()
    }
}
