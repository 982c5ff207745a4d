/*
 * Remote interface wrapper that pairs the given IBinder with the install-referrer service
 * descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ReferrerServiceStub extends RemoteService implements IInterface {
    public ReferrerServiceStub(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
