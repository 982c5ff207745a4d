/*
 * Lower-level hooks for a node view: drawing on a Canvas, its transform Matrix, pressed state, raw
 * touch handling, and gesture and touch listener wiring.
 */
package com.google.android.libraries.multiplatform.elements;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;

import unnamed.NodeTouchListener;

public interface NodeViewInternalInterface {
    int getInternalState();

    void drawNode(final Canvas canvas);

    void setNodePressed(final boolean pressed);

    Matrix getMatrix();

    boolean onNodeTouch(final MotionEvent ev);

    void setGestureDetector(final GestureDetector detector);

    void setTouchListener(final NodeTouchListener touchListener);
}
