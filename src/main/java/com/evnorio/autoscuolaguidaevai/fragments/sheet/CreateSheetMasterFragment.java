/*
 * Hosts the sheet-creation wizard as a slider of five pages, with swiping turned off, an orange
 * navigation bar and a close icon in the toolbar. The string constants are the bundle keys the
 * pages use to pass choices from one page to the next, as CustomSheetFragment reads and writes
 * them. On view creation it pushes onto the activity a Runnable that opens a confirmation dialog.
 * The toolbar navigation button calls activity.pop() instead. Confirming the dialog finishes the
 * whole activity.
 */
package com.evnorio.autoscuolaguidaevai.fragments.sheet;

import android.support.v4.content.ContextCompat;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.fragments.SliderViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class CreateSheetMasterFragment
        extends SliderViewPagerFragment {

    public final String TAG = CreateSheetMasterFragment.class.getSimpleName();

    // KEYS

    public static final int SHEET_TYPE_ALL  = 0;
    public static final int SHEET_TYPE_FOR_TOPIC = 1;

    public static String LICENSE_TYPE  = "LICENSE_TYPE";
    public static String CALENDAR      = "CALENDAR";
    public static String DIFFICULT     = "DIFFICULT";
    public static String CUSTOM_DIFFICULT = "CUSTOM_DIFFICULT";
    public static String NUMBER_QUIZ   = "NUMBER_QUIZ";
    public static String NUMBER_ERROR  = "NUMBER_ERROR";
    public static String DURATION      = "DURATION";
    public static String TOPICS        = "TOPICS";
    public static String CUSTOM_SHEET  = "CUSTOM_SHEET";
    public static String LICENSE_GROUP = "LICENSE_GROUP";
    public static String USERS         = "USERS";

    /**
     * Built once in onCreate and kept in a field, so every push, both here and after each dialog
     * dismissal, hands the activity the same Runnable instance.
     */
    private Runnable actionExit;

    public static CreateSheetMasterFragment newInstance() {

        Bundle args = new Bundle();

        CreateSheetMasterFragment fragment = new CreateSheetMasterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionExit = this::exit;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(activity.getSupportActionBar() != null)
            activity.getSupportActionBar ().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);

        activity.getToolbar().setNavigationOnClickListener(this::goBack);
        activity.setTitle(R.string.create_sheet);

        mBinding.sliderNavigationBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.orange50));
        // Turns off paging on the view pager, so the user cannot swipe between pages.
        getViewPager().setPagingEnabled(false);
        showIndicator(true);
        activity.push(actionExit);

        AnalyticsController.getInstance().sendScreen(TAG);
    }

    @Override
    protected List<PageFragment> setupFragmentPages() {
        // List order is the wizard order: index 0 is shown first, and CustomSheetFragment, the
        // page that generates and sends the sheet, comes last.
        List<PageFragment> pages = new ArrayList<>();
        pages.add(LicenseTypeGroupFragment.newInstance());
        pages.add(LicenseTypeFragment.newInstance());
        pages.add(ExpirateStudentSheetFragment.newInstance());
        pages.add(SearchStudentSheetFragment.newInstance());
        pages.add(CustomSheetFragment.newInstance());
        return pages;
    }

    @Override
    protected void onCurrentPage(int index) {

    }

    private void goBack(View view) { activity.pop(); }

    private void exit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Conferma");
        builder.setMessage("Sei sicuro di voler annullare la creazione della scheda ?\n" +
                "Eventuali progressi verrano persi.");
        builder.setPositiveButton("SI",(dialog, which) -> {
            activity.finish();
        });

        builder.setNegativeButton("NO",(dialog, which) -> {
            dialog.dismiss();
        });

        // Runs on any dismissal, including after either button, so the exit action is pushed again
        // each time the dialog closes.
        builder.setOnDismissListener(dialog -> {
            activity.push(actionExit);
        });

        // Back presses and outside touches cannot close the dialog, so it ends only through one of
        // its two buttons.
        builder.setCancelable(false);
        builder.show();
    }
}
