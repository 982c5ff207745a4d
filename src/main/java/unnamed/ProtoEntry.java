/*
 * Groups a protobuf message, a generated extension and a SessionState in mutable package-private
 * fields.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageLite;

final class ProtoEntry {
    MessageLite message;
    GeneratedMessageLite.GeneratedExtension extension;
    SessionState loggingContext;

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
