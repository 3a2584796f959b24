/*
 * Groups the home screen's views: a LinearLayout root, eight CardView tiles and an ImageView for
 * each tile's picture. There is no inflate or bind method, so whoever builds it must already have
 * found every view and must pass them in constructor order. getRoot returns the root handed in.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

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

    /**
     * Arguments are stored exactly as given. The eight cards come first and the eight images after
     * them, so swapping two arguments of the same type still compiles but binds the wrong view to
     * a field.
     */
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

    /**
     * Satisfies ViewBinding by returning the LinearLayout given at construction, with the return
     * type narrowed from View.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
