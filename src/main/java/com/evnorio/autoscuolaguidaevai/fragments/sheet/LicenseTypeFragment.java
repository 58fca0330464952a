/*
 * Lets the user pick one licence type code within the group chosen earlier, from radios spread
 * over four separately inflated layouts. onEnterPage reads the group from the page bundle, shows
 * that group's layout in the container and checks the radio of the type in effect, falling back to
 * the group's first type when that radio is not shown; onExitPage writes the type back. Each radio
 * carries its type code as a tag, and one click listener turns a tap into a type through init.
 * setCheck, working over the shared mHasRadio map, keeps at most one radio checked across all four
 * layouts.
 */
package com.evnorio.autoscuolaguidaevai.fragments.sheet;

import android.support.v4.content.ContextCompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.data.LicenseType;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentIntroLicensetypeBinding;
import com.evnorio.autoscuolaguidaevai.databinding.LayoutLicenseTypeCapBinding;
import com.evnorio.autoscuolaguidaevai.databinding.LayoutLicenseTypeClassicBinding;
import com.evnorio.autoscuolaguidaevai.databinding.LayoutLicenseTypeRevisionBinding;
import com.evnorio.autoscuolaguidaevai.databinding.LayoutLicenseTypeSuperiorBinding;
import com.evnorio.autoscuolaguidaevai.fragments.SliderViewPagerFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LicenseTypeFragment extends SliderViewPagerFragment.PageFragment {

    public static final String TAG = "LicenseTypeFragment";

    /**
     * Host layout with the title and the container; the four bindings below are swapped into that
     * container one at a time.
     */
    private FragmentIntroLicensetypeBinding mBinding;
    private LayoutLicenseTypeClassicBinding mClassic;
    private LayoutLicenseTypeSuperiorBinding mSuperior;
    private LayoutLicenseTypeCapBinding mCap;
    private LayoutLicenseTypeRevisionBinding mRevision;

    private Bundle bundle;

    /**
     * Code 11 is the classic AB radio; it stays in effect for the classic group when the bundle
     * carries no type.
     */
    private int mCurrentType = LicenseType.AB;

    /**
     * The type of each group, by group index, that stands when the type in effect is of another
     * group: the first radio of the group's layout.
     */
    private static final int[] FIRST_TYPE_OF_GROUP = {LicenseType.AB, LicenseType.C1_C1E, LicenseType.REVISION_AB, LicenseType.KA_KB};

    /**
     * Maps every registered radio to whether it is the checked one; setCheck keeps at most one
     * value true.
     */
    private HashMap<View, Boolean> mHasRadio;

    /**
     * Checks the radio matching a type code and makes that code the type in effect. The default
     * label sits on the AB case, so any unknown code falls through to the classic AB radio. Switch
     * labels must be distinct, so every code here has exactly one radio. Every radio tagged in
     * onViewBound has its own case.
     */
    private void init(int type) {
        switch (type) {
            default:
            case LicenseType.AB:
                setCheck(mClassic.radioPatenteAB);
                mCurrentType = LicenseType.AB;
                break;
            case LicenseType.AM:
                setCheck(mClassic.radioPatenteAM);
                mCurrentType = LicenseType.AM;
                break;
            case LicenseType.C_CE_ALREADY_OWNER:
                setCheck(mSuperior.radioPatenteCECEDAC1EC1E);
                mCurrentType = LicenseType.C_CE_ALREADY_OWNER;
                break;
            case LicenseType.D_DE_ALREADY_OWNER:
                setCheck(mSuperior.radioPatenteDEDEDAD1ED1E);
                mCurrentType = LicenseType.D_DE_ALREADY_OWNER;
                break;
            case LicenseType.C_CE:
                setCheck(mSuperior.radioPatenteCECE);
                mCurrentType = LicenseType.C_CE;
                break;
            case LicenseType.D_DE:
                setCheck(mSuperior.radioPatenteDEDE);
                mCurrentType = LicenseType.D_DE;
                break;
            case LicenseType.C1_C1E:
                setCheck(mSuperior.radioPatenteC1EC1E);
                mCurrentType = LicenseType.C1_C1E;
                break;
            case LicenseType.D1_D1E:
                setCheck(mSuperior.radioPatenteD1ED1E);
                mCurrentType = LicenseType.D1_D1E;
                break;
            case LicenseType.CQC_PRODUCTS:
                setCheck(mSuperior.radioPatenteCQCCose);
                mCurrentType = LicenseType.CQC_PRODUCTS;
                break;
            case LicenseType.CQC_PEOPLE:
                setCheck(mSuperior.radioPatenteCQCPersone);
                mCurrentType = LicenseType.CQC_PEOPLE;
                break;
            case LicenseType.CQC_COMMON:
                setCheck(mSuperior.radioPatenteCQCComune);
                mCurrentType = LicenseType.CQC_COMMON;
                break;
            case LicenseType.C1_C1E_NO_PROFESSIONAL:
                setCheck(mSuperior.radioPatenteC1EC1ENONPROFESS);
                mCurrentType = LicenseType.C1_C1E_NO_PROFESSIONAL;
                break;
            case LicenseType.KA_KB:
                setCheck(mCap.radioPatenteKAKB);
                mCurrentType = LicenseType.KA_KB;
                break;
            case LicenseType.REVISION_AB:
                setCheck(mRevision.radioPatenteRevisionAB);
                mCurrentType = LicenseType.REVISION_AB;
                break;
            case LicenseType.REVISION_AM:
                setCheck(mRevision.radioPatenteRevisionAM);
                mCurrentType = LicenseType.REVISION_AM;
                break;
            case LicenseType.REVISION_CQC_PEOPLE:
                setCheck(mRevision.radioPatenteRevisionCQCPersone);
                mCurrentType = LicenseType.REVISION_CQC_PEOPLE;
                break;
            case LicenseType.REVISION_CQC_PRODUCTS:
                setCheck(mRevision.radioPatenteRevisionCQCCose);
                mCurrentType = LicenseType.REVISION_CQC_PRODUCTS;
                break;
            case LicenseType.REVISION_C1_C1E_NO_PROFESSIONAL:
                setCheck(mRevision.radioPatenteRevisionC1EC1ENONPROFESS);
                mCurrentType = LicenseType.REVISION_C1_C1E_NO_PROFESSIONAL;
                break;
            case LicenseType.REVISION_C_CE_C1_C1E:
                setCheck(mRevision.radioPatenteRevisionCECEDAC1EC1E);
                mCurrentType = LicenseType.REVISION_C_CE_C1_C1E;
                break;
            case LicenseType.REVISION_D_DE_D1_D1E:
                setCheck(mRevision.radioPatenteRevisionDEDEDAD1ED1E);
                mCurrentType = LicenseType.REVISION_D_DE_D1_D1E;
                break;


            case LicenseType.CQC_COMMON_CQC_PRODUCTS:
                setCheck(mSuperior.radioPatenteCQCComuneCQCCose);
                mCurrentType = LicenseType.CQC_COMMON_CQC_PRODUCTS;
                break;


            case LicenseType.CQC_COMMON_CQC_PEOPLE:
                setCheck(mSuperior.radioPatenteCQCComuneCQCPersone);
                mCurrentType = LicenseType.CQC_COMMON_CQC_PEOPLE;
                break;


        }
    }

    /**
     * Shared by every radio, so the tag is the only thing that tells one tap from another.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the Integer code set in onViewBound. The listener is attached only to
            // tagged radios, so the unboxing cast always has a value.
            int type = (int) v.getTag();
            // setCheck clears the other radios first. init then records the type, and its own
            // setCheck finds this view already marked true and does nothing.
            setCheck(v);
            init(type);
        }
    };

    public static LicenseTypeFragment newInstance() {
        Bundle args = new Bundle();

        LicenseTypeFragment fragment = new LicenseTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gives every radio its type tag, registers it as unchecked and attaches the shared listener.
     * The click listener and the tag lookup in onEnterPage both read these tags, so this has to
     * run before the first onEnterPage.
     */
    private void onViewBound() {
        mClassic.radioPatenteAB.setTag(LicenseType.AB);
        mClassic.radioPatenteAM.setTag(LicenseType.AM);
        // The radios of an earlier view go, so the map holds only this view's.
        mHasRadio.clear();
        mHasRadio.put(mClassic.radioPatenteAB, false);
        mHasRadio.put(mClassic.radioPatenteAM, false);
        mClassic.radioPatenteAB.setOnClickListener(onClickListener);
        mClassic.radioPatenteAM.setOnClickListener(onClickListener);
        mSuperior.radioPatenteC1EC1E.setTag(LicenseType.C1_C1E);
        mSuperior.radioPatenteCECE.setTag(LicenseType.C_CE);
        mSuperior.radioPatenteC1EC1ENONPROFESS.setTag(LicenseType.C1_C1E_NO_PROFESSIONAL);
        mSuperior.radioPatenteCECEDAC1EC1E.setTag(LicenseType.C_CE_ALREADY_OWNER);
        mSuperior.radioPatenteD1ED1E.setTag(LicenseType.D1_D1E);
        mSuperior.radioPatenteDEDE.setTag(LicenseType.D_DE);
        mSuperior.radioPatenteDEDEDAD1ED1E.setTag(LicenseType.D_DE_ALREADY_OWNER);
        mSuperior.radioPatenteCQCComune.setTag(LicenseType.CQC_COMMON);
        mSuperior.radioPatenteCQCCose.setTag(LicenseType.CQC_PRODUCTS);
        mSuperior.radioPatenteCQCPersone.setTag(LicenseType.CQC_PEOPLE);

        mSuperior.radioPatenteCQCComuneCQCCose.setTag(LicenseType.CQC_COMMON_CQC_PRODUCTS);
        mSuperior.radioPatenteCQCComuneCQCPersone.setTag(LicenseType.CQC_COMMON_CQC_PEOPLE);

        // Registered unchecked: nothing is marked until init or a click runs setCheck.
        mHasRadio.put(mSuperior.radioPatenteC1EC1E, false);
        mHasRadio.put(mSuperior.radioPatenteCECE, false);
        mHasRadio.put(mSuperior.radioPatenteC1EC1ENONPROFESS, false);
        mHasRadio.put(mSuperior.radioPatenteCECEDAC1EC1E, false);
        mHasRadio.put(mSuperior.radioPatenteD1ED1E, false);
        mHasRadio.put(mSuperior.radioPatenteDEDE, false);
        mHasRadio.put(mSuperior.radioPatenteDEDEDAD1ED1E, false);
        mHasRadio.put(mSuperior.radioPatenteCQCComune, false);
        mHasRadio.put(mSuperior.radioPatenteCQCCose, false);
        mHasRadio.put(mSuperior.radioPatenteCQCPersone, false);

        mHasRadio.put(mSuperior.radioPatenteCQCComuneCQCCose, false);
        mHasRadio.put(mSuperior.radioPatenteCQCComuneCQCPersone, false);


        mSuperior.radioPatenteC1EC1E.setOnClickListener(onClickListener);
        mSuperior.radioPatenteCECE.setOnClickListener(onClickListener);
        mSuperior.radioPatenteC1EC1ENONPROFESS.setOnClickListener(onClickListener);
        mSuperior.radioPatenteCECEDAC1EC1E.setOnClickListener(onClickListener);
        mSuperior.radioPatenteD1ED1E.setOnClickListener(onClickListener);
        mSuperior.radioPatenteDEDE.setOnClickListener(onClickListener);
        mSuperior.radioPatenteDEDEDAD1ED1E.setOnClickListener(onClickListener);
        mSuperior.radioPatenteCQCComune.setOnClickListener(onClickListener);
        mSuperior.radioPatenteCQCCose.setOnClickListener(onClickListener);
        mSuperior.radioPatenteCQCPersone.setOnClickListener(onClickListener);

        mSuperior.radioPatenteCQCComuneCQCCose.setOnClickListener(onClickListener);
        mSuperior.radioPatenteCQCComuneCQCPersone.setOnClickListener(onClickListener);

        // The C.A.P. group has a single radio, KA_KB, which is also its entry in
        // FIRST_TYPE_OF_GROUP.
        mCap.radioPatenteKAKB.setTag(LicenseType.KA_KB);
        mHasRadio.put(mCap.radioPatenteKAKB, false);
        mCap.radioPatenteKAKB.setOnClickListener(onClickListener);

        // Revision radios carry their own codes, distinct from the classic and superior ones, so a
        // classic AB choice does not match inside this layout.
        mRevision.radioPatenteRevisionAB.setTag(LicenseType.REVISION_AB);
        mRevision.radioPatenteRevisionAM.setTag(LicenseType.REVISION_AM);
        mRevision.radioPatenteRevisionC1EC1ENONPROFESS.setTag(LicenseType.REVISION_C1_C1E_NO_PROFESSIONAL);
        mRevision.radioPatenteRevisionCECEDAC1EC1E.setTag(LicenseType.REVISION_C_CE_C1_C1E);
        mRevision.radioPatenteRevisionDEDEDAD1ED1E.setTag(LicenseType.REVISION_D_DE_D1_D1E);
        mRevision.radioPatenteRevisionCQCCose.setTag(LicenseType.REVISION_CQC_PRODUCTS);
        mRevision.radioPatenteRevisionCQCPersone.setTag(LicenseType.REVISION_CQC_PEOPLE);
        mHasRadio.put(mRevision.radioPatenteRevisionAB, false);
        mHasRadio.put(mRevision.radioPatenteRevisionAM, false);
        mHasRadio.put(mRevision.radioPatenteRevisionC1EC1ENONPROFESS, false);
        mHasRadio.put(mRevision.radioPatenteRevisionCECEDAC1EC1E, false);
        mHasRadio.put(mRevision.radioPatenteRevisionDEDEDAD1ED1E, false);
        mHasRadio.put(mRevision.radioPatenteRevisionCQCCose, false);
        mHasRadio.put(mRevision.radioPatenteRevisionCQCPersone, false);
        mRevision.radioPatenteRevisionAB.setOnClickListener(onClickListener);
        mRevision.radioPatenteRevisionAM.setOnClickListener(onClickListener);
        mRevision.radioPatenteRevisionC1EC1ENONPROFESS.setOnClickListener(onClickListener);
        mRevision.radioPatenteRevisionCECEDAC1EC1E.setOnClickListener(onClickListener);
        mRevision.radioPatenteRevisionDEDEDAD1ED1E.setOnClickListener(onClickListener);
        mRevision.radioPatenteRevisionCQCCose.setOnClickListener(onClickListener);
        mRevision.radioPatenteRevisionCQCPersone.setOnClickListener(onClickListener);
    }

    /**
     * Does nothing when v is already the marked entry. Otherwise it walks every entry in HashMap
     * order, marking and checking v and clearing all others, including radios in layouts not
     * shown. v must be a registered radio: get returns null for any other view, and unboxing that
     * null throws NullPointerException.
     */
    private void setCheck(View v) {
        if (!mHasRadio.get(v)) {
            Set<Map.Entry<View, Boolean>> entries = mHasRadio.entrySet();
            for (Map.Entry<View, Boolean> entry : entries) {
                if (entry.getKey() == v) {
                    entry.setValue(true);
                    ((RadioButton) entry.getKey()).setChecked(true);
                } else {
                    entry.setValue(false);
                    ((RadioButton) entry.getKey()).setChecked(false);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance; onViewBound empties and refills it each time a view
        // is built.
        mHasRadio = new HashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentIntroLicensetypeBinding.inflate(inflater, container, false);
        // The four group layouts are inflated up front with no parent, so onEnterPage can attach
        // any one of them to the container later.
        mClassic = LayoutLicenseTypeClassicBinding.inflate(inflater);
        mSuperior = LayoutLicenseTypeSuperiorBinding.inflate(inflater);
        mCap = LayoutLicenseTypeCapBinding.inflate(inflater);
        mRevision = LayoutLicenseTypeRevisionBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onEnterPage(Bundle page) {
        bundle = page;
        // getInt gives 0 when the key is absent. The group value serves both as a case of this
        // switch and as the index into FIRST_TYPE_OF_GROUP, so the four group constants must
        // follow the array's order: classic, superior, revision, C.A.P.
        int group = bundle.getInt(CreateSheetMasterFragment.LICENSE_GROUP);
        switch (group) {
            case LicenseType.CLASSIC:
                // A view can have only one parent, so the container is emptied before a root is
                // added. Re-entering the same group detaches and re-adds the same root.
                mBinding.containerLicenseSelected.removeAllViews();
                mBinding.title.setText("Hai selezionato CLASSICA");
                mBinding.containerLicenseSelected.addView(mClassic.getRoot());
                break;
            case LicenseType.SUPERIOR:
                mBinding.containerLicenseSelected.removeAllViews();
                mBinding.title.setText("Hai selezionato SUPERIORE");
                mBinding.containerLicenseSelected.addView(mSuperior.getRoot());
                break;
            case LicenseType.REVISION:
                mBinding.containerLicenseSelected.removeAllViews();
                mBinding.title.setText("Hai selezionato REVISIONE");
                mBinding.containerLicenseSelected.addView(mRevision.getRoot());
                break;
            case LicenseType.CAP:
                mBinding.containerLicenseSelected.removeAllViews();
                mBinding.title.setText("Hai selezionato C.A.P.");
                mBinding.containerLicenseSelected.addView(mCap.getRoot());
                break;
        }
        // mCurrentType outlives page visits. Without a stored type, the last type set stays, and
        // the lookup below decides whether it still fits the group shown.
        if (bundle.containsKey(CreateSheetMasterFragment.LICENSE_TYPE)) {
            mCurrentType = bundle.getInt(CreateSheetMasterFragment.LICENSE_TYPE);
        }
        // A type whose radio is not in the layout shown, the default 11 or a choice made in
        // another group, gives way to the group's first type.
        View shown = mBinding.containerLicenseSelected.getChildAt(0);
        // findViewWithTag compares tags with equals, so the boxed code matches the Integer tags.
        // For example, entering the superior group with AB still in effect finds no match, so
        // C1_C1E becomes the type and its radio is checked.
        if (shown.findViewWithTag(mCurrentType) == null)
            mCurrentType = FIRST_TYPE_OF_GROUP[group];
        // Through setCheck, this also clears any radio left checked in another group's layout.
        init(mCurrentType);
    }

    @Override
    public Bundle onExitPage() {
        // Always written, so the group's first type is returned even if no radio was clicked.
        bundle.putInt(CreateSheetMasterFragment.LICENSE_TYPE, mCurrentType);
        // The same bundle object received in onEnterPage goes back, with every other key left
        // untouched.
        return bundle;
    }

    @Override
    public boolean onNextPage() {
        return false;
    }

    @Override
    public boolean onPrecPage() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once per view, after onCreateView has made all five bindings that onViewBound
        // needs.
        mBinding.title.setVisibility(View.VISIBLE);
        mBinding.layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.orange50));
        onViewBound();
    }
}
