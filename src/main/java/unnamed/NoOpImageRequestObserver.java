/*
 * ImageRequestObserver that ignores every callback, including lifecycle, progress, image-ready and
 * request and response recording. It can be passed wherever an observer is required but nothing
 * should be observed, so callers need no null checks.
 */
package unnamed;

import android.util.Size;

public final class NoOpImageRequestObserver implements ImageRequestObserver {
    @Override
    public final void onStart(int i) {
    }

    @Override
    public final void onStop(int i) {
    }

    @Override
    public final void onPause(int i) {
    }

    @Override
    public final void onResume(int i) {
    }

    @Override
    public final void onMessage(int i, Item item, String str) {
    }

    @Override
    public final void onProgress(int i, int i2) {
    }

    @Override
    public final void onImageReady(int i, SectionList sectionList, Size size, String str) {
    }

    @Override
    public final void recordHit(String str, int i) {
    }

    @Override
    public final void recordRequest(String str) {
    }

    @Override
    public final void recordResponse(String str, int i, boolean z, String str2) {
    }
}
