package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelralio.R;

/**
 * Binding of layout/fragment_main_teste, the home screen (FragmentCentro): eight cards and their
 * images.
 */
public final class FragmentMainTesteBinding implements ViewBinding {
    public final LinearLayout root;
    public final CardView btnAssinatura;
    public final CardView btnLeituraBiblia;
    public final CardView btnQuiz;
    public final CardView btnTemas;
    public final CardView cardDevocional;
    public final CardView cardProdutos;
    public final CardView cardRadio;
    public final CardView cardSite;
    public final ImageView imagemAssinaturaCard;
    public final ImageView imagemBibliaCard;
    public final ImageView imagemDevocionalCard;
    public final ImageView imagemProdutosCard;
    public final ImageView imagemQuizCard;
    public final ImageView imagemRadioCard;
    public final ImageView imagemSiteCard;
    public final ImageView imagemTemasCard;

    public FragmentMainTesteBinding(LinearLayout root, CardView btnAssinatura, CardView btnLeituraBiblia, CardView btnQuiz, CardView btnTemas, CardView cardDevocional, CardView cardProdutos, CardView cardRadio, CardView cardSite,
            ImageView imagemAssinaturaCard, ImageView imagemBibliaCard, ImageView imagemDevocionalCard, ImageView imagemProdutosCard, ImageView imagemQuizCard, ImageView imagemRadioCard, ImageView imagemSiteCard, ImageView imagemTemasCard) {
        this.root = root;
        this.btnAssinatura = btnAssinatura;
        this.btnLeituraBiblia = btnLeituraBiblia;
        this.btnQuiz = btnQuiz;
        this.btnTemas = btnTemas;
        this.cardDevocional = cardDevocional;
        this.cardProdutos = cardProdutos;
        this.cardRadio = cardRadio;
        this.cardSite = cardSite;
        this.imagemAssinaturaCard = imagemAssinaturaCard;
        this.imagemBibliaCard = imagemBibliaCard;
        this.imagemDevocionalCard = imagemDevocionalCard;
        this.imagemProdutosCard = imagemProdutosCard;
        this.imagemQuizCard = imagemQuizCard;
        this.imagemRadioCard = imagemRadioCard;
        this.imagemSiteCard = imagemSiteCard;
        this.imagemTemasCard = imagemTemasCard;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentMainTesteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_main_teste, parent, attachToParent));
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static FragmentMainTesteBinding bind(View view) {
        int[] ids = {
                R.id.btnAssinatura,
                R.id.btnLeituraBiblia,
                R.id.btnQuiz,
                R.id.btnTemas,
                R.id.cardDevocional,
                R.id.cardProdutos,
                R.id.cardRadio,
                R.id.cardSite,
                R.id.imagemAssinaturaCard,
                R.id.imagemBibliaCard,
                R.id.imagemDevocionalCard,
                R.id.imagemProdutosCard,
                R.id.imagemQuizCard,
                R.id.imagemRadioCard,
                R.id.imagemSiteCard,
                R.id.imagemTemasCard
        };
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentMainTesteBinding((LinearLayout) view, (CardView) views[0], (CardView) views[1], (CardView) views[2], (CardView) views[3], (CardView) views[4], (CardView) views[5], (CardView) views[6], (CardView) views[7],
                (ImageView) views[8], (ImageView) views[9], (ImageView) views[10], (ImageView) views[11], (ImageView) views[12], (ImageView) views[13], (ImageView) views[14], (ImageView) views[15]);
    }
}
