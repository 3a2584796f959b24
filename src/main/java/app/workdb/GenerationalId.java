/*
 * Value key pairing a work spec id with a generation; equality needs both parts to match, and the
 * ids are compared null-safely through Objects.equals.
 */
package app.workdb;

import java.util.Objects;

public final class GenerationalId {
   public final String workSpecId;
   public final int generation;

   public GenerationalId(String workSpecId, int generation) {
      this.workSpecId = workSpecId;
      this.generation = generation;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof GenerationalId)) {
         return false;
      } else {
         GenerationalId mWorkGenerationalId = (GenerationalId)o;
         return !Objects.equals(this.workSpecId, mWorkGenerationalId.workSpecId)?false:this.generation == mWorkGenerationalId.generation;
      }
   }

   @Override
   public final int hashCode() {
      // Combines both parts; for id "a" with generation 2 the hash is 97 * 31 + 2 = 3009.
      return this.workSpecId.hashCode() * 31 + this.generation;
   }

   @Override
   public final String toString() {
      return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ')';
   }
}
