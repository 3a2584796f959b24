package app.bible.model;

import runtime.Intrinsics;

import java.io.Serializable;

/**
 * Every field is mutable, so changing one while the object is a hash key strands the entry.
 * flagged is left out of equals and hashCode.
 */
public final class Chapter implements Serializable {
    public boolean flagged;
    public int testament = 1;
    public String version = "jfa";
    public int chapter = 1;
    public int id = 0;
    public int book = 0;
    public int verse = 1;

    @Override
    public int hashCode() {
        // Fields are folded in the same order equals checks them. A null version throws
        // NullPointerException here.
        int result = this.id * 31;
        result = ((((result + this.version.hashCode()) * 31 + this.testament) * 31 + this.book) * 31 + this.chapter) * 31 + this.verse;
        return result;
    }

    @Override
    public String toString() {
        int testament = this.testament;
        int book = this.book;
        int chapter = this.chapter;
        int verse = this.verse;
        return "Capitulo(id=" + this.id + ", version=" + this.version + ", testament=" + testament + ", book=" + book + ", chapter=" + chapter + ", verse=" + verse + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Chapter)) {
            return false;
        }
        Chapter out = (Chapter) obj;
        if (this.id != out.id) {
            return false;
        } else if (!Intrinsics.areEqual(this.version, out.version)) {
            return false;
        } else if (this.testament != out.testament) {
            return false;
        } else if (this.book != out.book) {
            return false;
        } else if (this.chapter != out.chapter) {
            return false;
        } else return this.verse == out.verse;
    }
}
