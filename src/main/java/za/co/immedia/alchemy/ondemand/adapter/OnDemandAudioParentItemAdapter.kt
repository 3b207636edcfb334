/*
 * Binds each segment to a row with three parts: its title, a view-all TextView, and a horizontal
 * RecyclerView of its children driven by a new AudioChildAdapter. Title and view-all clicks report
 * the clicked view, the segment and the row position. The child adapter's two-argument callbacks
 * are wrapped here to add the segment and row position before reaching the constructor's lambdas.
 */
package za.co.immedia.alchemy.ondemand.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import za.co.immedia.alchemy.R
import za.co.immedia.alchemy.ondemand.pojo.MixFeedMenuModel
import za.co.immedia.alchemy.remote.model.mix.MixedTabSettings

/**
 * The rows of the on-demand feed, one per segment: its title, its "view all" and its children in a
 * child_recyclerview (AudioChildAdapter). The child callbacks get the child, the segment, the row's
 * position and the child's position.
 */
class OnDemandAudioParentItemAdapter(
    private val mixTab: MixedTabSettings,
    private val data: List<MixFeedMenuModel.Segment>,
    private val onChildClick: (MixFeedMenuModel.Segment.ChildSegment, MixFeedMenuModel.Segment, Int, Int) -> Unit,
    private val onPlayPauseClick: (MixFeedMenuModel.Segment.ChildSegment, MixFeedMenuModel.Segment, Int, Int) -> Unit,
    private val onViewAllClick: (View, MixFeedMenuModel.Segment, Int) -> Unit,
    private val onTitleClick: (View, MixFeedMenuModel.Segment, Int) -> Unit
) : RecyclerView.Adapter<OnDemandAudioParentItemAdapter.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.on_demand_audio_parent_item, parent, false))

    /**
     * The click lambdas capture position as of this bind, so the reported row index is the one the
     * row had when last bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val segment = data[position]
        holder.title.text = segment.title
        holder.title.setOnClickListener { onTitleClick(it, segment, position) }
        holder.viewAll.setOnClickListener { onViewAllClick(it, segment, position) }
        // A new layout manager and adapter are set on every bind, so a recycled row starts fresh
        // and keeps no scroll or child state from the segment it showed before.
        holder.children.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        // The segment and row position come from this bind; only the child and its position come
        // from the child adapter's callback.
        holder.children.adapter = AudioChildAdapter(mixTab, segment.childSegments, segment,
            { child, childPosition -> onChildClick(child, segment, position, childPosition) },
            { child, childPosition -> onPlayPauseClick(child, segment, position, childPosition) })
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if any of the three ids is missing from the inflated layout, so
         * the failure shows up when the holder is created rather than during a later bind.
         */
        val title: TextView = ViewCompat.requireViewById(view, R.id.tv_segment_title)
        val viewAll: TextView = ViewCompat.requireViewById(view, R.id.tv_view_all)
        val children: RecyclerView = ViewCompat.requireViewById(view, R.id.child_recyclerview)
    }
}
