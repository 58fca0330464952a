/*
 * Shows the current school's in-app advertising card and its view statistics, and lets the user
 * upload a new image for it. The school id is read once in onCreate and is shared by the
 * statistics request, the school lookups and the upload. Statistics loading is guarded by a flag,
 * so the refresh item cannot start a second request while one is running. Upload flows from the
 * button through a permission request and an image intent. It then goes through onActivityResult,
 * decoding and a base64 upload, and finishes with a school lookup that redraws the card through
 * this fragment's own onSuccess.
 */
package com.evnorio.autoscuolaguidaevai.fragments.marketing;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.PermissionController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.AdvertisingStatistic;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentAdvManagerBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.fragments.IntentManager;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroSchoolController;
import com.evnorio.autoscuolaguidaevai.utils.GlideUtils;
import com.evnorio.autoscuolaguidaevai.utils.IOUtils;
import com.evnorio.autoscuolaguidaevai.utils.ImageFilePath;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class InAppAdvFragment extends BaseFragment implements SingleObserver<List<School>> {

    public final String TAG = InAppAdvFragment.class.getSimpleName();
    /**
     * Must match the code checked in onActivityResult, or a picked image is never uploaded.
     */
    private static final int REQUEST_IMAGE = 1001;
    private FragmentAdvManagerBinding mBinding;

    /**
     * Holds the school selected when the fragment was created; later changes to the shared
     * selection are not seen here.
     */
    private int schoolId = 0;
    // blocks a refresh while statistics are loading
    private boolean statisticsLoading = false;

    public static InAppAdvFragment newInstance() {
        Bundle args = new Bundle();
        InAppAdvFragment fragment = new InAppAdvFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        schoolId = SharedController.getInstance().currentSchool;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_refresh, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // While a load is running the tap is ignored, but the item is still passed to super and
        // its result returned.
        if (item.getItemId() == R.id.action_refresh && !statisticsLoading) {
            getAdvertisingStatics();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentAdvManagerBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    private void onUploadClick(View view) {
        requestImage();
    }

    /**
     * Acts only when the callback reports 101, the same code passed in requestImage; any other
     * code does nothing.
     */
    private void takePictureIfGranted(int code) {
        if (code == 101) {
            IntentManager.launch(this).takePicture(this, REQUEST_IMAGE);
        }
    }

    private void requestImage() {
        // The result of the launched intent comes back to onActivityResult under REQUEST_IMAGE.
        PermissionController.getInstance().requestPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE, 101, code -> takePictureIfGranted(code));
    }

    private void getAdvertisingStatics() {
        // Sets the flag before the request so a refresh tapped during loading is blocked; both
        // callbacks clear it.
        statisticsLoading = true;
        mBinding.progress.setVisibility(View.VISIBLE);
        // Clearing the three labels keeps old figures from showing next to the spinner.
        mBinding.sevenDay.setText("");
        mBinding.avarageYear.setText("");
        mBinding.userUnic.setText("");
        RetroSchoolController.getAdvertisingStatics(schoolId, new SingleObserver<List<AdvertisingStatistic>>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull List<AdvertisingStatistic> advertisingStatistics) {
                int views = 0;
                // Sums at most the first seven entries in the order returned; with three entries,
                // all three are summed and the loop skips the rest.
                for (int i = 0; i < 7; i++) {
                    if (advertisingStatistics.size() > i)
                        views += advertisingStatistics.get(i).getViews();
                }
                mBinding.sevenDay.setText(String.valueOf(views));
                views = 0;
                // Sums at most the first 365 entries, then scales by 0.015 and truncates; 2000
                // views give 30, and 66 views give 0.99, shown as 0.
                for (int i = 0; i < 365; i++) {
                    if (advertisingStatistics.size() > i)
                        views += advertisingStatistics.get(i).getViews();
                }
                views = (int) (views * 0.015);
                mBinding.avarageYear.setText(String.valueOf(views));
                // Adds unique views in a long, then takes the integer mean over all entries, e.g.
                // 10, 15 and 20 give 45 / 3 = 15; an empty list gives 0 instead of dividing by
                // zero.
                long uniqueUsers = 0;
                for (AdvertisingStatistic advertisingStatistic : advertisingStatistics) {
                    uniqueUsers += advertisingStatistic.getUniqueViews();
                }
                uniqueUsers = advertisingStatistics.isEmpty() ? 0 : uniqueUsers / advertisingStatistics.size();
                mBinding.userUnic.setText(String.valueOf((int) uniqueUsers));
                // The flag and spinner are reset only after every label is filled.
                statisticsLoading = false;
                mBinding.progress.setVisibility(View.GONE);
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                mBinding.progress.setVisibility(View.GONE);
                statisticsLoading = false;
                activity.showToastLong(e.toString());
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.setTitle(R.string.in_app);
        mBinding.button.setOnClickListener(v -> onUploadClick(v));
        // Statistics start loading before the school lookups are made.
        getAdvertisingStatics();
        List<Integer> ids = new ArrayList<>();
        ids.add(schoolId);
        // Two lookups share this fragment as observer, so onSuccess can run twice; each successful
        // reply redraws the card, and the later one wins.
        RetroSchoolController.getDrivingSchools(ids, this);
        School.rxListSchoolFilter(ids).subscribe(this);
        AnalyticsController.getInstance().sendScreen(TAG);
    }

    private void uploadPicture(Intent intent) {
        String path = ImageFilePath.getPath(activity, intent.getData());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Asks the decoder to subsample; the platform rounds 3 down to 2, so a 4000x3000 photo
        // decodes at about 2000x1500.
        options.inSampleSize = 3;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // On success it looks up the school by the id in the reply, and this fragment's onSuccess
        // redraws the card with the new image.
        RetroSchoolController.uploadPicture(schoolId, IOUtils.toBase64(bitmap), new SingleObserver<School>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(School school) {
                List<Integer> ids = new ArrayList<>();
                ids.add(school.getId());
                School.rxListSchoolFilter(ids).subscribe(InAppAdvFragment.this);
            }

            @Override
            public void onError(Throwable e) {
                activity.showToastLong(e.toString());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code uploads nothing.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            uploadPicture(data);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registers the subscriptions of both school lookups with the base fragment.
        addDisposable(d);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(List<School> schools) {
        // Only the first school is used; an empty list leaves the card as it was.
        if (schools.size() > 0) {
            mBinding.titile.setText(schools.get(0).getName());
            // Joins address and city with one space.
            mBinding.content.setText(schools.get(0).getAddress() + " " + schools.get(0).getCity());
            Glide.with(activity).load(schools.get(0).getImage()).apply(GlideUtils.centerCrop()).into(mBinding.icon);
            Glide.with(activity).load(schools.get(0).getAdvertisingImage()).apply(GlideUtils.fitCenter()).into(mBinding.media);
        }
    }

    @Override
    public void onError(Throwable e) {
    }
}
