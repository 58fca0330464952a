package com.evnorio.autoscuolaguidaevai.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * Hosts the fragment named by the FRAGMENT_NAME extra, with the intent's extras as its arguments.
 * Started through BaseActivity.startFragment and BaseFragment.startFragmentForResult.
 */
public class SecondActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_second);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHomeButtonEnabled(true);
        setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // After a recreation the fragment manager restores the hosted fragment itself.
        if (savedInstanceState == null) {
            String fragmentName = getIntent().getStringExtra(INTENT_FRAGMENT_NAME);
            replaceFragment(Fragment.instantiate(this, fragmentName, getIntent().getExtras()));
        }
    }
}
