package com.google.android.libraries.multiplatform.elements.paintunit;

import android.graphics.drawable.Drawable;

import java.io.Closeable;

/**
 * Holds an ordered list of paint units (a node view or a layer), and schedules and redraws for
 * them.
 */
public interface PaintUnitOwner {

    /** Appends a unit and attaches it to this owner. */
    void iA(PaintUnit paintUnit);

    /** Removes all children. */
    void iB(boolean flag);

    /** Schedules a drawable's runnable at an uptime. */
    void iC(Drawable drawable, Runnable runnable, long when);

    /** Unschedules a drawable's runnable. */
    void iD(Drawable drawable, Runnable runnable);

    /** Requests a redraw. */
    void iE();

    /** Requests a redraw. */
    void iF();

    /** Number of units held. */
    int ix();

    /** Finds the unit with the given id, searching nested owners; null when none. */
    PaintUnit iy(int id);

    /** The unit at an index. */
    PaintUnit iz(int index);

    /** Registers a resource to be closed with the node tree. */
    void k(Closeable closeable);

    /** Inserts a unit at an index and attaches it to this owner. */
    void q(PaintUnit paintUnit, int index);

    /** Removes the unit at an index and detaches it. */
    void u(int index);

    /** Removes the unit at an index without detaching it. */
    void v(int index);
}
