/*
 * Bundles several unrelated roles behind four untyped fields, list, map, helper and database,
 * whose contents depend on which constructor built the instance, and each method casts them to the
 * types its role expects. Fragment-store methods keep added fragments in list, active states keyed
 * by the fragment's who in map, and saved Bundles in helper. Script-scope methods use list as the
 * parent scope, map as the evaluator, helper as the variables and database as names that define
 * and set ignore. Other methods build an OperatingSystem from the four fields, look up a
 * Devotional through a SQLite helper, read and insert SystemIdInfo rows through Room, and pass ad
 * initialization results to a banner listener. A method must only be called on an instance built
 * for its role, or its casts fail.
 */
package app.workdb;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.constraintlayout.core.SolverVariable;
import androidx.core.util.Pools;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStoreAccess;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTracker24;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.internal.measurement.StatementList;
import com.google.android.gms.internal.measurement.ReturnValue;
import com.google.android.gms.internal.measurement.ScriptValue;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jirbo.adcolony.AdColonyAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.android.gms.ads.AdError;
import ads.web.AdUtils;
import com.adcolony.sdk.AdColonyAdSize;
import com.google.ads.mediation.adcolony.AdColonyInitializer;
import app.bible.db.DatabaseHelper;
import app.network.NetworkStateTracker;
import app.bible.model.Devotional;
import config.Settings;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.OperatingSystem;

public final class DataStore implements AdColonyInitializer.Listener {

   public Object list;
   public Object map;
   public Object helper;
   public Object database;

   public DataStore(ViewGroup container, Object content, ViewGroup parent, ViewGroup root) {
      this.list = container;
      this.map = content;
      this.helper = parent;
      this.database = root;
   }

   /**
    * Builds a child script scope: lookups fall back to list as the parent, evaluation uses the
    * shared evaluator, and both the variable map and the fixed-name map start empty.
    */
   public DataStore(DataStore parent, ScriptEvaluator evaluator) {
      this.helper = new HashMap<>();
      this.database = new HashMap<>();
      this.list = parent;
      this.map = evaluator;
   }

   /**
    * Sets up the devotional lookup: list is the table name spliced into the query, map is the log
    * tag and helper is the database helper; database stays null until openDatabase runs.
    */
   public DataStore(Context context) {
      this.list = "devocional";
      this.map = DataStore.class.getSimpleName();
      DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
      this.helper = databaseHelper;
   }

   // The kind decides what the fields hold; kinds 10 and 13 leave them unset.
   public DataStore(int kind) {
      switch (kind) {
         case 2:
            this.list = new ArrayList<>();
            this.map = new HashMap<>();
            this.helper = new HashMap<>();
            break;
         case 7:
            this.database = Collections.emptyList();
            break;
         case 10:
         case 13:
            break;
         // Kind 11 holds JSON containers, plus Settings.DEFAULT in map.
         case 11:
            this.list = new JSONObject();
            this.map = Settings.DEFAULT;
            this.helper = new JSONArray();
            this.database = new JSONObject();
            break;
         // Any other kind, for example 0, fills three fields with pools of capacity 256 and
         // database with an empty 32-slot SolverVariable array.
         default:
            this.list = new Pools.SimplePool(256);
            this.map = new Pools.SimplePool(256);
            this.helper = new Pools.SimplePool(256);
            this.database = new SolverVariable[32];
            break;
      }
   }

   /**
    * Room role: list is the database, map is the insert adapter used by insertSystemIdInfo, and
    * helper and database are delete statements built with types 0 and 1.
    */
   public DataStore(RoomDatabase db) {
      this.list = db;
      this.map = new SystemIdInfoInsertAdapter(this, db, 2);
      this.helper = new SystemIdInfoDeleteQuery(this, db, 0);
      this.database = new SystemIdInfoDeleteQuery(this, db, 1);
   }

