/*
 * Serializable value type for a Bible book. Its id, name, abbreviation and testament take part in
 * equality and hashing, and groupColor does not.
 */
package app.bible.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * groupColor is mutable but outside equals and hashCode, so updating it keeps hashed lookups valid.
 */
public final class Book implements Serializable {
    public final int bookId;
    public final String name;
    public final String abbrev;
    public int groupColor;
    public final String testament;

    public Book(String name, int book_id, String abbrev, String testament) {
        this.name = name;
        this.bookId = book_id;
        this.abbrev = abbrev;
        this.testament = testament;
    }

    @Override
    public int hashCode() {
        int result = this.bookId;
        result = result * 31;
        // name is dereferenced here, so it must be non-null, while abbrev and testament may be
        // null and then add 0. For bookId 1 with name, abbrev and testament hashes all 0, the
        // steps give 31, then 961, then 29,791.
        result = (result + name.hashCode()) * 31;
        result = ((result + (abbrev == null ? 0 : abbrev.hashCode())) * 31) + (testament == null ? 0 : testament.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Book)) {
            return false;
        }
        // The int id is compared first, so books with different ids are rejected before any string
        // comparison runs.
        int book_id = ((Book) obj).bookId;
        if (this.bookId != book_id) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, ((Book) obj).name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.abbrev, ((Book) obj).abbrev)) {
            return false;
        } else return Intrinsics.areEqual(this.testament, ((Book) obj).testament);
    }

    @Override
    public String toString() {
        // The label printed is "Livro", and groupColor is left out of the text.
        return "Livro(id=" + bookId +
                ", name=" + name +
                ", abbrev=" + abbrev +
                ", testament=" + testament + ")";
    }
}
