/*
 * Looks up the marketing row's title text and image once when the holder is created, so binding
 * code reuses these references instead of searching the view each time.
 */
package app.marketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.R;

/**
 * Holds the views of R.layout.marketing_item.
 */
public final class MarketingViewHolder extends RecyclerView.ViewHolder {
    public final View view;
    public final TextView titleText;
    public final ImageView imageView;

    public MarketingViewHolder(View view) {
        super(view);
        this.view = view;
        this.titleText = view.findViewById(R.id.txtTituloMarketing);
        this.imageView = view.findViewById(R.id.imgMarketing);
    }
}
