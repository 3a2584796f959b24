/*
 * Runs as a coroutine body. invoke builds a fresh copy through create with the new continuation
 * and runs invokeSuspend, which parses the category's four numeric strings and asks VersesDao for
 * that verse range in the version's code. The range is returned as the coroutine's result, with no
 * suspension point in between.
 */
package app.category;

import app.bible.db.VersesDao;

import app.bible.model.Category;

import app.notes.search.SettingsParser;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fetches the verses of category's book and chapter, from verse through finalVerse, matching
 * version.
 */
public final class CategoryVersesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VersesDao repository;
    public final Category category;
    public final String version;

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CategoryVersesCoroutine) create((CoroutineScope) p1, (Continuation) p2))
               .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // Rethrows the exception carried by a failed resume result before any work starts.
        ResultKt.throwOnFailure(p1);
        VersesDao repository = this.repository;
        Category category = this.category;
        // All four range fields are strings. Any that is null or not a plain integer makes
        // parseInt throw NumberFormatException, failing this coroutine.
        int book = Integer.parseInt(category.book);
        int chapter = Integer.parseInt(category.chapter);
        int verseStart = Integer.parseInt(category.verse);
        int verseEnd = Integer.parseInt(category.finalVerse);
        // The version's display name is first reduced to its stored code, e.g. "Jfa(João Ferreira
        // de Almeida)" becomes "jfa".
        return repository.findVersesByRange(book, chapter, verseStart, verseEnd, SettingsParser.toVersionCode(version));
    }

    public CategoryVersesCoroutine(VersesDao repository, Category category, String version, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.category = category;
        this.version = version;
    }

    /**
     * Copies the three captured values into a new instance bound to the given continuation, so
     * each invoke starts from unchanged state.
     */
    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new CategoryVersesCoroutine(this.repository, this.category, this.version, p2);
    }
}
