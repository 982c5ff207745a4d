/*
 * Value type for one planned sync: a constraint set, the next sync time in milliseconds, and an
 * optional ignoreFirstConstraintTime. equals, hashCode and toString cover all three fields, so
 * schedules can key maps and fill sets. merge combines two schedules that have equal constraint
 * sets.
 */
package unnamed;

import com.google.common.base.Optional;
import java.util.HashSet;
import java.util.Set;

public final class SyncSchedule {
   public final Set constraints;
   public final long nextSyncTime;
   public final Optional ignoreFirstConstraintTime;

   public SyncSchedule(Set constraints, long nextSyncTime, Optional ignoreFirstConstraintTime) {
      this.constraints = constraints;
      this.nextSyncTime = nextSyncTime;
      // Only ignoreFirstConstraintTime is null-checked, so Optional.absent() stands for no time;
      // the constraints set is stored as given.
      if (ignoreFirstConstraintTime == null) {
         throw new NullPointerException("Null ignoreFirstConstraintTime");
      } else {
         this.ignoreFirstConstraintTime = ignoreFirstConstraintTime;
      }
   }

   // Combines two schedules for the same constraint set, keeping the earliest times.
   public static SyncSchedule merge(SyncSchedule left, SyncSchedule right) {
      Set constraints = left.constraints;
      // Schedules with different constraint sets cannot be merged; checkArgument rejects them.
      CommonUtils.checkArgument(constraints.equals(right.constraints));
      java.util.HashSet union = new java.util.HashSet();
      // Both sets are equal, so copying the left one into a fresh set gives the union.
      union.addAll(constraints);
      long mergedTime = Math.min(left.nextSyncTime, right.nextSyncTime);
      Optional leftIgnoreTime = left.ignoreFirstConstraintTime;
      Optional rightIgnoreTime = right.ignoreFirstConstraintTime;
      Optional mergedIgnoreTime;
      // For example, ignore times 500 and 300 give 300; if only one side has a time, that time is
      // kept; if neither side has one, the result stays absent.
      if (leftIgnoreTime.isPresent() && rightIgnoreTime.isPresent()) {
         mergedIgnoreTime = Optional.of(Math.min(((Long)leftIgnoreTime.get()).longValue(), ((Long)rightIgnoreTime.get()).longValue()));
      } else if (leftIgnoreTime.isPresent()) {
         mergedIgnoreTime = leftIgnoreTime;
      } else if (rightIgnoreTime.isPresent()) {
         mergedIgnoreTime = rightIgnoreTime;
      } else {
         mergedIgnoreTime = (Optional)Optional.absent();
      }

      return new SyncSchedule(union, mergedTime, mergedIgnoreTime);
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         if (o instanceof SyncSchedule) {
            SyncSchedule other = (SyncSchedule)o;
            return this.constraints.equals(other.constraints) && this.nextSyncTime == other.nextSyncTime && this.ignoreFirstConstraintTime.equals(other.ignoreFirstConstraintTime);
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Folds each field into the hash by multiplying by 1000003 and XORing. The long time is
      // split into its high and low halves so that both affect the result.
      int hash = this.constraints.hashCode() ^ 1000003;
      hash = hash * 1000003 ^ (int)(this.nextSyncTime >>> 32 ^ this.nextSyncTime);
      hash = hash * 1000003 ^ this.ignoreFirstConstraintTime.hashCode();
      return hash;
   }

   @Override
   public String toString() {
      String constraintsText = this.constraints.toString();
      long nextSyncTime = this.nextSyncTime;
      String ignoreTimeText = String.valueOf(this.ignoreFirstConstraintTime);
      StringBuilder builder = new StringBuilder(20 + constraintsText.length() + ignoreTimeText.length());
      builder.append("SyncSchedule{constraints=");
      builder.append(constraintsText);
      builder.append(", nextSyncTime=");
      builder.append(nextSyncTime);
      builder.append(", ignoreFirstConstraintTime=");
      builder.append(ignoreTimeText);
      builder.append("}");
      return builder.toString();
   }

   public SyncSchedule() {
      throw null;
   }
}
