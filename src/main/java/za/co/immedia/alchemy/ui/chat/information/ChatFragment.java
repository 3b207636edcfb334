package za.co.immedia.alchemy.ui.chat.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import za.co.immedia.alchemy.databinding.FragmentChatBinding;
import za.co.immedia.alchemy.ui.base.BaseFragment;

/**
 * A group's chat, opened with the chat bundle: a read-only group shows its notice instead of the message
 * bar; text shared into the app waits in the message field.
 */
public class ChatFragment extends BaseFragment {

    private FragmentChatBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChatBinding.inflate(inflater, container, false);

        Bundle bundle = requireArguments();
        boolean readOnly = bundle.getBoolean("extra_chat_group_is_read_only", false);
        binding.tvChatReadOnly.setVisibility(readOnly ? View.VISIBLE : View.GONE);
        binding.chatSendBtmLayout.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        if (!readOnly && bundle.getString("extra_shared_text") != null) {
            binding.activityChatMessageEditText.setText(bundle.getString("extra_shared_text"));
        }
        return binding.getRoot();
    }
}
