/*
 * Shows a fixed list of child segments in a RecyclerView with a single row layout.
 * onCreateViewHolder inflates the binding, and onBindViewHolder fills it from data[position] and
 * wires a click that hands that segment to the supplied callback.
 */
package za.co.immedia.alchemy.ondemand.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import za.co.immedia.alchemy.databinding.OnDemandAudioChildItemViewAllBinding
import za.co.immedia.alchemy.ondemand.pojo.MixFeedMenuModel
import za.co.immedia.alchemy.utils.loadImage

class AudioChildViewAllAdapter(
    val data: List<MixFeedMenuModel.Segment.ChildSegment>,
    private val mListener: (MixFeedMenuModel.Segment.ChildSegment) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = OnDemandAudioChildItemViewAllBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewTypeChildItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder returning only ViewTypeChildItemViewHolder,
        // whatever viewType is.
        val childSegment = data[position]
        (holder as ViewTypeChildItemViewHolder).bind(childSegment)
        // The listener is set again on each bind, so a recycled row reports the segment it now
        // shows.
        holder.itemView.setOnClickListener {
            mListener(childSegment)
        }
    }

    inner class ViewTypeChildItemViewHolder(val binding: OnDemandAudioChildItemViewAllBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        fun bind(childSegment: MixFeedMenuModel.Segment.ChildSegment) {

            // Integer maths gives a row height of a third of the screen width minus 15 px, so a
            // 1080 px wide screen gives 1080 / 3 - 15 = 345 px.
            binding.rlChildItem.layoutParams.height =
                binding.rlChildItem.context.resources.displayMetrics.widthPixels / 3 - 15

            // The same title fills two text views.
            binding.tvShowNameArtwork.text = childSegment.title
            binding.tvShowName.text = childSegment.title
            binding.tvDescription.text = childSegment.description
            binding.ivAudioThumb.loadImage(childSegment.thumbImage)
        }
    }
}
