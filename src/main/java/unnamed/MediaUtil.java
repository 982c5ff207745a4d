/*
 * Static helpers for zero-guarded division and scaling, matching format ids against lists of
 * AccountSource, replacing delimiter characters in ids, and flag bits. sendPlayerEvent builds a
 * counters message and sends it down one of two logging paths chosen by the logger's legacyEnabled
 * flag.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.Builder;
import android.os.Build;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import com.google.protobuf.BuilderAccess;

public final class MediaUtil {

    public static final int ZERO = 0;
    /**
     * Compiled once; sanitizeId uses it when patternMatch is true, while the other branch hands
     * the same character class to String.replaceAll, which compiles it on every call.
     */
    private static final Pattern DELIMITER_PATTERN = Pattern.compile("[&:,]");

    /**
     * Divides in double, so 3 and 2 give 1.5; a zero divisor logs and yields 0.0 instead of
     * Infinity or NaN.
     */
    public static double safeDivide(long a, long b) {
        if (b == 0) {
            MediaLog.logError(LogCategory.UTIL, "timescale=0");
            return 0.0;
        }
        return (double) a / b;
    }

    /**
     * Computes a*1,000,000/b in double, so a large a cannot overflow long, and the cast truncates:
     * a=45000, b=90000 gives 500000, a=1, b=3 gives 333333. A zero a returns before b is checked,
     * so 0 and 0 log nothing.
     */
    public static long scaleToMicros(long a, long b) {
        if (a == 0) {
            return 0L;
        }
        if (b == 0) {
            MediaLog.logError(LogCategory.UTIL, "timescale=0");
            return 0L;
        }
        TimeUnit unit = TimeUnit.SECONDS;
        return (long) ((a * 1000000.0d) / b);
    }

    /**
     * Returns the first match in list order, or null for an empty list or no match; every element
     * must be an AccountSource or the cast throws.
     */
    public static AccountSource findMatchingFormat(FormatIdOuterClass$FormatId formatId, List formats) {
        for (Object item : formats) {
            AccountSource accountSource = (AccountSource) item;
            if (matchesFormat(formatId, accountSource)) {
                return accountSource;
            }
        }
        return null;
    }

    /**
     * Both branches turn each '&', ':' and ',' into '_', so "a&b:c" becomes "a_b_c"; null gives an
     * empty string.
     */
    public static String sanitizeId(String str, boolean patternMatch) {
        if (str != null) {
            return patternMatch ? DELIMITER_PATTERN.matcher(str).replaceAll("_") : str.replaceAll("[&:,]", "_");
        }
        return "";
    }

    public static ArrayList collectFormatIds(AccountSource[] formats) {
        ArrayList arrayList = new ArrayList();
        for (AccountSource accountSource : formats) {
            arrayList.add(accountSource.getFormatId());
        }
        return arrayList;
    }

    /**
     * All three comparisons must hold; the last calls equals on the id's own field, so that field
     * must be non-null.
     */
    public static boolean matchesFormat(FormatIdOuterClass$FormatId formatId, AccountSource format) {
        return formatId.c == format.getItag() && formatId.d == format.getLastModified() && formatId.e.equals(format.getXtags());
    }

    public static boolean formatIdsMatch(FormatIdOuterClass$FormatId a, FormatIdOuterClass$FormatId b) {
        return a.c == b.c && a.d == b.d && a.e.equals(b.e);
    }

    /**
     * With flags 0x12, flag 0x10 gives 0x10, so true; flag 0x01 gives 0, so false.
     */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) > 0;
    }

    /**
     * Pairs with hasFlag: hasFlag(boolToFlag(true), 16) is true and hasFlag(boolToFlag(false), 16)
     * is false.
     */
    public static int boolToFlag(boolean bool) {
        return bool ? 16 : 0;
    }

    public static void sendPlayerEvent(int i, long j, AbstractEventLogger eventLogger) {
        Builder timedBuilder = TimedCounters.DEFAULT_INSTANCE.newBuilderForType();
        // Each direct write through instance() is preceded by copyOnWrite, as protobuf-lite
        // builders need before their message is mutated.
        BuilderAccess.copyOnWrite(timedBuilder);
        TimedCounters counters = (TimedCounters) BuilderAccess.instance(timedBuilder);
        counters.b |= 4;
        counters.d = j;
        BuilderAccess.copyOnWrite(timedBuilder);
        TimedCounters counters1 = (TimedCounters) BuilderAccess.instance(timedBuilder);
        counters1.c = i - 1;
        counters1.b |= 1;
        // The legacy path stamps the pending action's start time from its dispatcher's creation
        // time and registers it as that dispatcher's listener; the other path wraps the built
        // counters in a ClientErrorEvent and logs it at once.
        if (eventLogger.legacyEnabled) {
            PendingAction pendingAction = eventLogger.createEvent(timedBuilder, EventKind.PLAYER_EVENT);
            DelayedEventHandle delayedEventHandle = pendingAction.policy.dispatcher;
            pendingAction.startTime = delayedEventHandle.getCreatedTime();
            delayedEventHandle.addListener(pendingAction);
        } else {
            ClientErrorEventBuilder builder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(builder);
            TimedCounters timedCounters = (TimedCounters) timedBuilder.build();
            // getClass() here only forces a null check before the message is stored.
            timedCounters.getClass();
            event.d = timedCounters;
            event.c = 410;
            eventLogger.logEvent((ClientErrorEvent) builder.build());
        }
        TimeUnit timeUnit = TimeUnit.MICROSECONDS;
        LogCategory category = LogCategory.ABR;
    }

    /**
     * True when the platform lists at least one 64-bit ABI for the device.
     */
    public static boolean supports64BitAbis() {
        return Build.SUPPORTED_64_BIT_ABIS.length > 0;
    }
}
