/*
 * Opens the SQLite file BancoCompleto.db3 in the app's database directory through one shared
 * SQLiteOpenHelper, and can overwrite that file with the copy bundled in the app's assets.
 * onCreate and onUpgrade do nothing, so the tables must already be in the file. Each connection
 * that is opened writable turns on foreign key checks.
 */
package app.bible.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DatabaseHelper extends SQLiteOpenHelper {
  /**
   * Set once by getInstance and then shared by every caller, including each VersesDao.
   */
  public static DatabaseHelper instance;

  public final String tag = DatabaseHelper.class.getSimpleName();

  public final Context context;

  public final String databaseDir;

  public final String databasePath;


  public DatabaseHelper(Context context) {
    super(context, "BancoCompleto.db3", null, 1);

    this.context = context;

    databasePath = context.getDatabasePath("BancoCompleto.db3").getPath();
    // The parent directory is kept so that copyDatabaseFromAssets can create it before writing the
    // file.
    databaseDir = new File(databasePath).getParent();
  }

  /**
   * Only the first call's context is used; later calls return the existing helper and ignore their
   * argument.
   */
  public static DatabaseHelper getInstance(Context context) {
    if (instance == null) instance = new DatabaseHelper(context);
    return instance;
  }

  @Override
  public final void onCreate(SQLiteDatabase db) {
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  /**
   * FileOutputStream truncates an existing file, so any database already at databasePath is
   * replaced in full. An asset that cannot be opened throws IOException.
   */
  public final void copyDatabaseFromAssets() throws IOException {
    File databaseFile = new File(databasePath);

    new File(databaseDir).mkdirs();

    databaseFile.createNewFile();

    OutputStream myOutput = new FileOutputStream(databasePath);
    BufferedOutputStream bos = new BufferedOutputStream(myOutput);

    InputStream myInput = context.getAssets().open("BancoCompleto.db3");

    BufferedInputStream bis = new BufferedInputStream(myInput);

    byte[] buffer = new byte[1024];
    int length;
    // read returns -1 at the end of the asset, which ends the loop.
    while ((length = bis.read(buffer)) > 0)
      bos.write(buffer, 0, length);

    bos.flush();
    // Closing the buffered stream first pushes its last bytes into myOutput; the later close calls
    // on the wrapped streams change nothing.
    bos.close();

    myOutput.flush();
    myOutput.close();

    bis.close();
    myInput.close();
  }

  @Override
  public final void onOpen(SQLiteDatabase db) {
    super.onOpen(db);

    // The foreign_keys setting applies only to the current connection, so it is set on every open;
    // read-only connections are skipped.
    if (!db.isReadOnly()) {
      // Enable foreign key constraints
      db.execSQL("PRAGMA foreign_keys = ON;");
    }
  }
}
