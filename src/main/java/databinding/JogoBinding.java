/*
 * Holds the quiz screen's views: the scrolling root, the question text, three answer buttons, the
 * skip, correct, report and share buttons, the lives text and icon, the timer message text, a mute
 * icon, the reward-button area and a banner container. There is no inflate method, so the caller
 * must look up every view and pass it in. CountdownMessageRunnable writes its countdown messages
 * into txtMensagemTempo.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for res/layout/jogo.xml (the quiz screen). */
public final class JogoBinding implements ViewBinding {
    public final ScrollView root;
    public final LinearLayout layoutBotaoPremiado;
    public final Button btnCompartilhar;
    public final Button btnCorrigirQuestao;
    public final Button btnPularQuestao;
    public final Button btnReportar;
    public final Button btnResposta1;
    public final Button btnResposta2;
    public final Button btnResposta3;
    public final FrameLayout containerBannerRodapeBusca;
    /**
     * This CoordinatorLayout is kept apart from root, the ScrollView that getRoot returns. It is
     * filled from the constructor parameter coordinatorLayout.
     */
    public final CoordinatorLayout rootLayout;
    public final Button imgViewPremiado;
    public final ImageView silenciarMusica;
    public final TextView txtMensagemTempo;
    /**
     * Filled from the parameter txtPergunta, so the field name and the parameter name differ.
     */
    public final TextView questionText;
    public final TextView txtVidaAtual;
    public final ImageView vida1;

    /**
     * Parameters are stored in the order given. Many share a type (seven Buttons, two ImageViews,
     * two TextViews), so a swapped argument compiles but binds the wrong view.
     */
    public JogoBinding(ScrollView root, LinearLayout layoutBotaoPremiado, Button btnCompartilhar,
                       Button btnCorrigirQuestao, Button btnPularQuestao, Button btnReportar,
                       Button btnResposta1, Button btnResposta2, Button btnResposta3,
                       FrameLayout containerBannerRodapeBusca, CoordinatorLayout coordinatorLayout,
                       Button imgViewPremiado, ImageView silenciarMusica, TextView txtMensagemTempo,
                       TextView txtPergunta, TextView txtVidaAtual, ImageView vida1) {
        this.root = root;
        this.layoutBotaoPremiado = layoutBotaoPremiado;
        this.btnCompartilhar = btnCompartilhar;
        this.btnCorrigirQuestao = btnCorrigirQuestao;
        this.btnPularQuestao = btnPularQuestao;
        this.btnReportar = btnReportar;
        this.btnResposta1 = btnResposta1;
        this.btnResposta2 = btnResposta2;
        this.btnResposta3 = btnResposta3;
        this.containerBannerRodapeBusca = containerBannerRodapeBusca;
        this.rootLayout = coordinatorLayout;
        this.imgViewPremiado = imgViewPremiado;
        this.silenciarMusica = silenciarMusica;
        this.txtMensagemTempo = txtMensagemTempo;
        this.questionText = txtPergunta;
        this.txtVidaAtual = txtVidaAtual;
        this.vida1 = vida1;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
