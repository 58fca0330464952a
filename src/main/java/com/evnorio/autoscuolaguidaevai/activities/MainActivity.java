/*
 * Main drawer screen: onCreate fills the drawer menu, sets item visibility by the stored role,
 * shows the dashboard and subscribes to the event bus. onPostCreate then fills the drawer header
 * from the current account and starts background work. Drawer choices open their fragment in
 * IntroActivity or ClassroomActivity once the drawer has closed. Role, school and counters shared
 * with other screens live in the SharedController singleton. UPDATE_DRAWER events, whether they
 * come from the bus or from the magic link lookup, re-apply menu visibility.
 */
package com.evnorio.autoscuolaguidaevai.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.controller.BusEventsController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.data.BusEvent;
import com.evnorio.autoscuolaguidaevai.data.School;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.fragments.chat.ChatMasterFragment;
import com.evnorio.autoscuolaguidaevai.fragments.driving.CalendarDrivingFragment;
import com.evnorio.autoscuolaguidaevai.fragments.driving.SchoolColorFragment;
import com.evnorio.autoscuolaguidaevai.fragments.driving.SearchInstructorDrivings;
import com.evnorio.autoscuolaguidaevai.fragments.driving.SearchStudentFragment;
import com.evnorio.autoscuolaguidaevai.fragments.marketing.MarketingManagerFragment;
import com.evnorio.autoscuolaguidaevai.fragments.sheet.CreateSheetMasterFragment;
import com.evnorio.autoscuolaguidaevai.fragments.user.ChangelogFragment;
import com.evnorio.autoscuolaguidaevai.fragments.user.ClassroomFragment;
import com.evnorio.autoscuolaguidaevai.fragments.user.DashBoardFragment;
import com.evnorio.autoscuolaguidaevai.fragments.user.InfoGevFragment;
import com.evnorio.autoscuolaguidaevai.fragments.user.MagicLinkFragment;
import com.evnorio.autoscuolaguidaevai.fragments.user.SchoolRoleMasterFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroAccountController;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroSchoolController;
import com.evnorio.autoscuolaguidaevai.utils.GlideUtils;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MainActivity extends NavigationDrawerActivity implements Consumer<BusEvent> {

    private static final String TAG = "MainActivity";

    /**
     * Read once in onCreate and used by the header in onPostCreate and by the driving entry.
     */
    private Account account;
    /**
     * Holds the event-bus subscription and is cleared in onDestroy, after which the bus no longer
     * calls accept.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Drawer menu returned by setNavigationMenu; accept toggles item visibility on it.
     */
    private Menu menu;

    private void checkMagicLink() {
        // Fetches the current school's magic link, ignoring errors; on success the link is saved
        // into the stored school record and UPDATE_DRAWER re-run so the magic-link item can show.
        RetroSchoolController.getMagicLink(SharedController.getInstance().currentSchool, new SingleObserver<String>() {
            @Override public void onSubscribe(Disposable d) { }

            @Override
            public void onSuccess(String link) {
                Log.i(TAG, "link =  " +link);
                School school = School.readSchool(SharedController.getInstance().currentSchool);
                school.setMagicLink(link);
                School.write(school);
                accept(new BusEvent("UPDATE_DRAWER", 0));
                // A non-empty link opens MagicLinkFragment only while the saved counter is below 5
                // and firstShowMagicLink is unset; opening it sets the flag and saves the counter
                // plus one, e.g. 4 becomes 5, after which the condition no longer holds.
                if (!link.isEmpty()) {
                    int times = SharedController.getInstance().showMagicLink;
                    if (times < 5 && !SharedController.getInstance().firstShowMagicLink) {
                        SharedController.getInstance().firstShowMagicLink = true;
                        startFragment(MagicLinkFragment.newInstance(), IntroActivity.class);
                        SharedController.getInstance().showMagicLink = times + 1;
                        SharedController.getInstance().save();
                    }
                }
            }

            @Override public void onError(Throwable e) {}
        });
    }

    private void logoutAndRestart(DialogInterface dialog, int which) {
        // Only a true result from logoutData restarts at SplashActivity and finishes this screen;
        // false or an error leaves the user here.
        AccountController.getInstance().logoutData(this).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Boolean result) {
                if(result) {
                    Intent splashIntent = new Intent(MainActivity.this, SplashActivity.class);
                    startActivity(splashIntent);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Runs on an RxJava io thread, scheduled from onPostCreate, and touches only SharedController
     * and the package manager, not views.
     */
    private void updateVersionInfo() {
        // Clears the first-launch flag and saves it the first time this runs.
        if (SharedController.getInstance().firstLaunch) {
            SharedController.getInstance().firstLaunch = false;
            SharedController.getInstance().save();
        }

        // Falls back to 0 when the package lookup fails.
        int currentVersion = 0;

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            currentVersion = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Only moves the stored version forward: e.g. stored 12 and installed 13 saves 13, while a
        // lower installed code leaves it alone.
        if (currentVersion > SharedController.getInstance().versionCode) {
            SharedController.getInstance().versionCode = currentVersion;
            SharedController.getInstance().save();
        }
    }

    private void logout() {
        // Confirmation dialog that can't be cancelled; only the positive button goes on to
        // logoutAndRestart.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Conferma");
        builder.setMessage("Sei sicuro di voler uscire ?");
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
            logoutAndRestart(dialog, which);
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void accept(@NonNull BusEvent event) {
        // Looks up the stored school up front; only the UPDATE_DRAWER key is acted on, and any
        // other key does nothing.
        School school = School.readSchool(SharedController.getInstance().currentSchool);

        switch (event.getKey()) {

            case "UPDATE_DRAWER": {
                // Role 1 sees sheet sending and classroom but not driving; every other role sees
                // the reverse.
                if (SharedController.getInstance().currentRole == 1) {
                    menu.findItem(R.id.nav_driving).setVisible(false);
                    menu.findItem(R.id.nav_send_sheet).setVisible(true);
                    menu.findItem(R.id.nav_classroom).setVisible(true);
                } else {
                    menu.findItem(R.id.nav_driving).setVisible(true);
                    menu.findItem(R.id.nav_send_sheet).setVisible(false);
                    menu.findItem(R.id.nav_classroom).setVisible(false);
                }

                // Only role 0 gets the student manager entries. Marketing also needs a school that
                // is gev and not smart, and magic link needs a non-empty stored link; a missing
                // school hides both.
                if (SharedController.getInstance().currentRole == 0) {
                    menu.findItem(R.id.nav_marketing_manager).setVisible(school != null && school.isGev() && !school.isSmart());
                    menu.findItem(R.id.nav_student_manager).setVisible(true);
                    menu.findItem(R.id.nav_student_manager_archived).setVisible(true);
                    menu.findItem(R.id.nav_magic_link).setVisible(school != null && school.getMagicLink() != null && !school.getMagicLink().isEmpty());
                } else {
                    menu.findItem(R.id.nav_marketing_manager).setVisible(false);
                    menu.findItem(R.id.nav_student_manager).setVisible(false);
                    menu.findItem(R.id.nav_student_manager_archived).setVisible(false);
                    menu.findItem(R.id.nav_magic_link).setVisible(false);
                }
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // super.onCreate has already set the layout and built the drawer, so mNavigationView
        // exists before the menu is inflated below.
        account = AccountController.getInstance().getCurrentUser();

        menu = setNavigationMenu(R.menu.menu_main);
        if (menu != null) {
            accept(new BusEvent("UPDATE_DRAWER", 0));//serve per sistemare la visibilità dei campi del menu
        }
        // The dashboard item starts checked to match the fragment placed next.
        mNavigationView.setCheckedItem(R.id.nav_dashboard);

        // With nothing shown yet, this sets mFragmentsNumber to back-stack size plus one, normally
        // 1.
        replaceFragment(DashBoardFragment.newInstance());

        compositeDisposable = new CompositeDisposable();
        // From here on, bus events reach accept.
        compositeDisposable.add(BusEventsController.get().subscribe(this));
        
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }

    @Override
    public void onItemSelectedDrawerClosed(MenuItem menuItem) {
        // Runs from the drawer's close callback with the item that was tapped before closing.
        BaseFragment fragment = null;
        Class<? extends SecondActivity> activityClass = null;

        switch (menuItem.getItemId()) {
            // Items without a case, such as the dashboard, do nothing; logout shows its dialog and
            // returns, and every other case sets a fragment and host activity for startFragment.
            default: return;

            case R.id.nav_classroom: {
                fragment = ClassroomFragment.newInstance();
                activityClass = ClassroomActivity.class;
                break;
            }

            case R.id.nav_student_manager: {
                // Both student entries use the same fragment and differ in the first flag: false
                // for the manager entry, true for the archived one.
                fragment = SearchStudentFragment.newInstance(false, true);
                activityClass = IntroActivity.class;
                break;
            }

            case R.id.nav_student_manager_archived: {
                fragment = SearchStudentFragment.newInstance(true, true);
                activityClass = IntroActivity.class;
                break;
            }

            case R.id.nav_driving: {
                // Role 2 opens a driving calendar for its own account id; other roles open
                // SearchInstructorDrivings.
                if (SharedController.getInstance().currentRole == 2) {
                    fragment = CalendarDrivingFragment.newInstance(account.getId(), "");
                }else{

                    fragment = SearchInstructorDrivings.newInstance();
                }
                activityClass = IntroActivity.class;
                break;
            }

            case R.id.nav_send_sheet: {
                fragment = CreateSheetMasterFragment.newInstance();
                activityClass = IntroActivity.class;
                break;
            }

            case R.id.nav_chat: {
                fragment = ChatMasterFragment.newInstance();
                activityClass = IntroActivity.class;
                break;
            }

            case R.id.nav_marketing_manager: {
                fragment = MarketingManagerFragment.newInstance();
                activityClass = IntroActivity.class;
                break;
            }

            case R.id.nav_school_color: {
                fragment = SchoolColorFragment.newInstance();
                activityClass = IntroActivity.class;
                break;
            }

            case R.id.nav_school_role: {
                fragment = SchoolRoleMasterFragment.newInstance();
                activityClass = IntroActivity.class;
                break;
            }

            case R.id.nav_changelog: {
                fragment = ChangelogFragment.newInstance();
                activityClass = IntroActivity.class;
                break;
            }

            case R.id.nav_magic_link: {
                fragment = MagicLinkFragment.newInstance();
                activityClass = IntroActivity.class;
                break;
            }

            case R.id.nav_info_gev: {
                fragment = InfoGevFragment.newInstance();
                activityClass = IntroActivity.class;
                break;
            }

            case R.id.nav_logout: {
                logout();
                return;
            }
        }

        startFragment(fragment, activityClass);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Fills the drawer header from the account read in onCreate; the header views exist only
        // when the layout has drawer_layout.
        RequestBuilder<Drawable> request = Glide.with(this).load(account.getImage());
        request.apply(GlideUtils.centerCrop());
        request.into(getImage());

        getName().setText(account.getName() + " " + account.getSurname());
        getEmail().setText(account.getEmail());

        // Version bookkeeping is handed to an io thread, off the main thread.
        Schedulers.io().scheduleDirect(this::updateVersionInfo);

        RetroAccountController.getUser(new Observer<Account>() {
            @Override public void onSubscribe(Disposable d) { }

            @Override
            public void onNext(Account account) {
            }

            @Override public void onError(Throwable e) { }

            @Override public void onComplete() { }
        });

        // Runs last, after the header is set, and may open MagicLinkFragment in IntroActivity.
        checkMagicLink();
    }

    @Override
    protected void setContentView() {
        // Inflates the drawer layout, whose ids BaseActivity and NavigationDrawerActivity then
        // look up.
        setContentView(R.layout.activity_navigation_drawer);
    }

}
