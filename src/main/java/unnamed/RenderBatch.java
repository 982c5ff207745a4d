/*
 * Plain holder of reusable render state: arrays with room for 16 processors and 16 ids, a 96-int
 * buffer, a shared Rect and Point, and an atomic dirty flag.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RenderBatch {
    public NodeTreeProcessorImpl[] processors = new NodeTreeProcessorImpl[16];
    public long[] ids = new long[16];
    public int[] buffer = new int[96];
    public final Rect bounds = new Rect();
    public final Point size = new Point();
    public final AtomicBoolean dirty = new AtomicBoolean(false);
}