   /**
    * Battery-charging, battery-not-low and storage-not-low trackers, plus one network tracker
    * picked by API level: NetworkStateTracker24 from 24 on, NetworkStateTracker below.
    */
   public DataStore(Context context, TaskExecutor taskRunner) {
      Context applicationContext = context.getApplicationContext();
      BatteryChargingTracker firstTracker = new BatteryChargingTracker(applicationContext, taskRunner);
      Context applicationContext1 = context.getApplicationContext();
      BatteryNotLowTracker secondTracker = new BatteryNotLowTracker(applicationContext1, taskRunner);
      Context applicationContext2 = context.getApplicationContext();
      String tag = androidx.work.Logger.tagWithPrefix("NetworkStateTracker");
      ConstraintTracker versionTracker = Build.VERSION.SDK_INT >= 24 ? new NetworkStateTracker24(applicationContext2, taskRunner)
            : new NetworkStateTracker(applicationContext2, taskRunner);
      Context applicationContext3 = context.getApplicationContext();
      StorageNotLowTracker thirdTracker = new StorageNotLowTracker(applicationContext3, taskRunner);
      this.list = firstTracker;
      this.map = secondTracker;
      this.helper = versionTracker;
      this.database = thirdTracker;
   }

   /**
    * The fields are assigned out of parameter order, so database holds the adapter, list the size,
    * map the placement id and helper the listener, matching the casts in onInitializeSuccess and
    * onInitializeFailed.
    */
   public DataStore(AdColonyAdapter adapter, AdColonyAdSize size, String placementId, MediationBannerListener callback) {
      this.database = adapter;
      this.list = size;
      this.map = placementId;
      this.helper = callback;
   }


   /**
    * Rejects a fragment already in the added list (checked with equals), appends it under the
    * list's lock, and only then sets the fragment's added flag; a duplicate throws before any
    * state changes.
    */
   public final void addFragment(Fragment fragment) {

      if (((ArrayList)this.list).contains(fragment)) {
         throw new IllegalStateException("Fragment already added: " + fragment);
      } else {
         synchronized(this.list) {
            ((ArrayList)this.list).add(fragment);
         }

         FragmentStoreAccess.setAdded(fragment, true);
      }
   }

   /**
    * Returns a new scope whose parent is this one and which shares this evaluator, so names the
    * child cannot find fall back here.
    */
   public final DataStore createChild() {
      return new DataStore(this, (ScriptEvaluator)this.map);
   }

   /**
    * Collects a name for each null field and throws if any are missing; with list and helper null
    * the message is "Missing required properties: platform buildVersion". Otherwise list, map,
    * helper and database must hold an Integer, String, String and Boolean.
    */
   public final OperatingSystem build() {
      String missing = "";
      if(this.list == null) {
         missing = " platform";
      }

      if(this.map == null) {
         missing = missing.concat(" version");
      }

      if(this.helper == null) {
         missing = missing.concat(" buildVersion");
      }

      if(this.database == null) {
         missing = missing.concat(" jailbroken");
      }

      if(!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      } else {
         return new OperatingSystem((Integer)this.list, (String)this.map, (String)this.helper, (Boolean)this.database);
      }
   }

   /**
    * Evaluates one node with this instance passed as the scope.
    */
   public final ScriptValue evaluateNode(ScriptValue node) {
      return ((ScriptEvaluator)this.map).evaluate(this, node);
   }

   // Evaluates the statements in order and stops at the first ReturnValue result.
   public final ScriptValue evaluateList(StatementList statements) {
      // An empty statement list returns ScriptValue.UNDEFINED.
      ScriptValue result = ScriptValue.UNDEFINED;
      // indexes yields statement positions as Integer objects, which are unboxed and used to fetch
      // each statement.
      Iterator indexes = statements.indexes();

      while (indexes.hasNext()) {
         int index = ((Integer)indexes.next()).intValue();
         result = ((ScriptEvaluator)this.map).evaluate(this, statements.get(index));
         // A ReturnValue result ends evaluation, and it is returned as the list's result.
         if (result instanceof ReturnValue) {
            break;
         }
      }

      return result;
   }

