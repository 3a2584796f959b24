/*
 * Holds one verse note as a mutable value object whose equality covers all six fields. Only id is
 * final; idVerso, texto, data and cor are changed in place by the note dialog's click handling.
 */
package com.pelralio.patchanotacao.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * A note on one verse (table nota). idVerso 0 means the verse has no note yet. cor holds an ARGB
 * colour.
 */
public final class Anotacao implements Serializable {
    public final int id;
    public int idVerso;
    public String titulo;
    public String texto;
    public String data;
    public int cor;

    public Anotacao(int id, int idVerso, String titulo, String texto, String data, int cor) {
        this.id = id;
        this.idVerso = idVerso;
        this.titulo = titulo;
        this.texto = texto;
        this.data = data;
        this.cor = cor;
    }

    @Override
    public int hashCode() {
        // Hashes every field, mutable ones included, so a note edited while in a HashSet or used
        // as a HashMap key is no longer found there. For example, clearing idVerso to 0 changes
        // its hash.
        return Objects.hash(id, idVerso, titulo, texto, data, cor);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Anotacao)) return false;
        Anotacao other = (Anotacao) obj;
        return id == other.id && idVerso == other.idVerso && cor == other.cor
                && Objects.equals(titulo, other.titulo) && Objects.equals(texto, other.texto)
                && Objects.equals(data, other.data);
    }

    @Override
    public String toString() {
        return "Anotacao(id=" + id + ", idVerso=" + idVerso + ", titulo=" + titulo + ", texto=" + texto + ", data=" + data + ", cor=" + cor + ")";
    }
}
