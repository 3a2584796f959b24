package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelralio.R;

/** View binding for res/layout/dialog_jogo_result_new.xml (the quiz result dialog). */
public final class DialogJogoResultNewBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btnConfirmar;
    public final Button btnFechar;
    public final ImageView imageViewTrofeu;
    public final Button recuperarVidasFinalJogo;
    public final TextView score;
    public final TextView textView;
    public final TextView textView13;
    public final TextView textView8;
    public final TextView vidasRestantes;

    public DialogJogoResultNewBinding(LinearLayout root, Button btnConfirmar, Button btnFechar,
                                      ImageView imageViewTrofeu, Button recuperarVidasFinalJogo,
                                      TextView score, TextView textView, TextView textView13,
                                      TextView textView8, TextView vidasRestantes) {
        this.root = root;
        this.btnConfirmar = btnConfirmar;
        this.btnFechar = btnFechar;
        this.imageViewTrofeu = imageViewTrofeu;
        this.recuperarVidasFinalJogo = recuperarVidasFinalJogo;
        this.score = score;
        this.textView = textView;
        this.textView13 = textView13;
        this.textView8 = textView8;
        this.vidasRestantes = vidasRestantes;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogJogoResultNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.dialog_jogo_result_new, parent, attachToParent));
    }

    public static DialogJogoResultNewBinding bind(View view) {
        return new DialogJogoResultNewBinding((LinearLayout) view, view.findViewById(R.id.btn_confirmar),
                view.findViewById(R.id.btnFechar), view.findViewById(R.id.imageViewTrofeu),
                view.findViewById(R.id.recuperarVidasFinalJogo), view.findViewById(R.id.score),
                view.findViewById(R.id.textView), view.findViewById(R.id.textView13),
                view.findViewById(R.id.textView8), view.findViewById(R.id.vidasRestantes));
    }
}
