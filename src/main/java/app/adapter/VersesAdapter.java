/*
 * Binds each Verse in a list into a verse_item row. The verse number and text are joined into one
 * styled string, a colored note card appears when the verse has a note, and backgrounds follow
 * favorite, theme and selection in that order. Colors and six number styles are resolved once in
 * the constructor and reused on every bind. The "tema" and "tamanhofonte" preferences are read on
 * each bind, so a change shows once rows are rebound. Each bind attaches fresh click listeners
 * that point back to this adapter and holder; they change verses in place and cast eventListener
 * to VersoFragment.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.db.VerseNoteDao;
import app.bible.db.VersesDao;
import app.bible.model.Verse;
import app.util.ViewFinder;

import com.pelralio.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VersesAdapter extends RecyclerView.Adapter {
    public final Context context;
    public int darkBg;
    public int dividerColor;
    public int lightBg;
    /**
     * The click listeners cast this to VersoFragment to reach its action mode and fragment
     * manager.
     */
    public final VersesAdapterEvent eventListener;
    /**
     * Black styles go with the "Dia" theme and white with "Noite". Gold marks read verses, and the
     * FirstChapter variants style verse number 1.
     */
    public TextAppearanceSpan blackNumberSpan = null;
    public TextAppearanceSpan whiteNumberSpan = null;
    public TextAppearanceSpan goldNumberSpan = null;
    public TextAppearanceSpan blackFirstChapterSpan = null;
    public TextAppearanceSpan whiteFirstChapterSpan = null;
    public TextAppearanceSpan goldFirstChapterSpan = null;
    public final VersesDao versesDao;
    public int nightDividerColor;
    public final SharedPreferences prefs;
    /**
     * Shared with the listeners, which toggle each verse's selected flag in place.
     */
    public final ArrayList verses;
    public final VerseNoteDao favoritesDao;

    public VersesAdapter(FragmentActivity fragmentActivity, ArrayList verses, VerseNoteDao favoritesDao, VersesDao versesDao, VersesAdapterEvent versesAdapterEvent) {
        Intrinsics.checkNotNullParameter(versesAdapterEvent, "versesAdapterEvent");
        this.context = fragmentActivity;
        this.verses = verses;
        this.favoritesDao = favoritesDao;
        this.versesDao = versesDao;
        this.eventListener = versesAdapterEvent;
        // The theme ("tema") and font size ("tamanhofonte") are read from these default
        // preferences.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(fragmentActivity);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(mContext)");
        this.prefs = sharedPreferences;
        this.lightBg = ContextCompat.getColor(fragmentActivity, R.color.google_light_bg_real);
        this.darkBg = ContextCompat.getColor(fragmentActivity, R.color.google_dark_bg);
        this.dividerColor = ContextCompat.getColor(fragmentActivity, R.color.divider);
        this.nightDividerColor = ContextCompat.getColor(fragmentActivity, R.color.divider_noite);
        this.blackNumberSpan = new TextAppearanceSpan(fragmentActivity, R.style.textoNumeroVersiculoPreto);
        this.whiteNumberSpan = new TextAppearanceSpan(fragmentActivity, R.style.textoNumeroVersiculoBranco);
        this.goldNumberSpan = new TextAppearanceSpan(fragmentActivity, R.style.textoNumeroVersiculoDourado);
        this.blackFirstChapterSpan = new TextAppearanceSpan(fragmentActivity, R.style.textoNumeroVersiculoPretoPrimeiroCapitulo);
        this.whiteFirstChapterSpan = new TextAppearanceSpan(fragmentActivity, R.style.textoNumeroVersiculoBrancoPrimeiroCapitulo);
        this.goldFirstChapterSpan = new TextAppearanceSpan(fragmentActivity, R.style.textoNumeroVersiculoDouradoPrimeiroCapitulo);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int position) {
        // Row ids come from the verse's verseId.
        return ((Verse) this.verses.get(position)).verseId;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.verses.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int numberLength;
        NoteViewHolder holder = (NoteViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.verses.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "mVersoList[position]");
        Verse verse = (Verse) obj;
        // Listeners are replaced on every bind, since holders are reused for other verses.
        holder.verseText.setOnClickListener(new VerseClickListener(this, holder, 0));
        // A note idVerso above 0 means the verse has a note: the card is shown and tapping it opens
        // the note dialog. Without one the card is hidden (GONE), and a long
        // press on the verse text opens the dialog instead.
        if (verse.note.idVerso > 0) {
            holder.noteCard.setVisibility(View.VISIBLE);
            TextView textView = holder.noteText;
            textView.setText(verse.note.texto);
            // The note text color comes from ViewFinder.contrastingTextColor given the note's
            // color, which is also the card background.
            textView.setTextColor(ViewFinder.contrastingTextColor(verse.note.cor));
            holder.noteCard.setCardBackgroundColor(verse.note.cor);
            holder.noteCard.setOnClickListener(new VerseClickListener(this, holder, 1));
            // Clearing matters because holders are reused: a row that last showed a verse without
            // a note would otherwise keep opening the dialog on long press.
            holder.verseText.setOnLongClickListener(null);
        } else {
            holder.verseText.setOnLongClickListener(new VerseLongClickListener(this, holder));
            holder.noteCard.setVisibility(View.GONE);
        }
        // An unset theme counts as "Dia".
        String theme = this.prefs.getString("tema", "Dia");
        int verseNumber = verse.verse;
        // e.g. verse 12 with text "Amen" gives "12 Amen", and the styled prefix is "12".
        String displayText = verseNumber + " " + verse.text;
        // The styled prefix covers the digits of the verse number
        if (10 <= verseNumber && verseNumber < 100) {
            numberLength = 1;
        } else {
            numberLength = 0;
        }
        SpannableString spannableString = new SpannableString(displayText);
        // The flag becomes a digit count: 10 to 99 gives 2, 100 or more gives 3, anything else
        // gives 1. So 7 gives 1, 42 gives 2 and 150 gives 3.
        numberLength = numberLength != 0 ? 2 : verseNumber >= 100 ? 3 : 1;
        // Fallback style for a theme that is neither "Dia" nor "Noite".
        TextAppearanceSpan textAppearanceSpan = this.blackNumberSpan;
        Intrinsics.checkNotNull(textAppearanceSpan);
        if (Intrinsics.areEqual(theme, "Dia")) {
            TextAppearanceSpan textAppearanceSpan2 = this.blackNumberSpan;
            // Verse 1 takes the first-chapter style, and a read verse (readState 1) takes its gold
            // variant instead of black.
            if (verseNumber == 1) {
                textAppearanceSpan2 = this.blackFirstChapterSpan;
                Intrinsics.checkNotNull(textAppearanceSpan2);
                if (verse.readState == 1) {
                    textAppearanceSpan2 = this.goldFirstChapterSpan;
                    Intrinsics.checkNotNull(textAppearanceSpan2);
                }
            } else {
                Intrinsics.checkNotNull(textAppearanceSpan2);
                if (verse.readState == 1) {
                    textAppearanceSpan2 = this.goldNumberSpan;
                    Intrinsics.checkNotNull(textAppearanceSpan2);
                }
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE: text inserted at either edge would not take the
            // style.
            spannableString.setSpan(textAppearanceSpan2, 0, numberLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            TextAppearanceSpan textAppearanceSpan3 = this.whiteNumberSpan;
            // "Noite" uses the same choice as "Dia", with white styles in place of black.
            if (Intrinsics.areEqual(theme, "Noite")) {
                if (verseNumber == 1) {
                    textAppearanceSpan3 = this.whiteFirstChapterSpan;
                    Intrinsics.checkNotNull(textAppearanceSpan3);
                    if (verse.readState == 1) {
                        textAppearanceSpan3 = this.goldFirstChapterSpan;
                        Intrinsics.checkNotNull(textAppearanceSpan3);
                    }
                } else {
                    Intrinsics.checkNotNull(textAppearanceSpan3);
                    if (verse.readState == 1) {
                        textAppearanceSpan3 = this.goldNumberSpan;
                        Intrinsics.checkNotNull(textAppearanceSpan3);
                    }
                }
                spannableString.setSpan(textAppearanceSpan3, 0, numberLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Any other theme value gets the plain black style, with no gold or first-chapter
                // variant.
                spannableString.setSpan(textAppearanceSpan, 0, numberLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        TextView verseText = holder.verseText;
        // A favorite keeps the favorite background whatever the theme. For a theme that is neither
        // "Dia" nor "Noite", a verse that is not a favorite gets no colors in this step.
        if (verse.favorite) {
            verseText.setTextColor(this.darkBg);
            Context context = this.context;
            verseText.setBackgroundColor(ContextCompat.getColor(context, R.color.favorito));
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.favorito));
        } else if (Intrinsics.areEqual(theme, "Dia")) {
            verseText.setBackgroundColor(this.lightBg);
            holder.itemView.setBackgroundColor(this.lightBg);
            verseText.setTextColor(this.darkBg);
        } else if (Intrinsics.areEqual(theme, "Noite")) {
            verseText.setBackgroundColor(this.darkBg);
            holder.itemView.setBackgroundColor(this.darkBg);
            verseText.setTextColor(this.lightBg);
        }
        // Runs after the favorite and theme colors, so a selected verse always shows the divider
        // color. Every theme other than "Dia" gets the night divider.
        if (verse.selected) {
            if (Intrinsics.areEqual(theme, "Dia")) {
                verseText.setBackgroundColor(this.dividerColor);
                holder.itemView.setBackgroundColor(this.dividerColor);
                verseText.setTextColor(this.darkBg);
            } else {
                verseText.setBackgroundColor(this.nightDividerColor);
                holder.itemView.setBackgroundColor(this.nightDividerColor);
                verseText.setTextColor(this.lightBg);
            }
        }
        verseText.setText(spannableString);
        // The size is kept as text and parsed as an integer. The default "18" sets 18, in
        // setTextSize's default sp unit. A value that is not a number makes parseInt throw.
        String fontSize = this.prefs.getString("tamanhofonte", "18");
        Intrinsics.checkNotNull(fontSize);
        verseText.setTextSize(Integer.parseInt(fontSize));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.verse_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new NoteViewHolder(view);
    }
}
