/*
 * Static helpers that build protobuf-lite messages for offline downloads, download-state and
 * playlist-sync commands and client info, plus text, byte-buffer, search-scoring and Android
 * utility routines. The message builders share one pattern. A builder is made from a message's
 * DEFAULT_INSTANCE. Before each group of writes, copyOnWrite is called and the builder's instance
 * is fetched again. Fields are usually written together with a presence bit, and inner messages
 * are built first and then stored in the outer ones. The record-name getters share a bitmask rule
 * that isSameRecord and getSortKey rely on, and scoreItem routes each supported item type into one
 * private scorer.
 */
package unnamed;
import com.google.android.gms.common.internal.Preconditions;
import com.google.common.base.Splitter;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;

import com.google.android.apps.youtube.music.playlist.customthumbnail.CustomThumbnailCreationActivity;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;

/**
 * Declares no fields, so each static helper works only from its arguments, the objects it reaches
 * through them, and process-wide lookups such as PlayerSession.getInstance or Runtime.
 */
public class BuilderUtils {
    public BuilderUtils() {}

    public BuilderUtils(short[] values) {}

    public BuilderUtils(int value) {}

    public void addListener(PlaybackListener2 listener) {
    }
    public void seekTo(int position) {
        throw null;
    }
    public void stop() {
        throw null;
    }
    public void pause() {
        throw null;
    }
    public void setRepeatMode(int mode) {
        throw null;
    }
    public void setVolume(int volume) {
        throw null;
    }
    public void onComplete(){}
    public void onBuffering(int pos) {}
    public void onError(int pos) {}
    public void onProgress(int pos) {}
    public void onReady() {}

    /**
     * Passes the raw sort key and the gated secondary name to OfflineVideoUtils.resolveSortKey, so
     * a record with bit 2 of c clear is resolved with an empty string, whatever its secondaryName
     * field holds.
     */
    public static int getSortKey(ScopedRecord record) {
        return OfflineVideoUtils.resolveSortKey(record.rawSortKey, getSecondaryName(record));
    }

    /**
     * Bit 2 of c marks the secondary name as present, and the empty string is returned when that
     * bit is clear. For c = 1 the result is "" even if secondaryName holds text, while c = 2 or c
     * = 3 returns the field.
     */
    public static String getSecondaryName(ScopedRecord record) {
        return (record.c & 2) == 0 ? "" : record.secondaryName;
    }
    /**
     * Same gate as getSecondaryName but on bit 1 of c: c = 2 yields the empty string, while c = 1
     * or c = 3 yields primaryName.
     */
    public static String getPrimaryName(ScopedRecord record) {
        return (record.c & 1) == 0 ? "" : record.primaryName;
    }

    /**
     * Two nulls match, and exactly one null never matches. Otherwise names are read through the
     * gated getters, so a name whose bit is clear counts as "" on both sides. Two records with bit
     * 2 clear but different secondaryName text still match when their primary names and sort keys
     * agree. Names are compared with equals, so case matters.
     */
    public static boolean isSameRecord(ScopedRecord record, ScopedRecord record2) {
        if (record == null) {
            return record2 == null;
        }
        if (record2 == null) {
            return false;
        }
        return getPrimaryName(record).equals(getPrimaryName(record2)) && getSecondaryName(record).equals(getSecondaryName(record2)) && getSortKey(record) == getSortKey(record2);
    }

    /**
     * Returns null when the list is null or hasItems reports false, so element 0 is read only when
     * hasItems is true. That element must be a ListItem, or the cast throws ClassCastException.
     */
    @Deprecated
    public static ListItem getFirstItem(ItemList4 itemList) {
        if (itemList == null || !itemList.hasItems()) {
            return null;
        }
        return (ListItem) itemList.items.get(0);
    }
    // The position is read, but the first item is returned regardless.
    public static ListItem getFirstItemAt(ItemList4 list, ItemPosition position) {
        // position must be non-null, since its index is read before the lookup.
        int index = position.index;
        return getFirstItem(list);
    }
    /**
     * Maps priorities 0 through 5 to levels 1 through 6 by adding one, and every out-of-range
     * input to 1. For example, 3 gives 4, while -1 and 6 both give 1, the same level as priority
     * 0.
     */
    public static int getPriorityLevel(int priority) {
        if (priority < 0 || priority > 5) {
            return 1;
        }
        return priority + 1;
    }

    /**
     * Builds a ClientInfo with a fixed version string (presence bit 2) and the given id (bit 1).
     * When PlayerSession has an instance with a state, it also writes a mode (bit 4) and
     * optionally a label (bit 8). pfmId must be non-null, because getClass is called on it before
     * storing, so null throws NullPointerException there.
     */
    public static ClientInfo buildClientInfo(String pfmId) {
        GeneratedMessageLite.Builder createBuilder = ClientInfo.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        ClientInfo clientInfo = (ClientInfo)BuilderAccess.instance(createBuilder);
        clientInfo.b |= 2;
        clientInfo.version = "23.1.0";
        BuilderAccess.copyOnWrite(createBuilder);
        ClientInfo clientInfo2 = (ClientInfo) BuilderAccess.instance(createBuilder);
        pfmId.getClass();
        clientInfo2.b |= 1;
        clientInfo2.id = pfmId;
        PlayerSession sessionState = PlayerSession.getInstance();
        SessionState sessionState2 = sessionState != null ? sessionState.getState() : null;
        if (sessionState2 != null) {
            // Session mode 1 gives ordinal 0 and form factor 2, mode 2 gives ordinal 1 and form
            // factor 3, and any other mode gives 1. The stored mode is the form factor minus one,
            // so session modes 1, 2 and 5 store 1, 2 and 0 respectively.
            int ordinal = sessionState2.mode - 1;
            int playerFormFactor = ordinal != 0 ? ordinal != 1 ? 1 : 3 : 2;
            BuilderAccess.copyOnWrite(createBuilder);
            ClientInfo clientInfo3 = (ClientInfo) BuilderAccess.instance(createBuilder);
            clientInfo3.mode = playerFormFactor - 1;
            clientInfo3.b |= 4;
            String str = sessionState2.label;
            // The label is written only when the form factor is not 2 (the session mode is not 1)
            // and the label is neither null nor empty. TextUtils.isEmpty treats null as empty, so
            // the getClass null check below is reached only with a non-null string.
            if (playerFormFactor != 2 && !TextUtils.isEmpty(str)) {
                BuilderAccess.copyOnWrite(createBuilder);
                ClientInfo clientInfo4 = (ClientInfo) BuilderAccess.instance(createBuilder);
                str.getClass();
                clientInfo4.b |= 8;
                clientInfo4.label = str;
            }
        }
        return (ClientInfo) createBuilder.build();
    }

    /**
     * Checks fields in a fixed order and throws IllegalArgumentException on the first failure.
     * media must be non-null. startTime may be NaN but not a negative number. playbackDuration may
     * be any non-NaN value, including negatives and infinity. preloadTime must be a non-NaN value
     * of at least zero. For example, startTime NaN with preloadTime 0 passes, while preloadTime
     * -0.5 fails even when everything else is valid.
     */
    public static void validatePlaybackParams(PlaybackParams3 params) {
        if (params.media == null) {
            throw new IllegalArgumentException("media cannot be null.");
        } else if (!Double.isNaN(params.startTime) && params.startTime < 0.0d) {
            throw new IllegalArgumentException("startTime cannot be negative or NaN.");
        } else if (Double.isNaN(params.playbackDuration)) {
            throw new IllegalArgumentException("playbackDuration cannot be NaN.");
        } else if (Double.isNaN(params.preloadTime) || params.preloadTime < 0.0d) {
            throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
        }
    }

    /**
     * checkNotNull rejects a null target with the given message. The returned Intent carries the
     * unpacking-redirect action, an explicit package, the target under the "target" extra, and a
     * data URI ending in a fresh random UUID. Because the data differs on each call, two results
     * differ under Intent.filterEquals, which compares data, barring a UUID collision.
     */
    public static Intent createUnpackingRedirect(PendingIntent target) {
        Preconditions.checkNotNull(target, "The target cannot be null!");
        UUID randomUUID = UUID.randomUUID();
        return new Intent("com.google.android.gms.ui.UNPACKING_REDIRECT").setPackage("app.revanced.android.gms").setData(Uri.parse("intent://com.google.android.gms.auth.uiflows.common/".concat(String.valueOf(String.valueOf(randomUUID)))))
                .putExtra("target", target);
    }

