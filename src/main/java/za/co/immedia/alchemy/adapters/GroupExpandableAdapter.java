/*
 * Flattens the sections into one rows list: each GroupItem header, followed by its ChatGroups only
 * when its title is in expanded. addAll and expandAll rebuild rows and redraw everything. Binding
 * uses each row's nearest header above it to decide joined state and whether the row is a group or
 * a one-on-one chat. That decision drives button visibility and what the callbacks receive.
 */
package za.co.immedia.alchemy.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroup;
import za.co.immedia.alchemy.ui.chat.group.GroupItem;

/**
 * The chat groups list: a header per section that opens and closes it, and a row per group with its unread
 * count and the join, mute/unmute and leave actions.
 */
public class GroupExpandableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are returned by getItemViewType and choose the layout in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_GROUP = 1;

    /** The membership actions offered on a group's row. */
    public interface ChatGroupListener {
        void onGroupJoin(ChatGroup groupItem);

        void onGroupLeave(ChatGroup groupItem);

        void onGroupMute(ChatGroup groupItem);

        void onGroupUnMute(ChatGroup groupItem);
    }

    /** A group picked to chat in; isGroupAdapter is false for one-on-one conversations. */
    public interface ChatGroupSelectedListener {
        void onChatGroupSelected(String chatGroupType, String groupId, String groupName, boolean isReadOnly,
                                 String groupInformation, boolean joinStatus, String groupImage, String groupImageUrl,
                                 boolean isGroupAdapter, int unreadCount, boolean hasBillboard);
    }

    private final Context context;
    private final List<GroupItem> sections = new ArrayList<>();
    /**
     * Expanded state is kept by section title, not by object. Nothing in this class removes a
     * title, so a section once expanded stays open across addAll.
     */
    private final Set<String> expanded = new HashSet<>();
    /**
     * Holds a mix of GroupItem headers and ChatGroup rows. Adapter positions index straight into
     * this list.
     */
    private final List<Object> rows = new ArrayList<>();
    private ChatGroupListener chatGroupListener;
    private ChatGroupSelectedListener chatGroupSelectedListener;

    public GroupExpandableAdapter(Context context) {
        this.context = context;
    }

    public void setChatGroupListener(ChatGroupListener chatGroupListener) {
        this.chatGroupListener = chatGroupListener;
    }

    public void setChatGroupSelectedListener(ChatGroupSelectedListener chatGroupSelectedListener) {
        this.chatGroupSelectedListener = chatGroupSelectedListener;
    }

    public void addAll(List<GroupItem> groupItems) {
        sections.clear();
        sections.addAll(groupItems);
        buildRows();
    }

    public void expandAll() {
        for (GroupItem section : sections) {
            expanded.add(section.getTitle());
        }
        buildRows();
    }

    private void buildRows() {
        rows.clear();
        for (GroupItem section : sections) {
            rows.add(section);
            // A collapsed section contributes only its header row.
            if (expanded.contains(section.getTitle())) {
                rows.addAll(section.getChatGroups());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof GroupItem ? TYPE_HEADER : TYPE_GROUP;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_HEADER) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is created.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_chat_group_header, parent, false)) {
            };
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_chat_group, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        Object row = rows.get(position);
        if (row instanceof GroupItem) {
            GroupItem section = (GroupItem) row;
            ((TextView) view.findViewById(R.id.section_title)).setText(sectionTitle(section.getTitle()));
            return;
        }
        ChatGroup group = (ChatGroup) row;
        // Only groups under "Unjoined" count as not joined, and only "OneOnOne" groups count as
        // one-on-one. For rows [OneOnOne header, A, ChatGroup header, B], B at position 3 finds
        // its header at 2, so joined and isGroupAdapter are both true and leave is shown.
        boolean joined = !"Unjoined".equals(sectionOf(position).getTitle());
        boolean isGroupAdapter = !"OneOnOne".equals(sectionOf(position).getTitle());

        ((TextView) view.findViewById(R.id.group_name)).setText(group.getName());
        TextView unread = view.findViewById(R.id.group_unread_count);
        unread.setText(String.valueOf(group.getUnreadCount()));
        // The unread count shows only for joined groups with a count above zero.
        unread.setVisibility(joined && group.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);

        TextView join = view.findViewById(R.id.group_join);
        TextView mute = view.findViewById(R.id.group_mute);
        TextView leave = view.findViewById(R.id.group_leave);
        // Unjoined rows show only join. Joined one-on-one rows show mute but no leave.
        join.setVisibility(joined ? View.GONE : View.VISIBLE);
        mute.setVisibility(joined ? View.VISIBLE : View.GONE);
        leave.setVisibility(joined && isGroupAdapter ? View.VISIBLE : View.GONE);
        // The label names the action a tap will take: mute while notifications are on, unmute
        // otherwise.
        mute.setText(group.isNotificationsEnabled() ? R.string.chat_group_mute : R.string.chat_group_unmute);

        // chatGroupListener must be set before any button is clicked, because it is used without a
        // null check.
        join.setOnClickListener(v -> chatGroupListener.onGroupJoin(group));
        leave.setOnClickListener(v -> chatGroupListener.onGroupLeave(group));
        // The choice is made at click time from the group's current notification state.
        mute.setOnClickListener(v -> {
            if (group.isNotificationsEnabled()) {
                chatGroupListener.onGroupMute(group);
            } else {
                chatGroupListener.onGroupUnMute(group);
            }
        });
        // An empty string goes as groupImage, and the group's image goes as groupImageUrl.
        // chatGroupSelectedListener must be set before a row is tapped.
        view.setOnClickListener(v -> chatGroupSelectedListener.onChatGroupSelected(group.getChatGroupType(),
                group.getId(), group.getName(), group.isReadOnly(), group.getInformation(), joined, "",
                group.getImage(), isGroupAdapter, group.getUnreadCount(), group.hasBillboard()));
    }

    /**
     * Walks backwards from the row to the nearest header. buildRows always puts a header before
     * its groups, so the exception is reached only for a position with no header above it.
     */
    private GroupItem sectionOf(int position) {
        for (int i = position; i >= 0; i--) {
            if (rows.get(i) instanceof GroupItem) {
                return (GroupItem) rows.get(i);
            }
        }
        throw new IllegalStateException("A group row without a section");
    }

    /**
     * Any title other than the two below, including "Unjoined", gets the unjoined label.
     */
    private String sectionTitle(String title) {
        switch (title) {
            case "OneOnOne":
                return context.getString(R.string.chat_section_conversations);
            case "ChatGroup":
                return context.getString(R.string.chat_section_groups);
            default:
                return context.getString(R.string.chat_section_unjoined);
        }
    }
}
