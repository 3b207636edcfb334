package za.co.immedia.alchemy.mix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import za.co.immedia.alchemy.ui.home.HomeActivity

/**
 * State the home screen shares with its tabs: the search text.
 */
class SharedViewModel : ViewModel() {

    val searchText = MutableLiveData<String>()

    private var fetchedText = ""

    /**
     * True when [text] is a search the feed has not loaded yet.
     */
    fun shouldFetch(activity: HomeActivity, text: String?): Boolean {
        val query = text ?: ""
        if (query == fetchedText) return false
        fetchedText = query
        return true
    }
}