    /**
     * Treats null as false, so a missing Boolean never unboxes into a NullPointerException.
     */
    public static boolean isTrue(Boolean bool) {
                return bool != null && bool.booleanValue();
            }

    /**
     * Reads an int from the fixed-name preferences file opened in mode 0 (MODE_PRIVATE). A missing
     * key yields the default 0. A value stored under the key with another type raises
     * ClassCastException, which is swallowed, so the result is 0 there too. A null preferences
     * object also gives 0.
     */
    public static int getSharedPrefInt(Context context, String key) {
        int i = 0;
        SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
        if (sharedPreferences != null) {
            try {
                i = sharedPreferences.getInt(key, 0);
            } catch (ClassCastException e) {
                // ignored
            }
            return i;
        }
        return 0;
    }

    /**
     * Issues one request to url and only logs the outcome; getResponseCode is what performs the
     * request. The inner finally disconnects whether getResponseCode returns or throws. Apart from
     * Errors, nothing escapes. IndexOutOfBoundsException is logged as a parse error. Any other
     * RuntimeException or IOException, including MalformedURLException from the URL constructor,
     * is logged as a ping error.
     */
    public static void pingUrl(String url) {
        try {
                iwl unusedBefore = kxj.a;
                HttpURLConnection httpUrlConnection = (HttpURLConnection) new URL(url).openConnection();

                try {
                    int responseCode = httpUrlConnection.getResponseCode();
                    // Codes 200 to 299 pass silently: 204 is accepted, while 199, 304 or 500 each
                    // produce a warning naming the code and URL.
                    if (responseCode < 200 || responseCode >= 300) {
                        Log.w("HttpUrlPinger", "Received non-success response code " + responseCode + " from pinging URL: " + url);
                    }

                    return;
                } finally {
                    httpUrlConnection.disconnect();
                }
        } catch (IndexOutOfBoundsException e) {
                Log.w("HttpUrlPinger", "Error while parsing ping URL: " + url + ". " + e.getMessage(), e);
        } catch (IOException | RuntimeException e) {
                Log.w("HttpUrlPinger", "Error while pinging URL: " + url + ". " + e.getMessage(), e);
        } finally {
                iwl unusedAfter = kxj.a;
        }
    }

    /**
     * Looks up the display service by its "display" name (Context.DISPLAY_SERVICE) and takes
     * display 0, Display.DEFAULT_DISPLAY. Returns false when the service or the display is missing
     * or the display does not report HDR. Otherwise the answer comes from the scan of supported
     * HDR types.
     */
    public static boolean isHdrTenSupported(Context context) {
        Display display = null;
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        if (displayManager != null) {
            display = displayManager.getDisplay(0);
        }

        boolean hdr10Supported = false;
        if (display != null && display.isHdr()) {
            int[] supportedTypes = display.getHdrCapabilities().getSupportedHdrTypes();
            int typeCount = supportedTypes.length;
            int index = 0;

            while (index < typeCount) {
                    int type = supportedTypes[index];
                    // Type 1 is Display.HdrCapabilities.HDR_TYPE_HDR10. The loop returns at the
                    // first such entry, and false is returned only after every listed type has
                    // been checked.
                    if (type == 1) {
                        hdr10Supported = true;
                        return hdr10Supported;
                    }
                    ++index;
            }

            return hdr10Supported;
        } else {
                return hdr10Supported;
        }
    }


    /**
     * Picks a worker count from a requested count, a divisor code and two core counts. The core
     * budget is the smaller core count minus two. Divisor codes 0, -1 and -2 are replaced using
     * Runtime.availableProcessors, and a non-positive workerCount is replaced by the ceiling of
     * the divisor's square root. The count is then capped by the budget and raised to at least 1,
     * so the result is never below 1, even when the budget is zero or negative.
     */
    public static int computeWorkerCount(int workerCount, int targetWorkersDivisor,
            int availableCoresNoHyper,
            int availableCoresWithHyper) {
        int availableCores =
                Math.min(availableCoresNoHyper, availableCoresWithHyper);

        // Two cores are held back. With 2 or fewer cores the budget drops to zero or below, and
        // the final max(1, ...) still yields one worker.
        availableCores -= 2;

        // 0 and -1 use every processor, -2 uses half of them.
        if (targetWorkersDivisor == 0) {
            targetWorkersDivisor = Runtime.getRuntime().availableProcessors();
        } else if (targetWorkersDivisor == -1) {
            targetWorkersDivisor = Runtime.getRuntime().availableProcessors();
        } else if (targetWorkersDivisor == -2) {
            targetWorkersDivisor =
                    Math.max(1, (Runtime.getRuntime().availableProcessors()) / 2);
        }
        // Other negative divisors, such as -5, become 1 here, so the square root below is never
        // taken of a negative number.
        targetWorkersDivisor = Math.max(1, targetWorkersDivisor);

        if (workerCount <= 0) {
            // Example: workerCount 0 and divisor -2 on 8 processors give divisor 4 and
            // ceil(sqrt(4)) = 2. With core counts 8 and 6 the budget is 4, so 2 is returned. A
            // divisor of 10 gives sqrt 3.16, which rounds up to 4.
            workerCount = (int) Math.ceil(Math.sqrt(targetWorkersDivisor));
        }
        workerCount = Math.min(workerCount, availableCores);
        workerCount = Math.max(1, workerCount);

        return workerCount;
    }

    /**
     * Collects each future's value in input order through Futures.getDone, which requires every
     * future to be complete already. A pending future throws IllegalStateException, and a failed
     * one throws its failure. The values go into an ImmutableList, which rejects null elements, so
     * a future resolved to null makes copyOf throw NullPointerException. An empty input gives an
     * empty list.
     */
    public static ImmutableList resolveAll(List<ListenableFuture<ResolvedItem>> futures) {
        List<ResolvedItem> results = new ArrayList<>();
        for (ListenableFuture<ResolvedItem> future : futures) {
            results.add((ResolvedItem) Futures.getDone(future));
        }
        return ImmutableList.copyOf(results);
    }

    /**
     * Scores a query against a title and an artist string on a scale of 1 to 4. An empty or null
     * query scores 1. All three strings are lowercased with the default locale, and if either
     * string contains the whole query the score is 4. Otherwise each whitespace-separated query
     * part found in either string counts once. All parts found scores 3, at least half (rounded
     * down) and at least one scores 2, and anything else scores 1.
     */
    private static int scoreMatch(String query, String o1TitleString, String o1ArtistString) {
        final int okScore = 1;
        final int greatScore = 2;
        final int perfectScore = 3;
        final int fullMatch = 4;

        if (TextUtils.isEmpty(query)) {
            return okScore;
        }

        String lowerCaseQuery = query.toLowerCase(Locale.getDefault());
        String lowerCaseO1Title = o1TitleString.toLowerCase(Locale.getDefault());
        String lowerCaseO2Title = o1ArtistString.toLowerCase(Locale.getDefault());

        if (lowerCaseO1Title.contains(lowerCaseQuery) || lowerCaseO2Title.contains(lowerCaseQuery)) {
            return fullMatch;
        }

        // A query with leading or trailing whitespace, such as " rain", splits into an empty part
        // plus "rain". Every string contains the empty part, so it always counts as found.
        List<String> queryParts = Splitter.onPattern("\\s+").splitToList(lowerCaseQuery);

        int matchCount =
                (int)
                        queryParts.stream()
                                .filter(
                                        subQuery -> lowerCaseO1Title.contains(subQuery) ||
                                                lowerCaseO2Title.contains(subQuery))
                                .count();

        // Example: query "blue moon river" against title "Blue Moon". There is no whole-query
        // match, but blue and moon are found, so matchCount 2 is below the 3 parts yet at least 3
        // / 2 = 1, giving 2. For a two-part query one hit is enough for 2, since 2 / 2 = 1.
        if (matchCount == queryParts.size()) {
            return perfectScore;
        } else if (matchCount >= queryParts.size() / 2 && matchCount > 0) {
            return greatScore;
        }

        return okScore;
    }

