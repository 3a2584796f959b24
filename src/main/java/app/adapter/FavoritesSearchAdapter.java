/*
 * One adapter with two modes, fixed by the constructor: mode 0 lists favorite verses with delete
 * and open buttons, and mode 1 lists search results with each match of the query marked. The
 * Object fields change meaning with the mode, so every reader casts them. In mode 0 source is the
 * verse list, query the preferences, results the MainCallback and highlightSpan a VerseNoteDao. In
 * mode 1 results is the list, source the VersesListener, query the search text and highlightSpan
 * the span that onCreateViewHolder stores.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.R;

import app.bible.db.VerseNoteDao;
import app.bible.model.Verse;
import app.category.ActionClickListener;
import app.listeners2.MainCallback;
import app.verse.actions.VersesListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesSearchAdapter extends RecyclerView.Adapter {

    public final Object source;
    public final Object query;
    public final Object results;
    /**
     * Only 0 or 1 is set; the three overridden methods switch on it, and any value other than 0
     * takes the mode 1 path.
     */
    public final int mode;
    /**
     * Not final because in mode 1 it starts null and onCreateViewHolder replaces it each time it
     * makes a holder.
     */
    public Object highlightSpan;

    public FavoritesSearchAdapter(ArrayList source, MainCallback listener, Context context, FragmentManager supportFragmentManager) {
        this.mode = 0;
        this.source = source;
        this.results = listener;
        this.highlightSpan = new VerseNoteDao(context, 1);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(prefs, "getDefaultSharedPreferences(context!!)");
        this.query = prefs;
    }

    /**
     * Search mode: no dao or preferences are set here.
     */
    public FavoritesSearchAdapter(List source, VersesListener callback, String query) {
        this.mode = 1;
        this.results = source;
        this.source = callback;
        this.query = query;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.source).size();
            default:
                return ((List) this.results).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int mode = this.mode;
        int startIndex = 0;
        switch (mode) {
            case 0: {
                FavoriteViewHolder favoriteHolder = (FavoriteViewHolder) holder;
                Intrinsics.checkNotNullParameter(favoriteHolder, "holder");

                Object obj = ((ArrayList) this.source).get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "versoList[position]");
                Verse verse = (Verse) obj;

                String header = verse.bookName + " " + verse.chapter + ":" + verse.verse;
                favoriteHolder.bookNameText.setText(header);
                favoriteHolder.verseText.setText(verse.text);

                // New listeners on every bind keep a recycled row from acting on an old verse.
                FavoriteClickListener deleteListener = new FavoriteClickListener(this, favoriteHolder, 0);
                favoriteHolder.deleteButton.setOnClickListener(deleteListener);

                FavoriteClickListener openListener = new FavoriteClickListener(this, favoriteHolder, 1);
                favoriteHolder.openVerseButton.setOnClickListener(openListener);

                Context context = favoriteHolder.view.getContext();
                // Each bind fades the verse text in over 1500 ms, overriding the duration in the
                // fadein resource.
                Animation animation1 = AnimationUtils.loadAnimation(context, R.anim.fadein);
                animation1.setDuration(1500);
                favoriteHolder.verseText.startAnimation(animation1);
                break;
            }
            case 1: {
                SearchResultViewHolder resultHolder = (SearchResultViewHolder) holder;

                Verse verse = (Verse) ((List) this.results).get(position);
                String header = verse.bookName + " " + verse.chapter + ":" + verse.verse;
                resultHolder.bookNameText.setText(header);

                String verseText = verse.text;
                SpannableString spannable = new SpannableString(verseText != null ? verseText : "");

                // Null or empty text shows an unmarked string. An empty query marks nothing, which
                // also keeps the loop from repeating forever on a zero-length match.
                if (verseText != null && !verseText.isEmpty()) {
                    String searchText = (String) this.query;
                    if (searchText.length() > 0) {
                        int queryLength = searchText.length();
                        while (startIndex < verseText.length()) {
                            // Case is ignored by upper-casing both strings with the default
                            // locale, and the spans use the same indices on the original text.
                            // Example: text "a ba" with query "A" finds 0, then 3, marking 0–1 and
                            // 3–4, and startIndex reaches 4, ending the loop.
                            int foundIndex = verseText.toUpperCase(Locale.getDefault())
                                    .indexOf(searchText.toUpperCase(Locale.getDefault()), startIndex);
                            if (foundIndex != -1) {
                                int endIndex = foundIndex + queryLength;
                                TextAppearanceSpan span = (TextAppearanceSpan) this.highlightSpan;
                                // each match needs its own span object, re-setting one would move it
                                spannable.setSpan(CharacterStyle.wrap(span), foundIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // The search resumes after each match, so overlaps are not marked:
                                // "aaa" with "aa" marks only 0–2.
                                startIndex = endIndex;
                            } else {
                                // No further match, so jumping to the end stops the loop.
                                startIndex = verseText.length();
                            }
                        }
                    }
                }
                resultHolder.contentText.setText(spannable);

                ActionClickListener clickListener = new ActionClickListener(this, 5, resultHolder);
                // In search mode the whole row takes the click, through an ActionClickListener
                // built with the code 5.
                resultHolder.view.setOnClickListener(clickListener);
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_favorito_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new FavoriteViewHolder(view);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_busca_avancada_item, parent, false);

                Context context = parent.getContext();
                // Replaced on every holder creation; all binds share the latest span and wrap it
                // once per match.
                this.highlightSpan = new TextAppearanceSpan(context, R.style.textoPesquisadoPrimaryNegrito);

                Context context2 = parent.getContext();
                new TextAppearanceSpan(context2, R.style.textoPesquisadoBrancoNegrito);

                return new SearchResultViewHolder(view);
            }
        }
    }
}
