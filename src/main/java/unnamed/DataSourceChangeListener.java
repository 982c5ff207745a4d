/*
 * Forwards data-source callbacks to the main thread. onDataChanged snapshots the source's
 * identifiers and onError captures the status. Each then posts a DispatchRunnable12 to the node
 * view's mainHandler, and both return Status.OK at once.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.android.libraries.elements.interfaces.DataSourceListener;

import io.grpc.Status;

public final class DataSourceChangeListener extends DataSourceListener {
    final ObservableDataSource dataSource;
    public final RecyclerElementController nodeView;

    public DataSourceChangeListener(RecyclerElementController nodeView, ObservableDataSource dataSource) {
        this.dataSource = dataSource;
        this.nodeView = nodeView;
    }

    @Override
    public final Status onDataChanged() {
        final ObservableDataSource dataSource = this.dataSource;
        // The identifiers are copied on the calling thread, so the posted task sees the list as it
        // was when the change was reported.
        final ImmutableList identifiers = ImmutableList.copyOf(dataSource.identifiers());
        nodeView.mainHandler.post(new DispatchRunnable12(
                (Object) this, (Object) dataSource, (Object) identifiers, 11, (short[]) null));
        return Status.OK;
    }

    @Override
    public final Status onError(final Status status) {
        final ObservableDataSource dataSource = this.dataSource;
        nodeView.mainHandler.post(new DispatchRunnable12(
                (Object) this, (Object) dataSource, (Object) status, 10, (short[]) null));
        return Status.OK;
    }

}
