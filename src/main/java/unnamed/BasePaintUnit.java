package unnamed;
import com.google.common.base.Supplier;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

import java.util.List;

import libcore.io.Memory;

public abstract class BasePaintUnit implements PaintUnit {

    public ShapePaintUnit styleState;
    /**
     * Kept only while I's gates hold and readUniforms returns true; A passes it new bounds and h
     * passes it the active flag.
     */
    public ShaderPaintUnit clipState;
    public BorderPaintUnit borderState;
    /**
     * Volatile; readers copy it into a local first, so the null check and the use see the same
     * value.
     */
    public volatile PaintUnitOwner owner;
    public final boolean animated;
    private final boolean hasElevation;
    /**
     * Stays -1 until D assigns a layer; w returns it unchanged.
     */
    public int layer = -1;
    public int left;
    public int top;
    public int right;
    public int bottom;
    protected boolean active;

    protected BasePaintUnit(boolean animated, boolean hasElevation) {
        this.animated = animated;
        this.hasElevation = hasElevation;
    }

    /**
     * Run by A after the fields and clipState are updated, and only when the bounds really
     * changed.
     */
    protected void onBoundsChanged() {
    }

    @Override
    public final int w() {
        return layer;
    }

    @Override
    public final Rect x() {
        // A new Rect on each call, so callers can change it without touching the fields.
        return new Rect(left, top, right, bottom);
    }

    @Override
    public final void A(int left, int top, int right, int bottom) {
        // Equal bounds skip everything, so clipState and onBoundsChanged only see real changes.
        if (left != this.left || top != this.top || right != this.right || bottom != this.bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            ShaderPaintUnit shaderPaintUnit = clipState;
            if (shaderPaintUnit != null) {
                shaderPaintUnit.A(left, top, right, bottom);
            }
            // Runs last, so an override reads the new left, top, right and bottom and an already
            // resized clipState.
            onBoundsChanged();
        }
    }

    @Override
    public final void D(int layer) {
        this.layer = layer;
    }

    @Override
    public boolean E(long first, long second, View view) {
        return false;
    }

    @Override
    public final void H() {
    }

