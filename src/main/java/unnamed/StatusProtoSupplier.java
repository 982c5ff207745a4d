/*
 * Hands out a proto that callers assign to the public field; it starts null, so assign it before
 * calling get.
 */
package unnamed;

import com.google.net.util.proto2api.Status$StatusProto;
import com.google.common.base.Supplier;

/** A {@link Supplier2} on a nullable {@link Status$StatusProto}. */
final class StatusProtoSupplier implements Supplier {
  public Status$StatusProto proto;

  public StatusProtoSupplier() {
    this.proto = null;
  }

  @Override
  public final Status$StatusProto get() {
    Status$StatusProto proto = this.proto;
    // Throws NullPointerException while proto is null.
    proto.getClass();
    return proto;
  }
}
