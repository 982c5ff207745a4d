/*
 * Static helpers with no state shared between them: a parcel round trip that deep-copies a Bundle,
 * a recursive schema walk along a ConfigPath, a get-or-create map lookup, a rethrow that first
 * resolves a per-thread tracker entry, an SQLException raiser, and a chunked hand-off of ArrayMap
 * entries. The constructors store nothing, and only the int form checks its argument.
 */
package unnamed;
import androidx.collection.ArrayMap;

import androidx.core.util.Preconditions;

import kotlin.jvm.functions.Function1;
import android.database.SQLException;
import android.os.Bundle;
import android.os.Parcel;
import android.system.Os;

import java.util.Iterator;
import java.util.Map;

public class EntryKey {
    private EntryKey() {
    }

    public EntryKey(byte[] data) {
    }

    public EntryKey(int metricType) {
        // Throws IllegalArgumentException unless metricType is within the inclusive range 1 to 3,
        // so 0 or 4 are rejected.
        Preconditions.checkArgumentInRange(metricType, 1, 3, "Embedding search metric type");
    }

    public EntryKey(int sortBy, int searchMetric) {
    }

    public static EntryKey instance;

    public final int describeContents() {
        return 0;
    }

    /**
     * Marshals the bundle to bytes and unmarshals them back into the same parcel, then rewinds to
     * position 0 so readBundle starts at the beginning. The result is a new Bundle read with this
     * class's loader, and the parcel is recycled even if reading throws.
     */
    public static Bundle copyBundle(Bundle bundle) {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeBundle(bundle);
            byte[] marshall = obtain.marshall();
            obtain.unmarshall(marshall, 0, marshall.length);
            obtain.setDataPosition(0);
            return obtain.readBundle(EntryKey.class.getClassLoader());
        } finally {
            obtain.recycle();
        }
    }

    /**
     * Each segment from depth onward names a property of the current schema, and a property of
     * type 6 leads, through its ad id looked up in map, to the next schema. It returns true only
     * if every segment is consumed and the last schema's type is builtin:Account. A null schema,
     * an unmatched name or any other property type gives false. Example: a two-segment path
     * recurses at depths 0 and 1 and compares schemaType at depth 2.
     */
    public static boolean isBuiltinAccount(Map map, ObjectSchema objectSchema, ConfigPath path, int depth) {
        boolean result = false;
        if (objectSchema != null) {
            if (depth == path.size()) {
                return objectSchema.schemaType.equals("builtin:Account");
            }
            String name = path.segmentAt(depth).name;
            LayoutBase match = null;
            Iterator it = objectSchema.getProperties().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                LayoutBase item = (LayoutBase) it.next();
                if (item.getName().equals(name)) {
                    match = item;
                    break;
                }
            }
            if (match != null && match.getType() == 6) {
                return isBuiltinAccount(map, (ObjectSchema) map.get(((SimpleAdState) match).getAdId()), path, depth + 1);
            }
        }
        return result;
    }

    /**
     * A key that maps to null counts as absent, and its value is replaced with a new NamedItem.
     */
    public static NamedItem getOrCreateEntry(Map map, String str) {
        NamedItem namedItem = (NamedItem) map.get(str);
        if (namedItem == null) {
            namedItem = new NamedItem(str);
            map.put(str, namedItem);
        }
        return namedItem;
    }

    /**
     * Looks up this thread's entry in the tracker's two-slot cache, checking current first and
     * then previous, matched by thread id. On a miss it creates an entry, moves current to
     * previous and makes the new entry current. It then rethrows throwable unchanged and never
     * returns normally.
     */
    public static void logAndRethrow(ErrorContext2 errorContext, Throwable throwable) {
        ThreadTracker threadTracker = ((ErrorContextImpl) errorContext).tracker;
        Thread currentThread = Thread.currentThread();
        long threadId = currentThread.getId();
        ThreadEntry threadEntry = threadTracker.current;
        ThreadEntry entryInfoEntry;
        if (threadEntry == null || threadEntry.threadId != threadId) {
            ThreadEntry threadEntry2 = threadTracker.previous;
            if (threadEntry2 == null || threadEntry2.threadId != threadId) {
                Os.gettid();
                currentThread.getName();
                entryInfoEntry = threadTracker.createEntry(threadId);
                threadTracker.previous = threadTracker.current;
                threadTracker.current = entryInfoEntry;
            } else {
                entryInfoEntry = threadEntry2;
            }
        } else {
            entryInfoEntry = threadEntry;
        }
        boolean flag = entryInfoEntry.info.flag;
        for (StackTraceElement stackTraceElement : throwable.getStackTrace()) {
            stackTraceElement.getClassName();
            stackTraceElement.getMethodName();
            stackTraceElement.getFileName();
            stackTraceElement.getLineNumber();
        }
        throw sneakyThrow(throwable);
    }

    /**
     * Throws Android's unchecked SQLException. A null str makes concat throw NullPointerException
     * instead.
     */
    public static void throwSqlError(int i, String str) {
        String message = SharedHelpers.concatIntAfter(i, "Error code: ").concat(", message: ".concat(str));
        throw new SQLException(message);
    }

    // Hands the entries on in chunks of at most 999, reusing one chunk map.
    public static void putInChunks(ArrayMap indexedArrayMap, Function1 chunkFunction) {
        // The same chunk map is passed on every call and is cleared right after it, so
        // chunkFunction must copy whatever it keeps. With 2000 entries it gets 999, 999 and then
        // 2. With 1998 it is called twice and no empty call follows, and an empty input calls it
        // zero times.
        ArrayMap indexedArrayMap2 = new ArrayMap(999);
        int size = indexedArrayMap.size;
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object keyAt = indexedArrayMap.keyAt(index);
            Object valueAt = indexedArrayMap.valueAt(index);
            indexedArrayMap2.put(keyAt, valueAt);
            count++;
            if (count == 999) {
                chunkFunction.invoke(indexedArrayMap2);
                indexedArrayMap2.clear();
                count = 0;
            }
        }
        if (count > 0) {
            chunkFunction.invoke(indexedArrayMap2);
        }
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