    /**
     * Strips ContextWrapper layers through getBaseContext until it reaches a context that is not a
     * wrapper, or is an Activity, Application or Service. Those three are returned as they are,
     * even though they extend ContextWrapper. For example, a ContextThemeWrapper around an
     * Activity yields the Activity. A null context fails every instanceof test and is returned as
     * null.
     */
    public static Context unwrapBaseContext(Context context) {
        Context baseContext = context;
        while (baseContext instanceof ContextWrapper &&
                !(baseContext instanceof Activity) &&
                !(baseContext instanceof Application) &&
                !(baseContext instanceof Service)) {
            baseContext = (((ContextWrapper) baseContext).getBaseContext());
        }
        return baseContext;
    }

    /**
     * Throws IllegalStateException when any index from 0 to requiredPropCount - 1 is clear.
     * nextClearBit finds the first gap, and the loop then gathers the names of all clear indices
     * from there, so the message lists every missing prop. Example: count 3 with bits {0, 2} set
     * gives a first clear bit of 1 and a message naming requiredPropNames[1], while bits {0, 1, 2}
     * give 3 and no throw. Bits at or above the count are never examined.
     */
    public static void checkRequiredProps(int requiredPropCount, BitSet setPropIndices,
            String[] requiredPropNames) {
        int firstNotSetIndex = setPropIndices.nextClearBit(0);
        if (firstNotSetIndex < requiredPropCount) {
            List<String> notSetPropNames = new ArrayList<String>();
            for (int i = firstNotSetIndex; i < requiredPropCount; i++) {
                if (!setPropIndices.get(i)) {
                    notSetPropNames.add(requiredPropNames[i]);
                }
            }
            throw new IllegalStateException(
                    "The following props are not marked as optional and were not supplied: " +
                            Arrays.toString(notSetPropNames.toArray()));
        }
    }

    /**
     * Rejects a buffer whose order is not little-endian with IllegalArgumentException. The order
     * is only compared, never changed.
     */
    public static void requireLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    /**
     * Returns a view of the next offset bytes from the buffer's position and advances the position
     * past them. Example: position 10, limit 100 and offset 20 give a 20-byte slice over bytes 10
     * to 29 and leave position 30 with limit 100. The slice shares content with the buffer, so
     * writes through either are visible in the other.
     */
    public static ByteBuffer readSlice(ByteBuffer buffer, int offset) {
        int oldLimit = buffer.limit();
        int oldPosition = buffer.position();
        try {
            int newPosition = oldPosition + offset;
            // newPosition < oldPosition catches both a negative offset and int overflow of the
            // sum, and newPosition > oldLimit catches a request past the limit. Either case throws
            // BufferUnderflowException before the position moves.
            if (newPosition < oldPosition || newPosition > oldLimit) {
                throw new BufferUnderflowException();
            }

            ByteBuffer result;
            // The limit is pulled in temporarily so that slice covers exactly the requested bytes.
            // The inner finally restores it, and the outer finally restores it again on every exit
            // path.
            buffer.limit(newPosition);
            try {
                result = buffer.slice();
                // A slice always starts big-endian, so the source's order is copied onto it to
                // keep reads in the caller's byte order.
                result.order(buffer.order());
            } finally {
                buffer.limit(oldLimit);
            }

            buffer.position(newPosition);
            return result;
        } finally {
            buffer.limit(oldLimit);
        }
    }

    /**
     * Closes closeable and swallows checked exceptions such as IOException. RuntimeExceptions are
     * rethrown unchanged, and Errors pass through uncaught. A null argument does nothing.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                // This clause must come before catch (Exception); otherwise runtime exceptions
                // would be swallowed along with the checked ones.
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Chooses the Selection call by which offsets are non-negative. When both are, the selection
     * becomes the range from start to end. When only one is, a cursor is placed at that offset,
     * and when both are negative the selection is left unchanged. Example: (3, -1) puts the cursor
     * at 3 and (-1, 7) puts it at 7.
     */
    public static void setSelectionRange(Spannable spannableString, int start, int end) {
        if (start >= 0) {
            if (end < 0) {
                Selection.setSelection(spannableString, start);
            } else {
                Selection.setSelection(spannableString, start, end);
            }
        } else if (end >= 0) {
            Selection.setSelection(spannableString, end);
        }
    }

    /**
     * Moves startingIndex back by codePointOffset code points, counting a high-low surrogate pair
     * as one. Returns -1 for an index outside 0 to length, a negative offset, or an unpaired
     * surrogate met on the way; running past the start outside a pair clamps to 0. Example with
     * "a" followed by a surrogate pair at indices 1 and 2: from 3, an offset of 1 lands on 1, an
     * offset of 2 lands on 0, and an offset of 5 also gives 0.
     */
    public static int offsetCodePointsBackward(CharSequence cs, int startingIndex,
            int codePointOffset) {
        int currentIndex = startingIndex;
        int length = cs.length();
        if (currentIndex < 0 || length < currentIndex || codePointOffset < 0) {
            return -1;
        }
        int remaining = codePointOffset;
        // inSurrogate becomes true after a low surrogate is stepped over, while its high half is
        // still expected. The code point is counted only once that high half is seen.
        boolean inSurrogate = false;
        while (true) {
            if (remaining == 0) {
                break;
            }
            currentIndex--;
            if (currentIndex < 0) {
                // Reaching the start mid-pair means a low surrogate with no high half before it,
                // so -1 is returned. Otherwise the walk stops at index 0 with part of the offset
                // unused.
                if (!inSurrogate) {
                    currentIndex = 0;
                    break;
                }
                currentIndex = -1;
                break;
            }
            char currentCodeUnit = cs.charAt(currentIndex);
            // Inside a pair, only a high surrogate completes it, and any other char means a broken
            // pair and -1. Outside a pair, a plain char counts as one code point, a low surrogate
            // opens a pair, and a lone high surrogate returns -1.
            if (inSurrogate) {
                if (!Character.isHighSurrogate(currentCodeUnit)) {
                    currentIndex = -1;
                    break;
                } else {
                    inSurrogate = false;
                    remaining--;
                }
            } else if (!Character.isSurrogate(currentCodeUnit)) {
                remaining--;
            } else if (!Character.isHighSurrogate(currentCodeUnit)) {
                inSurrogate = true;
            } else {
                currentIndex = -1;
                break;
            }
        }
        return currentIndex;
    }

    /**
     * Mirror of offsetCodePointsBackward, moving toward the end. Here a high surrogate opens a
     * pair that the next char must close as a low surrogate, and the result clamps to length when
     * the text ends outside a pair. Example with "a", a surrogate pair at 1 and 2, then "b": from
     * 0, an offset of 2 returns 3 and an offset of 3 returns 4. From 2, the lone low surrogate
     * returns -1.
     */
    public static int offsetCodePointsForward(CharSequence cs, int startingIndex,
            int codePointOffset) {
        int currentIndex = startingIndex;
        int length = cs.length();
        if (currentIndex < 0 || length < currentIndex || codePointOffset < 0) {
            return -1;
        }
        int remaining = codePointOffset;
        boolean inSurrogate = false;
        while (true) {
            if (remaining == 0) {
                break;
            }
            if (currentIndex >= length) {
                // Text that ends with a high surrogate still open leaves the pair cut off, so -1
                // is returned. Otherwise the index stops at length.
                if (!inSurrogate) {
                    currentIndex = length;
                    break;
                }
                currentIndex = -1;
                break;
            }
            char currentCodeUnit = cs.charAt(currentIndex);
            if (inSurrogate) {
                if (!Character.isLowSurrogate(currentCodeUnit)) {
                    currentIndex = -1;
                    break;
                } else {
                    inSurrogate = false;
                    remaining--;
                }
            } else if (!Character.isSurrogate(currentCodeUnit)) {
                remaining--;
            } else if (!Character.isLowSurrogate(currentCodeUnit)) {
                inSurrogate = true;
            } else {
                currentIndex = -1;
                break;
            }
            // The index advances after every inspected char, so when the last code point is
            // counted it already points just past it. That is why an offset of 1 from 0 in "a"
            // returns 1.
            currentIndex++;
        }
        return currentIndex;
    }

