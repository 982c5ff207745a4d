/*
 * Wraps ForegroundServiceStartNotAllowedException in static helpers that test an object for that
 * type, cast it and read its message, so the exception class is referenced in one place.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;

public final /* synthetic */ class SharedHelpers$$ExternalSyntheticApiModelOutline8 {
    public static /* synthetic */ ForegroundServiceStartNotAllowedException m(Object obj) {
        return (ForegroundServiceStartNotAllowedException) obj;
    }

    public static /* synthetic */ String m(ForegroundServiceStartNotAllowedException foregroundServiceStartNotAllowedException) {
        return foregroundServiceStartNotAllowedException.getMessage();
    }

    /**
     * Uses instanceof, so a null argument yields false instead of throwing.
     */
    public static /* synthetic */ boolean isForegroundServiceStartNotAllowed(Object obj) {
        return obj instanceof ForegroundServiceStartNotAllowedException;
    }
}
