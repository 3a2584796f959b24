package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder wrapping a single TextView with the id R.id.content; a layout without it throws here.
 */
public final class SimpleTextViewHolder extends RecyclerView.ViewHolder {

    public final TextView contentText;

    public SimpleTextViewHolder(View view) {
        super(view);
        View content = view.findViewById(R.id.content);
        Intrinsics.checkNotNullExpressionValue(content, "mView.findViewById(R.id.content)");
        this.contentText = (TextView) content;
    }

    @Override
    public final String toString() {
        return super.toString() + " '" + this.contentText.getText() + "'";
    }
}
