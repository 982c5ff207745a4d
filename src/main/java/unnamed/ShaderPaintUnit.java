/*
 * Paints a stack of gradient layers, GradientPaintUnit and RippleGradientPainter instances, that
 * readShaderProperties builds and updates from a native message. Bounds, highlight, opacity, clip
 * and corner effect are held here and pushed into every layer by updateLayers whenever one of them
 * changes. Drawing paints a single layer directly and merges several into one composed shader
 * filled through the first layer's shape. Most other PaintUnit hooks do nothing or return false or
 * null.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.android.libraries.multiplatform.elements.paintunit.ShaderUniformReader;

import java.util.ArrayList;
import java.util.List;

import libcore.io.Memory;

public final class ShaderPaintUnit implements PaintUnit {

    /**
     * Shared by every instance and created on the first multi-layer draw; its shader is replaced
     * on each such draw.
     */
    private static Paint fillPaint;

    private int left, top, right, bottom;
    private final List layers = new ArrayList();
    private boolean highlighted;
    private float opacity;
    public boolean clipEnabled;
    public CornerRadii effect;
    private int layerId = -1;
    public PaintUnitOwner owner;

    @Override
    public void j(int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {
        // intentionally empty
    }

    @Override
    public void A(int left, int top, int right, int bottom) {
        // Layers are recomputed only when some edge changes; a repeated A(0, 0, 100, 50) does
        // nothing.
        if (this.left != left || this.top != top || this.right != right || this.bottom != bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            updateLayers();
        }
    }

    @Override
    public boolean s(float scaleFactor) {
        return false;
    }

    @Override
    public boolean l() {
        return false;
    }

    @Override
    public boolean p() {
        return true;
    }

    @Override
    public void B(int[] location, float offsetX, float offsetY) {
        // no-op
    }

    @Override
    public void C(Supplier paintHelper, ResolvedRippleProperties rippleProps) {
        // no-op
    }

    @Override
    public void D(int layer) {
        layerId = layer;
    }

    @Override
    public boolean E(long timeNanos, long durationNanos, View view) {
        return false;
    }

    @Override
    public boolean F(MotionEvent event, View view) {
        return false;
    }

    @Override
    public Rect x() {
        return new Rect(left, top, right, bottom);
    }

    @Override
    public UpbMessageWrapper G(float x, float y, int precision) {
        return null;
    }

    @Override
    public void H() {
        // no-op
    }

    @Override
    public void I(UpbMessageWrapper props) {
        // no-op
    }

    /**
     * Pushes the current state into the layers, then calls iE on the owner, if one is set.
     */
    public void refresh() {
        updateLayers();
        PaintUnitOwner owner = this.owner;
        if (owner != null) {
            owner.iE();
        }
    }

    public void setOpacity(float opacity) {
        if (this.opacity != opacity) {
            this.opacity = opacity;
            refresh();
        }
    }

    @Override
    public List J(UpbMessageWrapper props) {
        return null;
    }

    @Override
    public NodeEventHandler c() {
        return null;
    }

    @Override
    public void close() {
        // no-op
    }

    public void updateLayers() {
        for (int i = 0; i < layers.size(); i++) {
            ((GradientPainter) layers.get(i)).updateGeometry(left, top, right, bottom,
                    highlighted, opacity, clipEnabled, effect);
        }
    }

    @Override
    public void e(Canvas canvas) {
        int count = layers.size();
        if (count == 0) {
            return;
        }
        if (count == 1) {
            GradientPainter painter = (GradientPainter) layers.get(0);
            // A single layer on a hardware canvas from API 33 draws its hotspot; otherwise it is
            // reset and drawn as a plain gradient.
            if (Build.VERSION.SDK_INT >= 33 && canvas.isHardwareAccelerated()) {
                painter.drawHotspot(canvas);
            } else {
                painter.reset();
                painter.drawGradient(canvas);
            }
            return;
        }
        // preApi33 is also true on any software canvas, whatever the API level.
        boolean preApi33 = Build.VERSION.SDK_INT < 33 || !canvas.isHardwareAccelerated();
        boolean isHw = canvas.isHardwareAccelerated();
        Shader combined = null;
        for (int i = 0; i < count; i++) {
            Shader s = ((GradientPainter) layers.get(i)).getShader(preApi33, isHw);
            if (s != null) {
                if (combined == null) {
                    combined = s;
                } else {
                    // Shaders nest left to right with SRC_OVER, so later layers paint over earlier
                    // ones: A, B, C becomes Compose(Compose(A, B), C). Layers with a null shader
                    // are skipped.
                    combined = new ComposeShader(combined, s, PorterDuff.Mode.SRC_OVER);
                }
            }
        }
        if (combined == null) {
            return;
        }
        if (fillPaint == null) {
            fillPaint = new Paint();
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setAntiAlias(true);
        }
        // The composed shader fills the first layer's shape, so all layers share that outline.
        fillPaint.setShader(combined);
        ((GradientPainter) layers.get(0)).drawShape(canvas, fillPaint);
    }

    @Override
    public int w() {
        return layerId;
    }

    // Rebuilds the shader layers from the message; returns whether any layer remains.
    public boolean readShaderProperties(UpbMessageWrapper mdw1) {
        long base = mdw1.address;
        // The uniform count at offset 152 is read only when bit mask 4 of byte 13 is set;
        // otherwise zero uniforms are read and every layer is removed below.
        boolean hasUniforms = (Memory.peekByte(base + 13L) & 4) != 0;
        long containerOffset = base + 152;
        int uniformCount = hasUniforms ? Memory.peekInt(containerOffset, false) : 0;
        boolean changed = false;

        int layerIdx = 0;
        for (int i = 0; i < uniformCount; i++) {
            ShaderUniformReader reader = new ShaderUniformReader(i);
            try {
                // Readers whose e() is true are skipped without taking a layer slot.
                if (reader.e()) {
                    continue;
                }
                // Type 1 yields a GradientPaintUnit and type 2 a RippleGradientPainter; any other
                // type is ignored and takes no slot.
                int b = reader.b();
                if (b == 1) {
                    // A layer of the same class already at this slot is updated in place;
                    // otherwise a new one replaces it or, past the end, is appended.
                    if (layerIdx < layers.size()
                            && layers.get(layerIdx) instanceof GradientPaintUnit) {
                        GradientPaintUnit gpu = (GradientPaintUnit) layers.get(layerIdx);
                        gpu.readUniforms(reader);
                    } else {
                        GradientPaintUnit gpu = new GradientPaintUnit(reader);
                        if (layerIdx < layers.size()) {
                            layers.set(layerIdx, gpu);
                        } else {
                            layers.add(gpu);
                        }
                    }
                    layerIdx++;
                } else if (b == 2) {
                    if (layerIdx < layers.size()
                            && layers.get(layerIdx) instanceof RippleGradientPainter) {
                        ((RippleGradientPainter) layers.get(layerIdx)).loadUniforms(reader);
                    } else {
                        RippleGradientPainter rgp = new RippleGradientPainter(reader);
                        if (layerIdx < layers.size()) {
                            layers.set(layerIdx, rgp);
                        } else {
                            layers.add(rgp);
                        }
                    }
                    layerIdx++;
                }
            } finally {
                reader.d();
            }
        }

        // Trailing layers the message no longer covers are dropped: three old layers and two
        // matching uniforms leave two.
        while (layers.size() > layerIdx) {
            layers.remove(layers.size() - 1);
        }

        // Style is read only when some layer remains; with none, it keeps its old values and false
        // is returned.
        if (!layers.isEmpty()) {
            long msgBase = mdw1.address;
            boolean rippleOpacity = (Memory.peekByte(11L + msgBase) & 0x20) != 0;
            // With bit 0x20 of byte 11 set and byte 21 zero, opacity becomes 0, clipping is off
            // and corner radii come from the message; otherwise opacity is the float stored at
            // offset 44, clip follows byte 20 and the effect is cleared.
            if (rippleOpacity && Memory.peekByte(21L + msgBase) == 0) {
                opacity = 0.0f;
                clipEnabled = false;
                effect = CornerRadii.fromMessage(mdw1);
            } else {
                opacity = Float.intBitsToFloat(Memory.peekInt(msgBase + 44L, false));
                clipEnabled = Memory.peekByte(mdw1.address + 20L) != 0;
                effect = null;
            }
            updateLayers();
            changed = true;
        }
        return changed;
    }

    @Override
    public void h(boolean active) {
        // Highlight changes reach the layers only when the value flips.
        if (highlighted != active) {
            highlighted = active;
            updateLayers();
        }
    }

    @Override
    public PaintUnitOwner y() {
        return owner;
    }

    @Override
    public void i(PaintUnitOwner owner) {
        this.owner = owner;
    }
}
