/*
 * Keeps an atomic Boolean that onStart sets to true and that onSegmentSkipped, onFinished and
 * onCancelled set back to false. isActive always reports true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;

public final class AdPlaybackStateListener implements DownloadCallback {
    public final Provider adSlotProvider;
    /**
     * Starts false; the AtomicReference lets other threads see the latest value.
     */
    public final AtomicReference stateFlag;

    @Override
    public final boolean isActive() {
        return true;
    }

    public AdPlaybackStateListener(Provider adSlotProvider) {
        this.adSlotProvider = adSlotProvider;
        this.stateFlag = new AtomicReference<>(Boolean.FALSE);
    }

    @Override
    public final void onStart() {
        stateFlag.set(Boolean.TRUE);
    }

    @Override
    public final void onSegmentBegin() {
    }

    @Override
    public final void onProgress(AccountSource trackInfo, long position) {
    }

    @Override
    public final void onSegmentSkipped() {
        stateFlag.set(Boolean.FALSE);
    }

    @Override
    public final void onFinished() {
        stateFlag.set(Boolean.FALSE);
    }

    @Override
    public final void onCancelled() {
        stateFlag.set(Boolean.FALSE);
    }
}