    /**
     * Assembles an ActionItem of action type 1 keyed by OfflineIds.toKey(itemId). Its payload is
     * an OrchestrationAction carrying an auto-offline OfflineMode with details kind 2, an encoded
     * action from MusicVideoUtils.encodeAction, and an AutoOfflineRequest passed with
     * AutoOfflineRequest.extension. Inner messages are built before the outer ones that hold them:
     * the request, then the details, the mode, the action and finally the item.
     */
    public static ActionItem buildAutoOfflineRequest(
            String itemId, int source, FormatType stream, OfflineRequestHeader autoOfflineRequestHeader) {
        GeneratedMessageLite.Builder requestBuilder = AutoOfflineRequest.DEFAULT_INSTANCE.newBuilderForType();
        // ByteString.copyFrom copies the token bytes, so later changes to the
        // OfflineKeys.autoOfflineToken array do not reach this request.
        ByteString token = ByteString.copyFrom(OfflineKeys.autoOfflineToken);
        BuilderAccess.copyOnWrite(requestBuilder);
        AutoOfflineRequest request = (AutoOfflineRequest) BuilderAccess.instance(requestBuilder);
        token.getClass();
        // Presence bits used in this request are 1 for token, 2 for format, 4 for source, 8 for
        // video type, 16 for request source and 256 for header, the last set only when a header is
        // supplied.
        request.bitField0_ |= 1;
        request.token = token;
        BuilderAccess.copyOnWrite(requestBuilder);
        AutoOfflineRequest request2 = (AutoOfflineRequest) BuilderAccess.instance(requestBuilder);
        request2.format = stream.number;
        request2.bitField0_ |= 2;
        BuilderAccess.copyOnWrite(requestBuilder);
        AutoOfflineRequest request3 = (AutoOfflineRequest) BuilderAccess.instance(requestBuilder);
        request3.bitField0_ |= 4;
        request3.source = source;
        TransferCondition autoOfflineVideoType = TransferCondition.AUTO_OFFLINE;
        BuilderAccess.copyOnWrite(requestBuilder);
        AutoOfflineRequest request4 = (AutoOfflineRequest) BuilderAccess.instance(requestBuilder);
        request4.bitField0_ |= 8;
        request4.videoType = autoOfflineVideoType.number;
        OfflineRequestSource source2 = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE;
        BuilderAccess.copyOnWrite(requestBuilder);
        AutoOfflineRequest request5 = (AutoOfflineRequest) BuilderAccess.instance(requestBuilder);
        request5.requestSource = source2.number;
        request5.bitField0_ |= 16;
        // A null header leaves the field and bit 256 unset rather than failing;
        // buildOrchestrationRequest, by contrast, requires a header.
        if (autoOfflineRequestHeader != null) {
            BuilderAccess.copyOnWrite(requestBuilder);
            AutoOfflineRequest request6 = (AutoOfflineRequest) BuilderAccess.instance(requestBuilder);
            request6.header = autoOfflineRequestHeader;
            request6.bitField0_ |= 256;
        }
        GeneratedMessageLite.Builder actionItemBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
        String playlistId = OfflineIds.toKey(itemId);
        BuilderAccess.copyOnWrite(actionItemBuilder);
        ActionItem actionItem = (ActionItem) BuilderAccess.instance(actionItemBuilder);
        // OfflineIds.toKey must return non-null, since getClass on a null key throws
        // NullPointerException before the field is set.
        playlistId.getClass();
        actionItem.bitField0 |= 2;
        actionItem.entityKey = playlistId;
        BuilderAccess.copyOnWrite(actionItemBuilder);
        ActionItem actionItem2 = (ActionItem) BuilderAccess.instance(actionItemBuilder);
        actionItem2.actionType = 1;
        actionItem2.bitField0 |= 1;
        GeneratedMessageLite.ExtendableBuilder actionBuilder = (GeneratedMessageLite.ExtendableBuilder) OrchestrationAction.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder modeBuilder = OfflineMode.DEFAULT_INSTANCE.newBuilderForType();
        OfflineModeType offlineModeAutoOffline = OfflineModeType.OFFLINE_MODE_TYPE_AUTO_OFFLINE;
        BuilderAccess.copyOnWrite(modeBuilder);
        OfflineMode mode = (OfflineMode) BuilderAccess.instance(modeBuilder);
        mode.modeType = offlineModeAutoOffline.number;
        mode.bitField0_ |= 4;
        GeneratedMessageLite.Builder detailsBuilder = OfflineModeDetails.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(detailsBuilder);
        OfflineModeDetails details = (OfflineModeDetails) BuilderAccess.instance(detailsBuilder);
        details.kind = 2;
        details.bitField0_ |= 1;
        BuilderAccess.copyOnWrite(modeBuilder);
        OfflineMode mode2 = (OfflineMode) BuilderAccess.instance(modeBuilder);
        // The details message is built and stored in the mode with bit 8 before the mode itself is
        // built and stored in the action.
        OfflineModeDetails details2 = (OfflineModeDetails) detailsBuilder.build();
        details2.getClass();
        mode2.details = details2;
        mode2.bitField0_ |= 8;
        OfflineMode modeBuilt = (OfflineMode) modeBuilder.build();
        BuilderAccess.copyOnWrite(actionBuilder);
        OrchestrationAction action = (OrchestrationAction) BuilderAccess.instance(actionBuilder);
        modeBuilt.getClass();
        action.mode = modeBuilt;
        action.bitField0_ |= 2;
        // encodeAction receives 2, 24 and the auto-offline request source, and its result is
        // stored with presence bit 1 of the action.
        int encodedAction = MusicVideoUtils.encodeAction(2, 24, source2);
        BuilderAccess.copyOnWrite(actionBuilder);
        OrchestrationAction action2 = (OrchestrationAction) BuilderAccess.instance(actionBuilder);
        action2.bitField0_ |= 1;
        action2.encodedAction = encodedAction;
        // The request is built only here, after all of its fields above have been written, and is
        // passed with AutoOfflineRequest.extension to the action builder before
        // actionBuilder.build().
        actionBuilder.e(AutoOfflineRequest.extension, (AutoOfflineRequest) requestBuilder.build());
        OrchestrationAction actionBuilt = (OrchestrationAction) actionBuilder.build();
        BuilderAccess.copyOnWrite(actionItemBuilder);
        ActionItem actionItem3 = (ActionItem) BuilderAccess.instance(actionItemBuilder);
        actionBuilt.getClass();
        actionItem3.payload = actionBuilt;
        actionItem3.bitField0 |= 4;
        return (ActionItem) actionItemBuilder.build();
    }

