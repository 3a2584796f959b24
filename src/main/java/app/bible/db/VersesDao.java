/*
 * Reads and updates verse rows in the verses table through the shared DatabaseHelper connection.
 * Each method first calls openDatabase, then runs a raw query or update with bound arguments and
 * closes its cursor in finally. SQL errors are logged, and the method returns an empty list, null,
 * zero or false instead of throwing. Queries built on selectJoinQuery add the favorito, nota and
 * books joins, and readVerso turns each row into a Verse by column position. The two chapter
 * navigation methods also write the chosen book, chapter and verse into the given
 * SharedPreferences and recurse into a neighbouring book when a chapter has no rows.
 */
package app.bible.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bible.model.Chapter;
import app.bible.model.Verse;
import com.pelralio.patchanotacao.model.Anotacao;

public final class VersesDao {

  public final String tag = VersesDao.class.getSimpleName();

  public final String tableName = "verses";

  public SQLiteDatabase db;

  public final DatabaseHelper helper;

  /**
   * Columns 0 to 7 in this order; readVerso and the hand-written loops below read them by index.
   */
  public final String columnsPrefix = "SELECT v.id, v.version, v.testament, v.book, v.chapter, v.verse, v.text, v.lido ";

  /**
   * Adds columns 8 to 14 after the v columns; any query using it must join aliases f, n and b, or
   * SQLite rejects it.
   */
  public final String selectJoinQuery = columnsPrefix + ", f.idVerso AS favorito, n.idVerso AS notaIdVerso, n.texto, n.titulo, n.data, n.cor, b.name FROM verses v ";

  public VersesDao(Context context) {
    helper = DatabaseHelper.getInstance(context);
  }

  /**
   * Called at the start of every method; a SQLException is swallowed and db keeps its previous
   * value.
   */
  public final void openDatabase() {
    try {
      db = helper.getWritableDatabase();
    } catch (SQLException ignored) {
    }
  }

  public final Verse findVersoById(int id) {
    openDatabase();

    String[] selectionArgs = {String.valueOf(id)};
    Cursor cursor = null;
    Verse verso = null;

    try {
      // Only one id is asked for, but the loop keeps the last row, so if the nota join yields
      // several rows the last one wins. The method returns null when no row matches.
      cursor = db.rawQuery(selectJoinQuery + " left join favorito f on f.idVerso=v.id left join nota n on n.idVerso = v.id join books b on b.id = v.book where v.id = ?", selectionArgs);
      if (cursor.moveToFirst()) {
        do {
          verso = readVerso(cursor);
        } while (cursor.moveToNext());
      }

    } catch (SQLException e) {
      Log.e(tag, "Erro ao encontraVersoById mensagem de erro: " + e.getMessage());
    } finally {
      if (cursor != null && !cursor.isClosed()) cursor.close();
    }
    return verso;
  }

