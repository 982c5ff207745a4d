/*
 * Lists the removable external storage directories an app can use and reports whether each is
 * mounted. getExternalSlots takes the app's external files directories, skipping the first one and
 * any null entries. The other lookups build on that list and key slots by canonical path through
 * getSlotPath. Each query asks the Context again rather than reusing an earlier result.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

public final class SdCardSlots
{
    public static final GoogleLogger TAG = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/sdcard/DefaultSdCardSlotsManager");
    protected final Context context;
    public final StorageManager storageManager;
    public Map cache;
    public final Object lock = new Object();

    /**
     * Joins a string and an integer type into one id, so "abc" and 2 give "id:abc;t:2".
     */
    public static final String buildSlotId(String s, int type) {
        StringBuilder sb = new StringBuilder();
        sb.append("id:");
        sb.append(s);
        sb.append(";t:");
        sb.append(type);
        return sb.toString();
    }

    public SdCardSlots(final Context context) {
        context.getClass();
        this.context = context;
        this.storageManager = (StorageManager)context.getSystemService("storage");
        this.cache = null;
    }

    private static boolean isStorageMounted(final File file) {
        // Only the exact "mounted" state counts; read-only or removed media give false.
        return Environment.getStorageState(file).equals("mounted");
    }

    /**
     * Matches on canonical path, so the argument must be in the form getSlotPath returns; no match
     * gives null.
     */
    public final File findSlot(final String anObject) {
        for (final File file : (List<File>) this.getExternalSlots()) {
            if (this.getSlotPath(file).equals(anObject)) {
                return file;
            }
        }
        return null;
    }

    public final File getPrimarySlot() {
        final List externalSlots = this.getExternalSlots();
        if (externalSlots.isEmpty()) {
            return null;
        }
        return (File) externalSlots.get(0);
    }

    /**
     * A null file maps to the empty string, and an I/O failure while resolving the path falls back
     * to the absolute path.
     */
    public final String getSlotPath(final File file) {
        String s;
        if (file == null) {
            s = "";
        }
        else {
            try {
                s = file.getCanonicalPath();
            }
            catch (IOException ex) {
                s = file.getAbsolutePath();
            }
        }
        return s;
    }

    public final List getExternalSlots() {
        if (!this.hasExternalStorage()) {
            return ImmutableList.of();
        }
        try {
            final ArrayList<File> list = new ArrayList<File>();
            final File[] array = this.context.getExternalFilesDirs((String)null);
            // Index 0 is the primary external storage; removable slots follow it.
            for (int i = 1; i < array.length; i++) {
                final File file = array[i];
                if (file != null) {
                    list.add(file);
                }
            }
            return ImmutableList.copyOf(list);
        }
        catch (final ArrayIndexOutOfBoundsException ex) {
            return ImmutableList.of();
        }
        catch (final NullPointerException ex2) {
            return ImmutableList.of();
        }
    }

    public final Map getMountStates() {
        final HashMap hashMap = new HashMap();
        for (final File file : (List<File>) this.getExternalSlots()) {
            if (file == null) {
                continue;
            }
            // Keys are canonical paths and values are Boolean mount flags. The immutable copy lets
            // callers such as SdCardReceiver compare snapshots with equals.
            hashMap.put(this.getSlotPath(file), isStorageMounted(file));
        }
        return ImmutableMap.copyOf((Map)hashMap);
    }

    public final boolean isPrimaryMounted() {
        final File primarySlot = this.getPrimarySlot();
        return primarySlot != null && isStorageMounted(primarySlot);
    }

    public final boolean isPathMounted(final String s) {
        // A path missing from the map, such as an unknown or removed slot, reads as not mounted.
        final Boolean b = (Boolean) this.getMountStates().get(s);
        return b != null && b;
    }

    public final boolean hasExternalStorage() {
        // More than one directory means at least one slot beyond the primary storage.
        return this.context.getExternalFilesDirs((String)null).length > 1;
    }
}
