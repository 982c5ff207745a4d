/*
 * Value key built from a data source provider, an executor and a StateHolder7. Equality compares
 * all three with Objects.equals, so nulls are allowed, and hashCode combines the same three
 * through SharedHelpers.hashCode3.
 */
package unnamed;

import java.util.Objects;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class OnesieRequestKey extends AbstractValue {
  public final Provider dataSourceProvider;
  public final Executor executor;
  public final StateHolder7 onesieNetworkRequestListener;

  public OnesieRequestKey(
      Provider dataSourceProvider,
      Executor executor,
      StateHolder7 onesieRequestListener) {
    this.dataSourceProvider = dataSourceProvider;
    this.executor = executor;
    this.onesieNetworkRequestListener = onesieRequestListener;
  }

  @Override
  public final boolean equals(Object other) { return isEqual(other); }
  @Override
  public final int hashCode() {
    // Must stay consistent with isEqual: a field added to one must be added to the other.
    return SharedHelpers.hashCode3(dataSourceProvider, executor, onesieNetworkRequestListener);
  }

  public final boolean isEqual(Object other) {
    if (!(other instanceof OnesieRequestKey)) return false;
    final OnesieRequestKey objOnesieRequestKey_ = (OnesieRequestKey) other;
    return
        Objects.equals(this.dataSourceProvider, objOnesieRequestKey_.dataSourceProvider)
        && Objects.equals(this.executor, objOnesieRequestKey_.executor)
        && Objects.equals(this.onesieNetworkRequestListener, objOnesieRequestKey_.onesieNetworkRequestListener);
  }

  @Override
  public final String toString() {
    Object[] values = new Object[]{dataSourceProvider, executor, onesieNetworkRequestListener};
    // The split names line up by position with the values array, so both must change together.
    // Three fields give yqb[dataSourceProvider=..., executor=...,
    // onesieNetworkRequestListener=...].
    String[] names = "dataSourceProvider;executor;onesieNetworkRequestListener".split(";");
    StringBuilder builder = new StringBuilder("yqb[");
    for (int i = 0; i < names.length; i++) {
      builder.append(names[i]).append('=').append(values[i]);
      if (i != names.length - 1) {
        builder.append(", ");
      }
    }
    return builder.append(']').toString();
  }
}
