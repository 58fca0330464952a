/*
 * Lists students fetched for the current school, role, license type and search text, and lets the
 * user select some of them for the next page. The fragment is its own observer for each fetch:
 * onSubscribe registers it, onSuccess swaps in the results and onError shows a toast. Selections
 * live in mapUserSelected, keyed by user id. Row taps, the select-all checkbox and ids restored in
 * onEnterPage all edit this map, and onExitPage writes the ids out under USERS. A search waits 250
 * ms before each fetch.
 */
package com.evnorio.autoscuolaguidaevai.fragments.sheet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.adapters.UserChatAdapter;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.LicenseType;
import com.evnorio.autoscuolaguidaevai.data.ResponsePage;
import com.evnorio.autoscuolaguidaevai.data.User;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentSearchStudentSheetBinding;
import com.evnorio.autoscuolaguidaevai.fragments.SliderViewPagerFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroStudentController;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SearchStudentSheetFragment extends SliderViewPagerFragment.PageFragment implements SingleObserver<ResponsePage<List<User>>>
{
	public static final String TAG = "SearchStudentSheetFragment";
	/**
	 * searchText and licenseType are filters sent with every fetch. licenseType starts at AB and
	 * is replaced by the value that arrives in onEnterPage.
	 */
	private String                                  searchText = "";
	private int                                     licenseType = LicenseType.AB;
	/**
	 * Replaced by the bundle received in onEnterPage. onExitPage adds USERS to that same bundle,
	 * so keys from earlier pages pass through.
	 */
	private Bundle                                  bundle = new Bundle();
	private FragmentSearchStudentSheetBinding       mBinding;
	/**
	 * The last fetched list, replaced rather than appended on each success. Both select-all and
	 * the all-selected check read it.
	 */
	private List<User>                              allUser = new ArrayList<>();
	private UserChatAdapter adapter;
	@SuppressLint("UseSparseArrays")
	private Map<Integer, User> mapUserSelected = new HashMap<>();

	public static SearchStudentSheetFragment newInstance()
	{
		Bundle args = new Bundle();
		SearchStudentSheetFragment fragment = new SearchStudentSheetFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_chat, menu);
	}

	/**
	 * countDownLoadMoreItems always delivers 0, so every elapsed delay fetches.
	 */
	private void onDelayElapsed(Integer time) throws Exception
	{
		if(time == 0)
			loadMoreItems();
	}

	/**
	 * Removes the id if present and adds it otherwise, then updates the select-all row and Next.
	 * For example, with three users loaded and two selected, tapping the third finds every loaded
	 * id, so the title becomes Deseleziona tutti and the box is checked.
	 */
	private void toggleUserSelection(User user)
	{
		if(mapUserSelected.containsKey(user.getId()))
			mapUserSelected.remove(user.getId());
		else
			mapUserSelected.put(user.getId(), user);
		// All are selected when every loaded user is; ids restored from the bundle that are not in
		// the loaded list don't count.
		boolean allSelected = true;
		for(User loaded : allUser)
			allSelected &= mapUserSelected.containsKey(loaded.getId());
		if(allSelected)
		{
			mBinding.title.setText("Deseleziona tutti");
			mBinding.checkbox.setChecked(true);
		}
		else
		{
			mBinding.title.setText("Seleziona tutti");
			mBinding.checkbox.setChecked(false);
		}
		if(mapUserSelected.size() > 0)
			enableNext();
		else
			disableNext();
	}

	private void countDownLoadMoreItems()
	{
		clearDisposable();
		// The fetch starts only after a 250 ms delay on the io scheduler, and the delay is
		// delivered on the main thread, where views are touched.
		addDisposable(Single.just(0).delay(250L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
				.subscribe(integer ->
				{
					onDelayElapsed(integer);
				}));
	}

	/*
	Used for AutoCheck All functionality
	 */

	private void onSelectAllToggled(View view)
	{
		// The click has already flipped the checkbox, so isChecked is its new state. Clearing
		// first drops restored ids that are not in the loaded list. A checked box then fills the
		// map with every loaded user, and an unchecked one leaves it empty.
		mapUserSelected.clear();
		if(mBinding.checkbox.isChecked())
		{
			mBinding.title.setText("Deseleziona tutti");
			for(User user : allUser)
			{
				mapUserSelected.put(user.getId(), user);
			}
		}
		else
		{
			mBinding.title.setText("Seleziona tutti");

		}
		if(mapUserSelected.size() > 0)
			enableNext();
		else
			disableNext();
		adapter.setMapUserSelected(mapUserSelected);
	}

	private void loadMoreItems()
	{
		// Sends the school and role from the SharedController singleton together with the current
		// filters, and this fragment receives the result.
		RetroStudentController.getAllStudent(SharedController.getInstance().currentSchool, SharedController.getInstance().currentRole, licenseType, searchText, this);
	}

	@Override
	@SuppressLint("SetTextI18n")
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// The adapter starts empty and the fetch below fills it, using AB and an empty search
		// until onEnterPage or the search box changes them.
		adapter = new UserChatAdapter(activity, new ArrayList<>());
		adapter.setResponseSelected(user -> toggleUserSelection(user));
		mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		mBinding.recyclerView.setAdapter(adapter);
		mBinding.checkbox.setOnClickListener(v -> onSelectAllToggled(v));
		loadMoreItems();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if(item.getItemId() == R.id.action_search)
		{
			SearchView searchView = (SearchView) item.getActionView();
			// The listener is attached only once the search item is selected, so text typed before
			// then starts no fetch.
			searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
			{
				@Override
				public boolean onQueryTextChange(String newText)
				{
					SearchStudentSheetFragment.this.searchText = newText;
					// Clearing the search hides the empty-list message before the reload. Any
					// other text leaves the message for onSuccess to decide.
					if(newText.equals(""))
					{
						if(mBinding.emptyList.getVisibility() == android.view.View.VISIBLE)
							mBinding.emptyList.setVisibility(android.view.View.GONE);
					}
					countDownLoadMoreItems();
					return false;
				}

				@Override
				public boolean onQueryTextSubmit(String query)
				{
					// Submitting is consumed here and starts no extra fetch, since typing already
					// did.
					return true;
				}
			});
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onEnterPage(Bundle bundle)
	{
		this.bundle = bundle;
		if(bundle.containsKey(CreateSheetMasterFragment.USERS))
		{
			// Restored ids become User objects that hold only the id. This is enough for the
			// id-keyed map and for onExitPage, which reads only getId.
			ArrayList<Integer> savedIds = this.bundle.getIntegerArrayList(CreateSheetMasterFragment.USERS);
			if(savedIds != null && savedIds.size() > 0)
				for(int id : savedIds)
				{
					User user = new User();
					user.setId(id);
					mapUserSelected.put(user.getId(), user);
				}
		}
		if(mapUserSelected.size() > 0)
			enableNext();
		else
			disableNext();
		// Previous stays disabled while this page is shown; onExitPage enables it again.
		disablePrevious();
		// getInt gives 0 when LICENSE_TYPE is absent. The list is cleared and refetched only when
		// the type differs from the loaded one, so coming back with the same type keeps the
		// current results.
		int newLicenseType = this.bundle.getInt(CreateSheetMasterFragment.LICENSE_TYPE);
		if(newLicenseType != licenseType)
		{
			licenseType = newLicenseType;
			adapter.replaceItems(new ArrayList<>());
			loadMoreItems();
		}
	}

	@Override
	public Bundle onExitPage()
	{
		List<User> selectedUsers = new ArrayList<User>(mapUserSelected.values());
		ArrayList<Integer> ids = new ArrayList<>();
		// USERS is written only for a non-empty selection.
		if(mapUserSelected.size() > 0)
		{
			for(User user : selectedUsers)
			{
				ids.add(user.getId());
			}
			bundle.putIntegerArrayList(CreateSheetMasterFragment.USERS, ids);
		}
		// Re-enables both buttons so the next page starts with navigation available.
		enablePrevious();
		enableNext();
		return bundle;
	}

	@Override
	public boolean onNextPage()
	{
		return false;
	}

	@Override
	public boolean onPrecPage()
	{
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mBinding = FragmentSearchStudentSheetBinding.inflate(inflater, container, false);
		return mBinding.getRoot();
	}

	@Override
	public void onSubscribe(Disposable d)
	{
		addDisposable(d);
	}

	@Override
	public void onSuccess(ResponsePage<List<User>> users)
	{
		allUser = users.results;
		// Shows the empty-list message for zero results and hides it otherwise, then replaces the
		// adapter rows.
		if(allUser.size() == 0)
		{
			if(mBinding.emptyList.getVisibility() == android.view.View.GONE)
				mBinding.emptyList.setVisibility(android.view.View.VISIBLE);
		}
		else
		{
			if(mBinding.emptyList.getVisibility() == android.view.View.VISIBLE)
				mBinding.emptyList.setVisibility(android.view.View.GONE);
		}
		adapter.replaceItems(allUser);
	}

	@Override
	public void onError(Throwable e)
	{
		// The long toast shows the throwable's text, and the current list is left as it was.
		activity.showToastLong(e.toString());
	}
}
