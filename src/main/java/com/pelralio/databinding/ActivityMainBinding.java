/*
 * Binds the main layout's drawer and navigation view, and through AppBarMainBinding and
 * ContentMainBinding the included app bar and content. One inflate call thus yields a tree of
 * bindings down to the content frames.
 */
package com.pelralio.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.pelralio.R;

/** Binding of layout/activity_main: the drawer, its navigation view and the included app bar. */
public final class ActivityMainBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;
    public final AppBarMainBinding appBarMain;
    public final NavigationView navView;

    private ActivityMainBinding(DrawerLayout drawerLayout, AppBarMainBinding appBarMain, NavigationView navView) {
        this.drawerLayout = drawerLayout;
        this.appBarMain = appBarMain;
        this.navView = navView;
    }

    @Override
    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_main, null, false);
        // The root must be a DrawerLayout. The include with id appBarMain goes to
        // AppBarMainBinding.bind, which binds its own children in turn.
        return new ActivityMainBinding((DrawerLayout) view,
                AppBarMainBinding.bind(ViewBindings.findChildViewById(view, R.id.appBarMain)),
                ViewBindings.findChildViewById(view, R.id.nav_view));
    }
}
