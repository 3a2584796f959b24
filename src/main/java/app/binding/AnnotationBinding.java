/*
 * Holds the views of the notes-list layout as typed fields, and getRoot returns the root
 * CoordinatorLayout that the binding was built with.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_anotacao_list (the notes list). The root is also the coordinator the
 * search snackbar is shown in.
 */
public final class AnnotationBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout coordinatorLayout;
    public final EditText editPesquisar;
    public final Button imgBtnPesquisar;
    public final RecyclerView list;

    /**
     * Stores each view exactly as passed, with no null or identity checks; the class does no
     * inflation or lookup of its own.
     */
    public AnnotationBinding(CoordinatorLayout root, CoordinatorLayout coordinatorLayout, EditText editPesquisar,
                             Button imgBtnPesquisar, RecyclerView list) {
        this.root = root;
        this.coordinatorLayout = coordinatorLayout;
        this.editPesquisar = editPesquisar;
        this.imgBtnPesquisar = imgBtnPesquisar;
        this.list = list;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
