package app.bible.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike the other models here, it is not Serializable. All fields are final, so equals and
 * hashCode stay stable once built.
 */
public final class Devotional {
    public final int day;
    public final int month;
    public final String prayer;
    public final String reflection;
    public final String message;
    public final String id;

    /**
     * Parameters map in order: id to id, dia to day, mes to month, then message, reflection
     * and prayer.
     */
    public Devotional(String id, int dia, int mes, String mensagem, String reflexao, String oracao) {
        this.id = id;
        this.day = dia;
        this.month = mes;
        this.message = mensagem;
        this.reflection = reflexao;
        this.prayer = oracao;
    }

    @Override
    public final int hashCode() {
        // Each string field is dereferenced, so none may be null. day and month are added raw: a
        // id hash of 0 with day 5 gives 155 before month.
        int result = this.id.hashCode() * 31;
        result = (result + this.day) * 31;
        result = (result + this.month) * 31;
        result = (result + this.message.hashCode()) * 31;
        result = (result + this.reflection.hashCode()) * 31;
        return result + this.prayer.hashCode();
    }

    @Override
    public final String toString() {
        return "Devocional(id=" + this.id + ", dia=" + this.day + ", mes=" + this.month + ", mensagem=" + this.message + ", reflexao=" + this.reflection + ", oracao=" + this.prayer + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Devotional)) {
            return false;
        }

        String otherId = ((Devotional) obj).id;

        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }

        if (this.day != ((Devotional) obj).day) {
            return false;
        }

        if (this.month != ((Devotional) obj).month) {
            return false;
        }

        if (!Intrinsics.areEqual(this.message, ((Devotional) obj).message)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.reflection, ((Devotional) obj).reflection)) {
            return false;
        }

        return Intrinsics.areEqual(this.prayer, ((Devotional) obj).prayer);
    }
}