    @Override
    public void I(UpbMessageWrapper properties) {
        // The shape state needs both the animated flag and bit 1 of byte 8; otherwise any earlier
        // styleState is dropped.
        if (animated && (Memory.peekByte(properties.address + 8L) & 1) != 0) {
            ShapePaintUnit paintUnit = new ShapePaintUnit();
            long address = properties.address;
            paintUnit.color = Memory.peekInt(address + 28L, false);
            // CornerRadii is used when bit 32 of byte 11 is set and byte 21 is zero; otherwise one
            // radius is read as float bits at offset 44, and a nonzero byte 20 sets
            // radiusIsFraction.
            if ((Memory.peekByte(address + 11L) & 32) != 0 && Memory.peekByte(address + 21L) == 0) {
                paintUnit.shape = CornerRadii.fromMessage(properties);
            } else {
                paintUnit.radius = Float.intBitsToFloat(Memory.peekInt(address + 44L, false));
                paintUnit.radiusIsFraction = Memory.peekByte(properties.address + 20L) != 0;
            }
            PaintUnitOwner paintUnitOwner = owner;
            // The owner is copied only if already set; if it arrives later, i hands it on.
            if (paintUnitOwner != null) {
                paintUnit.owner = paintUnitOwner;
            }
            styleState = paintUnit;
        } else {
            styleState = null;
        }
        // The border uses the same corner rule as the shape, a stroke width read as float bits at
        // 40, and a color only when bit 2 of byte 8 is set.
        if (hasElevation && (Memory.peekByte(properties.address + 8L) & 8) != 0) {
            BorderPaintUnit borderPaintUnit = new BorderPaintUnit();
            borderPaintUnit.setStrokeWidth(Float.intBitsToFloat(Memory.peekInt(properties.address + 40L, false)));
            long address = properties.address;
            if ((Memory.peekByte(address + 11L) & 32) != 0 && Memory.peekByte(address + 21L) == 0) {
                borderPaintUnit.shape = CornerRadii.fromMessage(properties);
            } else {
                borderPaintUnit.radius = Float.intBitsToFloat(Memory.peekInt(address + 44L, false));
                borderPaintUnit.radiusIsFraction = Memory.peekByte(properties.address + 20L) != 0;
            }
            long colorAddress = properties.address;
            if ((Memory.peekByte(colorAddress + 8L) & 2) != 0) {
                borderPaintUnit.color = Memory.peekInt(colorAddress + 32L, false);
            }
            borderState = borderPaintUnit;
        } else {
            borderState = null;
        }
        long address = properties.address;
        long paddingFlags = address + 9L;
        // Bit 16 of byte 9 wins and applies the float at 76 to all four sides; otherwise any of
        // bits 1, 2, 4 or 8 selects the floats at 60, 64, 68 and 72. Casts truncate toward zero,
        // e.g. 3.9f gives 3 and -3.9f gives -3. With none of these bits set, j is not called.
        if ((Memory.peekByte(paddingFlags) & 16) != 0) {
            int padding = (int) Float.intBitsToFloat(Memory.peekInt(address + 76L, false));
            j(padding, padding, padding, padding);
        } else if ((Memory.peekByte(paddingFlags) & 1) != 0 || (Memory.peekByte(paddingFlags) & 2) != 0 || (Memory.peekByte(paddingFlags) & 4) != 0 || (Memory.peekByte(paddingFlags) & 8) != 0) {
            int left = (int) Float.intBitsToFloat(Memory.peekInt(address + 60L, false));
            int top = (int) Float.intBitsToFloat(Memory.peekInt(properties.address + 64L, false));
            int right = (int) Float.intBitsToFloat(Memory.peekInt(properties.address + 68L, false));
            int bottom = (int) Float.intBitsToFloat(Memory.peekInt(properties.address + 72L, false));
            j(left, top, right, bottom);
        }
        if (animated) {
            long shaderAddress = properties.address;
            // An existing clipState is reused; a new one gets active, the bounds and the owner
            // before it is stored, so it starts in step with this unit.
            if ((Memory.peekByte(shaderAddress + 13L) & 4) != 0 && Memory.peekInt(shaderAddress + 152L, false) != 0) {
                ShaderPaintUnit shader = clipState;
                if (shader == null) {
                    shader = new ShaderPaintUnit();
                    shader.h(active);
                    shader.A(left, top, right, bottom);
                    PaintUnitOwner paintUnitOwner2 = owner;
                    if (paintUnitOwner2 != null) {
                        shader.owner = paintUnitOwner2;
                    }
                    clipState = shader;
                }
                // This return is the only path that keeps clipState; a false readUniforms or a
                // failed gate falls through and clears it.
                if (shader.readUniforms(properties)) {
                    return;
                }
            }
        }
        clipState = null;
    }

    @Override
    public List J(UpbMessageWrapper selectionState) {
        return null;
    }

    @Override
    public boolean p() {
        return true;
    }

    @Override
    public void h(boolean isActive) {
        // Acts only on a change, and forwards it to clipState.
        if (active != isActive) {
            active = isActive;
            ShaderPaintUnit shaderPaintUnit = clipState;
            if (shaderPaintUnit != null) {
                shaderPaintUnit.h(isActive);
            }
        }
    }

    @Override
    public UpbMessageWrapper G(float x, float y, int flags) {
        return null;
    }

    @Override
    public void i(PaintUnitOwner owner) {
        this.owner = owner;
        ShapePaintUnit shapePaintUnit = styleState;
        if (shapePaintUnit != null) {
            shapePaintUnit.owner = owner;
        }
    }

    @Override
    public final PaintUnitOwner y() {
        return owner;
    }

    @Override
    public NodeEventHandler c() {
        return null;
    }

    @Override
    public boolean l() {
        return false;
    }

    @Override
    public void B(int[] values, float x, float y) {
        ShapePaintUnit shapePaintUnit = styleState;
        if (shapePaintUnit != null) {
            shapePaintUnit.B(values, x, y);
        }
    }

    @Override
    public boolean s(float scale) {
        return false;
    }

    @Override
    public void C(Supplier canvas, ResolvedRippleProperties paint) {
        if (styleState == null) {
            styleState = new ShapePaintUnit();
            PaintUnitOwner paintUnitOwner = owner;
            if (paintUnitOwner != null) {
                styleState.owner = paintUnitOwner;
            }
        }
        styleState.C(canvas, paint);
    }

    public void invalidate() {
        // A single read of the volatile owner, so the check and the call use the same object.
        PaintUnitOwner paintUnitOwner = owner;
        if (paintUnitOwner != null) {
            paintUnitOwner.iE();
        }
    }

    @Override
    public void close() {
    }

    @Override
    public boolean F(MotionEvent secondMotionEvent, View parent) {
        return false;
    }
}
