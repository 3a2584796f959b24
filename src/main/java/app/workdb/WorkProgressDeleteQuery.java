/*
 * Room shared delete statement for WorkProgress rows, with queryType choosing the SQL it compiles.
 */
package app.workdb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkProgressDeleteQuery extends SharedSQLiteStatement {

   public final int queryType;

   public WorkProgressDeleteQuery(RoomDatabase database, int queryType) {
      super(database);
      this.queryType = queryType;
   }

   @Override
   public final String createQuery() {
      // Type 0 deletes the rows for one work_spec_id bound at index 1; every other type deletes
      // all rows.
      switch (this.queryType) {
         default:
            return "DELETE FROM WorkProgress";
         case 0:
            return "DELETE from WorkProgress where work_spec_id=?";
      }
   }
}
