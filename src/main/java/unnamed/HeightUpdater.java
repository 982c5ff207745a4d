/*
 * Adds a fixed pixel offset to each emitted Rect's height and pushes the sum into the target
 * panel's heightSubject; detachView creates it with a dimension resource as offset.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.graphics.Rect;

public final class HeightUpdater implements Consumer {
    public final AbstractResizablePanel target;
    public final int offset;

    public HeightUpdater(AbstractResizablePanel target, int offset) {
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final void accept(Object obj) {
        Rect value = (Rect) obj;
        // Example: a Rect 300 px tall with offset 24 pushes 324.
        int newHeight = value.height() + this.offset;
        this.target.heightSubject.onNext(newHeight);
    }
}
