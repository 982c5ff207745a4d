/*
 * Lets the blocking palette extraction be passed to Futures.submitAsync. call runs
 * extractColorScheme on the executor's thread and returns an already-completed future, and an
 * exception thrown during extraction fails the submitted future.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;

final class ColorSchemeTask implements AsyncCallable {
    private final Bitmap bitmap;
    private final LightsourcePaletteExtractor extractor;

    public ColorSchemeTask(Bitmap bitmap, LightsourcePaletteExtractor extractor) {
        super();
        this.bitmap = bitmap;
        this.extractor = extractor;
    }

    @Override
    public final ListenableFuture call() {
        return Futures.immediateFuture(this.extractor.extractColorScheme(this.bitmap));
    }
}
