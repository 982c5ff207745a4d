/*
 * Abstract contract with a single operation: hand a ByteBuffer to the host.
 */
package com.google.android.libraries.youtube.composition.debug;

import java.nio.ByteBuffer;

public abstract class MedicConnection {
    public abstract void sendDataToHost(ByteBuffer data);
}
