// Stand-in for AdColony 4.8.0 (unserved ad SDK): the feature-vector query. Only the members ads/web calls.
package com.adcolony.sdk;

import ads.web.DbQueryResult;
import ads.web.DbSource;
import android.database.sqlite.SQLiteDatabase;
import java.util.concurrent.CountDownLatch;

public class FeatureVectorQuery implements Runnable {
    public final DbSource source;
    public final SQLiteDatabase db;
    public final DbQueryResult result;
    public final CountDownLatch latch;

    public FeatureVectorQuery(DbSource source, SQLiteDatabase db, DbQueryResult result, CountDownLatch latch, int kind, int flags) {
        this.source = source;
        this.db = db;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
