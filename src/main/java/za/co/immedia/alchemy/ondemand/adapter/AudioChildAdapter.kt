/*
 * Shows up to ten child segments of one parent segment in a RecyclerView. The parent's title and
 * displayType pick one layout for the whole list. getItemViewType chooses the view type.
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder casts the
 * holder back by the same view type, calls its bind, then attaches a click listener. In the
 * ONDEMAND_TODAY tab, clicks on children that carry an item go to playPauseClickListener, and
 * audio items have their playing flag flipped in place before the row is redrawn; every other
 * click goes to mListener. getContentIcon turns content type and playing state into the icon shown
 * on the play/pause button.
 */
package za.co.immedia.alchemy.ondemand.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import za.co.immedia.alchemy.App
import za.co.immedia.alchemy.R
import za.co.immedia.alchemy.databinding.OnDemandAudioChildItemBinding
import za.co.immedia.alchemy.databinding.OnDemandAudioFeaturedChildItemBinding
import za.co.immedia.alchemy.databinding.OnDemandAudioSplitRowItemBinding
import za.co.immedia.alchemy.databinding.OnDemandMoodItemBinding
import za.co.immedia.alchemy.mix.model.MixUI
import za.co.immedia.alchemy.mix.utils.MixContentUtil
import za.co.immedia.alchemy.ondemand.pojo.MixFeedMenuModel
import za.co.immedia.alchemy.remote.model.mix.MixedTabSettings
import za.co.immedia.alchemy.subscriptions.iap.SubscriptionHelper
import za.co.immedia.alchemy.utils.TenantConfig
import za.co.immedia.alchemy.utils.date.DateFormatHelper
import za.co.immedia.alchemy.utils.loadImage
import za.co.immedia.alchemy.utils.ui.ColorFilterUtil

/**
 * The data list is only read, but its items' playing flags are changed by clicks. parentItem is
 * the same for every row, so it decides the layout and the text-field mapping for all of them. The
 * two lambdas receive the child and the position captured when the row was bound.
 */
