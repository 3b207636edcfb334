/*
 * newInstance stores the ForwardModel as a serializable argument, and onCreateView reads it back
 * to fill the group and message texts. Send disables the button and posts {"message": text} to the
 * group through MessageApi. On success it shows a toast and finishes the host activity; on failure
 * it logs, re-enables the button and shows a failure toast. The pending request is unsubscribed
 * when the view is destroyed, so its callbacks stop with the view.
 */
package za.co.immedia.alchemy.ui.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;
import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.models.chat.ForwardModel;
import za.co.immedia.alchemy.remote.RestClient;
import za.co.immedia.alchemy.remote.api.MessageApi;
import za.co.immedia.alchemy.ui.base.BaseFragment;

/**
 * Shows the message to forward and the group picked for it; send posts it to that group and
 * closes the forward screen.
 */
public class ForwardPreviewFragment extends BaseFragment {

    private static final String EXTRA_FORWARD_MODEL = "extra_forward_model";

    private ForwardModel forwardModel;
    private Subscription sendSubscription;

    public static ForwardPreviewFragment newInstance(ForwardModel forwardModel) {
        ForwardPreviewFragment fragment = new ForwardPreviewFragment();
        Bundle args = new Bundle();
        // Kept in arguments, which survive the fragment being recreated.
        args.putSerializable(EXTRA_FORWARD_MODEL, forwardModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forward_preview, container, false);
        // Read again on every view creation, from the arguments newInstance set.
        forwardModel = (ForwardModel) requireArguments().getSerializable(EXTRA_FORWARD_MODEL);

        TextView groupTextView = view.findViewById(R.id.forward_preview_group_text_view);
        groupTextView.setText(getString(R.string.forward_to_group, forwardModel.getGroupName()));
        TextView messageTextView = view.findViewById(R.id.forward_preview_message_text_view);
        messageTextView.setText(forwardModel.getMessage());

        Button sendButton = view.findViewById(R.id.forward_preview_send_button);
        sendButton.setOnClickListener(v -> send(sendButton));
        return view;
    }

    private void send(Button sendButton) {
        // Disabled first so more taps cannot post the message again while the request runs.
        sendButton.setEnabled(false);
        // A fresh client each send, so the base address is read at that moment; a message hi goes
        // as {"message":"hi"}.
        sendSubscription = RestClient.create(requireContext(), MessageApi.class)
                .sendMessage(forwardModel.getGroupId(),
                        Collections.singletonMap("message", forwardModel.getMessage()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sent -> {
                    Toast.makeText(requireContext(), R.string.forward_message_sent, Toast.LENGTH_SHORT).show();
                    // Ends the host activity, closing every forward screen it holds.
                    requireActivity().finish();
                }, error -> {
                    Timber.e(error);
                    sendButton.setEnabled(true);
                    Toast.makeText(requireContext(), R.string.forward_message_failed, Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void onDestroyView() {
        // Null until the first send; only the last send is held.
        if (sendSubscription != null) {
            sendSubscription.unsubscribe();
        }
        super.onDestroyView();
    }
}
