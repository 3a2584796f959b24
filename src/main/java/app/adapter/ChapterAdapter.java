/*
 * Fills a RecyclerView with one button per chapter. onCreateViewHolder inflates the chapter item
 * layout into a ChapterViewHolder, and onBindViewHolder writes the chapter number, picks one of
 * two color resources by the chapter's read flag and attaches an ActionClickListener built with
 * the code 2.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.R;

import app.bible.model.Chapter;
import app.category.ActionClickListener;
import app.verse.actions.ChapterSelectListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows chapter numbers and colors read chapters with the highlight color.
 */
public final class ChapterAdapter extends RecyclerView.Adapter {

    public final List chapters;
    public final ChapterSelectListener listener;
    /**
     * These are color resource ids, not color values; each bind resolves them against the item
     * view's context.
     */
    public final int highlightColor;
    public final int defaultColor;

    public ChapterAdapter(List chapters, ChapterSelectListener listener) {
        this.chapters = chapters;
        this.listener = listener;
        this.highlightColor = R.color.dourado;
        this.defaultColor = R.color.primary_text_biblia;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_capitulo_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ChapterViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return chapters.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChapterViewHolder viewHolder = (ChapterViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        Chapter chapter = (Chapter) chapters.get(position);
        // Shown as plain decimal text; chapter 12 becomes "12".
        String numberText = String.valueOf(chapter.chapterNumber);
        viewHolder.chapterButton.setText(numberText);

        // Both cases set a color, so a recycled button that showed a read chapter does not keep
        // the highlight.
        int colorRes = chapter.read ? highlightColor : defaultColor;
        int color = ContextCompat.getColor(viewHolder.view.getContext(), colorRes);
        viewHolder.chapterButton.setTextColor(color);

        // A new listener on each bind replaces the one left from the holder's earlier use.
        viewHolder.chapterButton.setOnClickListener(new ActionClickListener(this, 2, viewHolder));
    }
}
