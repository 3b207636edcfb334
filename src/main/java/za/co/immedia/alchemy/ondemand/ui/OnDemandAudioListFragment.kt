/*
 * Shows a paged on-demand feed of segment rows, each holding a nested child list, and marks which
 * child audio item is playing. Loading runs through OnDemandViewModel: loadAudioList or the scroll
 * listener requests a page, and the LiveData observer hands each result to onNewAudioData, which
 * appends segments, advances nextPage and re-marks the playing item. Taps reach openContent
 * through adapter callbacks. Audio goes to the PlaybackFragment found by tag, and other types go
 * to viewer activities. The playing-row state (parentAdapterPosition, childAdapterPosition,
 * playingAudioItemId, isPlayingAudio) is written by playAudio and by the broadcast receiver, which
 * lives from onCreate to onDestroy.
 */
package za.co.immedia.alchemy.ondemand.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.rajat.pdfviewer.PdfViewerActivity

import timber.log.Timber

import za.co.immedia.alchemy.App
import za.co.immedia.alchemy.R
import za.co.immedia.alchemy.databinding.FragmentOnDemandAudioVideoListBinding
import za.co.immedia.alchemy.dlc.database.OfflineContentDbCache
import za.co.immedia.alchemy.mix.model.MixUI
import za.co.immedia.alchemy.mix.ui.OnDemandFragment
import za.co.immedia.alchemy.mix.utils.MixContentUtil
import za.co.immedia.alchemy.mix.utils.MixContentUtil.getAdvertStream
import za.co.immedia.alchemy.mix.utils.MixContentUtil.getContent
import za.co.immedia.alchemy.mix.utils.MixContentUtil.getContentUrl
import za.co.immedia.alchemy.mix.utils.MixContentUtil.getTitle
import za.co.immedia.alchemy.mix.utils.MixContentUtil.isNotLoggedIn
import za.co.immedia.alchemy.mix.utils.MixContentUtil.isPremiumContent
import za.co.immedia.alchemy.mix.utils.MixContentUtil.showLoginDialog
import za.co.immedia.alchemy.mix.utils.MixDownloadUtil.isDownloaded
import za.co.immedia.alchemy.mix.viewmodels.SharedViewModel
import za.co.immedia.alchemy.models.TelemetryOrigin
import za.co.immedia.alchemy.models.TelemetryOriginAction
import za.co.immedia.alchemy.models.podcasts.model.PodcastStreamItem
import za.co.immedia.alchemy.ondemand.adapter.OnDemandAudioParentItemAdapter
import za.co.immedia.alchemy.ondemand.pojo.MixFeedMenuModel
import za.co.immedia.alchemy.ondemand.viewmodel.OnDemandViewModel
import za.co.immedia.alchemy.remote.model.mix.Content
import za.co.immedia.alchemy.remote.model.mix.Image
import za.co.immedia.alchemy.remote.model.mix.Meta
import za.co.immedia.alchemy.remote.model.mix.MixContentModel
import za.co.immedia.alchemy.remote.model.mix.MixedTabSettings
import za.co.immedia.alchemy.rewind.model.RewindPlaybackState
import za.co.immedia.alchemy.rewind.model.Stream
import za.co.immedia.alchemy.subscriptions.iap.SubscriptionHelper
import za.co.immedia.alchemy.subscriptions.ui.bottomsheets.SubscriptionPurchaseBottomSheet
import za.co.immedia.alchemy.ui.ImagePagerActivity
import za.co.immedia.alchemy.ui.VideoPlayerActivityV2
import za.co.immedia.alchemy.ui.base.BaseFragment
import za.co.immedia.alchemy.ui.components.TapRefreshView
import za.co.immedia.alchemy.ui.home.HomeActivity
import za.co.immedia.alchemy.ui.listeners.OnDismissDialogListener
import za.co.immedia.alchemy.ui.playback.PlaybackFragment
import za.co.immedia.alchemy.utils.DocumentFileType
import za.co.immedia.alchemy.utils.PlayerActivity
import za.co.immedia.alchemy.utils.setAudioPlayingScreen
import za.co.immedia.alchemy.utils.ui.DisplayUtil
import za.co.immedia.commonresourcekit.playback.VideoPlayerActivity
import za.co.immedia.commonresourcekit.playback.YouTubeVideoPlaybackActivity
import za.co.immedia.helperkit.utils.NetworkUtils.isOnline
import za.co.immedia.helperkit.utils.YouTubeHelper

