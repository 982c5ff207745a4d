/*
 * Binder stub for the link callback interface: it reads each incoming transaction's arguments from
 * the parcel and dispatches them, and subclasses supply the handler.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public class DynamicLinksCallbacksStub extends ParcelableStub implements IInterface {
    public DynamicLinksCallbacksStub() {
        super("com.google.firebase.dynamiclinks.internal.IDynamicLinksCallbacks");
    }

    @Override
    protected final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        Status status;
        ShortLinkResponse shortLinkResponse;
        boolean z = true;
        // Code 1 reads a Status and a payload and calls onResult; code 2 reads a Status and a
        // ShortLinkResponse, then throws UnsupportedOperationException; any other code returns
        // false for the caller to handle.
        if (i == 1) {
            status = (Status) ParcelHelper.readTypedObject(parcel, Status.CREATOR);
            DynamicLinkPayload payload = (DynamicLinkPayload) ParcelHelper.readTypedObject(parcel, DynamicLinkPayload.CREATOR);
            ParcelHelper.checkFullyRead(parcel);
            onResult(status, payload);
        } else if (i != 2) {
            z = false;
        } else {
            status = (Status) ParcelHelper.readTypedObject(parcel, Status.CREATOR);
            shortLinkResponse = (ShortLinkResponse) ParcelHelper.readTypedObject(parcel, ShortLinkResponse.CREATOR);
            ParcelHelper.checkFullyRead(parcel);
            throw new UnsupportedOperationException();
        }
        return z;
    }

    /**
     * Subclasses override this; the base version throws, so a stub without an override fails on
     * code 1.
     */
    public void onResult(Status status, DynamicLinkPayload payload) {
        throw new UnsupportedOperationException();
    }
}