class AudioChildAdapter(
    private var mixTab: MixedTabSettings,
    val data: List<MixFeedMenuModel.Segment.ChildSegment>,
    private val parentItem: MixFeedMenuModel.Segment,
    private val mListener: (MixFeedMenuModel.Segment.ChildSegment, Int) -> Unit,
    private val playPauseClickListener: (MixFeedMenuModel.Segment.ChildSegment, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Caps the visible count at ten. A list of 25 children shows positions 0 to 9, and a list of 3
     * shows all 3. Because the count never exceeds data.size, data[position] in onBindViewHolder
     * stays in range.
     */
    override fun getItemCount(): Int {
        if (data.size > 10) {
            return 10
        }
        return data.size
    }

    /**
     * Each branch must return the holder class that onBindViewHolder casts to for the same
     * viewType, or binding throws ClassCastException. TODAY_FEATURED, SPLIT and the fallback
     * inflate the same OnDemandAudioChildItemBinding but wrap it in different holders. Any view
     * type not listed gets the regular holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            VIEW_TYPE_FEATURED -> {
                val binding = OnDemandAudioFeaturedChildItemBinding.inflate(inflater, parent, false)
                return ViewTypeFeaturedChildItemViewHolder(binding)
            }

            VIEW_TYPE_MOSAIC -> {
                val binding = OnDemandMoodItemBinding.inflate(inflater, parent, false)
                return ViewTypeMoodChildItemViewHolder(binding)
            }

            VIEW_TYPE_TODAY_FEATURED -> {
                val binding = OnDemandAudioChildItemBinding.inflate(inflater, parent, false)
                return ViewTypeTodayFeaturedChildItemViewHolder(binding)
            }

            VIEW_TYPE_SPLIT -> {
                val binding = OnDemandAudioChildItemBinding.inflate(inflater, parent, false)
                return ViewTypeTodayItemViewHolder(binding)
            }

            VIEW_TYPE_SPLIT_ROW -> {
                val binding = OnDemandAudioSplitRowItemBinding.inflate(inflater, parent, false)
                return ViewTypeSplitRowItemViewHolder(binding)
            }

            else -> {
                val binding = OnDemandAudioChildItemBinding.inflate(inflater, parent, false)
                return ViewTypeChildItemViewHolder(binding)
            }
        }
    }

    /**
     * The result depends only on parentItem and never on position, so every row in one adapter has
     * the same type. The title test runs first: a parent titled "NEW EXCLUSIVES!" with displayType
     * 3 still gets FEATURED. The contains check is case-sensitive. Any displayType other than 1 to
     * 4 yields REGULAR.
     */
    override fun getItemViewType(position: Int): Int {
        if (!parentItem.title.isNullOrEmpty() && parentItem.title?.contains("EXCLUSIVES!") == true) {
            return VIEW_TYPE_FEATURED
        }
        if (parentItem.displayType == 1) {
            return VIEW_TYPE_TODAY_FEATURED
        }
        if (parentItem.displayType == 2) {
            return VIEW_TYPE_SPLIT
        }
        if(parentItem.displayType == 3) {
            return VIEW_TYPE_MOSAIC
        }
        if(parentItem.displayType == 4) {
            return VIEW_TYPE_SPLIT_ROW
        }
        return VIEW_TYPE_REGULAR
    }

    /**
     * Re-derives the view type through getItemViewType so the cast below matches the holder built
     * in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val segmentItem = data[position]

        when (viewType) {
            VIEW_TYPE_FEATURED -> {
                (holder as ViewTypeFeaturedChildItemViewHolder).bind(segmentItem)
            }
            VIEW_TYPE_TODAY_FEATURED -> {
                (holder as ViewTypeTodayFeaturedChildItemViewHolder).bind(segmentItem)
            }
            VIEW_TYPE_SPLIT -> {
                (holder as ViewTypeTodayItemViewHolder).bind(segmentItem)
            }

            VIEW_TYPE_MOSAIC -> {
                (holder as ViewTypeMoodChildItemViewHolder).bind(segmentItem)
            }

            VIEW_TYPE_SPLIT_ROW -> {
                (holder as ViewTypeSplitRowItemViewHolder).bind(segmentItem)
            }

            else -> {
                (holder as ViewTypeChildItemViewHolder).bind(segmentItem)
            }
        }

        // A new listener replaces the previous one on every bind. It captures segmentItem and the
        // position from this bind.
        holder.itemView.setOnClickListener {
            // Outside ONDEMAND_TODAY every click goes to mListener. Inside it, a child with an
            // item goes to playPauseClickListener whatever its content type, and a child without
            // an item goes to mListener.
            if (mixTab.ui == MixUI.ONDEMAND_TODAY) {
                val item = segmentItem.item
                if (item != null) {
                    if (item.contentType == "Audio") {
                        // Only "Audio" items have their flag toggled here. Other content types
                        // skip straight to playPauseClickListener.
                        val isPlay = !item.playing
                        // Premium audio only toggles its state for subscribed users
                        if (item.premium) {
                            // The subscription lookup casts the item view's context to Activity,
                            // so this adapter must be hosted where that context is an Activity.
                            // When Play Services is unavailable or the user is not subscribed,
                            // playing stays unchanged, but playPauseClickListener is still called
                            // below.
                            if (App.isGooglePlayServicesAvailable() &&
                                SubscriptionHelper.getInstance(holder.itemView.context as Activity).isSubscribed()
                            ) {
                                item.playing = isPlay
                            }
                        } else {
                            item.playing = isPlay
                        }
                        // Rebinding the row makes its holder call getContentIcon with the new
                        // playing flag, swapping play and pause. This happens even when the
                        // premium check left the flag as it was.
                        notifyItemChanged(position)
                    }
                    playPauseClickListener(segmentItem, position)
                } else {
                    mListener(segmentItem, position)
                }
            } else {
                mListener(segmentItem, position)
            }
        }
    }

    /**
     * Default holder with fixed album-size dimensions. Which child property fills each text line
     * is chosen by the parent's inlineTextField1 and inlineTextField2.
     */
    inner class ViewTypeChildItemViewHolder(val binding: OnDemandAudioChildItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(childSegment: MixFeedMenuModel.Segment.ChildSegment) {
            binding.tvShowNameArtwork.text = childSegment.title
            binding.rlAudioChildItem.layoutParams.width =
                binding.rlAudioChildItem.context.resources.getDimensionPixelSize(R.dimen.leko_tab_album_width)
            binding.rlAudioChildItem.layoutParams.height =
                binding.rlAudioChildItem.context.resources.getDimensionPixelSize(R.dimen.leko_tab_album_height)
            binding.tvShowName.layoutParams.width =
                binding.rlAudioChildItem.context.resources.getDimensionPixelSize(R.dimen.leko_tab_album_width)
            binding.tvDescription.layoutParams.width =
                binding.rlAudioChildItem.context.resources.getDimensionPixelSize(R.dimen.leko_tab_album_width)

            // Audio shows the button only in the ONDEMAND_TODAY tab, while Video shows it in any
            // tab. Other content types, or a child without an item, hide it.
            binding.playPauseButton.visibility =
                when {
                    mixTab.ui ==  MixUI.ONDEMAND_TODAY && childSegment.item?.contentType == "Audio" -> View.VISIBLE
                    childSegment.item?.contentType == "Video" -> View.VISIBLE
                    else -> View.GONE
                }

            // Values are matched exactly and case-sensitively. A null or blank field falls back to
            // the description. A non-blank value matching none of these strings leaves
            // tvDescription's text untouched by this bind.
            if (!parentItem.inlineTextField2.isNullOrBlank()) {
                when {
                    parentItem.inlineTextField2 == "Title" -> {
                        binding.tvDescription.text = childSegment.title
                    }
                    parentItem.inlineTextField2 == "Description" -> {
                        binding.tvDescription.text = childSegment.description
                    }
                    parentItem.inlineTextField2 == "Summary" -> {
                        binding.tvDescription.text = childSegment.item?.summary
                    }
                    parentItem.inlineTextField2 == "Albumn" -> {
                        binding.tvDescription.text = childSegment.item?.albumn
                    }
                    parentItem.inlineTextField2 == "Artist" -> {
                        binding.tvDescription.text = childSegment.item?.artist
                    }
                    parentItem.inlineTextField2 == "Blurb" -> {
                        binding.tvDescription.text = childSegment.item?.blurb
                    }
                    parentItem.inlineTextField2 == "AlbumnYear" -> {
                        binding.tvDescription.text = childSegment.item?.albumnYear
                    }
                    parentItem.inlineTextField2 == "ReleaseDate" -> {
                        // publishedAt is null when the child has no item; that null is passed on
                        // as is.
                        binding.tvDescription.text = DateFormatHelper.getTimeAgoString(binding.tvShowName.context, childSegment.item?.publishedAt)
                    }
                    parentItem.inlineTextField2 == "Length" -> {
                        // "Length" shows nothing for a child without an item.
                        val duration = childSegment.item?.let { MixContentUtil.getDurationInMinutes(it) }
                        binding.tvDescription.text = duration
                    }
                }
            } else {
                binding.tvDescription.text = childSegment.description
            }

            // Same mapping as for tvDescription, but it fills tvShowName, and a null or blank
            // field falls back to the title instead.
            if (!parentItem.inlineTextField1.isNullOrBlank()) {
                when {
                    parentItem.inlineTextField1 == "Title" -> {
                        binding.tvShowName.text = childSegment.title
                    }
                    parentItem.inlineTextField1 == "Description" -> {
                        binding.tvShowName.text = childSegment.description
                    }
                    parentItem.inlineTextField1 == "Summary" -> {
                        binding.tvShowName.text = childSegment.item?.summary
                    }
                    parentItem.inlineTextField1 == "Albumn" -> {
                        binding.tvShowName.text = childSegment.item?.albumn
                    }
                    parentItem.inlineTextField1 == "Artist" -> {
                        binding.tvShowName.text = childSegment.item?.artist
                    }
                    parentItem.inlineTextField1 == "Blurb" -> {
                        binding.tvShowName.text = childSegment.item?.blurb
                    }
                    parentItem.inlineTextField1 == "AlbumnYear" -> {
                        binding.tvShowName.text = childSegment.item?.albumnYear
                    }
                    parentItem.inlineTextField1 == "ReleaseDate" -> {
                        binding.tvShowName.text = DateFormatHelper.getTimeAgoString(binding.tvShowName.context, childSegment.item?.publishedAt)
                    }
                    parentItem.inlineTextField1 == "Length" -> {
                        // As the tvDescription "Length" case, nothing for a child without an item.
                        val duration = childSegment.item?.let { MixContentUtil.getDurationInMinutes(it) }
                        binding.tvShowName.text = duration
                    }
                }
            } else {
                binding.tvShowName.text = childSegment.title
            }


            // mixTab is shared by every row, so either every regular row in this adapter gets the
            // two-line limit or none does.
            if (mixTab.ui == MixUI.ONDEMAND_TODAY) {
                binding.tvShowName.setMaxLines(2)
            }

            // Builds a copy of the current shape with zero-radius corners, so thumbnails are
            // square for tenants with that setting. Otherwise the layout's own shape is kept.
            if (TenantConfig.hasSquareImage) {
                binding.ivAudioThumb.shapeAppearanceModel =
                    binding.ivAudioThumb.shapeAppearanceModel
                        .toBuilder()
                        .setAllCornerSizes(0f)
                        .build()
            }

            binding.ivAudioThumb.loadImage(childSegment.thumbImage)
            // A null content type yields a null drawable, but such rows already have the button
            // hidden by the visibility rule above.
            binding.playPauseButton.setImageDrawable(
                getContentIcon(
                    childSegment.item?.playing,
                    childSegment.item?.contentType,
                    binding.playPauseButton.context
                )
            )
        }
    }

    /**
     * Used for parents whose title contains "EXCLUSIVES!". It uses the larger "big" dimensions.
     * The button shows for audio or video in any tab, and the title and description are always the
     * child's own, with no inlineTextField mapping.
     */
    inner class ViewTypeFeaturedChildItemViewHolder(val binding: OnDemandAudioFeaturedChildItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(childSegment: MixFeedMenuModel.Segment.ChildSegment) {
            binding.tvShowNameArtwork.text = childSegment.title
            binding.rlAudioChildItem.layoutParams.width =
                binding.rlAudioChildItem.context.resources.getDimensionPixelSize(R.dimen.leko_tab_album_width_big)
            binding.tvShowName.layoutParams.width =
                binding.rlAudioChildItem.context.resources.getDimensionPixelSize(R.dimen.leko_tab_album_width_big)
            binding.tvDescription.layoutParams.width =
                binding.rlAudioChildItem.context.resources.getDimensionPixelSize(R.dimen.leko_tab_album_width_big)
            binding.rlAudioChildItem.layoutParams.height =
                binding.rlAudioChildItem.context.resources.getDimensionPixelSize(R.dimen.leko_tab_album_height_big)

            binding.playPauseButton.visibility =
                if (childSegment.item?.contentType == "Audio" ||
                        childSegment.item?.contentType == "Video"
                ) View.VISIBLE else View.GONE

            binding.tvShowName.text = childSegment.title
            binding.tvDescription.text = childSegment.description

            if (TenantConfig.hasSquareImage) {
                binding.ivAudioThumb.shapeAppearanceModel =
                    binding.ivAudioThumb.shapeAppearanceModel
                        .toBuilder()
                        .setAllCornerSizes(0f)
                        .build()
            }
            binding.ivAudioThumb.loadImage(childSegment.thumbImage)
            binding.playPauseButton.setImageDrawable(
                getContentIcon(
                    childSegment.item?.playing,
                    childSegment.item?.contentType,
                    binding.playPauseButton.context
                )
            )
        }
    }

    /**
     * Mosaic tile with no play button and no content icon.
     */
    inner class ViewTypeMoodChildItemViewHolder(val binding: OnDemandMoodItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(childSegment : MixFeedMenuModel.Segment.ChildSegment) {
            binding.tvShowNameArtwork.text = childSegment.title
            // The height follows the screen width rather than a dimension resource. On a
            // 1080-pixel-wide display it is 1080 / 2 + 32 = 572 pixels, and the overlay gets the
            // same height so it covers the whole tile.
            binding.rlAudioChildItem.layoutParams.height = binding.rlAudioChildItem.context.resources.displayMetrics.widthPixels / 2 + 32
            binding.ivOverlay.layoutParams.height = binding.ivOverlay.context.resources.displayMetrics.widthPixels / 2 + 32
            binding.tvShowName.text = childSegment.title

            // The overlay's corners are zeroed together with the thumbnail's so the two keep the
            // same outline.
            if (TenantConfig.hasSquareImage) {
                binding.ivAudioThumb.shapeAppearanceModel =
                    binding.ivAudioThumb.shapeAppearanceModel
                        .toBuilder()
                        .setAllCornerSizes(0f)
                        .build()
                binding.ivOverlay.shapeAppearanceModel =
                    binding.ivOverlay.shapeAppearanceModel
                        .toBuilder()
                        .setAllCornerSizes(0f)
                        .build()
            }
            binding.ivAudioThumb.loadImage(childSegment.thumbImage)
        }
    }

    /**
     * Artwork-only card for displayType 1. All three text views are hidden, and this bind never
     * touches the play button.
     */
    inner class ViewTypeTodayFeaturedChildItemViewHolder(val binding: OnDemandAudioChildItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(childSegment: MixFeedMenuModel.Segment.ChildSegment) {
            binding.rlAudioChildItem.layoutParams.width =
                binding.rlAudioChildItem.context.resources.getDimensionPixelSize(R.dimen.leko_tab_album_width_featured)
            binding.rlAudioChildItem.layoutParams.height =
                binding.rlAudioChildItem.context.resources.getDimensionPixelSize(R.dimen.leko_tab_album_height_featured)
            binding.tvShowName.layoutParams.width =
                binding.rlAudioChildItem.context.resources.getDimensionPixelSize(R.dimen.leko_tab_album_width_featured)
            binding.tvDescription.layoutParams.width =
                binding.rlAudioChildItem.context.resources.getDimensionPixelSize(R.dimen.leko_tab_album_width_featured)

            binding.tvShowNameArtwork.visibility = View.GONE
            binding.tvShowName.visibility = View.GONE
            binding.tvDescription.visibility = View.GONE

            if (TenantConfig.hasSquareImage) {
                binding.ivAudioThumb.shapeAppearanceModel =
                    binding.ivAudioThumb.shapeAppearanceModel
                        .toBuilder()
                        .setAllCornerSizes(0f)
                        .build()
            }

            binding.ivAudioThumb.loadImage(childSegment.thumbImage)
        }
    }

    /**
     * Horizontal row for displayType 4: artwork on one side and a detail column with text and
     * duration on the other.
     */
    inner class ViewTypeSplitRowItemViewHolder(val binding: OnDemandAudioSplitRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(childSegment: MixFeedMenuModel.Segment.ChildSegment) {
            binding.tvShowNameArtwork.text = childSegment.title
            binding.rlAudioChildItem.layoutParams.width =
                binding.rlAudioChildItem.context.resources.getDimensionPixelSize(R.dimen.leko_tab_album_width)
            binding.rlAudioChildItem.layoutParams.height =
                binding.rlAudioChildItem.context.resources.getDimensionPixelSize(R.dimen.leko_tab_album_height)
            // Giving the detail column the artwork's height keeps both sides of the row the same
            // height.
            binding.llContentDetail.layoutParams.height =
                binding.llContentDetail.context.resources.getDimensionPixelSize(R.dimen.leko_tab_album_height)
            // The text views use the "mid" width rather than the album width used for the artwork
            // box.
            binding.tvShowName.layoutParams.width =
                binding.rlAudioChildItem.context.resources.getDimensionPixelSize(R.dimen.leko_tab_album_width_mid)
            binding.tvDescription.layoutParams.width =
                binding.rlAudioChildItem.context.resources.getDimensionPixelSize(R.dimen.leko_tab_album_width_mid)

            binding.playPauseButton.visibility =
                if (childSegment.item?.contentType == "Audio" ||
                        childSegment.item?.contentType == "Video"
                ) View.VISIBLE else View.GONE

            binding.tvShowName.text = childSegment.title
            binding.tvDescription.text = childSegment.description


            if (TenantConfig.hasSquareImage) {
                binding.ivAudioThumb.shapeAppearanceModel =
                    binding.ivAudioThumb.shapeAppearanceModel
                        .toBuilder()
                        .setAllCornerSizes(0f)
                        .build()
            }

            binding.ivAudioThumb.loadImage(childSegment.thumbImage)
            binding.playPauseButton.setImageDrawable(
                getContentIcon(
                    childSegment.item?.playing,
                    childSegment.item?.contentType,
                    binding.playPauseButton.context
                )
            )

            // A child without an item shows no duration.
            val duration = childSegment.item?.let { MixContentUtil.getDurationInMinutes(it) }
            binding.tvDuration.text = duration
        }
    }


    /**
     * Square card for displayType 2, sized from the screen width instead of dimension resources.
     */
    inner class ViewTypeTodayItemViewHolder(val binding: OnDemandAudioChildItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(childSegment: MixFeedMenuModel.Segment.ChildSegment) {
            binding.tvShowNameArtwork.text = childSegment.title
            // Width and height are both widthPixels / 2.5, truncated by toInt. A 1080-pixel screen
            // gives 432 pixels, and 1440 gives 576, so about two and a half cards fit across.
            binding.rlAudioChildItem.layoutParams.width =
                (binding.rlAudioChildItem.context.resources.displayMetrics.widthPixels / 2.5).toInt()
            binding.rlAudioChildItem.layoutParams.height =
                (binding.rlAudioChildItem.context.resources.displayMetrics.widthPixels / 2.5).toInt()
            binding.tvShowName.layoutParams.width =
                (binding.tvShowName.context.resources.displayMetrics.widthPixels / 2.5).toInt()
            binding.tvDescription.layoutParams.width =
                (binding.tvDescription.context.resources.displayMetrics.widthPixels / 2.5).toInt()

            binding.playPauseButton.visibility =
                if (childSegment.item?.contentType == "Audio" ||
                        childSegment.item?.contentType == "Video"
                ) View.VISIBLE else View.GONE

            binding.tvShowName.text = childSegment.title
            // Fixing both min and max at two lines keeps every card the same height, whether a
            // title is short or long.
            binding.tvShowName.minLines = 2
            binding.tvShowName.maxLines = 2
            // The description is hidden, but its text is still set from the child.
            binding.tvDescription.visibility = View.GONE
            binding.tvDescription.text = childSegment.description

            if (TenantConfig.hasSquareImage) {
                binding.ivAudioThumb.shapeAppearanceModel =
                    binding.ivAudioThumb.shapeAppearanceModel
                        .toBuilder()
                        .setAllCornerSizes(0f)
                        .build()
            }

            binding.ivAudioThumb.loadImage(childSegment.thumbImage)
            binding.playPauseButton.setImageDrawable(
                getContentIcon(
                    childSegment.item?.playing,
                    childSegment.item?.contentType,
                    binding.playPauseButton.context
                )
            )
        }
    }

    /**
     * Audio shows pause only when isPlaying is true; false or null shows play. Video always shows
     * play. The image-stack icon (for GIF or Image) and the Web icon are tinted white through
     * ColorFilterUtil. File gets its own icon, and any other or null type returns null.
     */
    fun getContentIcon(
        isPlaying: Boolean?,
        contentType: String?,
        context: Context
    ): Drawable? {
        return when (contentType) {
            "Audio" -> {
                if (isPlaying == true)
                    ContextCompat.getDrawable(context, R.drawable.ic_pause_black)
                else
                    ContextCompat.getDrawable(context, R.drawable.ic_play_black)
            }
            "GIF", "Image" -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_image_stack)
                ColorFilterUtil.setColorFilter(drawable, Color.WHITE)
                drawable
            }
            "Video" -> {
                ContextCompat.getDrawable(context, R.drawable.ic_play_black)
            }
            "File" -> {
                ContextCompat.getDrawable(context, R.drawable.ic_file_unkown)
            }
            "Web" -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_web)
                ColorFilterUtil.setColorFilter(drawable, Color.WHITE)
                drawable
            }
            else -> {
                null
            }
        }
    }


    /**
     * View-type numbers are not the same as displayType values. displayType 3 maps to view type 3,
     * but displayType 1 maps to 4, 2 to 5 and 4 to 6. The values only need to be distinct within
     * this adapter.
     */
    companion object {
        const val VIEW_TYPE_REGULAR = 2
        const val VIEW_TYPE_MOSAIC = 3
        const val VIEW_TYPE_FEATURED = 1
        const val VIEW_TYPE_TODAY_FEATURED = 4
        const val VIEW_TYPE_SPLIT = 5
        const val VIEW_TYPE_SPLIT_ROW = 6
    }
}
