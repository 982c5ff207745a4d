/*
 * Hosts one PaintUnit whose instance can be swapped at runtime, forwarding bounds, padding,
 * drawing, invalidation, event handling and layer id to whichever unit is current. When the native
 * flag byte is nonzero, the view also passes itself to the unit again on tree attach and hands
 * units it lets go of to closeDetachedPaintUnit.
 */
package unnamed;

import android.graphics.Canvas;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import libcore.io.Memory;

// An ElementsView2 that wraps a single, replaceable PaintUnit
public class MutablePaintUnitView extends ElementsView2 {

    public PaintUnit paintUnit;

    public MutablePaintUnitView(NodeTreeProcessor processor, PaintUnit paintUnit) {
        super(processor);
        this.paintUnit = paintUnit;
        paintUnit.i(this);
    }

    @Override
    public final void attachTree(NodeTreeProcessor processor) {
        super.attachTree(processor);
        // Native flag byte at offset 84 of the flag block
        if (Memory.peekByte(FlagServices.b().address + 84L) != 0) {
            paintUnit.i(this);
        }
    }

    // This does not override anything
    public final void setPaintUnit(PaintUnit paintUnit) {
        // The old unit is unlinked with i(null) first; it goes to closeDetachedPaintUnit only
        // under the flag and only when it is not the unit being installed again, so reinstalling
        // the same unit keeps it usable.
        PaintUnit old = this.paintUnit;
        if (old != null) {
            old.i(null);
            if (Memory.peekByte(FlagServices.b().address + 84L) != 0
                    && old != paintUnit) {
                closeDetachedPaintUnit(old);
            }
        }
        // The new unit gets bounds in the view's own coordinates, origin at zero, plus the layer
        // id stored by setHeight, so it matches what the old one had; the argument must be
        // non-null.
        paintUnit.A(0, 0, getWidth(), getHeight());
        paintUnit.i(this);
        paintUnit.D(paintLayerId);
        this.paintUnit = paintUnit;
    }

    @Override
    public final void setHeight(int height) {
        // The id is kept in paintLayerId so a later setPaintUnit can hand it to a replacement
        // unit.
        this.paintLayerId = height;
        paintUnit.D(height);
    }

    @Override
    public final void invalidateNode() {
        paintUnit.H();
    }

    @Override
    public final PaintUnit getPaintUnit() {
        return paintUnit;
    }

    @Override
    public final PaintUnit findPaintUnit(int layer) {
        return paintUnit.w() == layer ? paintUnit : null;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paintUnit.e(canvas);
    }

    @Override
    public final NodeEventHandler getEventHandler() {
        return paintUnit.c();
    }

    @Override
    public final void setPadding(int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {
        paintUnit.j(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        paintUnit.A(0, 0, getWidth(), getHeight());
    }

    @Override
    public final void onDetach() {
        if (Memory.peekByte(FlagServices.b().address + 84L) != 0) {
            paintUnit.i(null);
            closeDetachedPaintUnit(paintUnit);
        }
        super.onDetach();
    }
}
