/*
 * Mutable record that locates one verse by version, testament, book, chapter and verse number,
 * plus a row id. The field defaults are version "jfa", testament 1, chapter 1, verse 1, and 0 for
 * rowId and book.
 */
package app.bible.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Every field is mutable, so changing one while the object is a hash key strands the entry.
 * read is left out of equals and hashCode.
 */
public final class Chapter implements Serializable {
    public boolean read;
    public int testament = 1;
    public String version = "jfa";
    public int chapterNumber = 1;
    public int rowId = 0;
    public int book = 0;
    public int verseNumber = 1;

    @Override
    public int hashCode() {
        // rowId seeds the hash, and version is the only dereferenced field, so setting it to null
        // makes hashCode throw while equals still works.
        int result = this.rowId * 31;
        result = ((((result + this.version.hashCode()) * 31 + this.testament) * 31 + this.book) * 31 + this.chapterNumber) * 31 + this.verseNumber;
        return result;
    }

    @Override
    public String toString() {
        int testament = this.testament;
        int book = this.book;
        int chapter = this.chapterNumber;
        int verse = this.verseNumber;
        // The label printed is "Capitulo", and read does not appear in the text.
        return "Capitulo(id=" + this.rowId + ", version=" + this.version + ", testament=" + testament + ", book=" + book + ", chapter=" + chapter + ", verse=" + verse + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Chapter)) {
            return false;
        }
        Chapter out = (Chapter) obj;
        // These comparisons follow the same field order as hashCode, with version checked
        // null-tolerantly.
        if (this.rowId != out.rowId) {
            return false;
        } else if (!Intrinsics.areEqual(this.version, out.version)) {
            return false;
        } else if (this.testament != out.testament) {
            return false;
        } else if (this.book != out.book) {
            return false;
        } else if (this.chapterNumber != out.chapterNumber) {
            return false;
        } else return this.verseNumber == out.verseNumber;
    }
}
