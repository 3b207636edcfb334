/*
 * Displays one child entry of an on-demand segment. After inflation it finds four views by id,
 * loads the entry's image into one, and sets the segment title and the entry's title and
 * description as text. The segment title and the entry arrive through the constructor, which
 * newInstance calls.
 */
package za.co.immedia.alchemy.ondemand.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import za.co.immedia.alchemy.R
import za.co.immedia.alchemy.ondemand.pojo.MixFeedMenuModel
import za.co.immedia.alchemy.remote.model.mix.MixContentModel
import za.co.immedia.alchemy.remote.model.mix.MixedTabSettings
import za.co.immedia.alchemy.ui.base.BaseFragment
import za.co.immedia.alchemy.utils.loadImage

/**
 * One entry of an on-demand row: its image, the row's title, its title and description.
 */
class MixItemFragment(
    private val segmentTitle: String,
    private val model: MixFeedMenuModel.Segment.ChildSegment
) : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mix_item, container, false)

    /**
     * requireViewById throws IllegalArgumentException if fragment_mix_item lacks any of the four
     * ids.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image is loaded from the entry's image field, not from thumbImage.
        ViewCompat.requireViewById<ImageView>(view, R.id.iv_item_image).loadImage(model.image)
        ViewCompat.requireViewById<TextView>(view, R.id.tv_item_segment).text = segmentTitle
        // TextView shows a null title or description as empty text.
        ViewCompat.requireViewById<TextView>(view, R.id.tv_item_title).text = model.title
        ViewCompat.requireViewById<TextView>(view, R.id.tv_item_description).text = model.description
    }

    companion object {
        /**
         * Builds the fragment through its constructor, passing segmentTitle and model.
         */
        fun newInstance(
            mixTab: MixedTabSettings,
            searchQuery: String,
            mixItemModel: MixContentModel,
            segmentTitle: String,
            model: MixFeedMenuModel.Segment.ChildSegment,
            segmentPosition: Int,
            segment: MixFeedMenuModel.Segment,
            contentPosition: Int
        ) = MixItemFragment(segmentTitle, model)
    }
}
