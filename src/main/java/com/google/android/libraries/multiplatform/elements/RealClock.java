/*
 * ElementsClock whose close does nothing, so ElementsServices.close leaves it unaffected.
 */
package com.google.android.libraries.multiplatform.elements;

import unnamed.ElementsClock;

public final class RealClock extends ElementsClock {
    @Override
    public final void close() {
    }
}