  public final List findNextChapter(int idLivro, int idCapitulo, String version, SharedPreferences preferences) {

    ArrayList versos = new ArrayList<>();
    openDatabase();

    String[] selectionArgs = {String.valueOf(idLivro), String.valueOf(idCapitulo), version};
    Cursor cursor = null;

    try {
      // Rows are read with readVerso, so the joins here must keep the selectJoinQuery column
      // order.
      cursor = db.rawQuery(selectJoinQuery + " left join favorito f on f.idVerso=v.id left join nota n on n.idVerso = v.id join books b on b.id = v.book  WHERE book = ? and chapter = ? and version = ?", selectionArgs);
      if (cursor.moveToFirst()) {
        do {
          versos.add(readVerso(cursor));
        } while (cursor.moveToNext());
      }

    } catch (SQLException e) {
      Log.e(tag, "Erro ao encontraProximoCapitulo Livro: " + idLivro + "  Capitulo: " + idCapitulo + " Versão: " + version + " mensagem de erro: " + e.getMessage());
    } finally {
      if (cursor != null && !cursor.isClosed()) cursor.close();
    }

    // On success the selection points at the first verse of this chapter, with the book name taken
    // from the first row.
    if (versos.size() > 0) {
      SharedPreferences.Editor editor = preferences.edit();
      editor.putInt("livro_selecionado", idLivro);
      editor.putString("nome_selecionado", ((Verse) versos.get(0)).bookName);
      editor.putInt("capitulo_selecionado", idCapitulo);
      editor.putInt("verso_selecionado", 1);
      editor.apply();
    }

    // An empty result moves on to chapter 1 of the next book, except at book 65. For example, (5,
    // 35) with no rows stores book 5 chapter 1 and calls (6, 1). If book 6 has rows, that call
    // overwrites the selection with book 6 chapter 1. An empty result at book 65 returns an empty
    // list.
    if (versos.isEmpty() && idLivro != 65) {
      SharedPreferences.Editor editor = preferences.edit();
      editor.putInt("livro_selecionado", idLivro);
      editor.putInt("capitulo_selecionado", 1);
      editor.putInt("verso_selecionado", 1);
      editor.apply();
      return findNextChapter(idLivro + 1, 1, version, preferences);
    }
    return versos;
  }

  public final List findChapterOrPrevious(int idLivro, int idCapitulo, String version, SharedPreferences preferences) {
    ArrayList versos = new ArrayList<>();
    openDatabase();

    String[] selectionArgs = {String.valueOf(idLivro), String.valueOf(idCapitulo), version};
    Cursor cursor = null;

    try {
      cursor = db.rawQuery(selectJoinQuery + " left join favorito f on f.idVerso=v.id left join nota n on n.idVerso = v.id join books b on b.id=v.book WHERE book = ? and chapter = ? and version = ?", selectionArgs);
      if (cursor.moveToFirst()) {
        do {
          versos.add(readVerso(cursor));
        } while (cursor.moveToNext());
      }

    } catch (SQLException e) {
      Log.e(tag, "Erro ao encontraProximoCapitulo Livro: " + idLivro + "  Capitulo: " + idCapitulo + " Versão: " + version + " mensagem de erro: " + e.getMessage());
    } finally {
      if (cursor != null && !cursor.isClosed()) cursor.close();
    }

    // The selection is taken from the first row's own book and chapter rather than from the
    // arguments.
    if (versos.size() > 0) {
      SharedPreferences.Editor editor = preferences.edit();
      editor.putInt("livro_selecionado", ((Verse) versos.get(0)).book);
      editor.putInt("capitulo_selecionado", ((Verse) versos.get(0)).chapter);
      editor.putString("nome_selecionado", ((Verse) versos.get(0)).bookName);
      editor.putInt("verso_selecionado", 1);
      editor.apply();
    }

    // An empty chapter steps back to the last chapter of the previous book, down to book 0. An
    // empty result at book 0 returns an empty list.
    if (versos.isEmpty() && idLivro != 0) {
      --idLivro;

      // last chapter of the previous book
      int ultimoCapitulo = 0;
      openDatabase();
      Cursor cursorCapitulo = null;

      try {
        // CAST makes MAX numeric; as text, "9" would sort above "10". There is no version filter
        // here. A book with no rows gives NULL, which reads as 0, so the recursive call finds
        // nothing and steps back one more book.
        cursorCapitulo = db.rawQuery("SELECT MAX(CAST(chapter as integer)) as ULTIMO_CAPITULO FROM " + tableName + " where book = ?", new String[]{String.valueOf(idLivro)});
        if (cursorCapitulo.moveToFirst())
          ultimoCapitulo = cursorCapitulo.getInt(0);

        cursorCapitulo.close();

      } catch (SQLException e) {
        Log.e(tag, "quantidadeRegistros: " + e.getMessage());
      } finally {
        if (cursorCapitulo != null && !cursorCapitulo.isClosed()) cursorCapitulo.close();
      }

      SharedPreferences.Editor editor = preferences.edit();
      editor.putInt("livro_selecionado", idLivro);
      editor.putInt("capitulo_selecionado", ultimoCapitulo);
      editor.putInt("verso_selecionado", 1);
      editor.apply();
      return findChapterOrPrevious(idLivro, ultimoCapitulo, version, preferences);
    }

    return versos;
  }

