/*
 * Single-method hook that applies request context to a protobuf message builder.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public interface RequestContextApplier {
   void applyRequestContext(GeneratedMessageLite.Builder builder);
}
