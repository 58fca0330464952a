package com.evnorio.autoscuolaguidaevai.fragments;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.evnorio.autoscuolaguidaevai.activities.BaseActivity;
import com.evnorio.autoscuolaguidaevai.activities.SecondActivity;
import com.evnorio.autoscuolaguidaevai.controller.BusEventsController;
import com.evnorio.autoscuolaguidaevai.data.BusEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Fragment di base di cui estendere ogni altro fragment
 * implementa l'interfaccia BusEventInterface per ricevere gli eventi del BusEventsController
 */
public abstract class BaseFragment extends Fragment implements BusEventsController.BusEventInterface {

    /**
     * Same values as Context.MODE_PRIVATE, Context.MODE_APPEND, Activity.RESULT_CANCELED and
     * Activity.RESULT_OK, so subclasses can use them directly.
     */
    protected static final int MODE_PRIVATE = 0;
    protected static final int MODE_APPEND = 32768;

    protected static final int RESULT_CANCELED = 0;
    protected static final int RESULT_OK = -1;

    protected BaseActivity activity;
    private CompositeDisposable compositeDisposable;

    /**
     * compositeDisposable is null until onCreate runs. Calling this earlier throws
     * NullPointerException.
     */
    protected void addDisposable(@NonNull Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    protected void clearDisposable() {
        compositeDisposable.clear();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every subclass relies on activity being a BaseActivity, so any other host fails at
        // attach time.
        if (!(getActivity() instanceof BaseActivity)) {
            throw new ClassCastException(getActivity().toString() + " must extends BaseActivity");
        }
        activity = (BaseActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance but cleared in onDestroyView. Subscriptions therefore
        // last one view, and the container is reused when the view is recreated.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bus subscription made in onViewCreated, so a destroyed view receives no
        // events.
        compositeDisposable.clear();
    }

    /**
     * Empty defaults. Subclasses override only the events they handle.
     */
    @Override
    public void onUpdateDrawer(BusEvent busEvent) {

    }

    @Override
    public void onUpdateCalendarFromRealm(BusEvent busEvent) {

    }

    @Override
    public void onUpdateCalendarFromServer(BusEvent busEvent) {

    }

    @Override
    public void onUpdateListNotification(BusEvent busEvent) {

    }

    @Override
    public void onUpdateListMessage(BusEvent busEvent) {

    }

    @Override
    public void onUpdateListChat(BusEvent busEvent) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new subscription is made for each view creation. Clearing it in onDestroyView keeps
        // subscriptions from piling up across view recreations.
        BusEventsController.get()
                .subscribe(new Observer<BusEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BusEvent busEvent) {

                        // Keys not listed are ignored. A null key throws NullPointerException from
                        // the string switch.
                        switch (busEvent.getKey()) {
                            case "UPDATE_DRAWER":
                                onUpdateDrawer(busEvent);
                                break;
                            case "UPDATE_CALENDAR_FROM_REALM":
                                onUpdateCalendarFromRealm(busEvent);
                                break;
                            case "UPDATE_CALENDAR_FROM_SERVER":
                                onUpdateCalendarFromServer(busEvent);
                                break;
                            case "UPDATE_LIST_NOTIFICATION":
                                onUpdateListNotification(busEvent);
                                break;
                            case "UPDATE_LIST_MESSAGE":
                                onUpdateListMessage(busEvent);
                                break;
                            case "UPDATE_LIST_CHAT":
                                onUpdateListChat(busEvent);
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged. After onError this subscription receives no
                        // further events.
                        Crashlytics.logException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Hides the activity's own toolbar and puts this one in its place, keeping the activity's home
     * and up settings. activity is set only from onAttach on.
     */
    public void setSupportActionBar(Toolbar toolbar) {

        activity.getToolbar().setVisibility(View.GONE);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setHomeButtonEnabled(activity.isHomeButtonEnabled());
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(activity.isDisplayHomeAsUpEnabled());
    }

    /*------------- Cod Started Activity ----------------*/
    /**
     * Identical to original {@link #startActivityForResult}
     * can pass a Fragment that specifies SecondActivity as the activityClass target
     *
     * @param fragment the target Fragment intended for this intent
     * @param activityClass the target SecondActivity of this intent
     * @param requestCode If >= 0, this code will be returned in onActivityResult() when the activity exits.
     * */
    public void startFragmentForResult(Fragment fragment, Class<? extends SecondActivity> activityClass, int requestCode){

        // Only the arguments and the class name travel in the intent. Any state held in the
        // fragment's fields is lost.
        Bundle bundle = fragment.getArguments();

        Intent i = new Intent(activity, activityClass);
        if(bundle != null)
            i.putExtras(bundle);

        // register target name for Fragment generation
        String fragmentName = fragment.getClass().getName();
        i.putExtra("FRAGMENT_NAME", fragmentName);

        // Fragment.startActivityForResult sends the result back to this fragment's
        // onActivityResult.
        startActivityForResult(i, requestCode);

    }

    /**
     * Allows you to specify a preferred transition animation for starting a sub-activity.  Same
     * as {@link #startFragmentForResult(Fragment, Class, int)} except takes in an explicit
     * transition animation to use on Android Jellybean (API 16) or above.
     *
     * @param fragment the target Fragment intended for this intent
     * @param activityClass the target SecondActivity of this intent
     * @param requestCode If >= 0, this code will be returned in onActivityResult() when the activity exits.
     * @param options The desired ActivityOption for start transition animation.
     * */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void startFragmentForResult(Fragment fragment, Class<? extends SecondActivity> activityClass, int requestCode, ActivityOptionsCompat options){
        Bundle bundle = fragment.getArguments();

        Intent i = new Intent(activity, activityClass);
        if(bundle != null)
            i.putExtras(bundle);

        // register target name for Fragment generation
        String fragmentName = fragment.getClass().getName();
        i.putExtra("FRAGMENT_NAME", fragmentName);

        // options is dereferenced here, so it must not be null.
        startActivityForResult(i, requestCode, options.toBundle());
    }


}