  public final ArrayList findChaptersByBook(int idLivro, String version) {
    ArrayList capitulos = new ArrayList();
    openDatabase();

    String[] selectionArgs = {String.valueOf(idLivro), version};
    Cursor cursor = null;

    try {
      // group by v.chapter returns one row per chapter; the other columns come from one row of
      // each group. like without wildcards matches the whole version string, ignoring ASCII case.
      cursor = db.rawQuery(columnsPrefix + " FROM verses v WHERE v.book = ?  and v.version like ? group by v.chapter order by v.id", selectionArgs);
      if (cursor.moveToFirst()) {
        do {
          Chapter _capitulo = new Chapter();
          _capitulo.rowId = cursor.getInt(0);
          String nomeVersao = cursor.getString(1);
          _capitulo.version = nomeVersao;
          _capitulo.testament = cursor.getInt(2);
          _capitulo.book = cursor.getInt(3);
          _capitulo.chapterNumber = cursor.getInt(4);
          _capitulo.verseNumber = cursor.getInt(5);
          // Always false here; no read state is taken from the lido column.
          _capitulo.read = false;

          capitulos.add(_capitulo);
        } while (cursor.moveToNext());

        cursor.close();
      }
    } catch (SQLException e) {
      Log.e(tag, "Erro ao encontraCapitulosLivro Livro Id: " + idLivro + "  mensagem de erro: " + e.getMessage());
    } finally {
      if (cursor != null && !cursor.isClosed()) cursor.close();
    }

    return capitulos;
  }

  public final ArrayList<Verse> findVersesByChapter(int idLivro, int idCapitulo) {
    ArrayList versos = new ArrayList();
    openDatabase();

    String[] selectionArgs = {String.valueOf(idLivro), String.valueOf(idCapitulo)};
    Cursor cursor = null;

    try {
      // Version is not filtered, and group by v.verse gives one row per verse number across all
      // versions. The Verse objects carry no favorite or note data.
      cursor = db.rawQuery(columnsPrefix + " FROM verses v WHERE v.book = ? and v.chapter = ? group by v.verse order by v.verse asc", selectionArgs);
      if (cursor.moveToFirst()) {
        do {
          int idRegistro = cursor.getInt(0);
          String versao = cursor.getString(1);
          int testamento = cursor.getInt(2);
          int idLivroResult = cursor.getInt(3);
          int idCapituloResult = cursor.getInt(4);
          int verso = cursor.getInt(5);
          String texto = cursor.getString(6);
          int lido = cursor.getInt(7);

          versos.add(new Verse(idRegistro, versao, testamento, idLivroResult, idCapituloResult, verso, texto, lido));
        } while (cursor.moveToNext());
      }

      cursor.close();
    } catch (SQLException e) {
      Log.e(tag, "Erro ao encontraVersoByCapituloId: " + idLivro + "  mensagem de erro: " + e.getMessage());
    } finally {
      if (cursor != null && !cursor.isClosed()) cursor.close();
    }

    return versos;
  }

