/*
 * Binds an app bar view that has already been inflated as part of activity_main, without inflating
 * anything itself. It finds the toolbar and hands the contentmain include on to
 * ContentMainBinding.
 */
package com.pelralio.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelralio.R;

/** Binding of layout/app_bar_main: the toolbar and the included content_main. */
public final class AppBarMainBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final Toolbar toolbar;
    public final ContentMainBinding contentmain;

    private AppBarMainBinding(CoordinatorLayout root, Toolbar toolbar, ContentMainBinding contentmain) {
        this.root = root;
        this.toolbar = toolbar;
        this.contentmain = contentmain;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static AppBarMainBinding bind(View view) {
        // view must be a CoordinatorLayout; the contentmain include is bound in the same call, so
        // bind yields the whole nested binding.
        return new AppBarMainBinding((CoordinatorLayout) view,
                ViewBindings.findChildViewById(view, R.id.toolbar),
                ContentMainBinding.bind(ViewBindings.findChildViewById(view, R.id.contentmain)));
    }
}
