/*
 * Client-side binder proxy. Transaction 3 fetches the notification actions and transaction 4
 * fetches the compact-view indices. Each reply is read, then recycled.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class NotificationActionsProxy extends RemoteService implements NotificationActionsProvider {
    public NotificationActionsProxy(IBinder secondaryMenuItem) {
        super(secondaryMenuItem, "com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }

    @Override
    public final List getActions() {
        Parcel obtainAndWriteInterfaceToken = this.obtainParcel();
        Parcel d = this.transactAndRead(3, obtainAndWriteInterfaceToken);
        // The list is built with NotificationAction.CREATOR before the reply is recycled.
        ArrayList arrayList = d.createTypedArrayList(NotificationAction.CREATOR);
        d.recycle();
        return arrayList;
    }

    @Override
    public final int[] getCompactViewIndices() {
        Parcel obtainAndWriteInterfaceToken = this.obtainParcel();
        Parcel d = this.transactAndRead(4, obtainAndWriteInterfaceToken);
        // createIntArray returns null if the remote side wrote a null array.
        int[] createIntArray = d.createIntArray();
        d.recycle();
        return createIntArray;
    }
}
