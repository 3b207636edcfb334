/*
 * Lists cached chat groups a message can be forwarded to, lets the user filter them by name, and
 * opens a preview when one is picked. onViewCreated reads the groups as a JSON map from settings
 * and keeps the values in chatGroupList. It removes groups that must not receive the forward and
 * hands the list to ForwardMessageAdapter. chatGroupList stays the unfiltered list: a search
 * builds a fresh result list from it for the adapter, and closing the search restores it. Picking
 * a group puts ForwardPreviewFragment into fragment_container and adds that step to the back
 * stack.
 */
package za.co.immedia.alchemy.ui.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.adapters.ForwardMessageAdapter;
import za.co.immedia.alchemy.databinding.FragmentForwardGroupBinding;
import za.co.immedia.alchemy.models.chat.ForwardModel;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroup;
import za.co.immedia.alchemy.ui.base.BaseFragment;
import za.co.immedia.helperkit.utils.Settings;

public class ForwardGroupFragment extends BaseFragment implements ForwardMessageAdapter.GroupSelectedListener {

    /**
     * These are argument keys in the fragment's bundle, written by newInstance and read in
     * onCreateView.
     */
    public static final String EXTRA_FORWARDED_MESSAGE = "extra_forwarded_message";
    public static final String EXTRA_FORWARDED_PARENT = "extra_forwarded_parent";

    private FragmentForwardGroupBinding binding;

    private ForwardMessageAdapter forwardMessageAdapter;
    private List<ChatGroup> chatGroupList;
    private String forwardedMessage;
    private String forwardedParentId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    /**
     * Both values go into the argument bundle, so they survive when the fragment is recreated.
     */
    public static ForwardGroupFragment newInstance(String forwardedParentId, String forwardedMessage) {
        ForwardGroupFragment forwardGroupFragment = new ForwardGroupFragment();

        Bundle args = new Bundle();
        args.putString(EXTRA_FORWARDED_MESSAGE, forwardedMessage);
        args.putString(EXTRA_FORWARDED_PARENT, forwardedParentId);
        forwardGroupFragment.setArguments(args);

        return forwardGroupFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentForwardGroupBinding.inflate(inflater, container, false);
        // With no arguments, both fields stay null. A null forwardedParentId then makes
        // equalsIgnoreCase false for every group, so no group is excluded as the parent.
        Bundle args = getArguments();
        if (args != null) {
            forwardedMessage = args.getString(EXTRA_FORWARDED_MESSAGE);
            forwardedParentId = args.getString(EXTRA_FORWARDED_PARENT);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Settings settings = new Settings(requireContext());
        final String chatGroupsResponse =
                settings.getString("preferences.chat.groups.list.response");
        // With no cached groups the method returns before the adapter exists. The search handlers
        // therefore check for a null adapter.
        if (TextUtils.isEmpty(chatGroupsResponse)) {
            return;
        }

        // Starting with an empty map means a parse failure leaves zero groups, not null, and the
        // no-groups message below is shown.
        HashMap<String, ChatGroup> chatGroupHashMap = new HashMap<>();
        try {
            Gson gson = new Gson();
            // TypeToken keeps the generic map type, so Gson builds ChatGroup values instead of
            // generic maps.
            Type dataTypes = new TypeToken<HashMap<String, ChatGroup>>() {}.getType();
            chatGroupHashMap = gson.fromJson(chatGroupsResponse, dataTypes);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }

        // Even with zero groups, the adapter is still built below with an empty list, so the
        // search handlers have an adapter to work with.
        if (chatGroupHashMap.size() < 1) {
            binding.noResultsView.setVisibility(View.VISIBLE);
            binding.noResultsView.setText(R.string.no_chat_groups_found);
        }

        chatGroupList = new ArrayList<>(chatGroupHashMap.values());

        // This must run before the adapter is built, because the adapter receives this list.
        getForwardableGroups();

        forwardMessageAdapter = new ForwardMessageAdapter(
                chatGroupList,
                requireContext(),
                forwardedMessage);
        forwardMessageAdapter.setGroupSelectedListener(this);

        binding.forwardRecyclerview.setAdapter(forwardMessageAdapter);
        binding.forwardRecyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.forwardRecyclerview.addItemDecoration(
                new DividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL));
    }

    /**
     * Removes, in place, every group that is read-only or whose id equals the forwarded parent id,
     * ignoring case. For example, with [R1, R2, B], where R1 and R2 are read-only, i=0 removes R1
     * and then R2 at the same index, leaving [B].
     */
    private void getForwardableGroups() {
        for (int i = 0; i < chatGroupList.size(); i++) {
            ChatGroup group = chatGroupList.get(i);
            if (group.isReadOnly() || group.getId().equalsIgnoreCase(forwardedParentId)) {
                chatGroupList.remove(i);
                // stay on the same index, the next group has moved into it
                i--;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // menu_forward supplies the search item that onPrepareOptionsMenu looks up.
        inflater.inflate(R.menu.menu_forward, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem searchItem = menu.findItem(R.id.menu_search_view);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Submit and every keystroke run the same search, so results update while typing.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                handleSearch(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                handleSearch(query);
                return true;
            }
        });

        // Restores the full list on close. Returning false leaves SearchView's own close handling
        // in place.
        searchView.setOnCloseListener(() -> {
            if (forwardMessageAdapter != null) {
                forwardMessageAdapter.addGroups(chatGroupList);
            }
            return false;
        });
    }

    private void handleSearch(String query) {
        // The full list is restored first. An empty query then matches every group with a
        // non-null name.
        if (query.length() < 1 && forwardMessageAdapter != null) {
            forwardMessageAdapter.addGroups(chatGroupList);
        }
        searchChatGroups(query);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onGroupSelected(ForwardModel forwardModel) {
        final ForwardPreviewFragment forwardPreviewFragment =
                ForwardPreviewFragment.newInstance(forwardModel);
        final FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        fragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, forwardPreviewFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * This method handles the search action and displays the relevant
     * search results to the users.
     *
     * @param query the string which the users wants to search.
     */
    public void searchChatGroups(String query) {
        if (forwardMessageAdapter == null) {
            return;
        }

        // Matching ignores case and looks for the query anywhere in the name. For example, "run"
        // matches both "Running Club" and "Morning run".
        List<ChatGroup> results = new ArrayList<>();

        boolean found = false;

        // This filters the full list, so a shorter query widens the results again.
        for (ChatGroup chatGroup : chatGroupList) {
            String groupName = chatGroup.getName();
            if (groupName != null &&
                    groupName.toLowerCase().contains(query.toLowerCase())) {

                results.add(chatGroup);
                found = true;
            }
        }
        if (found) {
            binding.noResultsView.setVisibility(View.GONE);
        } else {
            binding.noResultsView.setVisibility(View.VISIBLE);
            // The message shows the query text through the no_search_results format string.
            binding.noResultsView.setText(getResources().getString(R.string.no_search_results, query));
        }
        forwardMessageAdapter.addGroups(results);
    }

}
