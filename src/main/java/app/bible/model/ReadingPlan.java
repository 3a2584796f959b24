/*
 * Immutable entry of a daily reading schedule. Each entry is keyed by month and day and names a
 * book by id and name, plus a chapter range. All seven fields take part in equality, in the same
 * order in which hashCode folds them.
 */
package app.bible.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable. startChapter and endChapter bound a range inside bookId and are printed as the first and last
 * chapter.
 */
public final class ReadingPlan  {
    public final int day;
    public final int endChapter;
    public final int bookId;
    public final int id;
    public final String bookName;
    public final int startChapter;
    public final int month;

    /**
     * bookName comes first in the parameters but is assigned after the numbers. start and end map
     * to startChapter and endChapter, and the constructor does not check how they relate to each
     * other.
     */
    public ReadingPlan(String bookName, int id, int month, int day, int bookId, int start, int end) {
        this.id = id;
        this.month = month;
        this.day = day;
        this.bookId = bookId;
        this.bookName = bookName;
        this.startChapter = start;
        this.endChapter = end;
    }

    @Override
    public int hashCode() {
        // Fields fold in the order equals checks them, and bookName must be non-null. For id 1,
        // month 1 and day 1 the value is 30,783 before bookId is added.
        int hashCode = this.id * 31;
        hashCode = (hashCode + this.month) * 31;
        hashCode = (hashCode + this.day) * 31;
        // Continuing the example with bookId 1, the value becomes 954,304 before the name hash is
        // added.
        hashCode = (hashCode + this.bookId) * 31;
        hashCode = (hashCode + this.bookName.hashCode()) * 31;
        hashCode = (hashCode + this.startChapter) * 31;
        return hashCode + this.endChapter;
    }

    @Override
    public String toString() {
        // The labels are Portuguese: capInicial is startChapter and capFinal is endChapter.
        return "PlanoLeitura(id=" + this.id + ", mes=" + this.month + ", dia=" + this.day + ", idlivro=" + this.bookId + ", nomeLivro=" + this.bookName + ", capInicial=" + this.startChapter + ", capFinal=" + this.endChapter + ")";

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReadingPlan)) return false;

        if (this.id != ((ReadingPlan) obj).id) {
            return false;
        }
        if (this.month != ((ReadingPlan) obj).month) {
            return false;
        }
        if (this.day != ((ReadingPlan) obj).day) {
            return false;
        }
        if (this.bookId != ((ReadingPlan) obj).bookId) {
            return false;
        }
        // bookName is compared null-tolerantly here, but hashCode needs it non-null.
        if (!Intrinsics.areEqual(this.bookName, ((ReadingPlan) obj).bookName)) {
            return false;
        }
        if (this.startChapter != ((ReadingPlan) obj).startChapter) {
            return false;
        }

        return this.endChapter == ((ReadingPlan) obj).endChapter;

    }
}
