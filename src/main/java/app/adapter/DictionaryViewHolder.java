/*
 * Finds and keeps the views of one dictionary row: the word and text labels, the share button, the
 * share animation view and the root view. DictionaryAdapter fills and wires these on each bind.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelralio.R;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryViewHolder extends RecyclerView.ViewHolder {

    public final TextView wordText;
    public final TextView contentText;
    public final ImageButton shareButton;
    public final LottieAnimationView shareAnimation;
    public final View view;

    public DictionaryViewHolder(View view) {
        super(view);

        this.view = view;

        // cardDadosDicionarioItem is looked up and cast but not kept, yet the check still makes
        // the constructor throw if the layout lacks it.
        View cardDados = view.findViewById(R.id.cardDadosDicionarioItem);
        Intrinsics.checkNotNullExpressionValue(cardDados, "mView.findViewById(R.id.cardDadosDicionarioItem)");
        LinearLayout container = (LinearLayout) cardDados;

        View txtPalavra = view.findViewById(R.id.txtPalavra);
        Intrinsics.checkNotNullExpressionValue(txtPalavra, "mView.findViewById(R.id.txtPalavra)");
        this.wordText = (TextView) txtPalavra;

        View txtTexto = view.findViewById(R.id.txtTexto);
        Intrinsics.checkNotNullExpressionValue(txtTexto, "mView.findViewById(R.id.txtTexto)");
        this.contentText = (TextView) txtTexto;

        View imgShare = view.findViewById(R.id.imgShare);
        Intrinsics.checkNotNullExpressionValue(imgShare, "mView.findViewById(R.id.imgShare)");
        this.shareButton = (ImageButton) imgShare;

        // Needs a LottieAnimationView with id lotie_share_view. Any missing id in this constructor
        // throws NullPointerException, and a wrong view type fails the cast.
        View loteShareView = view.findViewById(R.id.lotie_share_view);
        Intrinsics.checkNotNullExpressionValue(loteShareView, "mView.findViewById(R.id.lotie_share_view)");
        this.shareAnimation = (LottieAnimationView) loteShareView;
    }
}
