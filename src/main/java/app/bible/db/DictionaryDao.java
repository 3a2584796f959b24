package app.bible.db;

/**
 * Names the dictionary's log tag (DicionarioFragment queries the dicionario table itself).
 */
public final class DictionaryDao {
}