    /**
     * Variant for an item action of type 3. The request has no token or format; it sets source,
     * the auto-offline video type and request source, plus two flags set to true (bits 64 and
     * 128). The action holds encodeAction(4, formatType, ...) and no OfflineMode. A non-null
     * header goes in with bit 256, and a null one is skipped.
     */
    public static ActionItem buildOfflineRequest(String videoId, int source, int formatType, OfflineRequestHeader requestHeader) {
        GeneratedMessageLite.Builder requestBuilder = AutoOfflineRequest.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(requestBuilder);
        AutoOfflineRequest request = (AutoOfflineRequest) BuilderAccess.instance(requestBuilder);
        request.bitField0_ |= 4;
        request.source = source;
        TransferCondition autoOfflineVideoType = TransferCondition.AUTO_OFFLINE;
        BuilderAccess.copyOnWrite(requestBuilder);
        AutoOfflineRequest request2 = (AutoOfflineRequest) BuilderAccess.instance(requestBuilder);
        request2.bitField0_ |= 8;
        request2.videoType = autoOfflineVideoType.number;
        OfflineRequestSource offlineRequestSource = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE;
        BuilderAccess.copyOnWrite(requestBuilder);
        AutoOfflineRequest request3 = (AutoOfflineRequest) BuilderAccess.instance(requestBuilder);
        request3.requestSource = offlineRequestSource.number;
        request3.bitField0_ |= 16;
        BuilderAccess.copyOnWrite(requestBuilder);
        AutoOfflineRequest request4 = (AutoOfflineRequest) BuilderAccess.instance(requestBuilder);
        request4.bitField0_ |= 64;
        request4.primaryFlag = true;
        BuilderAccess.copyOnWrite(requestBuilder);
        AutoOfflineRequest request5 = (AutoOfflineRequest) BuilderAccess.instance(requestBuilder);
        request5.bitField0_ |= 128;
        request5.secondaryFlag = true;
        if (requestHeader != null) {
            BuilderAccess.copyOnWrite(requestBuilder);
            AutoOfflineRequest request6 = (AutoOfflineRequest) BuilderAccess.instance(requestBuilder);
            request6.header = requestHeader;
            request6.bitField0_ |= 256;
        }
        GeneratedMessageLite.Builder actionItemBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(actionItemBuilder);
        ActionItem actionItem = (ActionItem) BuilderAccess.instance(actionItemBuilder);
        actionItem.actionType = 3;
        actionItem.bitField0 |= 1;
        String playlistId = OfflineIds.toKey(videoId);
        BuilderAccess.copyOnWrite(actionItemBuilder);
        ActionItem actionItem2 = (ActionItem) BuilderAccess.instance(actionItemBuilder);
        playlistId.getClass();
        actionItem2.bitField0 |= 2;
        actionItem2.entityKey = playlistId;
        GeneratedMessageLite.ExtendableBuilder actionBuilder = (GeneratedMessageLite.ExtendableBuilder) OrchestrationAction.DEFAULT_INSTANCE.newBuilderForType();
        int h = MusicVideoUtils.encodeAction(4, formatType, offlineRequestSource);
        BuilderAccess.copyOnWrite(actionBuilder);
        OrchestrationAction action = (OrchestrationAction) BuilderAccess.instance(actionBuilder);
        action.bitField0_ |= 1;
        action.encodedAction = h;
        // The request is built and passed with AutoOfflineRequest.extension before
        // actionBuilder.build() runs below, so every request write above precedes it.
        actionBuilder.e(AutoOfflineRequest.extension, (AutoOfflineRequest) requestBuilder.build());
        BuilderAccess.copyOnWrite(actionItemBuilder);
        ActionItem actionItem3 = (ActionItem) BuilderAccess.instance(actionItemBuilder);
        OrchestrationAction action2 = (OrchestrationAction) actionBuilder.build();
        action2.getClass();
        actionItem3.payload = action2;
        actionItem3.bitField0 |= 4;
        return (ActionItem) actionItemBuilder.build();
    }

    /**
     * Builds an ActionItem of action type 4 keyed by OfflineIds.toKey of a fixed string,
     * independent of any item. Its OrchestrationAction gets the network constraint through the
     * action builder and an encoded action from encodeAction(5, 24, auto-offline source). It also
     * gets an AutoOfflineRequest with token, format from priority.number, video type, request
     * source and header. Its OfflineMode has details kind 3 and no mode type.
     */
    public static ActionItem buildOrchestrationRequest(OfflineRequestHeader header, FormatType priority) {
        GeneratedMessageLite.Builder actionItemBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(actionItemBuilder);
        ActionItem actionItem = (ActionItem) BuilderAccess.instance(actionItemBuilder);
        actionItem.actionType = 4;
        actionItem.bitField0 |= 1;
        String entityKey = OfflineIds.toKey("PPSDST");
        BuilderAccess.copyOnWrite(actionItemBuilder);
        ActionItem actionItem2 = (ActionItem) BuilderAccess.instance(actionItemBuilder);
        entityKey.getClass();
        actionItem2.bitField0 |= 2;
        actionItem2.entityKey = entityKey;
        GeneratedMessageLite.ExtendableBuilder actionBuilder = (GeneratedMessageLite.ExtendableBuilder) OrchestrationAction.DEFAULT_INSTANCE.newBuilderForType();
        actionBuilder.o(OfflineOrchestrationActionConstraint.OFFLINE_ORCHESTRATION_ACTION_CONSTRAINT_NETWORK);
        OfflineRequestSource source = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE;
        int h = MusicVideoUtils.encodeAction(5, 24, source);
        BuilderAccess.copyOnWrite(actionBuilder);
        OrchestrationAction action =  (OrchestrationAction) BuilderAccess.instance(actionBuilder);
        action.bitField0_ |= 1;
        action.encodedAction = h;
        GeneratedMessageLite.GeneratedExtension requestExtension = AutoOfflineRequest.extension;
        GeneratedMessageLite.Builder requestBuilder = AutoOfflineRequest.DEFAULT_INSTANCE.newBuilderForType();
        ByteString token = ByteString.copyFrom(OfflineKeys.autoOfflineToken);
        BuilderAccess.copyOnWrite(requestBuilder);
        AutoOfflineRequest request = (AutoOfflineRequest) BuilderAccess.instance(requestBuilder);
        token.getClass();
        request.bitField0_ |= 1;
        request.token = token;
        BuilderAccess.copyOnWrite(requestBuilder);
        AutoOfflineRequest request2 = (AutoOfflineRequest) BuilderAccess.instance(requestBuilder);
        request2.format = priority.number;
        request2.bitField0_ |= 2;
        TransferCondition type = TransferCondition.AUTO_OFFLINE;
        BuilderAccess.copyOnWrite(requestBuilder);
        AutoOfflineRequest request3 = (AutoOfflineRequest) BuilderAccess.instance(requestBuilder);
        request3.bitField0_ |= 8;
        request3.videoType = type.number;
        BuilderAccess.copyOnWrite(requestBuilder);
        AutoOfflineRequest request4 = (AutoOfflineRequest) BuilderAccess.instance(requestBuilder);
        request4.requestSource = source.number;
        request4.bitField0_ |= 16;
        BuilderAccess.copyOnWrite(requestBuilder);
        AutoOfflineRequest request5 = (AutoOfflineRequest) BuilderAccess.instance(requestBuilder);
        // Unlike the other two request builders, this one requires header: getClass throws
        // NullPointerException on null before the request is built or returned.
        header.getClass();
        request5.header = header;
        request5.bitField0_ |= 256;
        actionBuilder.e(requestExtension, (AutoOfflineRequest) requestBuilder.build());
        GeneratedMessageLite.Builder modeBuilder = OfflineMode.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder detailsBuilder = OfflineModeDetails.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(detailsBuilder);
        OfflineModeDetails details = (OfflineModeDetails) BuilderAccess.instance(detailsBuilder);
        details.kind = 3;
        details.bitField0_ |= 1;
        BuilderAccess.copyOnWrite(modeBuilder);
        OfflineMode mode = (OfflineMode) BuilderAccess.instance(modeBuilder);
        OfflineModeDetails detailsBuilt = (OfflineModeDetails) detailsBuilder.build();
        detailsBuilt.getClass();
        mode.details = detailsBuilt;
        mode.bitField0_ |= 8;
        OfflineMode modeBuilt = (OfflineMode) modeBuilder.build();
        BuilderAccess.copyOnWrite(actionBuilder);
        OrchestrationAction action2 = (OrchestrationAction) BuilderAccess.instance(actionBuilder);
        modeBuilt.getClass();
        action2.mode = modeBuilt;
        action2.bitField0_ |= 2;
        OrchestrationAction actionBuilt = (OrchestrationAction) actionBuilder.build();
        BuilderAccess.copyOnWrite(actionItemBuilder);
        ActionItem actionItem3 = (ActionItem) BuilderAccess.instance(actionItemBuilder);
        actionBuilt.getClass();
        actionItem3.payload = actionBuilt;
        actionItem3.bitField0 |= 4;
        return (ActionItem) actionItemBuilder.build();
    }

    /**
     * Prefixes the identity's id with a fixed string, so each account gets its own preferences
     * key; an id of abc gives offline_mixtape_removals_tokens_abc. A null id makes concat throw
     * NullPointerException.
     */
    public static String getRemovalTokensKey(Identity userIdentity) {
        return "offline_mixtape_removals_tokens_".concat(userIdentity.getId());
    }

