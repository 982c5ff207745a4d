package com.google.android.libraries.multiplatform.elements.paintunit;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.google.common.base.Supplier;

import java.io.Closeable;
import java.util.List;

import unnamed.NodeEventHandler;
import unnamed.ResolvedRippleProperties;
import unnamed.UpbMessageWrapper;

/**
 * One drawable layer of an elements node: it is laid out, drawn and touched through its owner,
 * and closed when the owner lets it go.
 */
public interface PaintUnit extends Closeable {

    /** Sets the layout bounds. */
    void A(int left, int top, int right, int bottom);

    /** Applies a drawable state at a point inside the unit. */
    void B(int[] state, float x, float y);

    /** Applies ripple properties. */
    void C(Supplier supplier, ResolvedRippleProperties rippleProperties);

    /** Sets the paint order. */
    void D(int paintOrder);

    boolean E(long first, long second, View view);

    /** Handles a touch event; true when consumed. */
    boolean F(MotionEvent event, View view);

    /** Hit test at a point. */
    UpbMessageWrapper G(float x, float y, int flags);

    void H();

    /** Reads the unit's properties from a message. */
    void I(UpbMessageWrapper properties);

    List J(UpbMessageWrapper message);

    NodeEventHandler c();

    /** Draws the unit. */
    void e(Canvas canvas);

    void h(boolean active);

    /** Attaches the unit to its owner; null detaches it. */
    void i(PaintUnitOwner owner);

    /** Sets the padding. */
    void j(int left, int top, int right, int bottom);

    /** True when the unit may be closed once detached. */
    boolean l();

    boolean p();

    /** Applies a scale; true when the unit handled it. */
    boolean s(float scale);

    /** The unit's id. */
    int w();

    /** The unit's bounds. */
    Rect x();

    /** The owner, or null when detached. */
    PaintUnitOwner y();
}
