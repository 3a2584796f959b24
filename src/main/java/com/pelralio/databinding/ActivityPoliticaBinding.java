/*
 * Holds the policy screen's root, web view and progress indicator; inflate builds the layout and
 * looks up both children once.
 */
package com.pelralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.pelralio.R;

/** Binding of layout/activity_politica: the policy page and its loading indicator. */
public final class ActivityPoliticaBinding implements ViewBinding {
    public final FrameLayout root;
    public final WebView webView;
    public final CircularProgressBar progressBar;

    private ActivityPoliticaBinding(FrameLayout root, WebView webView, CircularProgressBar progressBar) {
        this.root = root;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityPoliticaBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_politica, null, false);
        // The root must be a FrameLayout or the cast fails. A missing webView or progressBar id
        // gives a null field, while a view of another class fails when passed to the constructor.
        return new ActivityPoliticaBinding((FrameLayout) view,
                ViewBindings.findChildViewById(view, R.id.webView),
                ViewBindings.findChildViewById(view, R.id.progressBar));
    }
}
