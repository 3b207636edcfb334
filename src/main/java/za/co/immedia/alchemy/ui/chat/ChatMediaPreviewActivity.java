/*
 * Shows a picture or video picked for a chat and returns it to the caller with an optional
 * caption. onCreate reads a media-type code and a URI string from the launching intent. initView
 * then picks the preview and wires the send button. The same code decides both the preview and the
 * content type put into the result: 1 and 2 are shown as pictures (JPEG and GIF), and 4 as an MP4
 * video. Send finishes with RESULT_OK, and the toolbar up arrow finishes with RESULT_CANCELED and
 * an empty intent.
 */
package za.co.immedia.alchemy.ui.chat;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.MediaController;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.databinding.ActivityMediaPreviewBinding;
import za.co.immedia.alchemy.di.interfaces.AlchemyComponent;
import za.co.immedia.alchemy.ui.base.BaseActivity;
import za.co.immedia.alchemy.utils.Utils;

public class ChatMediaPreviewActivity extends BaseActivity {

    private ActivityMediaPreviewBinding binding;

    private int mMediaType;
    private String mMediaUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMediaPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.activityChatPreviewToolbar);
        binding.activityChatPreviewToolbar.setContentInsetStartWithNavigation(0);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // SRC_ATOP keeps the arrow's shape but paints it white. It is set as the up indicator
        // below.
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        upArrow.setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_ATOP);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }

        // The caption starts empty. Its text is read only when send is pressed.
        binding.idCaptionEditText.setText("");

        Intent intent = getIntent();

        // -1 is the fallback when the extra is absent. It matches no case in initView or
        // getContentTypeForMediaType, so nothing is previewed and the content type sent back is
        // null.
        mMediaType = intent.getIntExtra("extra_media_type", -1);
        mMediaUri = intent.getStringExtra("extra_media_uri");

        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the up arrow enabled in onCreate.
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(RESULT_CANCELED, new Intent());
                this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        switch (mMediaType) {
            case 1:
            case 2:
                showPicturePreview();
                break;
            case 4:
                showVideoPreview();
                break;
            default:
                break;
        }

        // The caption is read at click time. The URI goes back exactly as it was received, with
        // the MIME type derived from the stored media-type code.
        binding.sendFloatingActionButton.setOnClickListener(v -> {
            Intent intent = new Intent();
            String captionText = binding.idCaptionEditText.getText().toString();
            intent.putExtra("extra_caption_text", captionText);
            intent.putExtra("extra_media_uri", mMediaUri);
            intent.putExtra(
                    "extra_media_content_type",
                    getContentTypeForMediaType(mMediaType));
            ChatMediaPreviewActivity.this.setResult(RESULT_OK, intent);
            ChatMediaPreviewActivity.this.finish();
        });
    }

    private void showPicturePreview() {
        binding.activityMediaPreviewVideoView.setVisibility(View.GONE);
        binding.activityMediaPreviewImageView.setVisibility(View.VISIBLE);

        // fitCenter scales the whole image to fit inside the view. RESOURCE caches the decoded,
        // transformed result on disk rather than the source data.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(this)
                .load(mMediaUri)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.activityMediaPreviewImageView);

        Utils.hideKeyboard(this);
    }

    private void showVideoPreview() {
        binding.activityMediaPreviewImageView.setVisibility(View.GONE);
        binding.activityMediaPreviewVideoView.setVisibility(View.VISIBLE);

        // VideoView needs a Uri, whereas Glide above accepts the raw string.
        binding.activityMediaPreviewVideoView.setVideoURI(Uri.parse(mMediaUri));

        final MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(binding.activityMediaPreviewVideoView);
        binding.activityMediaPreviewVideoView.setMediaController(mediaController);
        // Once the player is prepared, the controls appear and the position is set to the start.
        // Playback itself is not started here.
        binding.activityMediaPreviewVideoView.setOnPreparedListener(mediaPlayer -> {
            mediaController.show();
            mediaPlayer.seekTo(0);
        });
    }

    /**
     * Maps the media-type code to a MIME type. For example, 2 gives "image/gif", and any code
     * other than 1, 2 or 4 gives null.
     */
    private String getContentTypeForMediaType(int mediaType) {
        String contentType = null;
        switch (mediaType) {
            case 1:
                contentType = "image/jpeg";
                break;
            case 2:
                contentType = "image/gif";
                break;
            case 4:
                contentType = "video/mp4";
                break;
            default:
                break;
        }
        return contentType;
    }

    /**
     * This screen needs nothing injected.
     */
    @Override
    protected void setupComponent(AlchemyComponent appComponent) {
        // no-op
    }
}
