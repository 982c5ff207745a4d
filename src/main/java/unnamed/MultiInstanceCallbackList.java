/*
 * Drops a remote client's entry from the invalidation service's client names once the process
 * behind its callback dies.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class MultiInstanceCallbackList extends RemoteCallbackList
{
    final MultiInstanceInvalidationService service;
    
    public MultiInstanceCallbackList(final MultiInstanceInvalidationService service) {
        this.service = service;
    }
    
    @Override
    public final void onCallbackDied(final IInterface interface1, final Object o) {
        // The cookie given at registration is what gets removed; a cookie that is not an Integer
        // throws ClassCastException.
        this.service.getClientNames$room_runtime_release().remove((Integer)o);
    }
}