  public final ArrayList findVersesByRange(int idLivro, int capitulo, int inicioVerso, int fimVerso, String versao) {
    ArrayList versos = new ArrayList();
    openDatabase();

    String[] selectionArgs = {
      String.valueOf(idLivro),
      String.valueOf(capitulo),
      String.valueOf(inicioVerso),
      String.valueOf(fimVerso),
      versao
    };
    Cursor cursor = null;

    try {
      // The range is inclusive at both ends: inicioVerso 3 and fimVerso 5 return verses 3, 4 and 5
      // when present.
      cursor = db.rawQuery("SELECT id, version, testament, book, chapter, verse, text, lido FROM verses WHERE verses.book = ? and chapter = ? and verses.verse >= ? and  verses.verse <= ?  and verses.version like ? group by verse order by verse asc", selectionArgs);
      if (cursor.moveToFirst()) {
        do {
          int idRegistro = cursor.getInt(0);
          String versaoResult = cursor.getString(1);
          int testamento = cursor.getInt(2);
          int idLivroResult = cursor.getInt(3);
          int capituloResult = cursor.getInt(4);
          int verso = cursor.getInt(5);
          String texto = cursor.getString(6);
          int lido = cursor.getInt(7);

          versos.add(new Verse(idRegistro, versaoResult, testamento, idLivroResult, capituloResult, verso, texto, lido));
        } while (cursor.moveToNext());
      }

      cursor.close();
    } catch (Exception e) {
      Log.e(tag, "Erro ao encontraVersoByCapituloIdVersoId: " + idLivro + "  mensagem de erro: " + e.getMessage());
    } finally {
      if (cursor != null && !cursor.isClosed()) cursor.close();
    }

    return versos;
  }

  /**
   * Sets lido on every row of one chapter in one version and returns the number of rows changed.
   * The transaction means either all rows change or none, and the method returns 0 if the update
   * throws.
   */
  public final int updateLido(int idLivro, int capitulo, int lido, String version) {
    openDatabase();
    int quant = 0;

    ContentValues values = new ContentValues();
    values.put("lido", lido);

    String[] whereArgs = {String.valueOf(idLivro), String.valueOf(capitulo), version};

    try {
      db.beginTransaction();

      quant = db.update(tableName, values, "book = ? and chapter = ? and version = ?", whereArgs);

      db.setTransactionSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      db.endTransaction();
    }

    return quant;
  }

  /**
   * Updates the single row with this id; lido is stored from the given string.
   */
  public final void updateLidoById(String idVerso, String lido) {
    openDatabase();

    ContentValues values = new ContentValues();
    values.put("lido", lido);

    String[] whereArgs = {idVerso};

    try {
      db.beginTransaction();

      db.update(tableName, values, "id = ?", whereArgs);

      db.setTransactionSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      db.endTransaction();
    }
  }

  public final int countUnread(String livroId, String versao, String lido) {
    openDatabase();
    Cursor cursor = null;
    int quantidade = 0;

    try {
      String whereClause = "select COUNT(*) from " + tableName + " where book= ? and version like ? and lido != ?";
      // The version is wrapped in % wildcards, so any version containing the text matches. The
      // count covers rows whose lido differs from the given value; for example, lido "1" counts
      // every verse of the book not marked 1.
      cursor = db.rawQuery(whereClause, new String[]{livroId, '%' + versao + '%', lido});

      if (cursor.getCount() > 0 && cursor.moveToFirst()) {
        quantidade = cursor.getInt(0);
      }

      cursor.close();

    } catch (SQLException e) {
      Log.e(tag, "quantidadeRegistros: " + e.getMessage());
    } finally {
      if (cursor != null && !cursor.isClosed()) cursor.close();
    }

    return quantidade;
  }

  public final boolean isChapterRead(String bookId, String chapter, String version) {
    openDatabase();
    Cursor cursor = null;
    boolean lidoCapitulo = false;

    try {
      // The subquery counts rows with lido = 1, and the outer query counts all rows of the same
      // chapter. Both use the same book, chapter and version, so the argument list repeats them
      // twice.
      String whereClause = "SELECT COUNT(*) as totalVersos, " +
        "(select COUNT(*) from " + tableName + " where " + tableName + ".book = ?  and " + tableName + ".lido = 1 and " + tableName + ".chapter= ? and " + tableName + ".version = ?) as totalLidos " +
        " from " + tableName + " where " + tableName + ".book = ? and " + tableName + ".chapter= ? and " + tableName + ".version = ?";

      String versionArg = String.valueOf(version);
      cursor = db.rawQuery(whereClause, new String[]{bookId, chapter, versionArg, bookId, chapter, versionArg});

      if (cursor.moveToFirst()) {
        int total = cursor.getInt(0);
        int totalLidos = cursor.getInt(1);

        // A chapter with no rows gives 0 and 0, which counts as read.
        lidoCapitulo = total == totalLidos;
      }

    } catch (SQLException e) {
      Log.e(tag, "Erro ao verificar se capítulo já foi lido mensagem de erro: " + e.getMessage());
    } finally {
      if (cursor != null && !cursor.isClosed()) cursor.close();
    }

    return lidoCapitulo;
  }