/**
 * mixTab comes in through the constructor and supplies the feed ids, the UI kind and the telemetry
 * context used throughout.
 */
class OnDemandAudioListFragment(private val mixTab: MixedTabSettings) : BaseFragment(),
    TapRefreshView.OnRefreshListener {

    private lateinit var binding: FragmentOnDemandAudioVideoListBinding

    private lateinit var onDemandViewModel: OnDemandViewModel
    /**
     * Segments gathered across all loaded pages and given to the parent adapter. loadAudioList
     * clears it, and onNewAudioData appends each non-empty page to it.
     */
    private val itemList = ArrayList<MixFeedMenuModel.Segment>()
    /**
     * Page index sent with the next request. It is reset to 0 on reload and incremented only after
     * a page that carried segments, so an empty or null result leaves it unchanged.
     */
    private var nextPage = 0
    /**
     * totalCount from the latest response. The scroll listener compares it with the adapter's item
     * count to decide whether another page exists.
     */
    private var totalAudioItems = 0
    /**
     * Set before every request and cleared when a result arrives. It keeps loadAudioList and the
     * scroll listener from issuing overlapping requests.
     */
    private var loading = false
    /**
     * First content id of the item last started here or reported playing by broadcast.
     * notifyAudioItemChange matches children against it.
     */
    private var playingAudioItemId: String? = null
    /**
     * -1 means no row is tracked yet. playAudio and the NOTIFY_ITEM_CHANGED broadcast set it
     * together with childAdapterPosition.
     */
    private var parentAdapterPosition: Int = -1
    private var childAdapterPosition: Int = -1
    /**
     * Read by playAudio to decide whether to stop the current stream first. It is cleared by
     * pauseAudio and set from broadcasts.
     */
    private var isPlayingAudio = false
    private lateinit var parentItemAdapter: OnDemandAudioParentItemAdapter

    private lateinit var sharedViewModel: SharedViewModel

    /**
     * The receiver is registered here and removed in onDestroy, so it covers the fragment's whole
     * lifetime, not just its view's. It listens for item changes, playback start, resume and
     * pause.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentFilter = IntentFilter()
        intentFilter.addAction("za.co.immedia.alchemy.action.NOTIFY_ITEM_CHANGED")
        intentFilter.addAction("za.co.immedia.alchemy.service.MediaPlayerService.action.playback.started")
        intentFilter.addAction("action_resume")
        intentFilter.addAction("action_pause")
        registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; it is caught so teardown continues.
        try {
            unregisterReceiver(broadcastReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Rewrites the playing flag of every child in the tracked parent row. Only the child whose
     * first content id equals playingAudioItemId can take isPlaying, and only when the playback
     * fragment has a podcast id and was started from the Today origin; in every other case all
     * children are cleared. Does nothing while no row is tracked or, during a reload, the list
     * doesn't hold it yet.
     */
    private fun notifyAudioItemChange(isPlaying: Boolean) {
        if (parentAdapterPosition !in itemList.indices)
            return

        // Copied to a local so the null check smart-casts and the fragment manager is searched
        // only once.
        val playbackFragment = playbackFragment
        if (playbackFragment != null && playbackFragment.podcastId != null) {
            if (playbackFragment.playingItemFragment == TelemetryOrigin.Today.toString()) {
                for (segment in itemList[parentAdapterPosition].childSegments) {
                    // A child without an item or content is never the playing one.
                    if (segment.item?.meta?.content?.firstOrNull()?.id == playingAudioItemId) {
                        segment.item?.playing = isPlaying
                    } else {
                        segment.item?.playing = false
                    }
                }
            } else {
                for (segment in itemList[parentAdapterPosition].childSegments) {
                    segment.item?.playing = false
                }
            }
        } else {
            for (segment in itemList[parentAdapterPosition].childSegments) {
                segment.item?.playing = false
            }
        }
        // Only the child at childAdapterPosition is redrawn, even though the loops above may have
        // changed flags on other children. findViewHolderForAdapterPosition returns null for a row
        // that is not laid out, and then nothing is redrawn.
        binding.feedRecyclerView.findViewHolderForAdapterPosition(parentAdapterPosition)
            ?.itemView?.findViewById<RecyclerView>(R.id.child_recyclerview)?.adapter?.notifyItemChanged(
            childAdapterPosition
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentOnDemandAudioVideoListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here. Pull-to-refresh stays disabled until onNewAudioData re-enables it. init
     * creates the view models, and setupRecyclerView assigns the lateinit adapter; loadAudioList
     * needs both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshView.isEnabled = false
        binding.refreshView.setOnRefreshListener(this)
        init()
        setupRecyclerView()
        loadAudioList()
    }

    private fun init() {

        //Translate loading view above playbar if present
        val loadingLayoutParams =
            binding.loadingIndicator.layoutParams as ConstraintLayout.LayoutParams
        // Casts the host to HomeActivity, so any other host activity throws ClassCastException
        // here.
        if ((baseActivity as HomeActivity).isShowingPlaybackBar) {
            // Pushes the loading indicator up by the playback bar height so the bar does not cover
            // it.
            loadingLayoutParams.bottomMargin =
                DisplayUtil.dpToPx(
                    baseActivity,
                    R.dimen.playback_bar_height
                )
        } else {
            loadingLayoutParams.bottomMargin = 0
        }

        // The feed view model is scoped to this fragment. SharedViewModel is scoped to the
        // activity, so search text set elsewhere in HomeActivity reaches this fragment.
        onDemandViewModel = ViewModelProvider(this).get(OnDemandViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        //Connect viewModel
        onDemandViewModel.mixFeedMenuModel.observe(viewLifecycleOwner) { result ->
            onNewAudioData(result)
        }


    }

    override fun onResume() {
        super.onResume()
        // Attached on each resume with the fragment as owner and removed in onPause, so at most
        // one observer exists. A re-attached LiveData observer gets the current value again, and
        // sharedViewModel.shouldFetch decides whether that value triggers a reload.
        sharedViewModel.searchText.observe(this) {
            val shouldFetch = sharedViewModel.shouldFetch(requireActivity() as HomeActivity, it)
            if (shouldFetch)
                onRefresh()
        }

    }

    /**
     * Runs after each page arrives. It scans every row for a child whose first content id equals
     * the PlaybackFragment's podcastId, but only while that fragment reports it is playing.
     */
    private fun checkIfAudioIsPlayingOnReload() {
        val playbackFragment = playbackFragment
        if (playbackFragment != null && playbackFragment.isPlaying
            && playbackFragment.podcastId != null
        ) {
            val playingPodcastId = playbackFragment.podcastId
            for (item in itemList) {
                for (childSegment in item.childSegments) {
                    if (childSegment.item?.meta != null && childSegment.item?.meta?.content != null) {
                        val itemId = childSegment.item?.meta?.content?.firstOrNull()?.id
                        // On a match it records the id and calls notifyAudioItemChange(true),
                        // which works on the row already held in parentAdapterPosition; this scan
                        // does not change that position. The break leaves only the inner loop, so
                        // later rows are still scanned.
                        if (itemId == playingPodcastId) {
                            isPlayingAudio = true
                            playingAudioItemId = playingPodcastId
                            notifyAudioItemChange(true)
                            break
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removes the search observer added in onResume, so a paused fragment does not refetch on
        // search changes.
        sharedViewModel.searchText.removeObservers(this)
        onDemandViewModel.mixFeedMenuModel.removeObservers(this)
    }

    /**
     * Restarts the feed from page 0 and clears the items shown. It is ignored while a request is
     * in flight.
     */
    private fun loadAudioList() {
        if (loading) return
        binding.refreshView.isEnabled = false
        binding.refreshView.isRefreshing = true
        // Discards earlier pages and restarts paging from page 0.
        itemList.clear()
        parentItemAdapter.notifyItemRangeRemoved(0, parentItemAdapter.itemCount)
        nextPage = 0
        loading = true
        // Hides the list behind the fetching-state view until a result arrives.
        setFetchingContent()
        val feedId = mixTab.secondFeed
        val searchQuery = (requireActivity() as HomeActivity).searchQuery
        // The response is not returned here. It arrives through the mixFeedMenuModel observer set
        // up in init.
        onDemandViewModel.getMixFeedMenu(feedId, searchQuery, nextPage)
    }

    private fun setFetchingContent() {
        binding.emptyView.setFetchingContent()
        binding.feedRecyclerView.visibility = View.GONE
        binding.emptyContainer.visibility = View.VISIBLE
    }

    private fun setupRecyclerView() {
        // The adapter takes four callbacks, in order. The first opens item details. The second
        // handles a content tap. The third opens "view all": ViewAllAudioTodayFragment for
        // ONDEMAND_TODAY tabs and ViewAllAudioListFragment for the rest. The fourth does nothing.
        parentItemAdapter = OnDemandAudioParentItemAdapter(
            mixTab,
            itemList,
            { model, segment, segmentPosition, contentPosition ->
                val meta = Meta(
                    listOf(
                        Content(
                            id = model.id,
                            title = model.title,
                            image = Image(thumb = model.thumbImage, large = model.image)
                        )
                    ), description = model.description
                )

                // Builds a minimal "Audio" model whose meta has one Content made from the tapped
                // model's id, title and images, then opens MixItemFragment with the segment and
                // both positions.
                val mixItemModel = MixContentModel(
                    id = model.id,
                    contentType = "Audio",
                    meta = meta,
                )
                (requireActivity() as HomeActivity).loadFragment(
                    MixItemFragment.newInstance(
                        mixTab,
                        (requireActivity() as HomeActivity).searchQuery,
                        mixItemModel,
                        segment.title ?: "",
                        model,
                        segmentPosition,
                        segment,
                        contentPosition
                    )
                )
            }, { model, segment, segmentPosition, contentPosition ->
                if (model.item == null)
                    // Second callback: a tap on an item with no content model is ignored.
                    return@OnDemandAudioParentItemAdapter
                // Non-premium items open at once. Premium items go on to the login and
                // subscription checks below.
                if (!isPremiumContent(model.item!!))
                    return@OnDemandAudioParentItemAdapter openContent(
                        model.item!!,
                        segmentPosition, contentPosition
                    )
                // The login dialog is only shown; the handler does not stop here.
                if (isNotLoggedIn(requireContext()))
                    showLoginDialog(R.string.sign_in_to_view_premium_content, baseActivity)
                // When App.isGooglePlayServicesAvailable() returns true, the handler stops here.
                // Only when it returns false does it go on to the subscription check.
                if (App.isGooglePlayServicesAvailable())
                    return@OnDemandAudioParentItemAdapter
                // A subscribed user gets the content. Otherwise the purchase sheet is shown, and
                // closing it triggers a second subscription check that opens the item only if that
                // check passes.
                SubscriptionHelper.checkSubscription(requireActivity()) { hasSubscribed ->
                    if (hasSubscribed) {
                        openContent(model.item!!, segmentPosition, contentPosition)
                    } else {
                        //Show purchase sheet
                        SubscriptionPurchaseBottomSheet.newBuilder(requireActivity() as AppCompatActivity)
                            .setOnDismissDialogListener(
                                OnDismissDialogListener {
                                    // Open the item if a subscription was bought from the sheet
                                    SubscriptionHelper.checkSubscription(requireActivity()) { subscribed ->
                                        if (subscribed) {
                                            openContent(model.item!!, segmentPosition, contentPosition)
                                        }
                                    }
                                }
                            )
                            .show()
                    }
                }
            }, { _, segment, segmentIndex ->
                if (mixTab.ui == MixUI.ONDEMAND_TODAY) {
                    (requireActivity() as HomeActivity).loadFragment(
                        ViewAllAudioTodayFragment.newInstance(
                            mixTab,
                            (requireActivity() as HomeActivity).searchQuery,
                            segment.id,
                            segment.title ?: "",
                            segment
                        )
                    )
                } else {
                    (requireActivity() as HomeActivity).loadFragment(
                        ViewAllAudioListFragment.newInstance(
                            mixTab,
                            (requireActivity() as HomeActivity).searchQuery,
                            segment.id,
                            segment.title ?: "",
                            segment
                        )
                    )
                }
            }, { _, _, _ -> })

        binding.feedRecyclerView.adapter = parentItemAdapter
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.feedRecyclerView.layoutManager = linearLayoutManager
        // Paging is driven by the enclosing scroll view, not by the RecyclerView. The listener
        // sits on the scroll view's view tree observer.
        binding.scrollView.viewTreeObserver
            .addOnScrollChangedListener {
                val view =
                    binding.scrollView.getChildAt(binding.scrollView.childCount - 1)
                // This is the distance from the viewport's bottom to the last child's bottom.
                // Example: a child bottom of 2400, a height of 800 and scrollY 1600 give 0, which
                // loads; scrollY 1590 gives 10, which does nothing.
                val diff: Int =
                    view.bottom - (binding.scrollView.height + binding.scrollView.scrollY)
                if (diff == 0) {
                    // Scrolled to the bottom: load the next page if more items remain
                    if (!loading && totalAudioItems > parentItemAdapter.itemCount) {
                        loading = true
                        // Uses the bottom loading indicator instead of the refresh spinner, and
                        // the rows already shown stay in place.
                        binding.loadingIndicator.show()
                        val feedId = mixTab.secondFeed
                        val searchQuery = (requireActivity() as HomeActivity).searchQuery
                        // nextPage is not advanced here. onNewAudioData advances it only after
                        // segments arrive.
                        onDemandViewModel.getMixFeedMenu(feedId, searchQuery, nextPage)
                    }
                }
            }
    }

    private fun setNoErrorMessage() {
        binding.emptyContainer.visibility = View.GONE
        binding.feedRecyclerView.visibility = View.VISIBLE
    }

    /**
     * All loading UI is reset before the result is examined, so failures also end the spinner and
     * re-enable refresh.
     */
    private fun onNewAudioData(result: MixFeedMenuModel?) {
        loading = false
        binding.loadingIndicator.hide()
        binding.refreshView.isEnabled = true
        binding.refreshView.isRefreshing = false
        // A null result shows the empty view.
        if (result == null) {
            setNoResultsFound()
            return
        }
        if (result.segments.isNotEmpty()) {
            setNoErrorMessage()
            totalAudioItems = result.totalCount
            itemList.addAll(result.segments)
            // notifyDataSetChanged redraws every row after the new segments are appended.
            parentItemAdapter.notifyDataSetChanged()
            checkIfAudioIsPlayingOnReload()
            // Advanced only when segments arrived, so the next request after an empty or null
            // result asks for the same page.
            ++nextPage
        } else {
            // An empty page hides the list even when earlier pages are already loaded.
            setNoResultsFound()
        }
    }

    private fun setNoResultsFound() {
        binding.emptyContainer.visibility = View.VISIBLE
        binding.feedRecyclerView.visibility = View.GONE
        binding.emptyView.setNoResultsFound()
        val searchQuery = (requireActivity() as HomeActivity).searchQuery
        // With a query, the message is the no-results text followed directly by the query.
        // Example: searching "jazz" shows that text with "jazz" appended.
        if (!searchQuery.isBlank()) {
            val message =
                getString(R.string.no_search_results_found_body) + (requireActivity() as HomeActivity).searchQuery
            binding.emptyView.setMessage(message)
        } else {
            binding.emptyView.setMessage(getString(R.string.no_content_found_body))
        }
    }

    /**
     * Called by pull-to-refresh and by search changes. loadAudioList ignores it while a request is
     * in flight.
     */
    override fun onRefresh() {
        loadAudioList()
    }

    /**
     * A model without a contentType is ignored.
     */
    fun openContent(model: MixContentModel, itemPosition: Int, itemContentPosition: Int) {
        val contentType = model.contentType ?: return

        if ("Audio" == contentType) {
            // For audio, the model's playing flag decides the action. False pauses the current
            // audio. True clears the tracked row's flags and starts this item.
            if (!model.playing) {
                pauseAudio()
            } else {
                notifyAudioItemChange(false)
                // itemContentPosition is passed as the child position and itemPosition as the
                // parent position.
                playAudio(model, itemContentPosition, itemPosition)
            }
        } else {
            openNonAudioContent(model, contentType)
        }
    }

    private fun openWebContent(model: MixContentModel) {
        val content = getContent(model)
        val url = getContentUrl(content)
        // A missing content, URL or MIME type shows a toast, and nothing is opened or reported.
        if (url == null || content == null || content.mimeType == null) {
            Toast.makeText(applicationContext, R.string.toast_unable_to_open_url, Toast.LENGTH_SHORT)
                .show()
            return
        }
        // PDFs open in the in-app viewer, which asks where to save each time. Every other MIME
        // type opens in a custom tab.
        if (DocumentFileType.PDF == DocumentFileType.getType(content.mimeType!!)) {
            startActivity(
                PdfViewerActivity.launchPdfFromUrl(
                    requireActivity(),
                    url,
                    content.title,
                    com.rajat.pdfviewer.util.saveTo.ASK_EVERYTIME,
                    false
                )
            )
        } else {
            baseActivity.customTabsIntent.launchUrl(requireActivity(), Uri.parse(url))
        }
        // Viewed telemetry is posted after either launch.
        MixContentUtil.postTelemetry(
            mixTab,
            TelemetryOriginAction.Viewed,
            model.id,
            TelemetryOrigin.MixedContentItem,
            requireActivity()
        )
    }

    private fun openNonAudioContent(model: MixContentModel, contentType: String) {
        // Unknown content types are ignored.
        when (contentType) {
            "Image" -> viewImage(model)
            "Video" -> playVideo(model)
            "GIF" -> viewGif(model)
            "File", "Web" -> openWebContent(model)
            else -> {}
        }
    }

    private fun viewGif(model: MixContentModel) {
        val content = getContent(model)
        if (content == null) {
            Toast.makeText(
                applicationContext,
                R.string.toast_unable_to_open_content,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val videoUrl = getContentUrl(content)
        // A GIF plays in PlayerActivity as a one-entry URI list under the VIEW_LIST action. No
        // telemetry is posted for it.
        val intent = Intent(context, PlayerActivity::class.java)
        intent.putExtra("uri_list", arrayOf(videoUrl))
        intent.action = "com.google.android.exoplayer.demo.action.VIEW_LIST"
        startActivity(intent)
    }

    private fun viewImage(model: MixContentModel) {
        val content = getContent(model)
        if (content == null) {
            Toast.makeText(
                applicationContext,
                R.string.toast_unable_to_open_content,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val meta = model.meta
        val imageUrl = getContentUrl(content)
        val intent = Intent(requireActivity(), ImagePagerActivity::class.java)
        intent.putExtra("za.co.immedia.alchemy.extra.TITLE", content.title)
        // A one-entry photo list with saving and sharing turned off.
        intent.putExtra("za.co.immedia.alchemy.extra.PHOTO_URLS", arrayOf(imageUrl))
        intent.putExtra("za.co.immedia.alchemy.extra.DESCRIPTION", meta?.description)
        intent.putExtra("za.co.immedia.alchemy.extra.ENABLE_SAVE", false)
        intent.putExtra("za.co.immedia.alchemy.extra.ENABLE_SHARE", false)
        startActivity(intent)
        MixContentUtil.postTelemetry(
            mixTab,
            TelemetryOriginAction.Viewed,
            model.id,
            TelemetryOrigin.MixedContentItem,
            requireActivity()
        )
    }

    private fun playVideo(model: MixContentModel) {
        // A downloaded copy wins. It plays from its decrypted path in VideoPlayerActivityV2 and
        // needs no network.
        val offlineContent = OfflineContentDbCache.getInstance().getSingle(
            model.id
        )
        if (offlineContent != null) {
            pauseAudio()
            Timber.d("Playing video offline")
            val intent = Intent(
                requireActivity(),
                VideoPlayerActivityV2::class.java
            )
            intent.putExtra("za.co.immedia.alchemy.extra.FILE_PATH", offlineContent.decryptedPath)
            intent.putExtra("za.co.immedia.alchemy.extra.TITLE", getTitle(requireActivity(), model))
            startActivity(intent)
            return
        }
        val videoUrl = getContentUrl(model)
        // Audio is paused only when a video actually launches; a missing URL just shows a toast.
        if (videoUrl == null) {
            Toast.makeText(
                applicationContext,
                R.string.toast_unable_to_play_video,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        pauseAudio()
        // YouTube URLs go to the YouTube player, and all others go to the generic video player.
        val intent = Intent(
            requireActivity(), if (YouTubeHelper.isYoutubeUrl(videoUrl))
                YouTubeVideoPlaybackActivity::class.java else
                VideoPlayerActivity::class.java
        )
        intent.putExtra("video_url", videoUrl)
        intent.putExtra("video_id", model.id)
        intent.putExtra("video_id", true)
        startActivity(intent)
    }

    private fun pauseAudio() {
        isPlayingAudio = false
        // Clears the flag on the tracked child and redraws it before pausing the PlaybackFragment.
        // If no row has been tracked yet, only the playback pause happens.
        if (parentAdapterPosition != -1 && childAdapterPosition != -1) {
            itemList[parentAdapterPosition].childSegments[childAdapterPosition].item?.playing = false
            binding.feedRecyclerView.findViewHolderForAdapterPosition(parentAdapterPosition)
                ?.itemView?.findViewById<RecyclerView>(R.id.child_recyclerview)?.adapter?.notifyItemChanged(
                childAdapterPosition
            )
        }
        val playbackFragment = playbackFragment
        if (playbackFragment != null) {
            playbackFragment.pausePlayback()
        }
    }

    /**
     * Looked up by tag on each access, so it is null when the activity has not added that
     * fragment.
     */
    private val playbackFragment: PlaybackFragment?
        get() {
            // Returns null instead of letting requireActivity throw while the fragment is
            // detached.
            if (activity == null) return null
            return requireActivity().supportFragmentManager
                .findFragmentByTag("PlaybackFragment") as PlaybackFragment?
        }

    private fun playAudio(
        model: MixContentModel,
        childPosition: Int,
        parentPosition: Int,
    ) {
        // Without a PlaybackFragment nothing can play, so only a toast is shown.
        val playbackFragment = playbackFragment
        if (playbackFragment == null) {
            Toast.makeText(
                applicationContext,
                R.string.toast_unable_to_play_audio,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Stops the current stream before starting the new one.
        if (isPlayingAudio || playbackFragment.isPlaying) {
            playbackFragment.stopPlayback()
        }

        //Start playing audio
        val isDownloaded = isDownloaded(model)
        // A stream that is not downloaded needs a network. RETRY reruns playAudio with the same
        // arguments, and the tracked positions are not touched until the call gets past this
        // check.
        if (!isDownloaded && !isOnline(applicationContext)) {
            Snackbar.make(
                binding.root, R.string.network_connectivity_error,
                Snackbar.LENGTH_SHORT
            ).setAction("RETRY") {
                playAudio(model, childPosition, parentPosition)
            }.show()
            return
        }
        var intent = Intent("za.co.immedia.alchemy.UPDATE_MIX_PLAYING_ITEM_ID")
        // model.meta and its first content must be non-null here; the !! operators throw
        // otherwise. That first content id identifies the item in every broadcast and in the
        // playback fragment.
        intent.putExtra("za.co.immedia.alchemy.extra.MIX_ITEM_ID", model.meta!!.content!![0].id)
        // The row and id are recorded before the broadcasts go out, so the pause and resume
        // handlers target the new item.
        parentAdapterPosition = parentPosition
        childAdapterPosition = childPosition
        playingAudioItemId = model.meta!!.content!![0].id
        sendBroadcast(intent)

        // This is the same action this fragment's receiver listens for. It carries the positions
        // and the playing flag so the receiving list can mark the child.
        intent = Intent("za.co.immedia.alchemy.action.NOTIFY_ITEM_CHANGED")
        intent.putExtra("za.co.immedia.alchemy.extra.MIX_ITEM_ID", model.meta!!.content!![0].id)
        intent.putExtra("za.co.immedia.alchemy.extra.EXTRA_PARENT_POSITION", parentPosition)
        intent.putExtra("za.co.immedia.alchemy.extra.EXTRA_CHILD_POSITION", childPosition)
        intent.putExtra("za.co.immedia.alchemy.extra.MIX_ITEM_PLAYING", true)
        sendBroadcast(intent)

        // Asks for the playback bar to be shown.
        intent = Intent("za.co.immedia.alchemy.action.UPDATE_PLAYBACK_BAR_VISIBILITY")
        intent.putExtra("za.co.immedia.alchemy.extra.SHOW_PLAYBACK_BAR", true)
        sendBroadcast(intent)
        playbackFragment.podcastId = model.meta!!.content!![0].id
        if (mixTab != null) {
            playbackFragment.setMixTab(this.mixTab)
        }
        // The Today origin is what notifyAudioItemChange requires before it marks any child as
        // playing.
        playbackFragment.setPlayingItemFragment(
            TelemetryOrigin.Today
                .toString()
        )
        // The same stream list is handed both to setAudioStreamResponseList and to startPlayback.
        val streams = buildStreamResponseList(model)
        playbackFragment.setAudioStreamResponseList(streams)
        // Records the tab's feed under "feedId", or an empty string when the feed is null.
        requireContext().setAudioPlayingScreen("feedId", mixTab.feed.orEmpty())
        playbackFragment.startPlayback(
            streams,
            false,
            isDownloaded,
            0
        )
    }

    private fun buildStreamResponseList(model: MixContentModel): List<Stream> {
        val offlineContent = OfflineContentDbCache.getInstance().getSingle(
            model.id
        )
        val isDownloaded = offlineContent != null
        val streams: MutableList<Stream> = mutableListOf()
        // When online and the shared advert is active, the advert stream is placed before the
        // content stream.
        if (isOnline(applicationContext) && OnDemandFragment.mixAdvert.active!!) {
            streams.add(getAdvertStream(OnDemandFragment.mixAdvert))
        }
        val stream = PodcastStreamItem()
        // Without content the whole list is empty, so an advert added above is dropped too.
        val content = getContent(model) ?: return emptyList()
        // Positional destructuring: component 2 is the title, 7 the publisher, 8 the duration in
        // milliseconds and 14 the URL.
        val (_, title, _, _, _, _, publisher, durationMilliseconds, _, _, _, _, _, url) = content
        stream.title = title
        stream.author = publisher
        // The length is stored as the millisecond count in text. Example: 180000 becomes "180000".
        stream.length = durationMilliseconds.toString()
        // A download plays from its decrypted path as "Local". Otherwise the content URL is used
        // as "HLS".
        stream.hlsUrl = if (isDownloaded) offlineContent?.decryptedPath else url
        stream.type = if (isDownloaded) "Local" else "HLS"
        streams.add(stream)
        return streams
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without an action are ignored.
            val action = intent.action ?: return
            when (action) {
                "za.co.immedia.alchemy.action.NOTIFY_ITEM_CHANGED" -> {
                    val itemId = intent.getStringExtra("za.co.immedia.alchemy.extra.MIX_ITEM_ID")
                    // Missing extras default to 0, so such a broadcast points at row 0, child 0.
                    // Both positions are overwritten before the id check below.
                    parentAdapterPosition = intent.getIntExtra("za.co.immedia.alchemy.extra.EXTRA_PARENT_POSITION", 0)
                    childAdapterPosition = intent.getIntExtra("za.co.immedia.alchemy.extra.EXTRA_CHILD_POSITION", 0)
                    isPlayingAudio =
                        intent.getBooleanExtra("za.co.immedia.alchemy.extra.MIX_ITEM_PLAYING", false)
                    // The id changes only when an item starts. A stop keeps the previous id.
                    if (isPlayingAudio) {
                        playingAudioItemId = itemId
                    }
                    val segment = itemList[parentAdapterPosition].childSegments[childAdapterPosition]
                    // The flag is applied only when the child at the given positions has the same
                    // first content id. Otherwise the handler returns without redrawing.
                    if (segment.item?.meta?.content != null && segment.item!!.meta!!.content!!.isNotEmpty()) {
                        if (segment.item!!.meta?.content!![0].id == itemId) {
                            segment.item!!.playing = isPlayingAudio
                        } else {
                            return
                        }
                    } else {
                        return
                    }
                    binding.feedRecyclerView.findViewHolderForAdapterPosition(parentAdapterPosition)
                        ?.itemView?.findViewById<RecyclerView>(R.id.child_recyclerview)?.adapter?.notifyItemChanged(
                        childAdapterPosition
                    )
                }
                "za.co.immedia.alchemy.service.MediaPlayerService.action.playback.started", "action_resume" -> {
                    // Start and resume mark the item only when the shared playback state reports a
                    // podcast or advert stream.
                    if (RewindPlaybackState.getInstance().isPodcastOrAdvertStreamType)
                        notifyAudioItemChange(true)
                }
                "action_pause" -> {
                    // A pause clears every child's flag in the tracked row.
                    notifyAudioItemChange(false)
                }
            }
        }
    }

}
