// Stand-in for AdColony 4.8.0 (unserved ad SDK): the SDK database holder. Only the members ads/web calls.
package ads.web;

import android.database.sqlite.SQLiteDatabase;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DbHelperHolder {
    private static final DbHelperHolder INSTANCE = new DbHelperHolder();
    public boolean ready;
    public SQLiteDatabase database;
    public Executor executor = Executors.newSingleThreadExecutor();

    public static DbHelperHolder getInstance() {
        return INSTANCE;
    }
}
