/*
 * Binds the content area inside the app bar: three FrameLayouts looked up once from an already
 * inflated view passed to bind.
 */
package com.pelralio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelralio.R;

/** Binding of layout/content_main: the radio panel, the centre panel and the footer banner. */
public final class ContentMainBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout frameContainerTopo;
    public final FrameLayout frameContainerCentro;
    public final FrameLayout containerBannerRodape;

    private ContentMainBinding(LinearLayout root, FrameLayout frameContainerTopo, FrameLayout frameContainerCentro, FrameLayout containerBannerRodape) {
        this.root = root;
        this.frameContainerTopo = frameContainerTopo;
        this.frameContainerCentro = frameContainerCentro;
        this.containerBannerRodape = containerBannerRodape;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ContentMainBinding bind(View view) {
        // The ids here are snake case (frame_container_topo, container_banner_rodape) while the
        // fields are camel case, so a renamed id must be renamed here as well. The root must be a
        // LinearLayout, and an id with no view gives a null field.
        return new ContentMainBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.frame_container_topo),
                ViewBindings.findChildViewById(view, R.id.frame_container_centro),
                ViewBindings.findChildViewById(view, R.id.container_banner_rodape));
    }
}
