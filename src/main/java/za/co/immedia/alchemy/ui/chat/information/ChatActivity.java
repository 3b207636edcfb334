/*
 * Hosts a chat group's screen as a two-tab pager. When the screen is opened from a push
 * notification, it also starts the terms-and-conditions flow. onCreate reads the group id, name,
 * joined flag and billboard flag from the intent extras and builds ChatActivityAdapter. It hides
 * the tab strip for groups the user has not joined, and it may ask ChatBillboardViewModel for
 * featured campaigns. A non-empty result is opened in a separate billboards activity. For push
 * launches, TandCPresenter fetches the user and calls back through the TandCView methods here to
 * show the policy dialog, toggle the loading indicator, record acceptance, or go home.
 */
package za.co.immedia.alchemy.ui.chat.information;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.databinding.ActivityChatBinding;
import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.TandCModule;
import za.co.immedia.alchemy.di.interfaces.AlchemyComponent;
import za.co.immedia.alchemy.di.interfaces.DaggerTandCComponent;
import za.co.immedia.alchemy.mix.utils.MixContentUtil;
import za.co.immedia.alchemy.models.TelemetryOrigin;
import za.co.immedia.alchemy.models.TelemetryOriginAction;
import za.co.immedia.alchemy.models.push.PushMessageData;
import za.co.immedia.alchemy.ui.TNCCDialog;
import za.co.immedia.alchemy.ui.base.BaseActivity;
import za.co.immedia.alchemy.ui.chat.termsandconditions.TandCPresenter;
import za.co.immedia.alchemy.ui.chat.termsandconditions.TandCView;
import za.co.immedia.alchemy.ui.home.HomeActivity;
import za.co.immedia.alchemy.utils.FileLog;
import za.co.immedia.alchemy.utils.ui.ColorFilterUtil;
import za.co.immedia.helperkit.model.SmartBillboardModel;

public class ChatActivity extends BaseActivity implements TandCView {

    /**
     * This is the tab count passed to the pager adapter. getDefaultTab returns only 0 or 1,
     * matching these two tabs.
     */
    private static final int CHAT_TABS = 2;

    private ActivityChatBinding binding;
    private ChatBillboardViewModel chatBillboardViewModel;

    @Inject
    TandCPresenter tandCPresenter;

