/*
 * Shows a titled list of a segment's child segments and opens the tapped child as a
 * MixItemFragment through HomeActivity.loadFragment. The constructor's tab settings, search query,
 * title and segment are kept as fields. They are passed on to that screen with the child's
 * position in childSegments. The arrangement comes from layoutManager(), a three-column grid here,
 * which subclasses may override.
 */
package za.co.immedia.alchemy.ondemand.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import za.co.immedia.alchemy.R
import za.co.immedia.alchemy.ondemand.adapter.AudioChildViewAllAdapter
import za.co.immedia.alchemy.ondemand.pojo.MixFeedMenuModel
import za.co.immedia.alchemy.remote.model.mix.MixContentModel
import za.co.immedia.alchemy.remote.model.mix.MixedTabSettings
import za.co.immedia.alchemy.ui.base.BaseFragment
import za.co.immedia.alchemy.ui.home.HomeActivity

/**
 * All the children of an on-demand row, three to a line. Tapping one opens it.
 */
open class ViewAllAudioListFragment(
    private val mixTab: MixedTabSettings,
    private val searchQuery: String,
    private val title: String,
    private val segment: MixFeedMenuModel.Segment
) : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_view_all, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<TextView>(view, R.id.tv_view_all_title).text = title
        val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.view_all_recycler_view)
        // Called here, once the fragment is attached, so requireContext() inside layoutManager()
        // has a context.
        list.layoutManager = layoutManager()
        // A child without its own item gets a MixContentModel holding only its id; indexOf gives
        // the first entry equal to the child.
        list.adapter = AudioChildViewAllAdapter(segment.childSegments) { child ->
            (requireActivity() as HomeActivity).loadFragment(
                MixItemFragment.newInstance(
                    mixTab, searchQuery, child.item ?: MixContentModel(id = child.id), title, child,
                    segment.childSegments.indexOf(child), segment, -1
                )
            )
        }
    }

    /**
     * Three spans per row: seven children fill rows of 3, 3 and 1.
     */
    protected open fun layoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(), 3)

    companion object {
        fun newInstance(
            mixTab: MixedTabSettings,
            searchQuery: String,
            segmentId: String?,
            title: String,
            segment: MixFeedMenuModel.Segment
        ) = ViewAllAudioListFragment(mixTab, searchQuery, title, segment)
    }
}
