package com.google.android.libraries.multiplatform.elements.paintunit;

import java.util.List;

/**
 * A paint unit that itself owns paint units, drawn together as one layer.
 */
public interface PaintUnitLayer extends PaintUnit, PaintUnitOwner {

    /** The units of this layer. */
    List a();

    /** Marks the layer dirty and passes the change up to its owners. */
    void b();
}
