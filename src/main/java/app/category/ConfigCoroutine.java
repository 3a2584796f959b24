package app.category;

import com.pelralio.preferencias.ConfigAct;

import app.bible.db.VersesDao;

import app.bible.model.Category;

import app.notes.search.TimeParser;

import de.p_2;

import f7.u;

import le.l_2;

import ud.f_2;

import xd.e_2;

import zd.h_2;

/**
 * Fetches the verses of category's book and chapter, from verse through finalVerse, matching
 * query.
 */
public final class ConfigCoroutine extends h_2 implements p_2 {
    public final VersesDao repository;
    public final Category category;
    public final String query;

    @Override
    public final Object d(Object p1, Object p2) {
        return ((ConfigCoroutine) e((l_2) p1, (e_2) p2))
               .g(f_2.a);
    }

    @Override
    public final Object g(Object p1) {
        u.f0(p1);
        VersesDao repository = this.repository;
        Category category = this.category;
        // All four range fields are strings. Any that is null or not a plain integer makes
        // parseInt throw NumberFormatException, failing this coroutine.
        int book = Integer.parseInt(category.book);
        int chapter = Integer.parseInt(category.chapter);
        int verseStart = Integer.parseInt(category.verse);
        int verseEnd = Integer.parseInt(category.finalVerse);
        int bibleVersion = ConfigAct.DEFAULT_VALUE;
        return repository.findVersesByRange(book, chapter, verseStart, verseEnd, TimeParser.parse(query));
    }

    public ConfigCoroutine(VersesDao repository, Category category, String query, e_2 e_) {
        super(e_);
        this.repository = repository;
        this.category = category;
        this.query = query;
    }

    @Override
    public final e_2 e(Object p1, e_2 p2) {
        return new ConfigCoroutine(this.repository, this.category, this.query, p2);
    }
}
