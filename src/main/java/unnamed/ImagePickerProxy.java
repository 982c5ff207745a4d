/*
 * Client-side binder proxy for ImagePicker. It sends getImage as transaction 2 and rebuilds an
 * IObjectWrapper from the binder in the reply.
 */
package unnamed;
import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ImagePickerProxy extends RemoteService implements ImagePicker {
    public ImagePickerProxy(IBinder secondaryMenuItem) {
        super(secondaryMenuItem, "com.google.android.gms.cast.framework.media.IImagePicker");
    }

    @Override
    public final IObjectWrapper getImage() {
        IObjectWrapper obj;
        Parcel obtainAndWriteInterfaceToken = this.obtainParcel();
        // Transaction code 2 must match the code the remote side dispatches for getImage.
        Parcel d = this.transactAndRead(2, obtainAndWriteInterfaceToken);
        IBinder h = d.readStrongBinder();
        // A null binder in the reply gives a null result.
        if (h == null) {
            obj = null;
        } else {
            // A binder from this process is used through its local interface. Otherwise a stub
            // proxy wraps it.
            IInterface queryLocalInterface = h.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof IObjectWrapper) {
                obj = (IObjectWrapper) queryLocalInterface;
            } else {
                obj = IObjectWrapper.Stub.asInterface(h);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        d.recycle();
        return obj;
    }
}
