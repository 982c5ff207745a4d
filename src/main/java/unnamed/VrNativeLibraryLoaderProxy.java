/*
 * Wraps a remote IBinder as a RemoteService that uses the VR native library loader interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class VrNativeLibraryLoaderProxy extends RemoteService implements IInterface {
    public VrNativeLibraryLoaderProxy(IBinder remote) {
        super(remote, "com.google.vr.vrcore.library.api.IVrNativeLibraryLoader");
    }
}
