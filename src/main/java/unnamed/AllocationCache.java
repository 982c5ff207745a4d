/*
 * Keeps at most four RenderScript allocations in an access-ordered map and destroys the least
 * recently used one when a fifth is added. A failed destroy is logged under the cache's name, and
 * the entry is still removed.
 */
package unnamed;

import android.renderscript.Allocation;
import android.renderscript.RSRuntimeException;

import java.util.LinkedHashMap;
import java.util.Map;
import com.google.common.flogger.GoogleLogger;

final class AllocationCache extends LinkedHashMap {
    private final String cacheName;

    public AllocationCache(String cacheName) {
        // The third argument true orders entries by access, so both get and put make an entry the
        // most recent.
        super(4, 0.75f, true);
        this.cacheName = cacheName;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry entry) {
        if (size() <= 4) {
            return false;
        }
        try {
            ((Allocation) entry.getValue()).destroy();
        } catch (RSRuntimeException e) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) RenderScriptCompat.LOGGER.atSevere()).withCause(e))
                    .withInjectedLogSite("com/google/android/libraries/youtube/common/ui/RenderScriptCompat$AllocationCache",
                            "removeEldestEntry", 176, "RenderScriptCompat.java")).log("%s cache eviction failed",
                    this.cacheName);
        }
        return true;
    }
}
