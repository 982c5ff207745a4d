/*
 * Forwards each data-source callback to every listener in its list, in insertion order, and always
 * reports OK itself, whatever the listeners do.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.DataSourceListener;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListenerFanOut extends DataSourceListener {
    /**
     * Public so callers can add listeners directly; ObservableDataSource clears it on dispose.
     */
    public final List listeners = new ArrayList();

    public ListenerFanOut(byte[] unused) {
    }

    // Always fails; instances are created through ListenerFanOut(byte[]).
    public ListenerFanOut() {
        throw null;
    }

    @Override
    public final Status onDataChanged() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((DataSourceListener) it.next()).onDataChanged();
        }
        return Status.OK;
    }

    @Override
    public final Status onError(Status error) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((DataSourceListener) it.next()).onError(error);
        }
        return Status.OK;
    }
}
