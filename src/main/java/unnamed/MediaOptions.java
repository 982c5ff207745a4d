/*
 * Parcelable Cast media settings: a receiver app ID, an expanded controller, an optional image
 * picker, notification settings and two flags. The constructor turns the incoming binder into an
 * ImagePicker, using the in-process implementation when there is one and an ImagePickerProxy
 * otherwise. getImagePicker calls through that picker and unwraps the result. writeToParcel writes
 * the fields in SafeParcel layout and skips null strings and a missing binder.
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.dynamic.ObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class MediaOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public final String receiverAppId;
    public final String expandedController;
    /**
     * Null when the constructor got no binder.
     */
    private final ImagePicker imagePicker;
    public final NotificationSettings2 notificationOptions;
    public final boolean enableConnectWithOptions;
    public final boolean enableExtra;

    static {
        new Logger("CastMediaOptions");
        CREATOR = new ParcelCreator(10);
    }

    public MediaOptions(String receiverAppId,
            String expandedController,
            IBinder secondaryMenuItem,
            NotificationSettings2 notificationOptions,
            boolean enableConnectWithOptions,
            boolean enableExtra) {
        this.receiverAppId = receiverAppId;
        this.expandedController = expandedController;
        ImagePicker obj;
        // A null binder leaves the picker null, so getImagePicker returns null and writeToParcel
        // skips field 4.
        if (secondaryMenuItem == null) {
            obj = null;
        } else {
            IInterface queryLocalInterface = secondaryMenuItem.queryLocalInterface("com.google.android.gms.cast.framework.media.IImagePicker");
            if (queryLocalInterface instanceof ImagePicker) {
                obj = (ImagePicker) queryLocalInterface;
            } else {
                obj = new ImagePickerProxy(secondaryMenuItem);
            }
        }
        this.imagePicker = obj;
        this.notificationOptions = notificationOptions;
        this.enableConnectWithOptions = enableConnectWithOptions;
        this.enableExtra = enableExtra;
    }

    /**
     * Returns the remote image unwrapped and cast to BuilderUtils. Returns null when no picker is
     * set or when the binder call throws RemoteException.
     */
    public final BuilderUtils getImagePicker() {
        ImagePicker imagePicker = this.imagePicker;
        if (imagePicker != null) {
            try {
                // lets the RemoteException catch below compile
                if (false) {
                    throw (RemoteException) null;
                }
                return (BuilderUtils) ObjectWrapper.unwrap(imagePicker.getImage());
            } catch (RemoteException e) {
                // Only a debug log stood here, its message lost; nothing else is done with the exception.
            }
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The outer header opened here is closed by the final finishField, so every field must be
        // written between the two calls.
        int o = Preconditions3.beginField(parcel, 20293);
        String secondaryMenuItem = this.receiverAppId;
        if (secondaryMenuItem != null) {
            // Each string gets its own begin and finish pair so its length is recorded. A null
            // string writes nothing for its ID.
            int o2 = Preconditions3.beginField(parcel, 2);
            parcel.writeString(secondaryMenuItem);
            Preconditions3.finishField(parcel, o2);
        }
        String secondaryMenuItem2 = this.expandedController;
        if (secondaryMenuItem2 != null) {
            int o3 = Preconditions3.beginField(parcel, 3);
            parcel.writeString(secondaryMenuItem2);
            Preconditions3.finishField(parcel, o3);
        }
        ImagePicker picker = this.imagePicker;
        IBinder secondaryMenuItem3;
        if (picker == null) {
            secondaryMenuItem3 = null;
        } else {
            // A local picker and a proxy both give back their binder, so the same binder travels
            // on.
            secondaryMenuItem3 = picker.asBinder();
        }
        if (secondaryMenuItem3 != null) {
            int o4 = Preconditions3.beginField(parcel, 4);
            parcel.writeStrongBinder(secondaryMenuItem3);
            Preconditions3.finishField(parcel, o4);
        }
        // Field 5 carries the notification settings and passes on the caller's flags.
        Preconditions3.writeParcelable(parcel, 5, this.notificationOptions, flags);
        // fields 6 and 7 are written with a fixed four-byte header
        int enableConnectWithOptions = this.enableConnectWithOptions ? 1 : 0;
        // The header holds the length 4 shifted left by 16, which is 262144, plus the field ID: 6
        // gives 262150 here and 7 gives 262151 below. The reader therefore expects exactly one int
        // for each field.
        parcel.writeInt(262150);
        // The boolean is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(enableConnectWithOptions);
        int enableExtra = this.enableExtra ? 1 : 0;
        parcel.writeInt(262151);
        parcel.writeInt(enableExtra);
        Preconditions3.finishField(parcel, o);
    }
}
