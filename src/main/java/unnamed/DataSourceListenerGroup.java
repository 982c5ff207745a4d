/*
 * Fans data source callbacks out to every listener in its list, in list order.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.DataSourceListener;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.List;

public final class DataSourceListenerGroup extends DataSourceListener {
  public final List listeners;

  public DataSourceListenerGroup(byte[] unused) {
    this.listeners = new ArrayList();
  }

  @Override
  public final Status onDataChanged() {
    // Each listener's returned Status is discarded, so this returns OK even for an empty list. A
    // listener that throws stops the loop for the listeners after it.
    for (DataSourceListener listener : (List<DataSourceListener>) this.listeners) {
      listener.onDataChanged();
    }
    return Status.OK;
  }

  @Override
  public final Status onError(Status status) {
    for (DataSourceListener listener : (List<DataSourceListener>) this.listeners) {
      listener.onError(status);
    }
    return Status.OK;
  }

  // Not meant to be called; always fails.
  public DataSourceListenerGroup() {
    throw null;
  }
}
