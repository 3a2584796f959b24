package app.bible.model;

import runtime.Intrinsics;

/**
 * Immutable. start and end bound a range inside book_id and are printed as the first and last
 * chapter.
 */
public final class ReadingPlan  {
    public final int day;
    public final int end;
    public final int book_id;
    public final int id;
    public final String bookName;
    public final int start;
    public final int month;

    /**
     * bookName comes first among the arguments but is hashed and compared fifth.
     */
    public ReadingPlan(String bookName, int id, int month, int day, int book_id, int start, int end) {
        this.id = id;
        this.month = month;
        this.day = day;
        this.book_id = book_id;
        this.bookName = bookName;
        this.start = start;
        this.end = end;
    }

    @Override
    public int hashCode() {
        // Fields fold in the order equals checks them, and bookName must be non-null. For id 1,
        // month 1 and day 1 the value is 30,783 before book_id is added.
        int hashCode = this.id * 31;
        hashCode = (hashCode + this.month) * 31;
        hashCode = (hashCode + this.day) * 31;
        hashCode = (hashCode + this.book_id) * 31;
        hashCode = (hashCode + this.bookName.hashCode()) * 31;
        hashCode = (hashCode + this.start) * 31;
        return hashCode + this.end;
    }

    @Override
    public String toString() {
        return "PlanoLeitura(id=" + this.id + ", mes=" + this.month + ", dia=" + this.day + ", idlivro=" + this.book_id + ", nomeLivro=" + this.bookName + ", capInicial=" + this.start + ", capFinal=" + this.end + ")";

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
        if (this.book_id != ((ReadingPlan) obj).book_id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookName, ((ReadingPlan) obj).bookName)) {
            return false;
        }
        if (this.start != ((ReadingPlan) obj).start) {
            return false;
        }

        return this.end == ((ReadingPlan) obj).end;

    }
}
