/*
 * Immutable station record of title, artist and stream URL, with equality and hashing over all
 * three strings.
 */
package app.radio.service;

import kotlin.jvm.internal.Intrinsics;

import telemetry.client.ConstantNames;

public final class RadioInfo {
    public final String title;
    public final String artist;
    public final String url;

    public RadioInfo(String titulo, String artist, String url) {
        // Each argument is checked for null at construction, so the fields are never null and
        // hashCode can call hashCode on them directly.
        Intrinsics.checkNotNullParameter(titulo, "titulo");
        Intrinsics.checkNotNullParameter(artist, "artista");
        Intrinsics.checkNotNullParameter(url, "url");

        title = titulo;
        this.artist = artist;
        this.url = url;
    }

    @Override
    public final int hashCode() {
        // Computes (title.hashCode()*31 + artist.hashCode())*31 + url.hashCode() from the same
        // fields equals compares, so equal records hash alike.
        int hash = title.hashCode() * 31;
        hash = (hash + artist.hashCode()) * 31;
        return url.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Radio(titulo=");
        sb.append(title);
        sb.append(", artista=");
        sb.append(artist);
        sb.append(", url=");

        // Yields text like Radio(titulo=T, artista=A, url=U); concatAndBuild appends the URL and
        // the closing parenthesis.
        return ConstantNames.concatAndBuild(sb, url, ")");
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
        if (!Intrinsics.areEqual(title, radio.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(artist, radio.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, radio.url)) {
            return false;
        }
        return true;
    }
}
