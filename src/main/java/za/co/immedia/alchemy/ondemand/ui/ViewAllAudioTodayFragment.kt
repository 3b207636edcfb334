package za.co.immedia.alchemy.ondemand.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import za.co.immedia.alchemy.ondemand.pojo.MixFeedMenuModel
import za.co.immedia.alchemy.remote.model.mix.MixedTabSettings

/**
 * All the children of a row of the Today tab, one under the other. Tapping one opens it.
 */
class ViewAllAudioTodayFragment(
    mixTab: MixedTabSettings,
    searchQuery: String,
    title: String,
    segment: MixFeedMenuModel.Segment
) : ViewAllAudioListFragment(mixTab, searchQuery, title, segment) {

    override fun layoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    companion object {
        fun newInstance(
            mixTab: MixedTabSettings,
            searchQuery: String,
            segmentId: String?,
            title: String,
            segment: MixFeedMenuModel.Segment
        ) = ViewAllAudioTodayFragment(mixTab, searchQuery, title, segment)
    }
}