   /**
    * Writes only to this scope, never to a parent, so a child can shadow a parent's name; names in
    * the fixed map are ignored, and a null value removes the local entry.
    */
   public final void defineVariable(String name, ScriptValue value) {
      if (!((Map)this.database).containsKey(name)) {
         if (value == null) {
            ((Map)this.helper).remove(name);
         } else {
            ((Map)this.helper).put(name, value);
         }
      }
   }

   /**
    * Walks from this scope up through the parents and returns the nearest binding; when the root
    * also lacks the name, throws IllegalArgumentException such as "x is not defined".
    */
   public final ScriptValue getVariable(String name) {
      if (((Map)this.helper).containsKey(name)) {
         return (ScriptValue)((Map)this.helper).get(name);
      }

      DataStore parent = (DataStore)this.list;
      if (parent == null) {
         throw new IllegalArgumentException(String.format("%s is not defined", name));
      }

      return parent.getVariable(name);
   }

   /**
    * Returns the first active fragment whose who matches, checking each non-null state's fragment
    * and then its children; iteration follows HashMap order, and null means nothing matched.
    */
   public final Fragment findFragment(String who) {
      Iterator states = ((HashMap)this.map).values().iterator();

      while (states.hasNext()) {
         Object state = states.next();
         if (state != null) {
            Fragment fragment = FragmentStoreAccess.fragmentOf(state);
            if (!who.equals(FragmentStoreAccess.who(fragment))) {
               fragment = FragmentStoreAccess.findInChildren(fragment, who);
            }

            if (fragment != null) {
               return fragment;
            }
         }
      }

      return null;
   }

   /**
    * Registers the state under its fragment's who only when no non-null state is stored there, so
    * an existing entry is kept and a null placeholder left by makeInactive is replaced; verbose
    * logging happens only for a new entry.
    */
   public final void makeActive(Object state) {
      Fragment fragment = FragmentStoreAccess.fragmentOf(state);
      String who = FragmentStoreAccess.who(fragment);
      boolean active;
      if(((HashMap)this.map).get(who) != null) {
         active = true;
      } else {
         active = false;
      }

      if(!active) {
         ((HashMap)this.map).put(who, state);
         if(FragmentStoreAccess.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
         }
      }

   }

   /**
    * Drops a retained fragment from the retained holder first, then clears the active entry only
    * if it holds this very state object; the key stays with a null value until removeNulls runs.
    */
   public final void makeInactive(Object state) {
      Fragment fragment = FragmentStoreAccess.fragmentOf(state);
      if(FragmentStoreAccess.isRetained(fragment)) {
         FragmentStoreAccess.removeRetainedFragment(this.database, fragment);
      }

      if(((HashMap)this.map).get(FragmentStoreAccess.who(fragment)) == state) {
         Object removed = ((HashMap)this.map).put(FragmentStoreAccess.who(fragment), (Object)null);
         if(removed != null && FragmentStoreAccess.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
            return;
         }
      }

   }

   /**
    * Removes every entry whose value is null, which clears the placeholders makeInactive leaves
    * behind.
    */
   public final void removeNulls() {
      ((HashMap)this.map).values().removeAll(Collections.singleton((Object)null));
   }

   /**
    * Assigns to the nearest scope that already has the name: if this scope lacks it but an
    * ancestor has it, the call recurses into the parent; otherwise it writes here, ignoring fixed
    * names and removing on null. With x bound only in the parent, child.setVariable("x", v)
    * updates the parent, while a new name y lands in the child.
    */
   public final void setVariable(String name, ScriptValue value) {
      if(!((Map)this.helper).containsKey(name)) {
         DataStore parent = (DataStore)this.list;
         if(parent != null && parent.hasVariable(name)) {
            ((DataStore)this.list).setVariable(name, value);
            return;
         }
      }

      boolean fixed = ((Map)this.database).containsKey(name);
      if(!fixed) {
         if(value == null) {
            ((Map)this.helper).remove(name);
            return;
         }

         ((Map)this.helper).put(name, value);
      }
   }

