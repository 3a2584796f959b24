package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelralio.R;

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

    public static AnnotationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_anotacao_list, parent, attachToParent));
    }

    public static AnnotationBinding bind(View view) {
        EditText editPesquisar = ViewBindings.findChildViewById(view, R.id.editPesquisar);
        Button imgBtnPesquisar = ViewBindings.findChildViewById(view, R.id.imgBtnPesquisar);
        RecyclerView list = ViewBindings.findChildViewById(view, R.id.list);
        if (editPesquisar == null || imgBtnPesquisar == null || list == null) {
            throw new NullPointerException("Missing required view in fragment_anotacao_list");
        }
        CoordinatorLayout layout = (CoordinatorLayout) view;
        return new AnnotationBinding(layout, layout, editPesquisar, imgBtnPesquisar, list);
    }
}
