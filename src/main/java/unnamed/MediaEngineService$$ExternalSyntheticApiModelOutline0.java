/*
 * Static helper that returns the IBinder held by a JobEngine, used by onBind.
 */
package unnamed;

import android.os.IBinder;

public final class MediaEngineService$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ IBinder binderOf(JobEngine receiver) {
        return receiver.getBinder();
    }
}