   /**
    * True if the name is bound here or in any ancestor; the recursion ends at a scope with no
    * parent.
    */
   public final boolean hasVariable(String name) {
      boolean found;
      if(((Map)this.helper).containsKey(name)) {
         found = true;
      } else {
         DataStore parent = (DataStore)this.list;
         if(parent != null && parent.hasVariable(name)) {
            found = true;
         } else {
            found = false;
         }
      }

      return found;
   }

   /**
    * Reopens the writable database on each call and returns the first row whose DIA and MES
    * columns match the two arguments, or null when no row matches, the database cannot be opened
    * or the query throws.
    */
   public final Devotional findByDayAndMonth(String dia, String mes) {
      String[] args = new String[]{dia, mes};
      this.openDatabase();
      SQLiteDatabase db = (SQLiteDatabase)this.database;
      // openDatabase leaves database unchanged on failure, so this is null only if no open has
      // ever succeeded on this instance.
      if(db == null) {
         return null;
      }

      db.beginTransaction();
      Cursor cursor = null;
      Devotional devotional = null;

      try {
         SQLiteDatabase queryDb = (SQLiteDatabase)this.database;
         // The table name comes from list and is concatenated, while the two arguments are bound
         // as ? parameters; the column order must match the positions readDevotional reads.
         cursor = queryDb.rawQuery("SELECT  ID, DIA, MES, MENSAGEM, REFLEXAO, ORACAO FROM " + (String)this.list + " WHERE DIA = ? AND MES = ?", args);
         if(cursor.moveToFirst()) {
            devotional = readDevotional(cursor);
         }

         ((SQLiteDatabase)this.database).setTransactionSuccessful();
      } catch (Exception e) {
         // Errors are logged to Crashlytics and logcat rather than thrown, so the caller gets
         // null; the finally block still ends the transaction and closes the cursor.
         FirebaseCrashlytics.getInstance().log(e.toString());
         Log.e((String)this.map, "SQLException: " + e.getMessage());
      } finally {
         ((SQLiteDatabase)this.database).endTransaction();
         if(cursor != null && !cursor.isClosed()) {
            cursor.close();
         }
      }

      return devotional;
   }

   /**
    * Returns a fresh list of the non-null active states in HashMap order; changing it does not
    * touch the map.
    */
   public final ArrayList getActiveStates() {
      ArrayList states = new ArrayList();
      Iterator iterator = ((HashMap)this.map).values().iterator();

      while(iterator.hasNext()) {
         Object state = iterator.next();
         if(state != null) {
            states.add(state);
         }
      }

      return states;
   }



   /**
    * Unlike getActiveStates, keeps a null for each placeholder entry, so the result has one
    * element per map entry.
    */
   public final ArrayList getStateFragments() {
      ArrayList fragments = new ArrayList();
      Iterator iterator = ((HashMap)this.map).values().iterator();

      while(iterator.hasNext()) {
         Object state = iterator.next();
         if(state != null) {
            fragments.add(FragmentStoreAccess.fragmentOf(state));
         } else {
            fragments.add((Object)null);
         }
      }

      return fragments;
   }

   /**
    * An empty store returns the immutable Collections.emptyList(); otherwise a copy taken under
    * the list's lock, so callers can iterate it while addFragment changes the original.
    */
   public final List getAddedFragments() {

      if (((ArrayList)this.list).isEmpty()) {
         return Collections.emptyList();
      } else {
         synchronized(this.list) {
            return new ArrayList<>(((ArrayList)list));
         }
      }
   }

   /**
    * Looks up one row by work spec id and generation; for id "a" with generation 3 it binds ?1 =
    * "a" and ?2 = 3, and it returns null when no row matches.
    */
   public final SystemIdInfo getSystemIdInfo(WorkGenerationalId id) {

      String text = "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?";
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(text, 2);
      text = id.getWorkSpecId();
      // A null id binds SQL NULL, and work_spec_id = NULL is never true in SQL, so that lookup
      // finds no row.
      if(text == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, text);
      }

