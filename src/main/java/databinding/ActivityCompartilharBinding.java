/*
 * Holds direct references to the views of the verse share editor layout, looked up once so callers
 * do not repeat findViewById. inflate builds the view tree without a parent and passes it to the
 * private constructor, which casts the root to LinearLayout and fetches each child by id. getRoot
 * hands that same root back to whoever shows the screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelralio.R;

/**
 * Binding of layout activity_compartilhar (the verse share editor).
 */
public final class ActivityCompartilharBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backgroundImage;
    public final TextView mainText;
    public final ImageView imgFundo1;
    public final ImageView imgFundo2;
    public final ImageView imgFundo3;
    public final ImageView imgFundo4;
    public final Button btnTextoBaixo;
    public final Button btnTextoCentro;
    public final Button btnTextoTopo;
    public final Button btnEstiloPadrao;
    public final Button btnCor;
    public final Button btnCompartilhar;
    public final Button btnEstilo;
    public final Button btnFechar;

    /**
     * The cast requires the layout's top element to be a LinearLayout, or it throws
     * ClassCastException. findViewById returns null for an id absent from the tree, so any field
     * can be null if the layout lacks that id.
     */
    private ActivityCompartilharBinding(View view) {
        root = (LinearLayout) view;
        backgroundImage = view.findViewById(R.id.backgroundImage);
        mainText = view.findViewById(R.id.mainText);
        imgFundo1 = view.findViewById(R.id.imgFundo1);
        imgFundo2 = view.findViewById(R.id.imgFundo2);
        imgFundo3 = view.findViewById(R.id.imgFundo3);
        imgFundo4 = view.findViewById(R.id.imgFundo4);
        btnTextoBaixo = view.findViewById(R.id.btnTextoBaixo);
        btnTextoCentro = view.findViewById(R.id.btnTextoCentro);
        btnTextoTopo = view.findViewById(R.id.btnTextoTopo);
        btnEstiloPadrao = view.findViewById(R.id.btnEstiloPadrao);
        btnCor = view.findViewById(R.id.btnCor);
        btnCompartilhar = view.findViewById(R.id.btnCompartilhar);
        btnEstilo = view.findViewById(R.id.btnEstilo);
        btnFechar = view.findViewById(R.id.btnFechar);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the root gets no layout params from
     * a container and stays detached until the caller adds it somewhere.
     */
    public static ActivityCompartilharBinding inflate(LayoutInflater inflater) {
        return new ActivityCompartilharBinding(inflater.inflate(R.layout.activity_compartilhar, null, false));
    }
}
