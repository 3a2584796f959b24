/*
 * Shows a list of books as RecyclerView cells. Each cell has the upper-cased abbreviation on one
 * line and the book name below it, each part in its own text appearance, on a background color
 * chosen by the book's group. The constructor goes over the books once and writes a color resource
 * id into each Book's groupColor, using a table of first book ids, and onBindViewHolder later
 * reads that field. onCreateViewHolder makes each cell as a SimpleTextViewHolder, and every bound
 * cell gets an ActionClickListener built with this adapter, the code 4 and the holder.
 */
package app.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralio.R;

import app.bible.model.Book;
import app.category.ActionClickListener;
import app.verse.actions.BookSelectListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BookAdapter extends RecyclerView.Adapter {

    /**
     * Stored as given rather than copied, so these are the same Book objects whose groupColor the
     * constructor sets, and getItemCount and onBindViewHolder read this list directly.
     */
    public final List books;
    public final BookSelectListener listener;
    /**
     * Applied to the first three characters of a cell's text, the abbreviation; bookStyle covers
     * the name after the line break.
     */
    public final TextAppearanceSpan abbreviationStyle;
    public final TextAppearanceSpan bookStyle;

    public BookAdapter(ArrayList books, BookSelectListener listener, Context context) {
        this.books = books;
        this.listener = listener;

        this.abbreviationStyle = new TextAppearanceSpan(context, R.style.textoAbbver);
        new TextAppearanceSpan(context, R.style.textoAbbverLido);
        this.bookStyle = new TextAppearanceSpan(context, R.style.textoLivro);
        new TextAppearanceSpan(context, R.style.textoLivroLido);

        // Table of group starts: each pair holds the id of the first book in a group and that
        // group's color resource, listed by ascending id 0, 5, 17, 22, 27, 39, 43, 44, 65.
        Pair[] ranges = new Pair[9];
        Integer startId = 0;
        Integer colorPentateuco = R.color.pentateuco;
        ranges[0] = new Pair(startId, colorPentateuco);

        Integer startId2 = 5;
        Integer colorHistoricos = R.color.livroshistoricos;
        ranges[1] = new Pair(startId2, colorHistoricos);

        Integer startId3 = 17;
        Integer colorPoeticos = R.color.livrospoeticos;
        ranges[2] = new Pair(startId3, colorPoeticos);

        Integer startId4 = 22;
        Integer colorMaiores = R.color.profetasmaiores;
        ranges[3] = new Pair(startId4, colorMaiores);

        Integer startId5 = 27;
        Integer colorMenores = R.color.profetasmenores;
        ranges[4] = new Pair(startId5, colorMenores);

        Integer startId6 = 39;
        Integer colorEvangelhos = R.color.evangelhos;
        ranges[5] = new Pair(startId6, colorEvangelhos);

        Integer startId7 = 43;
        Integer colorHistoricos2 = R.color.historicos;
        ranges[6] = new Pair(startId7, colorHistoricos2);

        Integer startId8 = 44;
        Integer colorEpistolas = R.color.epistolas;
        ranges[7] = new Pair(startId8, colorEpistolas);

        Integer startId9 = 65;
        Integer colorApocalipse = R.color.apocalipse;
        ranges[8] = new Pair(startId9, colorApocalipse);

        // Capacity sized for nine entries, so filling the map below does not make it grow.
        int capacity = MapsKt.mapCapacity(9);
        // A LinkedHashMap keeps insertion order, so ids are checked from lowest to highest; the
        // "last group" rule depends on that order.
        LinkedHashMap rangeMap = new LinkedHashMap(capacity);

        int i = 0;
        // Copies the pairs into the map. The keys are distinct; a repeated key would keep its
        // first position but take the later color.
        while (i < 9) {
            Pair range = ranges[i];
            Object start = range.getFirst();
            Object end = range.getSecond();
            rangeMap.put(start, end);
            i++;
        }

        // each book takes the color of the last group whose first book id is not above its own
        Iterator booksIterator = books.iterator();
        // Each book is tested against all nine entries and the last matching one wins. Example:
        // book 44 matches keys 0 through 44 and ends with epistolas, while book 42 fails at 43 and
        // keeps evangelhos from key 39.
        while (booksIterator.hasNext()) {
            Book book = (Book) booksIterator.next();
            Iterator mapIterator = rangeMap.entrySet().iterator();
            while (mapIterator.hasNext()) {
                Object entry = mapIterator.next();
                Map.Entry castedEntry = (Map.Entry) entry;
                int rangeStart = ((Number) castedEntry.getKey()).intValue();
                int rangeColor = ((Number) castedEntry.getValue()).intValue();
                // Example: book 3 (Números) last passes key 0 and gets pentateuco; book 43 (Atos)
                // gets historicos from key 43. Ids start at 0, so every book gets a color.
                if (book.bookId >= rangeStart) {
                    // groupColor now holds a color resource id, which onBindViewHolder passes to
                    // ContextCompat.getColor.
                    book.groupColor = rangeColor;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the view itself; the layout must contain
        // a TextView with id content for SimpleTextViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_livro_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new SimpleTextViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.books.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimpleTextViewHolder viewHolder = (SimpleTextViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        Book book = (Book) this.books.get(position);

        // abbrev must not be null; checkNotNull throws NullPointerException otherwise.
        String abbreviation = book.abbrev;
        Intrinsics.checkNotNull(abbreviation);
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // Upper-cased with the device's default locale, so the result can differ with the language
        // setting.
        String upperAbbreviation = abbreviation.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperAbbreviation, "this as java.lang.String).toUpperCase(locale)");

        StringBuilder sb = new StringBuilder(upperAbbreviation);
        sb.append("\n");
        sb.append(book.name);
        String displayText = sb.toString();

        SpannableString spannableString = new SpannableString(displayText);
        // Expects a three-character abbreviation. With "abc" and the name "Xyz" the text is
        // "ABC\nXyz": the first span covers indices 0–2, the second 4–7, and the line break at 3
        // gets neither.
        spannableString.setSpan(this.abbreviationStyle, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(this.bookStyle, 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView textView = viewHolder.contentText;
        textView.setText(spannableString);

        Context context = viewHolder.contentText.getContext();
        // groupColor must be a valid color resource id, or getColor throws.
        int backgroundColor = ContextCompat.getColor(context, book.groupColor);
        viewHolder.contentText.setBackgroundColor(backgroundColor);

        // A new listener is set on every bind, replacing the one a recycled cell had for the book
        // it showed before.
        ActionClickListener clickListener = new ActionClickListener(this, 4, viewHolder);
        viewHolder.contentText.setOnClickListener(clickListener);
    }
}