      query.bindLong(2, id.getGeneration());
      ((RoomDatabase)this.list).assertNotMainThread();
      Cursor cursor = DBUtil.query((RoomDatabase)this.list, query, false, null);
      SystemIdInfo info;
      // The cursor is closed and the pooled query released in finally on both the found and the
      // not-found path.
      try {
         int workSpecIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id");
         int generationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generation");
         int systemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "system_id");
         if(cursor.moveToFirst()) {
            if(cursor.isNull(workSpecIdIndex)) {
               text = null;
            } else {
               text = cursor.getString(workSpecIdIndex);
            }

            info = new SystemIdInfo(text, cursor.getInt(generationIndex), cursor.getInt(systemIdIndex));
            return info;
         }

         info = null;
      } finally {
         cursor.close();
         query.release();
      }

      return info;
   }

   /**
    * If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the insert back.
    */
   public final void insertSystemIdInfo(SystemIdInfo info) {
      ((RoomDatabase)this.list).assertNotMainThread();
      ((RoomDatabase)this.list).beginTransaction();

      try {
         ((EntityInsertionAdapter)this.map).insert(info);
         ((RoomDatabase)this.list).setTransactionSuccessful();
      } finally {
         ((RoomDatabase)this.list).endTransaction();
      }

   }

   /**
    * Reads columns by position 0 to 5, so it depends on the SELECT listing ID, DIA, MES, MENSAGEM,
    * REFLEXAO and ORACAO in that order; positions 1 and 2 are read as ints.
    */
   public static Devotional readDevotional(Cursor cursor) {
      String id = cursor.getString(0);
      int day = cursor.getInt(1);
      int month = cursor.getInt(2);
      String message = cursor.getString(3);
      String reflection = cursor.getString(4);
      String prayer = cursor.getString(5);
      return new Devotional(id, day, month, message, reflection, prayer);
   }

   /**
    * Logs the failure and forwards the same error to the banner listener held in helper.
    */
   @Override
   public final void onInitializeFailed(AdError error) {
      Log.w(AdColonyMediationAdapter.TAG, error.getMessage());
      ((MediationBannerListener)this.helper).onAdFailedToLoad(error);
   }

   /**
    * Replaces database with a writable handle; on SQLException it logs and keeps the previous
    * value, which findByDayAndMonth then checks for null.
    */
   public final void openDatabase() {
      try {
         this.database = ((DatabaseHelper)this.helper).getWritableDatabase();
      } catch (SQLException e) {
         FirebaseCrashlytics.getInstance().log(e.toString());
         String tag = (String)this.map;
         String message = e.getMessage();
         Log.e(tag, message);
      }
   }

   /**
    * Direct lookup by who in the active map; a missing key and a null placeholder both give null,
    * and unlike findFragment no children are searched.
    */
   public final Fragment getFragment(String who) {
      Object state = ((HashMap)this.map).get(who);
      Fragment fragment;
      if(state != null) {
         fragment = FragmentStoreAccess.fragmentOf(state);
      } else {
         fragment = null;
      }

      return fragment;
   }

   /**
    * For a 320 by 50 size it logs "Requesting banner with ad size: 320x50", with Locale.US keeping
    * the digits ASCII, then requests the banner with the placement id from map and the adapter's
    * banner listener.
    */
   @Override
   public final void onInitializeSuccess() {
      String message = String.format(Locale.US, "Requesting banner with ad size: %dx%d", new Object[]{Integer.valueOf(((AdColonyAdSize)this.list).width), Integer.valueOf(((AdColonyAdSize)this.list).height)});
      Log.d(AdColonyMediationAdapter.TAG, message);
      AdUtils.requestAdView((String)this.map, ((AdColonyAdapter)this.database).bannerAdListener, (AdColonyAdSize)this.list, null);
   }

   /**
    * Stores a non-null bundle under key, or removes the key when state is null; either way it
    * returns the bundle previously stored there, or null.
    */
   public final Bundle setSavedState(Bundle state, String key) {
      return state != null ? (Bundle)((HashMap)this.helper).put(key, state) : (Bundle)((HashMap)this.helper).remove(key);
   }
}
