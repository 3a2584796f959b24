/*
 * Looks up and keeps the views of one verse card: the title and subtitle text, and two share
 * buttons. Each lookup is checked at once, so a layout missing any of these ids fails while the
 * holder is being built, not at bind time.
 */
package app.category;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.R;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDetailViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView subtitleText;
    public final View shareButton;
    public final View shareZapButton;

    public CategoryDetailViewHolder(View view) {
        super(view);
        View v = view.findViewById(R.id.cat_name);
        Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.cat_name)");
        titleText = (TextView) v;
        v = view.findViewById(R.id.cat_livro);
        Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.cat_livro)");
        subtitleText = (TextView) v;
        v = view.findViewById(R.id.shareAll);
        Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.shareAll)");
        TextView shareAllText = (TextView) v;
        // Every card always shows the share row, whatever the
        // layout sets.
        v = view.findViewById(R.id.layoutCompartilhar);
        Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.layoutCompartilhar)");
        ((LinearLayout) v).setVisibility(View.VISIBLE);
        v = view.findViewById(R.id.btnCompartilharCategoria);
        Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.btnCompartilharCategoria)");
        // Kept as plain Views, so any view type can serve as a share button.
        shareButton = v;
        v = view.findViewById(R.id.btnCompartilharCategoriaZap);
        Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.b\u2026CompartilharCategoriaZap)");
        shareZapButton = v;
    }
}
