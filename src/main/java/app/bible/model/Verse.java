/*
 * Serializable verse record. It combines the final location and text fields with mutable per-user
 * state: readState, selected, favorite and an Anotacao note. Every field except selected takes
 * part in equals and hashCode. Changing readState, favorite or note therefore changes the hash of
 * an instance that may already be held in a hashed collection. The short constructor fills
 * bookName, favorite and note with defaults, so hashing always has a non-null note and bookName to
 * dereference.
 */
package app.bible.model;

import com.pelralio.R;

import com.pelralio.patchanotacao.model.Anotacao;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Verse implements Serializable {
    public final int testament;
    public final int chapter;
    public final int verseId;
    public final int book;
    public final String text;
    public final String bookName;
    public final String version;
    public final int verse;
    public int readState;
    public boolean selected;
    public boolean favorite;
    public Anotacao note;

    /**
     * Delegates with an empty bookName, favorite set to false, and a new Anotacao built from
     * zeros, empty strings and R.color.color11. Each such verse therefore gets its own note
     * object.
     */
    public Verse(int id, String version, int testament, int book, int chapter, int verse, String text, int readState) {
        this(id, version, testament, book, chapter, verse, text, readState,
                "",
                false,
                new Anotacao(0, 0, "", "", "", R.color.color11));
    }

    /**
     * hasFavorite is stored in favorite. bookName and note are not checked for null here, yet
     * hashCode dereferences both.
     */
    public Verse(int id, String version, int testament, int book, int chapter,
                 int verse, String text, int readState, String bookName, boolean hasFavorite, Anotacao note) {
        this.verseId = id;
        this.version = version;
        this.testament = testament;
        this.book = book;
        this.chapter = chapter;
        this.verse = verse;
        this.text = text;
        this.readState = readState;
        this.bookName = bookName;
        this.favorite = hasFavorite;
        this.note = note;
    }

    @Override
    public int hashCode() {
        // version, text, bookName and note are all dereferenced, so each must be non-null. The
        // note's share of the hash comes from Anotacao's own hashCode.
        int result = this.verseId;
        result = ((((((result * 31
                + this.version.hashCode()) * 31
                + this.testament) * 31
                + this.book) * 31
                + this.chapter) * 31
                + this.verse) * 31)
                + this.text.hashCode();
        result = result * 31
                + this.readState;
        result = result * 31
                + this.bookName.hashCode();
        // favorite adds 1 or 0 before the final multiply. For example, with an accumulator of 10
        // and favorite true, the result is (310 + 1) * 31 = 9,641, and then the note hash is
        // added.
        result = (result * 31 + (this.favorite ? 1 : 0)) * 31;
        return result + this.note.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Verse)) {
            return false;
        }

        // The int id is checked first, and the comparisons then follow the hashCode order. The
        // note is compared through its own equals via a null-tolerant check.
        if (this.verseId != ((Verse) other).verseId) {
            return false;
        } else if (!Intrinsics.areEqual(this.version, ((Verse) other).version)) {
            return false;
        } else if (this.testament != ((Verse) other).testament) {
            return false;
        } else if (this.book != ((Verse) other).book) {
            return false;
        } else if (this.chapter != ((Verse) other).chapter) {
            return false;
        } else if (this.verse != ((Verse) other).verse) {
            return false;
        } else if (!Intrinsics.areEqual(this.text, ((Verse) other).text)) {
            return false;
        } else if (this.readState != ((Verse) other).readState) {
            return false;
        } else if (!Intrinsics.areEqual(this.bookName, ((Verse) other).bookName)) {
            return false;
        } else if (this.favorite != ((Verse) other).favorite) {
            return false;
        } else {
            return Intrinsics.areEqual(this.note, ((Verse) other).note);
        }
    }

    @Override
    public String toString() {
        // The printed text includes the Portuguese labels estadoLeitura, nomeLivro, possuiFavorito
        // and anotacao, and it omits selected.
        int readState = this.readState;
        boolean favorite = this.favorite;
        Anotacao anotacao = this.note;

        return "Verso(id=" + this.verseId + ", version=" + this.version + ", testament=" + this.testament + ", book=" + this.book + ", chapter=" + this.chapter + ", verse=" + this.verse + ", text=" + this.text + ", estadoLeitura=" + readState + ", " +
                "nomeLivro=" + this.bookName + ", " +
                "possuiFavorito=" + favorite + ", anotacao=" + anotacao + ")";
    }
}
