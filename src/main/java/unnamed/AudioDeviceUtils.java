/*
 * Gathers unrelated static helpers. They build a FeatureFlags snapshot from experiment flags,
 * rethrow RxJava failures without declaring checked exceptions, build an error, and test whether a
 * record is stale. Others format colon-separated counts and elapsed times, emit a constant false
 * stream and query the low-memory state. The methods share no state: only rethrow leans on
 * throwUnchecked and sneakyThrow, and formatDeviceNames on getPluralString.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.exceptions.CompositeException;

import com.google.common.base.Splitter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.time.Duration;
import java.time.Instant;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AudioDeviceUtils {
   /**
    * Reads each flag by a slot index and a numeric id and stores it on the builder;
    * getBooleanFlagSafe takes false as its default, while the getBooleanFlagFromProvider calls
    * pass none. Long values are either narrowed with an int cast, which keeps only the low 32
    * bits, or turned into millisecond Durations, and build runs once every setter has been called.
    */
   public static FeatureFlags readConfig(ExperimentFlags flags) {
      BaseFeatureFlagsBuilder builder = new FeatureFlagsBuilder();
      builder.setFlag45430152(flags.getBooleanFlagSafe(0, 45430152L, false));
      builder.setFlag45614356(flags.getBooleanFlagSafe(1, 45614356L, false));
      builder.setFlag45621117(flags.getBooleanFlagFromProvider(2, 45621117L));
      builder.setFlag45623021(flags.getBooleanFlagFromProvider(4, 45623021L));
      builder.setFlag45632049(flags.getBooleanFlagFromProvider(5, 45632049L));
      builder.setFlag45632445(flags.getBooleanFlagFromProvider(6, 45632445L));
      builder.setFlag45632891(flags.getBooleanFlagFromProvider(7, 45632891L));
      builder.setFlag45633971(flags.getBooleanFlagFromProvider(8, 45633971L));
      builder.setFlag45641797(flags.getBooleanFlagFromProvider(9, 45641797L));
      builder.setFlag45644632(flags.getBooleanFlagFromProvider(10, 45644632L));
      builder.setFlag45802740(flags.getBooleanFlagFromProvider(89, 45802740L));
      // Unlike the other long reads, this one defaults to 16 rather than 0.
      builder.setFlag45658779((int)flags.getLongFlag(0, 45658779L, 16L));
      builder.setFlag45658074(flags.getBooleanFlagSafe(12, 45658074L, false));
      builder.setFlag45657149(flags.getBooleanFlagSafe(11, 45657149L, false));
      builder.setFlag45664616(flags.getBooleanFlagSafe(13, 45664616L, false));
      builder.setFlag45667730(flags.getBooleanFlagSafe(15, 45667730L, false));
      builder.setFlag45669746(flags.getBooleanFlagSafe(16, 45669746L, false));
      builder.setFlag45665621(flags.getBooleanFlagSafe(14, 45665621L, false));
      builder.setFlag45679443(flags.getBooleanFlagSafe(19, 45679443L, false));
      builder.setFlag45679038(flags.getBooleanFlagSafe(18, 45679038L, false));
      builder.setFlag45679813(flags.getBooleanFlagSafe(20, 45679813L, false));
      builder.setFlag45681869((int)flags.getLongFlag(1, 45681869L, 0L));
      builder.setFlag45680994(flags.getBooleanFlagSafe(21, 45680994L, false));
      builder.setFlag45681780(flags.getBooleanFlagSafe(22, 45681780L, false));
      builder.setFlag45683023(flags.getBooleanFlagSafe(23, 45683023L, false));
      builder.setFlag45683216(flags.getBooleanFlagSafe(24, 45683216L, false));
      builder.setFlag45684534(flags.getBooleanFlagSafe(27, 45684534L, false));
      builder.setFlag45683844(flags.getBooleanFlagSafe(26, 45683844L, false));
      builder.setFlag45685943(flags.getBooleanFlagSafe(28, 45685943L, false));
      builder.setFlag45687597(flags.getBooleanFlagSafe(29, 45687597L, false));
      builder.setFlag45691382(flags.getBooleanFlagSafe(30, 45691382L, false));
      builder.setFlag45692484(flags.getBooleanFlagSafe(31, 45692484L, false));
      builder.setFlag45696605(flags.getBooleanFlagSafe(33, 45696605L, false));
      builder.setFlag45699430(flags.getBooleanFlagSafe(34, 45699430L, false));
      builder.setFlag45704099(flags.getBooleanFlagSafe(35, 45704099L, false));
      builder.setFlag45704323(flags.getBooleanFlagSafe(36, 45704323L, false));
      builder.setFlag45706014(flags.getBooleanFlagSafe(37, 45706014L, false));
      builder.setFlag45707430(flags.getBooleanFlagSafe(38, 45707430L, false));
      builder.setFlag45708038(flags.getBooleanFlagSafe(39, 45708038L, false));
      builder.setFlag45710549(flags.getBooleanFlagSafe(40, 45710549L, false));
      builder.setFlag45717070(flags.getBooleanFlagSafe(47, 45717070L, false));
      builder.setFlag45711100(flags.getBooleanFlagSafe(41, 45711100L, false));
      builder.setFlag45719609(flags.getBooleanFlagSafe(51, 45719609L, false));
      builder.setFlag45712319(flags.getBooleanFlagSafe(42, 45712319L, false));
      builder.setFlag45714337(flags.getBooleanFlagSafe(44, 45714337L, false));
      builder.setFlag45714995(flags.getBooleanFlagSafe(45, 45714995L, false));
      builder.setFlag45713341(flags.getBooleanFlagSafe(43, 45713341L, false));
      builder.setFlag45717071(flags.getBooleanFlagSafe(48, 45717071L, false));
      builder.setFlag45717641(flags.getBooleanFlagSafe(49, 45717641L, false));
      builder.setFlag45825413(flags.getBooleanFlagSafe(94, 45825413L, false));
      builder.setFlag45716770(flags.getBooleanFlagSafe(46, 45716770L, false));
      builder.setFlag45718958(flags.getBooleanFlagSafe(50, 45718958L, false));
      builder.setFlag45721383(flags.getBooleanFlagSafe(52, 45721383L, false));
      builder.setFlag45721460((int)flags.getLongFlag(2, 45721460L, 0L));
      builder.setFlag45723105(flags.getBooleanFlagSafe(54, 45723105L, false));
      builder.setFlag45724352(flags.getBooleanFlagSafe(55, 45724352L, false));
      builder.setFlag45721490(flags.getBooleanFlagSafe(53, 45721490L, false));
      // The raw value is taken as milliseconds, so 1500 becomes a 1.5-second Duration.
      builder.setFlag45724541(Duration.ofMillis(flags.getLongFlag(3, 45724541L, 0L)));
      builder.setFlag45725000(flags.getBooleanFlagSafe(56, 45725000L, false));
      builder.setFlag45729823(flags.getBooleanFlagSafe(57, 45729823L, false));
      builder.setFlag45731227(flags.getBooleanFlagSafe(59, 45731227L, false));
      builder.setFlag45731194(flags.getBooleanFlagSafe(58, 45731194L, false));
      builder.setFlag45732740(flags.getBooleanFlagSafe(62, 45732740L, false));
      builder.setFlag45732505(flags.getBooleanFlagSafe(61, 45732505L, false));
      builder.setFlag45734984(flags.getBooleanFlagSafe(63, 45734984L, false));
      builder.setFlag45738856(Duration.ofMillis(flags.getLongFlag(4, 45738856L, 0L)));
      builder.setFlag45735464(flags.getBooleanFlagSafe(64, 45735464L, false));
      builder.setFlag45740389(flags.getBooleanFlagSafe(65, 45740389L, false));
      builder.setFlag45743379(flags.getBooleanFlagSafe(66, 45743379L, false));
      // Stores the flag plus 10, so the default 0 yields 10 and a flag of 5 yields 15.
      builder.setFlag45745480(flags.getLongFlag(6, 45745480L, 0L) + 10L);
      builder.setFlag45743870(flags.getBooleanFlagSafe(68, 45743870L, false));
      builder.setFlag45743865(flags.getBooleanFlagSafe(67, 45743865L, false));
      builder.setFlag45744375(flags.getBooleanFlagSafe(69, 45744375L, false));
      builder.setFlag45744652(flags.getBooleanFlagSafe(70, 45744652L, false));
      // Same offset pattern with 33333: the default 0 stores 33333.
      builder.setFlag45744668(flags.getLongFlag(5, 45744668L, 0L) + 33333L);
      builder.setFlag45745820(flags.getBooleanFlagSafe(71, 45745820L, false));
      builder.setFlag45746470(flags.getBooleanFlagSafe(72, 45746470L, false));
      builder.setFlag45749505(flags.getBooleanFlagSafe(73, 45749505L, false));
      builder.setFlag45753578(flags.getBooleanFlagSafe(74, 45753578L, false));
      builder.setFlag45755747(flags.getBooleanFlagSafe(75, 45755747L, false));
      builder.setFlag45765003(flags.getBooleanFlagSafe(77, 45765003L, false));
      builder.setFlag45762702(flags.getBooleanFlagSafe(76, 45762702L, false));
      // Called at this fixed point in the sequence, after the setters above and before those
      // below; moving it changes which writes it follows.
      builder.applyFixedDefault();
      builder.setFlag45769441(flags.getBooleanFlagSafe(78, 45769441L, false));
      builder.setFlag45773531(flags.getBooleanFlagSafe(83, 45773531L, false));
      builder.setFlag45776185(flags.getBooleanFlagSafe(85, 45776185L, false));
      builder.setFlag45779367(flags.getBooleanFlagFromProvider(86, 45779367L));
      // Likewise sits at a fixed point, between the provider read above and the safe reads below.
      builder.applySecondFixedDefault();
      builder.setFlag45817176(flags.getBooleanFlagSafe(90, 45817176L, false));
      builder.setFlag45820511(flags.getBooleanFlagSafe(91, 45820511L, false));
      builder.setFlag45831663(flags.getBooleanFlagSafe(96, 45831663L, false));
      builder.setFlag45848602(flags.getBooleanFlagSafe(101, 45848602L, false));
      builder.setFlag45862090(flags.getBooleanFlagSafe(103, 45862090L, false));
      builder.setFlag45864368(flags.getBooleanFlagSafe(104, 45864368L, false));
      builder.setFlag45864376(flags.getBooleanFlagSafe(105, 45864376L, false));
      builder.setFlag45875056((int)flags.getLongFlag(7, 45875056L, 0L));
      builder.setFlag45872994(flags.getBooleanFlagSafe(106, 45872994L, false));
      builder.setFlag45887717(flags.getBooleanFlagSafe(121, 45887717L, false));
      builder.setFlag45891345(flags.getBooleanFlagSafe(122, 45891345L, false));
      builder.setFlag45887670(flags.getBooleanFlagSafe(120, 45887670L, false));
      return builder.build();
   }

   // For a composite failure, rethrows the inner throwable whose cause chain contains all the others;
   // otherwise rethrows the composite wrapped, or the throwable itself.
   public static void rethrow(Throwable e) {
      if (e instanceof CompositeException) {
         // The list is raw; its elements are treated as Throwables below.
         List exceptions = ((CompositeException) e).getExceptions();
         for (Throwable inner : (List<Throwable>) exceptions) {
            // Collects inner and each of its causes; the set stops the walk if a cause chain loops
            // back on itself.
            Set causeChain = new HashSet<>();
            for (Throwable current = inner; current != null && !causeChain.contains(current); current = current.getCause()) {
               causeChain.add(current);
            }
            // containsAll uses the throwables' equals, so inner is thrown when every member of the
            // composite is inner itself or one of its causes. Example: members A and B, with B as
            // A's cause, give A the chain {A, B}, so A is thrown; if neither chains to the other,
            // the loop finishes without throwing.
            if (causeChain.containsAll(exceptions)) {
               throwUnchecked(inner);
            }
         }
         // Reached only when no member's chain covers the rest; throwUnchecked never returns, so
         // the line below runs only for non-composite input.
         throwUnchecked(new RxRethrowException(e, null));
      }
      throwUnchecked(e);
   }

   /**
    * Builds the exception but does not throw it; a null message becomes the text null after a
    * fixed prefix.
    */
   public static IllegalStateException newIllegalState(String message) {
      String text = String.valueOf(message);
      return new IllegalStateException("<N0_P!!>".concat(text));
   }

   public static final boolean isStale(TimestampedEntity record, Instant now, Duration staleDuration) {
      // The record is stale when the cutoff, now minus staleDuration in whole seconds, is at or
      // after its last update. Example: now at 100000 ms and 30 s give a cutoff of 70000, so a
      // record updated at 70000 is stale and one at 70001 is not; toSeconds drops any sub-second
      // part of the duration.
      return now.minusSeconds(staleDuration.toSeconds()).toEpochMilli() >= record.getLastUpdatedClientTimestampMs();
   }

   // Splits a colon-separated value and formats up to three numeric parts as quantity strings.
   public static CharSequence formatDeviceNames(Resources resources, CharSequence nameList) {
      // These getClass calls serve as null checks, throwing NullPointerException before any work
      // is done.
      resources.getClass();
      nameList.getClass();
      // Splitter yields at least one part, even for empty input, and an empty part later counts as
      // zero.
      List nameParts = Splitter.on(':').splitToList(nameList.toString());
      String formattedThird = null;
      String formattedFirst;
      int index;
      // Only with three or more parts does the first fill the leading slot; with one or two parts
      // they fill the second and third slots, and any parts after the last one read are ignored.
      if (nameParts.size() >= 3) {
         formattedFirst = getPluralString(resources, (String) nameParts.get(0), 2131886080);
         index = 1;
      } else {
         formattedFirst = null;
         index = 0;
      }

      String formattedSecond;
      if (index < nameParts.size()) {
         formattedSecond = getPluralString(resources, (String) nameParts.get(index), 2131886082);
         index++;
      } else {
         formattedSecond = null;
      }

      if (index < nameParts.size()) {
         formattedThird = getPluralString(resources, (String) nameParts.get(index), 2131886084);
      }

      // The template depends on whether a leading part was formatted. Example: 2:5:7 fills all
      // three slots of the three-argument string, 5:7 uses the two-argument string with 5 and 7,
      // and 5 alone passes null as the third argument.
      return !TextUtils.isEmpty(formattedFirst)
            ? resources.getString(2132017233, formattedFirst, formattedSecond, formattedThird)
            : resources.getString(2132017234, formattedSecond, formattedThird);
   }

   public static String formatDuration(long elapsedMillis) {
      // Negative input gives an empty string.
      if (elapsedMillis < 0L) {
         return "";
      }
      // Divides by 3600 and 60, so the value is split as seconds into hours, minutes and remaining
      // seconds. Example: 3725 gives 1 hour, 2 minutes and 5, formatted as 1:02:05, while 125
      // gives 2:05 with no hour field.
      long hours = elapsedMillis / 3600L;
      elapsedMillis -= 3600L * hours;
      StringBuilder builder = new StringBuilder();
      long minutes = elapsedMillis / 60L;
      if (hours > 0L) {
         builder.append(hours);
         builder.append(':');
         // Minutes are zero-padded only when an hour field precedes them.
         if (minutes < 10L) {
            builder.append('0');
         }
      }
      long minutesPart = minutes;
      elapsedMillis -= minutes * 60L;
      builder.append(minutesPart);
      builder.append(':');
      // The last field is always padded to two digits.
      if (elapsedMillis < 10L) {
         builder.append('0');
      }

      builder.append(elapsedMillis);
      return builder.toString();
   }

   /**
    * Emits a single false and completes; falseFutureAlt below behaves the same.
    */
   public static final Observable falseFuture() {
      return Observable.just(false);
   }

   public static final Observable falseFutureAlt() {
      return Observable.just(false);
   }

   public static final boolean isLowMemory(Context context) {
      context.getClass();
      // activity is the name behind Context.ACTIVITY_SERVICE; a null or unexpected service leaves
      // the manager null.
      Object systemService = context.getSystemService("activity");
      ActivityManager manager;
      if (systemService instanceof ActivityManager) {
         manager = (ActivityManager) systemService;
      } else {
         manager = null;
      }

      boolean lowMemory;
      // Without a manager, the device is reported as not low on memory.
      if (manager == null) {
         lowMemory = false;
      } else {
         ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
         // getMemoryInfo fills the passed object in place, so lowMemory is read from it
         // afterwards.
         manager.getMemoryInfo(info);
         lowMemory = info.lowMemory;
      }
      return lowMemory;
   }

   // Always throws: exceptions as they are, other throwables wrapped.
   private static void throwUnchecked(Throwable t) {
      try {
         // The throw inside try is caught just below, so both branches reach sneakyThrow, which
         // rethrows the checked or unchecked throwable without a throws clause.
         if (t instanceof Exception) {
            throw (Exception) t;
         }
         throw new RxRethrowException(t, null);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Parses value as an int, using 0 when it is not numeric, and passes the absolute value both as
    * the plural quantity and as the format argument. Example: -3 selects the quantity for 3 and
    * formats 3.
    */
   private static String getPluralString(Resources resources, String value, int pluralRes) {
      int number = 0;
      try {
         number = Integer.parseInt(value);
      } catch (NumberFormatException e) {
         // non-numeric parts count as zero
      }
      int count = Math.abs(number);
      return resources.getQuantityString(pluralRes, count, Integer.valueOf(count));
   }

   /**
    * The cast to T is erased at runtime, so thrown leaves unchanged, and callers infer T as an
    * unchecked type, so no checked exception needs declaring. The RuntimeException return type
    * lets callers write throw sneakyThrow(x), though the method never returns.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
