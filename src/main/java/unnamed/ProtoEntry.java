package unnamed;

import com.google.protobuf.MessageLite;

/**
 * equals and hashCode always throw, so keep instances out of hashed collections.
 */
final class ProtoEntry {
    MessageLite message;
    ProtoExtension extension;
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