    /**
     * Returns a new HashSet in both cases: a copy of the stored set, or an empty set when the key
     * is absent. SharedPreferences forbids modifying the set that getStringSet returns, so the
     * copy is what lets callers change the result.
     */
    public static Set<String> getRemovalTokens(
        SharedPreferences sharedPreferences, Identity userIdentity) {
        Set<String> tokens =
                sharedPreferences.getStringSet(getRemovalTokensKey(userIdentity), null);
        return (tokens != null) ? new HashSet<>(tokens) : new HashSet<>();
    }

    /**
     * A null title falls back to FormattedText.DEFAULT_INSTANCE, but the first run is read
     * unconditionally, so the title in use needs at least one run or items.get(0) throws.
     */
    public static String getFirstRunText(TitledItem item) {
        FormattedText title = item.title;
        return ((TextRun) (title == null ? FormattedText.DEFAULT_INSTANCE : title).items.get(0)).name;
    }

    /**
     * Routes supported item types to scoreMatch with the title and the matching artist or owner
     * name, returning its score from 1 to 4. Types are tested in the order EligibilityInfo,
     * AlbumEntry, AlbumRelease. Any other type throws IllegalArgumentException naming its class. A
     * null obj fails every instanceof test and throws NullPointerException from obj.getClass()
     * instead.
     */
    public static int scoreItem(String query, Object obj) {
        if (obj instanceof EligibilityInfo) {
            EligibilityInfo eli = (EligibilityInfo) obj;
            return scoreMatch(query, eli.getTitle(), eli.getArtistNames());
        } else if (obj instanceof AlbumEntry) {
            AlbumEntry ale = (AlbumEntry) obj;
            return scoreMatch(query, ale.getTitle(), ale.getOwnerDisplayName());
        } else if (obj instanceof AlbumRelease) { AlbumRelease as = (AlbumRelease) obj;
            return scoreMatch(query, as.getTitle(), as.getArtistDisplayName());
        }

        throw new IllegalArgumentException(String.format(
            "Unsupported object to score: %s", obj.getClass().getName()));
    }

    /**
     * Rebuilds an Envelope in a new builder. The entries are passed to the builder first. The body
     * is copied only when the source has presence bit 4 set, so an absent body stays absent in the
     * copy. A set bit with a null body field is written as EnvelopeBody.DEFAULT_INSTANCE, which
     * keeps the getClass check from throwing.
     */
    public static Envelope copyEnvelope(Envelope envelope) {
        GeneratedMessageLite.Builder newEnvelopeBuilder = Envelope.DEFAULT_INSTANCE.newBuilderForType();
        newEnvelopeBuilder.bQ(envelope.entries);

        if ((envelope.bitField0_ & 4) != 0) {
            EnvelopeBody body = envelope.body;

            if (body == null) {
                body = EnvelopeBody.DEFAULT_INSTANCE;
            }

            BuilderAccess.copyOnWrite(newEnvelopeBuilder);
            Envelope newEnvelope = (Envelope) BuilderAccess.instance(newEnvelopeBuilder);
            body.getClass();
            newEnvelope.body = body;
            newEnvelope.bitField0_ |= 4;
        }

        return (Envelope) newEnvelopeBuilder.build();
    }

    /**
     * Wraps a MusicItemDownloadStates in an ExtendableCommand under
     * DownloadStatesExtensions.extension. The id is stored with idCase 2 holding client, and three
     * states are appended in this order: auto-offline complete, manual download complete, manual
     * download sync. client must be non-null, because getClass throws before any builder is made.
     */
    public static ExtendableCommand buildDownloadStates(String client) {
        client.getClass();

        // Build MusicItemDownloadStates proto.
        GeneratedMessageLite.Builder downloadStatesBuilder = MusicItemDownloadStates.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(downloadStatesBuilder);
        MusicItemDownloadStates downloadStates = (MusicItemDownloadStates) BuilderAccess.instance(downloadStatesBuilder);
        downloadStates.idCase = 2;
        downloadStates.id = client;
        // Each append repeats copyOnWrite and ensureStatesIsMutable and fetches the builder's
        // instance again before adding, so it writes into whatever instance the builder holds at
        // that moment.
        BuilderAccess.copyOnWrite(downloadStatesBuilder);
        ((MusicItemDownloadStates) BuilderAccess.instance(downloadStatesBuilder)).ensureStatesIsMutable();
        ((MusicItemDownloadStates) BuilderAccess.instance(downloadStatesBuilder)).states.addInt(MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_COMPLETE.number);
        BuilderAccess.copyOnWrite(downloadStatesBuilder);
        ((MusicItemDownloadStates) BuilderAccess.instance(downloadStatesBuilder)).ensureStatesIsMutable();
        ((MusicItemDownloadStates) BuilderAccess.instance(downloadStatesBuilder)).states.addInt(MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_COMPLETE.number);
        BuilderAccess.copyOnWrite(downloadStatesBuilder);
        ((MusicItemDownloadStates) BuilderAccess.instance(downloadStatesBuilder)).ensureStatesIsMutable();
        ((MusicItemDownloadStates) BuilderAccess.instance(downloadStatesBuilder)).states.addInt(MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_SYNC.number);
        MusicItemDownloadStates downloadStatesPrepared = (MusicItemDownloadStates) downloadStatesBuilder.build();

        // Build extension.
        GeneratedMessageLite.ExtendableBuilder extensionBuilder = (GeneratedMessageLite.ExtendableBuilder) ExtendableCommand.DEFAULT_INSTANCE.newBuilderForType();
        extensionBuilder.e(DownloadStatesExtensions.extension, downloadStatesPrepared);

        return (ExtendableCommand) extensionBuilder.build();
    }

    /**
     * Same shape as buildDownloadStates, except that the id uses idCase 1 and manual download
     * complete is always added. Auto-offline complete follows it only when b is true, so false
     * yields one state and true yields two, manual first.
     */
    public static ExtendableCommand buildDownloadStatesWithAuto(String str, boolean b) {
        str.getClass();

        // Build MusicItemDownloadStates proto.
        GeneratedMessageLite.Builder downloadStatesBuilder = MusicItemDownloadStates.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(downloadStatesBuilder);
        MusicItemDownloadStates downloadStates = (MusicItemDownloadStates) BuilderAccess.instance(downloadStatesBuilder);
        downloadStates.idCase = 1;
        downloadStates.id = str;
        BuilderAccess.copyOnWrite(downloadStatesBuilder);
        ((MusicItemDownloadStates) BuilderAccess.instance(downloadStatesBuilder)).ensureStatesIsMutable();
        ((MusicItemDownloadStates) BuilderAccess.instance(downloadStatesBuilder)).states.addInt(MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_COMPLETE.number);
        if (b) {
            BuilderAccess.copyOnWrite(downloadStatesBuilder);
            ((MusicItemDownloadStates) BuilderAccess.instance(downloadStatesBuilder)).ensureStatesIsMutable();
            ((MusicItemDownloadStates) BuilderAccess.instance(downloadStatesBuilder)).states.addInt(MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_COMPLETE.number);
        }
        MusicItemDownloadStates downloadStatesPrepared = (MusicItemDownloadStates) downloadStatesBuilder.build();

        // Build extension.
        GeneratedMessageLite.ExtendableBuilder extensionBuilder = (GeneratedMessageLite.ExtendableBuilder) ExtendableCommand.DEFAULT_INSTANCE.newBuilderForType();
        extensionBuilder.e(DownloadStatesExtensions.extension, downloadStatesPrepared);

        return (ExtendableCommand) extensionBuilder.build();
    }

