/*
 * Wraps an IBinder as the caller-side proxy for the IOwService interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class OwServiceProxy extends RemoteService implements IInterface {
    public OwServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.wallet.internal.IOwService");
    }
}
