/*
 * Each getMixFeedMenu call builds a MixApi client, requests one page of a feed menu on the IO
 * scheduler and sets the answer into feedMenu on the main thread. Observers read it through
 * mixFeedMenuModel, which is the same object typed read-only.
 */
package za.co.immedia.alchemy.ondemand.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import za.co.immedia.alchemy.App
import za.co.immedia.alchemy.ondemand.pojo.MixFeedMenuModel
import za.co.immedia.alchemy.remote.RestClient
import za.co.immedia.alchemy.remote.api.MixApi

/**
 * Loads the pages of a feed menu; each answer, or null when the request fails, is posted to mixFeedMenuModel.
 */
class OnDemandViewModel : ViewModel() {

    private val feedMenu = MutableLiveData<MixFeedMenuModel?>()
    val mixFeedMenuModel: LiveData<MixFeedMenuModel?> = feedMenu

    fun getMixFeedMenu(feedId: String?, searchQuery: String, page: Int) {
        RestClient.create(App.getInstance(), MixApi::class.java)
            .getFeedMenu(feedId, searchQuery, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ feedMenu.value = it }, {
                Timber.e(it)
                // Null tells observers the page failed; the next successful call replaces it.
                feedMenu.value = null
            })
    }
}