    /**
     * Returns an ExtendableCommand holding a MusicTextStyle under
     * MusicTextStyleExtensions.extension. That style holds a second ExtendableCommand wrapping the
     * download states, so the nesting is command, style, command, states. The states use idCase 2
     * with str and take the given states in argument order; passing none gives an empty list. The
     * style also gets a text color from a color resource (bit 1), the inner command (bit 2),
     * display mode 1 (bit 4) and layout mode 1 (bit 8).
     */
    public static ExtendableCommand buildDownloadStatesWithColor(Context context, String str, MusicItemDownloadState...states) {
        // Build MusicItemDownloadStates proto.
        GeneratedMessageLite.Builder downloadStatesBuilder = MusicItemDownloadStates.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(downloadStatesBuilder);
        MusicItemDownloadStates downloadStates = (MusicItemDownloadStates) BuilderAccess.instance(downloadStatesBuilder);
        str.getClass();
        downloadStates.idCase = 2;
        downloadStates.id = str;
        Iterable<MusicItemDownloadState> stateIterable = Arrays.asList(states);
        BuilderAccess.copyOnWrite(downloadStatesBuilder);
        MusicItemDownloadStates downloadStatesInstance = (MusicItemDownloadStates) BuilderAccess.instance(downloadStatesBuilder);
        // Unlike the fixed-state builders, copyOnWrite and ensureStatesIsMutable run once here,
        // and the loop writes every state through the same fetched instance.
        downloadStatesInstance.ensureStatesIsMutable();
        for (MusicItemDownloadState state : stateIterable) {
            downloadStatesInstance.states.h(state.number);
        }


        // Build MusicTextStyle proto.
        GeneratedMessageLite.Builder musicTextStyleBuilder = MusicTextStyle.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder textStyleBuilder = TextStyle.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder textColorBuilder = TextColor.DEFAULT_INSTANCE.newBuilderForType();
        // context.getColor resolves the resource against the context's theme to a color int, which
        // goes to the color builder. An unknown resource id throws Resources.NotFoundException.
        textColorBuilder.bV(context.getColor(2131103668));
        BuilderAccess.copyOnWrite(textStyleBuilder);
        TextStyle textStyle = (TextStyle) BuilderAccess.instance(textStyleBuilder);
        TextColor downloadCompleteTextColor = (TextColor) textColorBuilder.build();
        downloadCompleteTextColor.getClass();
        textStyle.style = downloadCompleteTextColor;
        // styleCase 1 goes with a TextColor stored in style; buildPlaylistSyncSettings uses case 2
        // with a TextGradient.
        textStyle.styleCase = 1;

        BuilderAccess.copyOnWrite(musicTextStyleBuilder);
        MusicTextStyle musicTextStyle = (MusicTextStyle) BuilderAccess.instance(musicTextStyleBuilder);
        musicTextStyle.textStyle = (TextStyle) textStyleBuilder.build();
        musicTextStyle.bitField0_ |= 0x1;

        // Wrap the download states in a command extension.
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) ExtendableCommand.DEFAULT_INSTANCE.newBuilderForType();
        commandBuilder.e(DownloadStatesExtensions.extension, (MusicItemDownloadStates) downloadStatesBuilder.build());
        BuilderAccess.copyOnWrite(musicTextStyleBuilder);
        MusicTextStyle musicTextStyle2 = (MusicTextStyle) BuilderAccess.instance(musicTextStyleBuilder);
        ExtendableCommand command = (ExtendableCommand) commandBuilder.build();
        command.getClass();
        musicTextStyle2.command = command;
        musicTextStyle2.bitField0_ |= 0x2;
        BuilderAccess.copyOnWrite(musicTextStyleBuilder);
        MusicTextStyle musicTextStyle3 = (MusicTextStyle) BuilderAccess.instance(musicTextStyleBuilder);
        musicTextStyle3.displayMode = 1;
        musicTextStyle3.bitField0_ |= 0x4;
        BuilderAccess.copyOnWrite(musicTextStyleBuilder);
        MusicTextStyle musicTextStyle4 = (MusicTextStyle) BuilderAccess.instance(musicTextStyleBuilder);
        musicTextStyle4.layoutMode = 1;
        musicTextStyle4.bitField0_ |= 0x8;
        MusicTextStyle musicTextStylePrepared = (MusicTextStyle) musicTextStyleBuilder.build();

        // Build extension.
        GeneratedMessageLite.ExtendableBuilder extensionBuilder = (GeneratedMessageLite.ExtendableBuilder) ExtendableCommand.DEFAULT_INSTANCE.newBuilderForType();
        extensionBuilder.e(MusicTextStyleExtensions.extension, musicTextStylePrepared);