  public final ArrayList searchVersos(String texto, String versao, String livroId, String numCapitulo) {

    ArrayList versos = new ArrayList();
    openDatabase();
    Cursor cursor = null;

    String whereClause;
    String[] args;

    // An empty search text drops the text filter, so only the version argument is bound.
    if (texto.equals("")) {
      whereClause = " ";
      args = new String[]{versao};
    } else {
      whereClause = " and v.text like ? ";
      args = new String[]{
        versao, "%" + texto + "%"
      };
    }

    String filtros = "";

    // "-1" means all books, and "0" or "-1" means all chapters. Each filter appends its argument
    // after the existing ones, in the same order as its ? in the query.
    if (!livroId.equals("-1")) {
      filtros += " and v.BOOK = ?";
      args = Arrays.copyOf(args, args.length + 1);
      args[args.length - 1] = livroId;
    }

    if (!numCapitulo.equals("0") && !numCapitulo.equals("-1")) {
      filtros += " and v.CHAPTER = ?";
      args = Arrays.copyOf(args, args.length + 1);
      args[args.length - 1] = numCapitulo;
    }

    try {
      // The inner join on favorito limits the results to favorited verses, ordered by the highest
      // favorito id first.
      String queryString = selectJoinQuery + " inner join favorito f on f.idVerso=v.id left join nota n on n.idVerso = v.id join books b on b.id=v.book where  v.version = ? " + whereClause + " " + filtros + " order by f.id desc";
      cursor = db.rawQuery(queryString, args);

      if (cursor.moveToFirst()) {
        do {
          Verse verso = readVerso(cursor);
          versos.add(verso);
        } while (cursor.moveToNext());
      }

    } catch (SQLException e) {
      Log.e(tag, "quantidadeRegistros: " + e.getMessage());
    } finally {
      if (cursor != null && !cursor.isClosed()) cursor.close();
    }

    return versos;
  }

  /**
   * Indexes follow columnsPrefix plus selectJoinQuery, so changing either string's column order
   * breaks this mapping.
   */
  public static Verse readVerso(Cursor cursor) {
    int id = cursor.getInt(0);
    String version = cursor.getString(1);
    int testament = cursor.getInt(2);
    int book = cursor.getInt(3);
    int chapter = cursor.getInt(4);
    int verse = cursor.getInt(5);
    String text = cursor.getString(6);
    int lido = cursor.getInt(7);
    // The favorito column is NULL when the left join found no row, which makes the verse not
    // favorited.
    boolean favorito = cursor.getString(8) != null;
    // A verse without a note gets NULL from the left join, which reads as 0 here.
    int notaIdVerso = cursor.getInt(9);
    String textoAnotacao = cursor.getString(10);
    String tituloAnotacao = cursor.getString(11);
    String dataAnotacao = cursor.getString(12);
    int cor = cursor.getInt(13);

    // no note attached to this verse
    if (notaIdVerso == 0) {
      tituloAnotacao = "";
      textoAnotacao = "";
      dataAnotacao = "";
    }

    // The Anotacao id is always 0 here. cor is the value read from column 13, or 0 when there is
    // no note.
    Anotacao anotacoes = new Anotacao(0, notaIdVerso, tituloAnotacao, textoAnotacao, dataAnotacao, cor);

    String bookName = cursor.getString(14);
    return new Verse(id, version, testament, book, chapter, verse, text, lido, bookName, favorito, anotacoes);
  }
}
