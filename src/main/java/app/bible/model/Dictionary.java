/*
 * Serializable dictionary entry that pairs a word with its definition text and a visible flag. The
 * constructor always starts visible as false. The flag is mutable and is part of both equals and
 * hashCode, so toggling it changes the hash of an object that may already sit in a hashed
 * collection.
 */
package app.bible.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Dictionary implements Serializable {
    public final int entryId;
    public final String text;
    public final String word;
    public boolean visible;

    public Dictionary(String word, int id, String text) {
        this.entryId = id;
        this.word = word;
        this.text = text;
        this.visible = false;
    }

    @Override
    public int hashCode() {
        int result = this.entryId;
        result = result * 31;
        // word and text are dereferenced, so both must be non-null. For entryId 2 with both string
        // hashes 0 and visible true, the steps give 62, 1,922 and 59,582, and the final result is
        // 59,583.
        result = (result + this.word.hashCode()) * 31;
        result = (result + this.text.hashCode()) * 31;
        return result + (this.visible ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Dictionary)) return false;
        if (this.entryId != ((Dictionary) other).entryId)
            return false;
        if (!Intrinsics.areEqual(this.word, ((Dictionary) other).word))
            return false;
        if (!Intrinsics.areEqual(this.text, ((Dictionary) other).text))
            return false;
        // Two entries with the same id, word and text but different visibility are unequal.
        return this.visible == ((Dictionary) other).visible;
    }

    @Override
    public String toString() {
        int id = this.entryId;
        String palavra = this.word;
        String texto = this.text;
        boolean visivel = this.visible;
        return "Dicionario(id=" + id + ", palavra=" + palavra +
                ", texto=" + texto + ", isVisivel=" + visivel + ")";
    }
}
