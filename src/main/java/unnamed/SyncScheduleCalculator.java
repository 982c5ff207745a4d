/*
 * Turns stored last-sync times into a map from constraint set to SyncSchedule. For each configured
 * entry it picks a base time, sets the next sync to base plus interval, and keeps only constraints
 * still in force, tracking when the first timed one lapses. It then pushes schedules due within
 * fifteen minutes to that window's end, adds one shared random jitter, merges schedules with equal
 * constraint sets, and adds an unconstrained schedule at the earliest lapse time. The current time
 * is read once, so every step uses the same now.
 */
package unnamed;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;


import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class SyncScheduleCalculator implements Function {
   public final SyncEnvironment environment;
   /**
    * Maps each SyncKey to its SyncEntry, whose config gives the interval and the constraint
    * entries.
    */
   public final Map syncEntries;
   /**
    * Keys whose base time is forced to now, so their next sync is one interval from now.
    */
   public final Set immediateKeys;
   public final long defaultLastSyncTime;

   public SyncScheduleCalculator(SyncEnvironment environment, Map syncEntries, Set immediateKeys, long defaultLastSyncTime) {
      this.environment = environment;
      this.syncEntries = syncEntries;
      this.immediateKeys = immediateKeys;
      this.defaultLastSyncTime = defaultLastSyncTime;
   }

   @Override
   public Object apply(Object input) {
      Map lastSyncTimes = (Map)input;
      List schedules = new ArrayList();
      SyncEnvironment environment = this.environment;
      long now = ((Clock5)environment.clock).getInstant().toEpochMilli();
      Iterator entries = this.syncEntries.entrySet().iterator();
      int index;
      while (true) {
         boolean hasNext = entries.hasNext();
         // index is left at zero when the loop breaks, so the jitter loop below starts at the
         // first schedule.
         index = 0;
         if (!hasNext) {
            break;
         }
         Set immediateKeys = this.immediateKeys;
         Map.Entry entry = (Map.Entry)entries.next();
         SyncKey key = (SyncKey)entry.getKey();
         SyncConfig config = ((SyncEntry)entry.getValue()).config();
         // input maps SyncKey to its last sync time. A missing entry falls back to
         // defaultLastSyncTime, and an immediate key always uses now.
         Long lastSync = (Long)lastSyncTimes.get(key);
         long lastSyncTime;
         if (immediateKeys.contains(key)) {
            lastSyncTime = now;
         } else {
            lastSyncTime = this.defaultLastSyncTime;
            if (lastSync != null) {
               lastSyncTime = lastSync;
            }
         }

         ImmutableSet.Builder constraints = new ImmutableSet.Builder();
         long interval = config.interval;
         Map constraintEntries = config.constraintEntries;
         Optional ignoreFirstConstraintTime = Optional.absent();
         // Constraint entries are walked in list order; a timeout of -1 marks a constraint that
         // always applies.
         Iterator entryIterator = ((ImmutableList)((IndexedMap)constraintEntries).asList()).listIterator(0);
         while (entryIterator.hasNext()) {
            ConstraintEntry constraintEntry = (ConstraintEntry)entryIterator.next();
            long timeout = constraintEntry.timeout;
            if (timeout != -1L) {
               // A constraint with a timeout only applies until its deadline has passed.
               long deadline = timeout + lastSyncTime + interval;
               // Example: last sync 1000, interval 600 and timeout 400 give deadline 2000. At now
               // 1500 the constraint is kept and the ignore time becomes 2000; at now 2500 the
               // constraint is dropped. With several live deadlines, the smallest one wins.
               if (now <= deadline) {
                  if (!ignoreFirstConstraintTime.isPresent()) {
                     Long value = deadline;
                     ignoreFirstConstraintTime = Optional.of(value);
                  } else {
                     Long value = Math.min(((Long)ignoreFirstConstraintTime.get()).longValue(), deadline);
                     ignoreFirstConstraintTime = Optional.of(value);
                  }
                  constraints.add(constraintEntry.constraint);
               }
            } else {
               constraints.add(constraintEntry.constraint);
            }
         }

         Set constraintSet = new HashSet();
         constraintSet.addAll(constraints.build());
         // Next sync is one interval after the base time, e.g. base 1000 plus interval 600 gives
         // 1600.
         schedules.add(new SyncSchedule(constraintSet, interval + lastSyncTime, ignoreFirstConstraintTime));
      }

      // Schedules due within the next 15 minutes are moved to the end of that window.
      int i = 0;
      long jitterRange;
      while (true) {
         int size = schedules.size();
         jitterRange = 900000L;
         if (i >= size) {
            break;
         }
         SyncSchedule schedule = (SyncSchedule)schedules.get(i);
         TimeUnit unit = TimeUnit.MILLISECONDS;
         TimeUnit unit1 = TimeUnit.MINUTES;
         long nextSyncTime = schedule.nextSyncTime;
         long earliestAllowed = 900000L + now;
         if (nextSyncTime < earliestAllowed) {
            long start = Math.max(now, nextSyncTime);
            Set constraintSet = new HashSet();
            Optional ignoreTime = Optional.absent();
            constraintSet.addAll(schedule.constraints);
            Optional currentIgnoreTime = schedule.ignoreFirstConstraintTime;
            if (currentIgnoreTime.isPresent()) {
               // The ignore time moves by the same amount as the sync time, so their gap is kept.
               // With now 0, a schedule due at 300000 shifts by 600000, and an overdue one shifts
               // by the full 900000. start lies in [now, now+900000), so shift falls in (0,
               // 900000].
               long shift = earliestAllowed - start;
               if (shift <= 0L) {
                  throw new IllegalStateException();
               }
               if (shift > 900000L) {
                  throw new IllegalStateException();
               }
               Long value = (Long)currentIgnoreTime.get() + shift;
               ignoreTime = Optional.of(value);
            }
            schedules.set(i, new SyncSchedule(constraintSet, earliestAllowed, ignoreTime));
         }
         i++;
      }

      // One random value is drawn per call, so every schedule gets the same jitter and their
      // relative order is kept.
      long random = Math.abs(((SecureRandom)((InstanceProvider)((RandomHolder)environment.random).provider).get()).nextLong());
      TimeUnit unit = TimeUnit.MILLISECONDS;
      FlagKey flag = SyncFlags.REDUCE_JITTER_FLAG;
      // With the flag on, the range is 5000 ms instead of the 900000 ms left from the loop above.
      // For example, a random 1234567 gives jitter 334567, or 4567 with the flag.
      if (FlagReader.current.isEnabled(flag)) {
         TimeUnit unit1 = TimeUnit.SECONDS;
         jitterRange = 5000L;
      } else {
         TimeUnit unit1 = TimeUnit.MINUTES;
      }
      long jitter = random % jitterRange;

      for (; index < schedules.size(); index++) {
         SyncSchedule schedule = (SyncSchedule)schedules.get(index);
         Set constraintSet = new HashSet();
         Optional ignoreTime = Optional.absent();
         constraintSet.addAll(schedule.constraints);
         long nextSyncTime = schedule.nextSyncTime + jitter;
         Optional currentIgnoreTime = schedule.ignoreFirstConstraintTime;
         if (currentIgnoreTime.isPresent()) {
            Long value = (Long)currentIgnoreTime.get() + jitter;
            ignoreTime = Optional.of(value);
         }
         schedules.set(index, new SyncSchedule(constraintSet, nextSyncTime, ignoreTime));
      }

      // Schedules are keyed by constraint set; a later schedule for the same set is merged in,
      // keeping the earlier next sync and ignore times.
      Map merged = new CompactMap();
      for (SyncSchedule schedule : (List<SyncSchedule>)schedules) {
         Set constraintSet = schedule.constraints;
         SyncSchedule existing = (SyncSchedule)merged.get(constraintSet);
         if (existing == null) {
            merged.put(constraintSet, schedule);
            continue;
         }
         merged.put(constraintSet, SyncSchedule.merge(existing, schedule));
      }

      Optional earliestIgnoreTime = Optional.absent();
      for (SyncSchedule schedule : (Collection<SyncSchedule>)merged.values()) {
         Optional ignoreTime = schedule.ignoreFirstConstraintTime;
         if (ignoreTime.isPresent()) {
            if (earliestIgnoreTime.isPresent()) {
               Long value = Math.min(((Long)earliestIgnoreTime.get()).longValue(), ((Long)ignoreTime.get()).longValue());
               earliestIgnoreTime = Optional.of(value);
               continue;
            }
            earliestIgnoreTime = ignoreTime;
         }
      }

      // Add an unconstrained sync at the earliest time a constraint stops applying.
      if (earliestIgnoreTime.isPresent()) {
         // Copies the merged map so the unconstrained entry can be added, then wraps the copy as
         // read-only.
         Map withUnconstrained = new HashMap(merged);
         ImmutableSet noConstraints = ImmutableSet.of();
         Set constraintSet = new HashSet();
         long earliestTime = (Long)earliestIgnoreTime.get();
         constraintSet.addAll(noConstraints);
         SyncSchedule unconstrained = new SyncSchedule(constraintSet, earliestTime, earliestIgnoreTime);
         // The lookup uses an empty ImmutableSet. Set equality depends only on elements, so it
         // also finds an entry keyed by an empty HashSet.
         SyncSchedule existing = (SyncSchedule)withUnconstrained.get(noConstraints);
         if (existing == null) {
            withUnconstrained.put(noConstraints, unconstrained);
         } else {
            withUnconstrained.put(noConstraints, SyncSchedule.merge(existing, unconstrained));
         }
         merged = java.util.Collections.unmodifiableMap(withUnconstrained);
      }
      return merged;
   }
}
