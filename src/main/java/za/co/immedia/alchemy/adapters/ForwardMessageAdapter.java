/*
 * Binds each ChatGroup to an inflated TextView showing its name. A tap combines the message given
 * at construction with that group's id and name into a ForwardModel, which goes to the listener if
 * one is set. addGroups swaps the whole list and redraws every row.
 */
package za.co.immedia.alchemy.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.models.chat.ForwardModel;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroup;

/**
 * The chat groups a message can be forwarded to, one row each; tapping a row picks that group.
 */
public class ForwardMessageAdapter extends RecyclerView.Adapter<ForwardMessageAdapter.GroupViewHolder> {

    public interface GroupSelectedListener {
        void onGroupSelected(ForwardModel forwardModel);
    }

    private List<ChatGroup> chatGroupList;
    private final Context context;
    private final String forwardedMessage;
    /**
     * May stay null, in which case taps do nothing.
     */
    private GroupSelectedListener groupSelectedListener;

    public ForwardMessageAdapter(List<ChatGroup> chatGroupList, Context context, String forwardedMessage) {
        this.chatGroupList = chatGroupList;
        this.context = context;
        this.forwardedMessage = forwardedMessage;
    }

    public void setGroupSelectedListener(GroupSelectedListener groupSelectedListener) {
        this.groupSelectedListener = groupSelectedListener;
    }

    /**
     * Shows the given groups instead of the current ones. The list is kept, not copied.
     */
    public void addGroups(List<ChatGroup> chatGroups) {
        chatGroupList = chatGroups;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, or this cast throws ClassCastException.
        return new GroupViewHolder((TextView) LayoutInflater.from(context)
                .inflate(R.layout.list_item_forward_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        ChatGroup chatGroup = chatGroupList.get(position);
        holder.groupNameTextView.setText(chatGroup.getName());
        // The listener is read at tap time, so one set after binding still receives taps. The
        // group is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (groupSelectedListener != null) {
                groupSelectedListener.onGroupSelected(
                        new ForwardModel(forwardedMessage, chatGroup.getId(), chatGroup.getName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor or addGroups makes this throw
        // NullPointerException.
        return chatGroupList.size();
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {

        final TextView groupNameTextView;

        GroupViewHolder(TextView groupNameTextView) {
            super(groupNameTextView);
            this.groupNameTextView = groupNameTextView;
        }
    }
}
