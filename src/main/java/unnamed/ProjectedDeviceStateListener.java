package unnamed;

import android.os.IInterface;

/**
 * Binder interface of a listener for projected-device state, as the projected service registers
 * and unregisters it.
 */
public interface ProjectedDeviceStateListener extends IInterface {
}