    /**
     * Set by the presenter through acceptedPolicies(). stopLoadingIndicator reads it to decide
     * whether to show the policy-updated toast.
     */
    private boolean acceptedPolicies = false;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super discards everything the base class saved, fragment state included.
        // A recreated activity therefore rebuilds its pager and tabs from the intent alone.
        outState.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_nav_back);
        ColorFilterUtil.setColorFilter(upArrow, ContextCompat.getColor(this, R.color.colorToolbarNav));

        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setElevation(0);
            actionBar.setHomeAsUpIndicator(upArrow);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        chatBillboardViewModel = new ViewModelProvider(this).get(ChatBillboardViewModel.class);
        // The observer is tied to this activity's lifecycle. It receives the campaigns requested
        // by getFeaturedChatCampaigns further down.
        chatBillboardViewModel.getBillboardData().observe(this, this::onGetBillboardsResponse);

        String chatGroupName = "";
        boolean chatGroupJoined = false;
        boolean hasBillboard = false;
        String chatGroupId = "";

        final Intent intent = getIntent();
        final Bundle extras = intent.getExtras();

        final PushMessageData pushMessageData = (PushMessageData) intent.getSerializableExtra("extra_push_message_data_object");
        // A non-null push payload marks a launch from a notification. The telemetry id joins the
        // message id and group id with "--", so "m1" and "g7" give "m1--g7".
        if (pushMessageData != null) {
            tandCPresenter.fetchUser();
            MixContentUtil.postTelemetry(TelemetryOriginAction.Interacted, pushMessageData.data.id + "--" + pushMessageData.data.groupId, TelemetryOrigin.PushNotification, this, true);
        }

        if (extras != null) {
            chatGroupJoined = extras.getBoolean("extra_chat_group_joined", false);
            hasBillboard = extras.getBoolean("extra_has_billboard", false);
            chatGroupName = extras.getString("extra_chat_group_name", "");
            chatGroupId = extras.getString("extra_chat_group_id", "");
            // The adapter receives the inverse of the joined flag plus every extra. When the
            // intent carries no extras, no pager adapter is set at all.
            final ChatActivityAdapter chatActivityAdapter = new ChatActivityAdapter(getSupportFragmentManager(), CHAT_TABS, !chatGroupJoined, this, extras);

            binding.chatPager.setAdapter(chatActivityAdapter);
            binding.tabLayout.setupWithViewPager(binding.chatPager);

            if (hasBillboard) {
                chatBillboardViewModel.getFeaturedChatCampaigns(chatGroupId);
            }

            // For a group not joined, the tab strip is hidden and the group name becomes the
            // toolbar title.
            if (!chatGroupJoined) {
                binding.tabLayout.setVisibility(View.GONE);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(chatGroupName);
                }
            }

            // The push tab is chosen only when extras are present. The group type extra is passed to
            // getDefaultTab, which compares it with "ReadOnlyChatGroup".
            if (pushMessageData != null) {
                String chatGroupType = intent.getStringExtra("extra_chat_group_typet");
                // For example, type "ReadOnlyChatGroup" selects tab 1, while null or any other
                // type selects tab 0. getTabAt returns null for an index with no tab, hence the
                // check.
                final TabLayout.Tab tab = binding.tabLayout.getTabAt(getDefaultTab(chatGroupType));
                if (tab != null) {
                    tab.select();
                }
            }
        }
    }

    private void onGetBillboardsResponse(List<SmartBillboardModel> smartBillboardModels) {
        // A null or empty campaign list opens nothing.
        if (smartBillboardModels != null && !smartBillboardModels.isEmpty()) {
            showBillboards(smartBillboardModels);
        }
    }

    private void showBillboards(List<SmartBillboardModel> modelList) {
        try {
            // The target class name comes from a string resource and is resolved by reflection. If
            // the class cannot be found, or the launch throws, the exception is caught and logged
            // below.
            Intent intent = new Intent(ChatActivity.this, Class.forName(getString(R.string.SmartBillboardsActivity)));
            intent.putExtra(getString(R.string.smart_billboards_list), (Serializable) modelList);
            intent.putExtra(getString(R.string.launching_activity), "chat.activity");
            intent.putExtra("is_chat_billboard", true);
            // setFlags replaces any existing flags and addFlags then adds NEW_TASK, so the intent
            // carries exactly these two flags.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            FileLog.e(e);
        }
    }

    /**
     * Returns the pager index to open: 0 for a conversation group and 1 otherwise.
     */
    private int getDefaultTab(String chatGroupType) {
        if (isConversationGroup(chatGroupType)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent now returns the newest intent, but onCreate does not run again, so the pager
        // and tabs are not rebuilt from it.
        setIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setupComponent(AlchemyComponent appComponent) {
        // Builds the component with this activity as both module argument and injects
        // tandCPresenter into this activity.
        DaggerTandCComponent
                .builder()
                .alchemyComponent(appComponent)
                .alchemyModule(new AlchemyModule(this))
                .tandCModule(new TandCModule(this))
                .build()
                .inject(this);
    }

    /**
     * A null or empty type counts as a conversation group. Any type other than
     * "ReadOnlyChatGroup", compared ignoring case, counts as one too.
     */
    private boolean isConversationGroup(String chatGroupType) {
        return TextUtils.isEmpty(chatGroupType)
                || !chatGroupType.equalsIgnoreCase("ReadOnlyChatGroup");
    }

    @Override
    public void showUpdateTermsAndConditions(String email) {
        // The four policy URLs are read from tenant configuration before the dialog opens. Each
        // link callback then opens its page in a custom tab.
        final Uri termsAndConditionsUri = Uri.parse(mTenantConfigurationHelper.getTermsAndConditionsUrl(this));
        final Uri privacyPolicyUri = Uri.parse(mTenantConfigurationHelper.getPrivacyPolicyUrl(this));
        final Uri communityGuidelinesUri = Uri.parse(mTenantConfigurationHelper.getCommunityGuidelinesUrl(this));
        final Uri eulaUri = Uri.parse(mTenantConfigurationHelper.getEulaUrl(this));

        // Accepting passes the timestamp and email to the presenter to update the user. Denying
        // asks the presenter to sign the user out.
        new TNCCDialog(email, this, new TNCCDialog.TNCDialogListener() {
            @Override
            public void onAccept(String currentTimeStamp, String email) {
                tandCPresenter.updateUser(currentTimeStamp, email);
            }

            @Override
            public void onDeny() {
                tandCPresenter.signOutUser();
            }

            @Override
            public void showPrivacyPolicy() {
                customTabsIntent.launchUrl(ChatActivity.this, privacyPolicyUri);
            }

            @Override
            public void showCommunityGuidelines() {
                customTabsIntent.launchUrl(ChatActivity.this, communityGuidelinesUri);
            }

            @Override
            public void showEula() {
                customTabsIntent.launchUrl(ChatActivity.this, eulaUri);
            }

            @Override
            public void showTermsAndConditions() {
                customTabsIntent.launchUrl(ChatActivity.this, termsAndConditionsUri);
            }
        }).show();
    }

    @Override
    public CompositeSubscription getCompositeSubscription() {
        // Each call returns a new, empty CompositeSubscription.
        return new CompositeSubscription();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void stopLoadingIndicator() {
        // The hide and the optional toast are posted to the UI thread straight away. The
        // background thread then sleeps 300 ms and ends, so the sleep does not hold up the UI
        // change.
        Thread waitThread = new Thread() {
            @Override
            public void run() {
                try {
                    runOnUiThread(() -> {
                        binding.loadingIndicator.setVisibility(View.INVISIBLE);
                        if (acceptedPolicies) {
                            showToast(getString(R.string.policy_update_snack_message));
                        }
                    });
                    sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        waitThread.start();
    }

    @Override
    public void startLoadingIndicator() {
        binding.loadingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void acceptedPolicies(boolean accepted) {
        // The stored value is read the next time stopLoadingIndicator runs.
        this.acceptedPolicies = accepted;
    }

    @Override
    public void goToHome() {
        // Starts HomeActivity without finishing this activity.
        startActivity(new Intent(this, HomeActivity.class));
    }

}