        return (ExtendableCommand) extensionBuilder.build();
    }

    /**
     * Builds a PlaylistSyncBatch for one playlist and wraps it twice. The batch goes into an
     * ExtendableCommand under PlaylistSyncBatchExtensions.extension, that command goes into a
     * MusicTextStyle, and the style goes into the returned command under
     * MusicTextStyleExtensions.extension. The style also carries a text color (bit 1), an icon
     * color (bit 16), display and layout mode 1 (bits 4 and 8) and a two-color gradient (bit 64),
     * each color resolved with context.getColor.
     */
    public static ExtendableCommand buildPlaylistSyncSettings(Context context, String str) {
        // Build sync batch proto.
        GeneratedMessageLite.Builder batchBuilder = PlaylistSyncBatch.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder idsBuilder = SyncEntity.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(idsBuilder);
        // The entity holds only str as its playlistId with bit 2. str must be non-null, since
        // getClass runs before the write.
        SyncEntity ids = (SyncEntity) BuilderAccess.instance(idsBuilder);
        str.getClass();
        ids.bitField0_ |= 2;
        ids.playlistId = str;
        SyncEntity idsInstance = (SyncEntity) idsBuilder.build();

        BuilderAccess.copyOnWrite(batchBuilder);
        PlaylistSyncBatch batchInstance = (PlaylistSyncBatch) BuilderAccess.instance(batchBuilder);
        idsInstance.getClass();
        batchInstance.ensureEntitiesIsMutable();
        batchInstance.entities.add(idsInstance);

        BuilderAccess.copyOnWrite(batchBuilder);
        PlaylistSyncBatch batch = (PlaylistSyncBatch) BuilderAccess.instance(batchBuilder);
        // Two option pairs are set, case 20 and case 21, each with true. They go into separate
        // case and value fields, so writing the second pair leaves the first intact.
        batch.optionCase = 20;
        batch.optionValue = true;

        BuilderAccess.copyOnWrite(batchBuilder);
        batch = (PlaylistSyncBatch) BuilderAccess.instance(batchBuilder);
        batch.secondOptionCase = 21;
        batch.secondOptionValue = true;

        BuilderAccess.copyOnWrite(batchBuilder);
        batch = (PlaylistSyncBatch) BuilderAccess.instance(batchBuilder);
        // Presence bit 0x40000 of b accompanies syncEnabled and is the only batch presence bit
        // written here.
        batch.b |= 0x40000;
        batch.syncEnabled = true;

        PlaylistSyncBatch batchPrepared = (PlaylistSyncBatch) batchBuilder.build();

        // Build MusicTextStyle proto.
        GeneratedMessageLite.Builder musicTextStyleBuilder = MusicTextStyle.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder textStyleBuilder = TextStyle.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder textColorBuilder = TextColor.DEFAULT_INSTANCE.newBuilderForType();
        textColorBuilder.bV(context.getColor(2131103669));
        BuilderAccess.copyOnWrite(textStyleBuilder);
        TextStyle textStyle = (TextStyle) BuilderAccess.instance(textStyleBuilder);
        TextColor playSyncedColor = (TextColor) textColorBuilder.build();
        playSyncedColor.getClass();
        textStyle.style = playSyncedColor;
        textStyle.styleCase = 1;

        BuilderAccess.copyOnWrite(musicTextStyleBuilder);
        MusicTextStyle musicTextStyle = (MusicTextStyle) BuilderAccess.instance(musicTextStyleBuilder);
        musicTextStyle.textStyle = (TextStyle) textStyleBuilder.build();
        musicTextStyle.bitField0_ |= 0x1;

        // New builders are made from the default instances for the icon style, so it starts empty
        // rather than from the text style built above.
        textStyleBuilder = TextStyle.DEFAULT_INSTANCE.newBuilderForType();
        textColorBuilder = TextColor.DEFAULT_INSTANCE.newBuilderForType();
        textColorBuilder.bV(context.getColor(2131103724));
        BuilderAccess.copyOnWrite(textStyleBuilder);
        textStyle = (TextStyle) BuilderAccess.instance(textStyleBuilder);
        TextColor downloadIconColor = (TextColor) textColorBuilder.build();
        downloadIconColor.getClass();
        textStyle.style = downloadIconColor;
        textStyle.styleCase = 1;

        BuilderAccess.copyOnWrite(musicTextStyleBuilder);
        MusicTextStyle musicTextStyle2 = (MusicTextStyle) BuilderAccess.instance(musicTextStyleBuilder);
        musicTextStyle2.iconStyle = (TextStyle) textStyleBuilder.build();
        musicTextStyle2.bitField0_ |= 0x10;

        // Wrap the sync batch in a command extension.
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) ExtendableCommand.DEFAULT_INSTANCE.newBuilderForType();
        commandBuilder.e(PlaylistSyncBatchExtensions.extension, batchPrepared);
        BuilderAccess.copyOnWrite(musicTextStyleBuilder);
        musicTextStyle2 = (MusicTextStyle) BuilderAccess.instance(musicTextStyleBuilder);
        ExtendableCommand command = (ExtendableCommand) commandBuilder.build();
        command.getClass();
        musicTextStyle2.command = command;
        musicTextStyle2.bitField0_ |= 0x2;

        BuilderAccess.copyOnWrite(musicTextStyleBuilder);
        musicTextStyle2 = (MusicTextStyle) BuilderAccess.instance(musicTextStyleBuilder);
        musicTextStyle2.displayMode = 1;
        musicTextStyle2.bitField0_ |= 0x4;

        BuilderAccess.copyOnWrite(musicTextStyleBuilder);
        musicTextStyle2 = (MusicTextStyle) BuilderAccess.instance(musicTextStyleBuilder);
        musicTextStyle2.layoutMode = 1;
        musicTextStyle2.bitField0_ |= 0x8;

        // The gradient receives two resolved colors in call order and is then stored with
        // styleCase 2, in place of the color case 1 used for the other two styles.
        textStyleBuilder = TextStyle.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder textGradientBuilder = TextGradient.DEFAULT_INSTANCE.newBuilderForType();
        textGradientBuilder.bU(context.getColor(2131103665));
        textGradientBuilder.bU(context.getColor(2131103671));
        BuilderAccess.copyOnWrite(textStyleBuilder);
        textStyle = (TextStyle) BuilderAccess.instance(textStyleBuilder);
        TextGradient textGradientStop = (TextGradient) textGradientBuilder.build();
        textGradientStop.getClass();
        textStyle.style = textGradientStop;
        textStyle.styleCase = 2;

        BuilderAccess.copyOnWrite(musicTextStyleBuilder);
        musicTextStyle2 = (MusicTextStyle) BuilderAccess.instance(musicTextStyleBuilder);
        musicTextStyle2.gradientStyle = (TextStyle) textStyleBuilder.build();
        musicTextStyle2.bitField0_ |= 0x40;

        MusicTextStyle musicTextStylePrepared = (MusicTextStyle) musicTextStyleBuilder.build();

        // Build extension.
        GeneratedMessageLite.ExtendableBuilder extensionBuilder = (GeneratedMessageLite.ExtendableBuilder) ExtendableCommand.DEFAULT_INSTANCE.newBuilderForType();
        extensionBuilder.e(MusicTextStyleExtensions.extension, musicTextStylePrepared);

        return (ExtendableCommand) extensionBuilder.build();
    }

    /**
     * Creates the fragment with str in its arguments under playlist_id and attaches accountId
     * through FragmentComponentManager. str must be non-null, because getClass throws
     * NullPointerException before the Bundle is made.
     */
    public static PlaylistFilterSearchInputFragment createPlaylistFilterFragment(String str, AccountId accountId) {
        str.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("playlist_id", str);
        PlaylistFilterSearchInputFragment playlistFilterFragment =
                new PlaylistFilterSearchInputFragment();
        playlistFilterFragment.setArguments(bundle);
        FragmentComponentManager.setAccountId(playlistFilterFragment, accountId);

        return playlistFilterFragment;
    }

    /**
     * Flattens the handler map into a list with CommonUtils3.collectHandlers and turns that list
     * into a CommandMapping with the factory. It then builds a ScopedCommandRouter from the
     * activity, the mapping and the executor. The router is returned inside a LoggingCommandRouter
     * that receives the logger provider and two empty ImmutableSets.
     */
    public static CommandRouter2 createCommandRouter(Executor executor, CommandMappingFactory commandMappingFactory, CustomThumbnailCreationActivity customThumbnailCreationActivity, LayersInteractionLoggerProvider layersInteractionLoggerProvider, Map map) {
        ArrayList arrayList = new ArrayList();
        CommonUtils3.collectHandlers(map, arrayList);
        CommandMapping commandMapping = CommonUtils3.createMapping(arrayList, commandMappingFactory);
        ScopedCommandRouter router = new ScopedCommandRouter(
                customThumbnailCreationActivity, commandMapping, executor);
        return new LoggingCommandRouter(
                router, layersInteractionLoggerProvider,
                ImmutableSet.of(),
                ImmutableSet.of());
    }

    /**
     * Same handler collection and mapping steps as createCommandRouter, but the mapping goes to a
     * JamCommandRouter together with next, with no executor or activity. The result gets the same
     * LoggingCommandRouter wrapping with two empty sets.
     */
    public static CommandRouter2 createAccountCommandRouter(CommandMappingFactory dispatcher, CommandRouter2 next, Map handlers, LayersInteractionLoggerProvider provider) {
        ArrayList arrayList = new ArrayList();
        CommonUtils3.collectHandlers(handlers, arrayList);
        CommandMapping mapping = CommonUtils3.createMapping(arrayList, dispatcher);
        JamCommandRouter router =
                new JamCommandRouter(
                        mapping, next);
        CommandRouter2 router2 =
                new LoggingCommandRouter(
                        router, provider,
                        ImmutableSet.of(),
                        ImmutableSet.of());
        return router2;
    }

    /**
     * Counts the items from firstIndex to lastIndex inclusive. A SectionedAdapter is walked
     * section by section, turning the global range into each section's local range and recursing
     * into its items. An ObservedList whose first element is a PhoneBrowseItemData or QueueEntry2
     * counts every index in the range, and any other list, including an empty one, counts 0. Only
     * element 0 is type-checked, so a mixed list whose first element matches still counts every
     * index.
     */
    public static int countVisibleItems(ItemList2 itemList, int firstIndex, int lastIndex) {
        if (itemList instanceof SectionedAdapter) {
            int count = 0;
            SectionedAdapter sectionedItemList = (SectionedAdapter) itemList;
            int itemIndex = firstIndex;

            while (itemIndex <= lastIndex) {
                AdapterSection section =
                        sectionedItemList.getSection(itemIndex);

                // An index with no section ends the walk and returns the count so far.
                if (section == null) {
                    break;
                }

                // Example: section A at offset 0 with end() 3 holds three items, section B at
                // offset 3 with end() 7 holds four, and the range is 1 to 4. A gives local 1 to 2,
                // because end() - 1 = 2 is below 4. B then gives local 0 to 1, from 4 - 3. With
                // matching leaf lists the total is 2 + 2 = 4.
                int localFirstIndex = itemIndex - section.offset;
                int localLastIndex =
                        section.end() - 1 < lastIndex ? section.items.size() - 1 : lastIndex - section.offset;
                count += countVisibleItems(section.items, localFirstIndex,
                        localLastIndex);
                // Jumping to section.end() moves to the first index after this section, so each
                // section is visited once. end() must lie past itemIndex for the walk to move
                // forward.
                itemIndex = section.end();
            }

            return count;
        }
        if (itemList instanceof ObservedList && itemList.size() > 0 && (itemList
                .get(0) instanceof PhoneBrowseItemData
                || itemList.get(0) instanceof QueueEntry2)) {
            return lastIndex - firstIndex + 1;
        }
        return 0;
    }

    /**
     * Calls widgetUpdater.update once per id, in array order, with the same context, option and
     * bundle. A null context or widgetIds throws NullPointerException from getClass before any
     * update, and an empty array makes no calls.
     */
    public static void updateWidgetsById(WidgetUpdater widgetUpdater, Context context, int[] widgetIds, int option, Bundle bundle) {
        context.getClass();
        widgetIds.getClass();
        for (int index = 0; index < widgetIds.length; index++) {
            widgetUpdater.update(context, widgetIds[index], option, bundle);
        }
    }
}
