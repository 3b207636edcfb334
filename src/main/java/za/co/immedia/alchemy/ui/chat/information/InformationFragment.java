/*
 * Fills the information page from the fragment's arguments, and on a join tap asks the server to
 * add the signed-in user to the group. On success it restarts the hosting activity from its own
 * intent with extra_chat_group_joined set to true and finishes the current one. On failure it
 * shows the server's error as a toast.
 */
package za.co.immedia.alchemy.ui.chat.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import za.co.immedia.alchemy.databinding.FragmentInformationBinding;
import za.co.immedia.alchemy.interactors.UserAccountInteractorImpl;
import za.co.immedia.alchemy.models.user.User;
import za.co.immedia.alchemy.remote.ApiErrors;
import za.co.immedia.alchemy.remote.RestClient;
import za.co.immedia.alchemy.remote.api.ChatApi;
import za.co.immedia.alchemy.ui.base.BaseFragment;

/**
 * A chat group's information page: its picture, name and description; the join button while the user has
 * not joined, which joins at the server and reopens the group as joined.
 */
public class InformationFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentInformationBinding binding = FragmentInformationBinding.inflate(inflater, container, false);
        Bundle extras = requireArguments();
        binding.titleTextView.setText(extras.getString("extra_chat_group_name"));
        // The description is rendered as HTML in the WebView, and a missing value loads an empty
        // page.
        binding.wvInfo.loadData(String.valueOf(extras.getString("extra_chat_group_information", "")), "text/html", "UTF-8");
        Glide.with(this).load(extras.getString("extra_chat_group_image")).into(binding.thumbnailImageView);
        // A missing flag counts as not joined, so the join button shows.
        boolean joined = extras.getBoolean("extra_chat_group_joined", false);
        binding.joinGroupButton.setVisibility(joined ? View.GONE : View.VISIBLE);
        binding.joinGroupButton.setOnClickListener(v -> join(extras.getString("extra_chat_group_id")));
        return binding.getRoot();
    }

    private void join(String groupId) {
        // With no stored user the request goes out with a null user id.
        User user = new UserAccountInteractorImpl(requireContext()).getUser();
        RestClient.create(requireContext(), ChatApi.class).updateMembership(groupId, "join", user != null ? user.id : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(group -> {
                    // The answer arrives later, when the fragment may no longer be attached, and
                    // without an activity nothing is restarted.
                    if (getActivity() != null) {
                        startActivity(getActivity().getIntent().putExtra("extra_chat_group_joined", true));
                        getActivity().finish();
                    }
                }, error -> {
                    // Likewise the toast needs a context, so a detached fragment drops the error.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), ApiErrors.of(getContext(), error).getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
