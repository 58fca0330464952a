/*
 * Shows the current school's Facebook remarketing campaign and lets the user switch it on or off
 * or ask for a recharge. The view first loads a fixed header image, disables the status switch and
 * looks up the current school. Only a school with retargeting enabled leads to a campaign request,
 * whose reply fills the labels and enables the switch. A status change goes to the server with
 * this same fragment as observer, so its reply redraws the screen through onSuccess. A failure
 * restores the switch from the stored campaign.
 */
package com.evnorio.autoscuolaguidaevai.fragments.marketing;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.CampaignFacebook;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentFacebookRemarketingBinding;
import com.evnorio.autoscuolaguidaevai.dialog.RemarketingFbRechargeRequestDialog;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroSchoolController;
import com.evnorio.autoscuolaguidaevai.utils.GlideUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RemarketingFacebookFragment extends BaseFragment implements SingleObserver<CampaignFacebook> {

    public final String TAG = RemarketingFacebookFragment.class.getSimpleName();
    /**
     * Null until the first campaign reply; each later status reply replaces it.
     */
    private CampaignFacebook campaignFacebook;
    private SimpleDateFormat dateFormat;
    private FragmentFacebookRemarketingBinding mBinding;

    public static RemarketingFacebookFragment newInstance() {
        Bundle args = new Bundle();
        RemarketingFacebookFragment fragment = new RemarketingFacebookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start dates show only the abbreviated month and the year, with Italian month names.
        dateFormat = new SimpleDateFormat("MMM yyyy", Locale.ITALY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentFacebookRemarketingBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    private void toggleCampaignStatus(View view) {
        // Disabling first blocks repeated toggles until the server answers; onSuccess or onError
        // enables it again.
        mBinding.statusSwitch.setEnabled(false);
        // Read after the click, so this is the state the user has just chosen.
        boolean isEnabled = mBinding.statusSwitch.isChecked();
        // The switch is enabled only once a campaign is stored, so the id here comes from the
        // loaded campaign; the school id is read from the shared selection.
        RetroSchoolController.changeCampaignStatus(campaignFacebook.getId(), isEnabled, SharedController.getInstance().currentSchool, this);
    }

    private void showRechargeDialog(View v) {
        RemarketingFbRechargeRequestDialog requestDialog = new RemarketingFbRechargeRequestDialog(activity);
        requestDialog.show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.setTitle(R.string.remarketing_facebook);
        RequestBuilder<Drawable> request = Glide.with(activity).load("https://media.example/assets/img/remarketing.jpg");
        request.apply(GlideUtils.centerCrop());
        request.into(mBinding.conversationImage);
        // Stays disabled until a campaign arrives, which keeps toggles from running with no
        // campaign loaded.
        mBinding.statusSwitch.setEnabled(false);
        mBinding.statusSwitch.setOnClickListener(v -> toggleCampaignStatus(v));
        mBinding.button.setOnClickListener(v -> showRechargeDialog(v));
        getSchool();
        AnalyticsController.getInstance().sendScreen(TAG);
    }

    private void getSchool() {
        List<Integer> ids = new ArrayList<>();
        ids.add(SharedController.getInstance().currentSchool);
        School.rxListSchoolFilter(ids).subscribe(new SingleObserver<List<School>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(List<School> schools) {
                // Only the first school counts; without retargeting no campaign is requested, so
                // the switch stays disabled and the labels stay empty.
                if (schools.size() > 0) {
                    School school = schools.get(0);
                    if (school.isHasRetargetingEnabled())
                        RetroSchoolController.getCampaigns(school.getId(), RemarketingFacebookFragment.this);
                }
            }

            @Override
            public void onError(Throwable e) {
                activity.showToastLong(e.toString());
            }
        });
    }

    @Override
    public void onSubscribe(Disposable d) {
        addDisposable(d);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(CampaignFacebook campaignFacebook) {
        this.campaignFacebook = campaignFacebook;
        mBinding.statusSwitch.setEnabled(true);
        // Status 0 or 3 shows the switch on; any other value shows it off.
        mBinding.statusSwitch.setChecked((this.campaignFacebook.getStatus() == 0 || this.campaignFacebook.getStatus() == 3));
        mBinding.startDate.setText("Data inizio : " + dateFormat.format(this.campaignFacebook.getStartDatetime()));
        mBinding.impression.setText(String.valueOf(this.campaignFacebook.getLastImpressionRegistered()));
        mBinding.conversation.setText(String.valueOf(this.campaignFacebook.getLastConversionRegistered()));
        // Amounts use two decimals in Italian style, so 12.5 shows as "12,50 €".
        mBinding.remain.setText("Rimanente : " + String.format(Locale.ITALY, "%.2f", this.campaignFacebook.getBudgetRemaining()) + " €");
        mBinding.spent.setText("Speso : " + String.format(Locale.ITALY, "%.2f", this.campaignFacebook.getBudgetSpent()) + " €");
        mBinding.forConversation.setText("Per conversione : " + String.format(Locale.ITALY, "%.2f", this.campaignFacebook.getCostPerResult()) + " €");
    }

    @Override
    public void onError(Throwable e) {
        // Shared by the campaign request and by status changes, so both kinds of failure show the
        // error text.
        activity.showToastLong(e.toString());
        // A refused status change puts the switch back to the loaded campaign's status.
        if (campaignFacebook != null) {
            // When the first campaign load fails there is nothing to restore, so the switch stays
            // disabled.
            mBinding.statusSwitch.setEnabled(true);
            mBinding.statusSwitch.setChecked((campaignFacebook.getStatus() == 0 || campaignFacebook.getStatus() == 3));
        }
    }
}
