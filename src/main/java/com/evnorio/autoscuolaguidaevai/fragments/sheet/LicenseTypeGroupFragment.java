/*
 * Lets the user pick one of four license groups with radio buttons and passes the pick to the next
 * page in a bundle. mCurrentGroup holds the pick and starts at CLASSIC. mHasRadio maps each radio
 * of the current view to whether it is marked checked, and after setCheck runs, the given radio is
 * the only one marked true. A click reads the group from the radio's tag and goes through setCheck
 * and then init. onExitPage returns mCurrentGroup under LICENSE_GROUP.
 */
package com.evnorio.autoscuolaguidaevai.fragments.sheet;

import android.os.Bundle;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.evnorio.autoscuolaguidaevai.data.LicenseType;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentLicenseTypeGroupBinding;
import com.evnorio.autoscuolaguidaevai.fragments.SliderViewPagerFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LicenseTypeGroupFragment extends SliderViewPagerFragment.PageFragment
{
	public static final String        TAG = "LicenseTypeGroupFragment";
	/**
	 * Outlives the view, so a pick made before the view is rebuilt is applied again by init in
	 * onViewCreated and onEnterPage.
	 */
	private int                       mCurrentGroup;
	private FragmentLicenseTypeGroupBinding mBinding;
	/**
	 * Keyed by view identity. setCheck unboxes the value it gets, so it is only called with the
	 * four radios put here in onViewCreated.
	 */
	private HashMap<View, Boolean> mHasRadio;

	public LicenseTypeGroupFragment()
	{
		mCurrentGroup = LicenseType.CLASSIC;
	}

	/**
	 * Maps a group constant to its radio, stores the group and checks that radio. A value that
	 * matches none of the four cases leaves mCurrentGroup and the radios unchanged.
	 */
	private void init(int group)
	{
		AppCompatRadioButton view = null;
		switch(group)
		{
			case LicenseType.CLASSIC:
				view = mBinding.radioClassic;
				mCurrentGroup = LicenseType.CLASSIC;
				break;
			case LicenseType.SUPERIOR:
				view = mBinding.radioSuperior;
				mCurrentGroup = LicenseType.SUPERIOR;
				break;
			case LicenseType.REVISION:
				view = mBinding.radioRevision;
				mCurrentGroup = LicenseType.REVISION;
				break;
			case LicenseType.CAP:
				view = mBinding.radioCap;
				mCurrentGroup = LicenseType.CAP;
				break;
		}
		if(view != null)
			setCheck(view);
	}

	public static LicenseTypeGroupFragment newInstance()
	{

		Bundle args = new Bundle();

		LicenseTypeGroupFragment fragment = new LicenseTypeGroupFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Does nothing when the view is already marked checked, so tapping the selected radio again
	 * changes nothing. Otherwise it walks every entry, marking and checking only the entry that is
	 * the same object as view and unchecking the rest.
	 */
	private void setCheck(View view)
	{
		if(!mHasRadio.get(view))
		{
			Set<Map.Entry<View, Boolean>> set = mHasRadio.entrySet();
			for(Map.Entry<View, Boolean> entry : set)
			{
				if(entry.getKey() == view)
				{
					entry.setValue(true);
					((RadioButton) entry.getKey()).setChecked(true);
				}
				else
				{
					entry.setValue(false);
					((RadioButton) entry.getKey()).setChecked(false);
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Created before any view exists, so the map is ready for onViewCreated, which clears and
		// refills it for each new view.
		mHasRadio = new HashMap<>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mBinding = FragmentLicenseTypeGroupBinding.inflate(inflater, container, false);
		return mBinding.getRoot();
	}

	@Override
	public void onEnterPage(Bundle bundle)
	{
		// Re-applies the stored group each time the page is shown.
		init(mCurrentGroup);
	}

	@Override
	public Bundle onExitPage()
	{
		Bundle bundle = new Bundle();
		// Only the group is passed on, in a new bundle, so nothing from the bundle received in
		// onEnterPage is carried forward.
		bundle.putInt(CreateSheetMasterFragment.LICENSE_GROUP, mCurrentGroup);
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

	/**
	 * For example, tapping the CAP radio runs setCheck, which marks CAP true and the other three
	 * false. Then init(CAP) stores CAP and calls setCheck again, which returns at once because the
	 * map already holds true.
	 */
	protected View.OnClickListener onClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			LicenseTypeGroupFragment.this.setCheck(v);
			LicenseTypeGroupFragment.this.init((int) v.getTag());
		}
	};

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// onClick reads these tags back as the group constant to store.
		mBinding.radioClassic.setTag(LicenseType.CLASSIC);
		mBinding.radioSuperior.setTag(LicenseType.SUPERIOR);
		mBinding.radioCap.setTag(LicenseType.CAP);
		mBinding.radioRevision.setTag(LicenseType.REVISION);
		// The radios of an earlier view go, so the map holds only this view's four.
		mHasRadio.clear();
		mHasRadio.put(mBinding.radioClassic, false);
		mHasRadio.put(mBinding.radioSuperior, false);
		mHasRadio.put(mBinding.radioCap, false);
		mHasRadio.put(mBinding.radioRevision, false);
		mBinding.radioClassic.setOnClickListener(onClickListener);
		mBinding.radioSuperior.setOnClickListener(onClickListener);
		mBinding.radioCap.setOnClickListener(onClickListener);
		mBinding.radioRevision.setOnClickListener(onClickListener);
		// Restores the stored pick on the newly built radios.
		init(mCurrentGroup);
	}

}
