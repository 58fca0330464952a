/*
 * Base class for the app's activities: a subclass supplies its layout through setContentView(),
 * and onCreate then finds the root view, app bar, toolbars and fragment manager that the helpers
 * below rely on. Fragments go into the content_main container, and mFragmentsNumber counts how
 * many are stacked so back presses can pop them. A stack of Runnables lets callers register
 * back-key handlers that run newest first, before normal back handling. The startFragment methods
 * open a SecondActivity subclass, passing the fragment's arguments and class name as extras.
 */
package com.evnorio.autoscuolaguidaevai.activities;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NavUtils;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.evnorio.autoscuolaguidaevai.R;

import java.util.Stack;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Extra key whose int value startActivity copies from this activity's own launching intent to
     * the outgoing one, then removes here so it is forwarded only once.
     */
    public static final String NAVIGATION_INTENT = "NAVIGATION_INTENT";
    /**
     * Extra key under which the startFragment methods store the fragment's fully qualified class
     * name.
     */
    public static final String INTENT_FRAGMENT_NAME = "FRAGMENT_NAME";

    /**
     * Set in onCreate; every fragment and back-stack helper below needs onCreate to have run
     * first.
     */
    protected FragmentManager mFragmentManager = null;
    protected AppBarLayout mAppBarLayout = null;
    protected Toolbar mToolbar = null;
    protected FrameLayout mBottomToolbar = null;
    /**
     * First child of android.R.id.content, which is the root of the layout set in
     * setContentView(); Snackbars anchor to it, so it must be non-null for them.
     */
    protected View mView = null;

    /**
     * Count of fragments shown in content_main: replaceFragment resets it to back-stack size plus
     * one, addFragment increments it and onBackPressed decrements it on each pop. Zero means no
     * fragment has been placed yet.
     */
    protected int mFragmentsNumber = 0;

    protected boolean mIsHomeButtonEnabled = false;
    protected boolean mIsDisplayHomeAsUpEnabled = false;

    /**
     * Back-key handlers pushed by callers; onKeyDown removes and runs the top one on each back
     * press, and onDestroy empties it.
     */
    private Stack<Runnable> runnableStack;

    /**
     * When true, onKeyDown swallows the back key before the Runnable stack or default handling is
     * reached.
     */
    private boolean lockBackPress = false;

    /*
        BACKGROUND
     */

    private void parseNavigationIntent(Intent intent) {
        // Reads this activity's launching intent, not the argument; if it carries
        // NAVIGATION_INTENT, the int is copied to the outgoing intent and removed here so a later
        // startActivity does not copy it again.
        Bundle bundle = getIntent().getExtras();

        if ((bundle != null) && (bundle.containsKey(NAVIGATION_INTENT))) {
            intent.putExtra(NAVIGATION_INTENT, bundle.getInt(NAVIGATION_INTENT));

            getIntent().removeExtra(NAVIGATION_INTENT);
        }
    }

    /**
     * Subclasses call setContentView with their layout here; onCreate calls it before any view
     * lookup, so the layout must contain the ids looked up there for those fields to be non-null.
     */
    protected abstract void setContentView();

    /*
        PUBLIC
     */

    public Snackbar buildSnackbar(@StringRes int resId) {
        // Both overloads build a long Snackbar on mView without showing it, so callers can add
        // actions before show().
        return Snackbar.make(mView, resId, Snackbar.LENGTH_LONG);
    }

    public Snackbar buildSnackbar(String message) {
        return Snackbar.make(mView, message, Snackbar.LENGTH_LONG);
    }

    public void addFragment(Fragment fragment) {
        // With no fragment yet, this falls back to replaceFragment, so the first fragment is not
        // put on the back stack. Later fragments are added over the existing ones and tagged with
        // their class name on the back stack, e.g. a count of 1 becomes 2 and one back press
        // returns to the first.
        if(mFragmentsNumber != 0) {
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.content_main, fragment);
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
            fragmentTransaction.commit();

            mFragmentsNumber++;
        } else {
            replaceFragment(fragment);
        }
    }

    public AppBarLayout getAppBarLayout() { return mAppBarLayout; }

    public int getBackStackCount() {
        return mFragmentManager.getBackStackEntryCount();
    }

    public int getFragmentsNumber() { return mFragmentsNumber; }

    public Toolbar getToolbar() { return mToolbar; }

    public View getView() { return mView; }

    public FrameLayout getmBottomToolbar() {return mBottomToolbar;}

    public boolean isDisplayHomeAsUpEnabled() {
        return mIsDisplayHomeAsUpEnabled;
    }

    public boolean isHomeButtonEnabled() {
        return mIsHomeButtonEnabled;
    }

    public void lockBackPress(boolean lock) { lockBackPress = lock; }

    @Override
    public void onBackPressed() {
        // Pops one fragment while any is on the back stack, keeping mFragmentsNumber in step; with
        // an empty back stack the default behaviour finishes the activity.
        if(getBackStackCount() > 0) {
            mFragmentManager.popBackStack();
            mFragmentsNumber--;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which find views only once the subclass's
        // layout is set.
        setContentView();

        View content = findViewById(android.R.id.content);
        if(content != null) {
            // android.R.id.content is a ViewGroup whose first child is the inflated layout root.
            mView = ((ViewGroup) content).getChildAt(0);
        }

        mAppBarLayout = findViewById(R.id.app_bar_layout);
        mToolbar = findViewById(R.id.toolbar);
        mBottomToolbar = findViewById(R.id.bottom_toolbar);
        if(mToolbar != null) {
            // The toolbar becomes the action bar only when the layout has one.
            setSupportActionBar(mToolbar);
        }

        mFragmentManager = getSupportFragmentManager();
        // Created here, so push, peek, pop and onKeyDown all rely on onCreate having run.
        runnableStack = new Stack<>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        runnableStack.clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press is consumed, without calling onBackPressed, when locked or when a
        // handler is pushed; e.g. with two handlers pushed, two presses run them newest first and
        // the third press reaches default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(lockBackPress) return true;

            if(runnableStack.size() > 0) {
                runnableStack.pop().run();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // Up goes to the parent activity declared for this one, rebuilding the parent
                // stack when this activity runs in another task; with no parent declared,
                // navigateUpFromSameTask is tried, and any exception on this path falls back to
                // onBackPressed.
                try {
                    Intent upIntent = NavUtils.getParentActivityIntent(this);
                    if (upIntent != null) {
                        if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                            // This activity is NOT part of this app's task, so create a new task
                            // when navigating up, with a synthesized back stack.
                            TaskStackBuilder.create(this)
                                    // Add all of this activity's parents to the back stack
                                    .addNextIntentWithParentStack(upIntent)
                                    // Navigate up to the closest parent
                                    .startActivities();
                        } else {
                            // This activity is part of this app's task, so simply
                            // navigate up to the logical parent activity.
                            NavUtils.navigateUpTo(this, upIntent);
                        }
                    } else
                        NavUtils.navigateUpFromSameTask(this);
                } catch (Exception e){
                    onBackPressed();
                }
                // Returns true in every outcome, so the home item always counts as handled.
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns the newest handler without removing it; java.util.Stack throws EmptyStackException
     * when none is pushed.
     */
    public Runnable peek() {
        return runnableStack.peek();
    }

    /**
     * Removes the newest handler and runs it; the stack must be non-empty.
     */
    public void pop() {
        runnableStack.pop().run();
    }

    public void push(Runnable lambda) {
        runnableStack.push(lambda);
    }

    public void replaceFragment(Fragment fragment) {
        // The count becomes the fragments left on the back stack plus the one now filling the
        // container, e.g. 2 back-stack entries give 3. The replace itself is not added to the back
        // stack, so back does not undo it.
        mFragmentsNumber = getBackStackCount() + 1;
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_main, fragment);
        fragmentTransaction.commit();
    }

    public void setDisplayHomeAsUpEnabled(boolean isDisplayHomeAsUpEnabled) {
        this.mIsDisplayHomeAsUpEnabled = isDisplayHomeAsUpEnabled;
    }

    public void setHomeButtonEnabled(boolean isHomeButtonEnabled) {
        this.mIsHomeButtonEnabled = isHomeButtonEnabled;
    }

    public void showAlertDialog(int title, int message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        // Not cancelable, so the OK button, which only dismisses, is the way to close it.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    public void showAlertDialog(int title, int message, int style) {
        // Same as the overload above, but themed with the given style resource.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, style);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    public void showDialog(Dialog dialog) {
        // Ties the dialog to this activity and, unlike the alert dialogs above, lets the back key
        // cancel it.
        dialog.setOwnerActivity(this);
        dialog.setCancelable(true);
        dialog.show();
    }

    public void showSnackbar(@StringRes int resId) {
        buildSnackbar(resId).show();
    }

    public void showSnackbar(String message) {
        buildSnackbar(message).show();
    }

    public void showToastLong(@StringRes int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
    }

    public void showToastLong(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showToastShort(@StringRes int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showToastShort(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startActivity(Intent intent) {
        // Calls to this single-argument overload, such as from the first startFragment, forward
        // any NAVIGATION_INTENT extra before starting.
        parseNavigationIntent(intent);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(intent);
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel");
        builder.setContentIntent(resultPendingIntent);

        super.startActivity(intent);
    }

    public void startFragment(Fragment fragment, Class<? extends SecondActivity> activityClass) {
        // The fragment instance supplies only its arguments and class name; its arguments become
        // extras next to INTENT_FRAGMENT_NAME, so an argument stored under FRAGMENT_NAME is
        // overwritten.
        Bundle args = fragment.getArguments();

        Intent intent = new Intent(this, activityClass);
        if (args != null) intent.putExtras(args);
        intent.putExtra(INTENT_FRAGMENT_NAME, fragment.getClass().getName());

        startActivity(intent);
    }

    /**
     * Passes activity options, such as transitions, as a Bundle through the two-argument
     * startActivity, so NAVIGATION_INTENT is not forwarded on this path.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void startFragment(Fragment fragment, Class<? extends SecondActivity> activityClass, ActivityOptionsCompat options) {
        Bundle args = fragment.getArguments();

        Intent intent = new Intent(this, activityClass);
        if (args != null) intent.putExtras(args);
        intent.putExtra(INTENT_FRAGMENT_NAME, fragment.getClass().getName());

        startActivity(intent, options.toBundle());
    }

    /**
     * Same extras as startFragment, but the started activity's result comes back to
     * onActivityResult under requestCode.
     */
    public void startFragmentForResult(Fragment fragment, Class<? extends SecondActivity> activityClass, int requestCode) {
        Bundle args = fragment.getArguments();

        Intent intent = new Intent(this, activityClass);
        if (args != null) intent.putExtras(args);

        intent.putExtra(INTENT_FRAGMENT_NAME, fragment.getClass().getName());

        startActivityForResult(intent, requestCode);
    }

    /**
     * Combines the result request with activity options passed as a Bundle.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void startFragmentForResult(Fragment fragment, Class<? extends SecondActivity> activityClass, int requestCode, ActivityOptionsCompat options) {
        Bundle args = fragment.getArguments();

        Intent intent = new Intent(this, activityClass);
        if (args != null) intent.putExtras(args);
        intent.putExtra(INTENT_FRAGMENT_NAME, fragment.getClass().getName());

        startActivityForResult(intent, requestCode, options.toBundle());
    }

}
