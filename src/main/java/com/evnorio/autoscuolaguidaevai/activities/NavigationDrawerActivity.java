/*
 * Adds a navigation drawer on top of BaseActivity: onCreate wires the drawer to the toolbar with a
 * toggle, and tapping a menu item only records it and closes the drawer. When the close callback
 * fires, the recorded item goes to the subclass's onItemSelectedDrawerClosed and is cleared, so
 * each choice is handled once. The header's image and two text views are exposed to subclasses.
 * The back key closes an open drawer before any fragment is popped.
 */
package com.evnorio.autoscuolaguidaevai.activities;

import android.os.Bundle;
import android.support.annotation.MenuRes;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public abstract class NavigationDrawerActivity extends BaseActivity {

    private DrawerLayout mDrawerLayout;
    private Header mHeader;
    protected NavigationView mNavigationView;
    protected ActionBarDrawerToggle mDrawerToggle;

    /**
     * Item tapped while the drawer was open, waiting for the close callback; null when none is
     * pending.
     */
    private MenuItem menuItem;

    /**
     * Views of the drawer's first header view; it is built only when the layout has a drawer, and
     * the getters below depend on that.
     */
    private class Header {

        ImageView image;
        TextView name;
        TextView email;

        Header(View view) {
            image = view.findViewById(R.id.drawer_upper_icon);
            name = view.findViewById(R.id.drawer_main_text);
            email = view.findViewById(R.id.drawer_sub_text);
        }

    }

    /*
        PRIVATE
     */

    public abstract void onItemSelectedDrawerClosed(MenuItem menuItem);

    /**
     * Returning true marks the tapped item as selected; the action itself waits for the drawer to
     * close.
     */
    private boolean onMenuItemChosen(MenuItem menuItem) {
        this.menuItem = menuItem;

        mDrawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /*
        PROTECTED
     */

    protected TextView getEmail() { return mHeader.email; }

    protected ImageView getImage() { return mHeader.image; }

    protected TextView getName() { return mHeader.name; }

    /**
     * Adds the menu resource to the navigation view and returns its Menu for later visibility
     * changes; mNavigationView must have been found in onCreate.
     */
    protected Menu setNavigationMenu(@MenuRes int menuId) {
        mNavigationView.inflateMenu(menuId);
        return mNavigationView.getMenu();
    }

    /*
        PUBLIC
     */

    public ActionBarDrawerToggle getmDrawerToggle() {
        return mDrawerToggle;
    }

    @Override
    public void onBackPressed() {
        // When the drawer is closed or missing, BaseActivity pops a fragment or finishes.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity's onCreate sets the layout and mToolbar, which the toggle below needs.
        super.onCreate(savedInstanceState);

        mDrawerLayout = findViewById(R.id.drawer_layout);

        mNavigationView = findViewById(R.id.nav_view);

        if (mDrawerLayout != null) {
            mDrawerToggle = new ActionBarDrawerToggle(
                    this,
                    mDrawerLayout,
                    mToolbar,
                    R.string.navigation_drawer_open,
                    R.string.navigation_drawer_close
            );
            mDrawerLayout.addDrawerListener(mDrawerToggle);
            // Makes the toolbar icon match the drawer's current open or closed state.
            mDrawerToggle.syncState();

            mNavigationView.setNavigationItemSelectedListener(this::onMenuItemChosen);

            // Runs the pending menu selection once the drawer has closed
            mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerClosed(View drawerView) {
                    // Closing the drawer without a pick, e.g. by swiping, leaves menuItem null, so
                    // nothing runs.
                    if (menuItem != null) {
                        onItemSelectedDrawerClosed(menuItem);
                        menuItem = null;
                    }
                }

                @Override
                public void onDrawerOpened(View drawerView) {}

                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {}

                @Override
                public void onDrawerStateChanged(int newState) {}
            });

            mHeader = new Header(mNavigationView.getHeaderView(0));
        }
    }


}
