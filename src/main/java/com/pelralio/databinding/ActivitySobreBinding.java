/*
 * Holds the about screen's root and its e-mail button, both found once when inflate builds the
 * layout.
 */
package com.pelralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelralio.R;

/** Binding of layout/activity_sobre: the about screen and its e-mail button. */
public final class ActivitySobreBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btnEmail;

    private ActivitySobreBinding(LinearLayout root, Button btnEmail) {
        this.root = root;
        this.btnEmail = btnEmail;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivitySobreBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_sobre, null, false);
        // The root must be a LinearLayout; btnEmail is null if no child has that id.
        return new ActivitySobreBinding((LinearLayout) view, ViewBindings.findChildViewById(view, R.id.btnEmail));
    }
}
