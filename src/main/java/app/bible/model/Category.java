/*
 * Serializable value type that ties a subject to a book, chapter and verse range given as strings.
 * Every field is final and takes part in equality and hashing.
 */
package app.bible.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Category implements Serializable {
    public final String chapter;
    public final int id;
    public final String book;
    public final String finalVerse;
    public final String subject;
    public final String verse;

    /**
     * The parameter order differs from the field order: id comes first, then chapter, verse, book,
     * subject and finalVerse.
     */
    public Category(int id, String chapter, String verse, String book, String subject, String finalVerse) {
        this.chapter = chapter;
        this.id = id;
        this.verse = verse;
        this.book = book;
        this.subject = subject;
        this.finalVerse = finalVerse;
    }

    @Override
    public int hashCode() {
        int result = this.id;
        result = result * 31;
        // Each string field is dereferenced while hashing, so all five must be non-null, even
        // though equals compares them with null-tolerant checks. For id 1 with every string hash
        // 0, the value is 31 after this line and 961 after the verse step.
        result = (result + this.chapter.hashCode()) * 31;
        result = (result + this.verse.hashCode()) * 31;
        result = (result + this.book.hashCode()) * 31;
        result = (result + this.subject.hashCode()) * 31;
        result += this.finalVerse.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The printed labels are Portuguese (cap, versiculo, livro, assunto, versfinal) and map to
        // chapter, verse, book, subject and finalVerse in that order.
        return "Categoria(id=" + this.id + ", cap=" + this.chapter + ", versiculo=" + this.verse + ", livro=" + this.book + ", assunto=" + this.subject + ", versfinal=" + this.finalVerse + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        int id1 = ((Category) obj).id;
        // The cheap int id check runs before the five string comparisons.
        if (this.id != id1) {
            return false;
        } else if (!Intrinsics.areEqual(this.chapter, ((Category) obj).chapter)) {
            return false;
        } else if (!Intrinsics.areEqual(this.verse, ((Category) obj).verse)) {
            return false;
        } else if (!Intrinsics.areEqual(this.book, ((Category) obj).book)) {
            return false;
        } else if (!Intrinsics.areEqual(this.subject, ((Category) obj).subject)) {
            return false;
        } else return Intrinsics.areEqual(this.finalVerse, ((Category) obj).finalVerse);
    }
}
