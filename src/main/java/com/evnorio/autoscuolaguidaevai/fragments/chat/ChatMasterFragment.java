/*
 * Hosts the chat screen: a pager of ChatFragment tabs, a tab strip placed in the activity's bottom
 * toolbar, a floating action menu with broadcast and contact-list buttons, and a search menu item.
 * Text typed in the search field is pushed into the static search subject that every ChatFragment
 * listens to. The school read in onCreate decides whether a second, guest tab exists. The pager
 * position at click time tells the broadcast and contacts screens which tab was selected.
 */
package com.evnorio.autoscuolaguidaevai.fragments.chat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.github.clans.fab.FloatingActionButton;
import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.DetailChatActivity;
import com.evnorio.autoscuolaguidaevai.adapters.ChatPagerAdapter;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentChatMasterBinding;
import com.evnorio.autoscuolaguidaevai.databinding.TabLayoutBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.network.NetworkConnection;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ChatMasterFragment extends BaseFragment {

    public final String TAG = "ChatMasterFragment";

    /**
     * Static, so it is shared by every instance and outlives any one fragment; subscribers receive
     * only values emitted after they subscribe.
     */
    public static PublishSubject<String> search = PublishSubject.create();

    private FragmentChatMasterBinding mBinding;
    private TabLayoutBinding tabLayoutBinding;
    private School school;

    private void openBroadcast() {
        // Position 1 is the guest tab, which exists only for a Gev school that is not Smart; with
        // a single tab this is false.
        boolean isCustomerSelected = mBinding.pager.getCurrentItem() == 1;
        activity.startFragment(MessagesToAllFragment.newInstance(
                isCustomerSelected
        ), DetailChatActivity.class);
    }

    private void openContacts() {
        boolean isCustomerSelected = mBinding.pager.getCurrentItem() == 1;
        activity.startFragment(ContactFragment.newInstance(
                isCustomerSelected
        ), DetailChatActivity.class);
    }

    private void closeFabMenu(View view) {
        // Toggles the menu with animation when its main button is tapped.
        mBinding.floatingActionMenu.toggle(true);
    }

    private void onBroadcastClick(View view) {
        mBinding.floatingActionMenu.toggle(true);
        // The screen opens 250 ms later, after the menu's toggle has started, instead of at the
        // moment of the click.
        mBinding.floatingActionMenu.postDelayed(() -> openBroadcast(), 250);
    }

    private void onContactsClick(View view) {
        mBinding.floatingActionMenu.toggle(true);
        mBinding.floatingActionMenu.postDelayed(() -> openContacts(), 250);
    }

    public static ChatMasterFragment newInstance() {
        Bundle args = new Bundle();
        ChatMasterFragment fragment = new ChatMasterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a notice is shown here; each ChatFragment switches to local data itself when
        // offline.
        if (!NetworkConnection.isNetworkOnline(activity)) {
            activity.showSnackbar("Non sei connesso");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Read once per fragment creation from currentSchool and used in onViewCreated to choose
        // the tabs.
        school = School.readSchool(SharedController.getInstance().currentSchool);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_chat, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentChatMasterBinding.inflate(inflater, container, false);
        // The tab strip is inflated without being attached, because onViewCreated adds it to the
        // activity's bottom toolbar rather than to this layout.
        tabLayoutBinding = TabLayoutBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDestroyOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The query listener is attached when the search item is selected. onQueryTextSubmit
        // returns true with no other work, and onQueryTextChange returns false so the SearchView
        // keeps its default handling while each change is forwarded to the subject.
        if (item.getItemId() == R.id.action_search) {
            SearchView searchView = (SearchView) item.getActionView();
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    search.onNext(newText);
                    return false;
                }
            });
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.setTitle(R.string.chat);
        // The tab strip lives in the activity's toolbar, outside this fragment's own view.
        activity.getmBottomToolbar().addView(tabLayoutBinding.getRoot());

        mBinding.floatingActionMenu.setClosedOnTouchOutside(true);
        mBinding.floatingActionMenu.setOnMenuButtonClickListener(v -> closeFabMenu(v));

        FloatingActionButton broadcastButton = new FloatingActionButton(activity);
        broadcastButton.setLabelText("Invia a tutti");
        broadcastButton.setImageResource(R.drawable.ic_broadcast_white_24dp);
        broadcastButton.setOnClickListener(v -> onBroadcastClick(v));
        mBinding.floatingActionMenu.addMenuButton(broadcastButton);

        FloatingActionButton contactsButton = new FloatingActionButton(activity);
        contactsButton.setLabelText("Lista contatti");
        contactsButton.setImageResource(R.drawable.ic_people_white_24dp);
        contactsButton.setOnClickListener(v -> onContactsClick(v));
        mBinding.floatingActionMenu.addMenuButton(contactsButton);

        List<Fragment> fragments = new ArrayList<>();
        // The first tab is always the non-guest list, so pager position 0 never means guest.
        fragments.add(ChatFragment.newInstance(false));

        List<String> titles = new ArrayList<>();
        titles.add(activity.getString(R.string.my_student));
        // Both conditions must hold for the guest tab and its title to be added; the two lists
        // stay the same length so each title matches its fragment.
        if (school.isGev() && !school.isSmart()) {
            fragments.add(ChatFragment.newInstance(true));
            titles.add(activity.getString(R.string.around_me));
        }

        // Uses the child fragment manager, so the tab fragments belong to this fragment.
        ChatPagerAdapter adapter = new ChatPagerAdapter(getChildFragmentManager(),
                activity,
                fragments,
                titles);
        mBinding.pager.setAdapter(adapter);
        // Links the tab strip to the pager so selecting a tab or swiping the pager moves the
        // other.
        tabLayoutBinding.tabs.setupWithViewPager(mBinding.pager);

        // Reports the screen under the TAG string.
        AnalyticsController.getInstance().sendScreen(TAG);
    }
}
