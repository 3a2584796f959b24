package app.radio.service;

import app.workdb.v_2;

import j1.a_2;

import telemetry.client.ConstantNames;

/**
 * Immutable station value. equals compares title, artist and url, and hashCode uses the same three
 * fields, so both must change together.
 */
public final class RadioInfo {
    public final String title;
    public final String artist;
    public final String url;

    public RadioInfo(String titulo, String artist, String url) {
        a_2.e(titulo, "titulo");
        a_2.e(artist, "artista");
        a_2.e(url, "url");

        title = titulo;
        this.artist = artist;
        this.url = url;
    }

    @Override
    public final int hashCode() {
        int hash = title.hashCode() * 31;
        hash = v_2.f(artist, hash, 31);
        return url.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Radio(titulo=");
        sb.append(title);
        sb.append(", artista=");
        sb.append(artist);
        sb.append(", url=");

        String result = ConstantNames.concatAndBuild(sb, url, ")");
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadioInfo)) {
            return false;
        }
        RadioInfo radio = (RadioInfo) other;
        if (!a_2.a(title, radio.title)) {
            return false;
        }
        if (!a_2.a(artist, radio.artist)) {
            return false;
        }
        if (!a_2.a(url, radio.url)) {
            return false;
        }
        return true;
    }
}
