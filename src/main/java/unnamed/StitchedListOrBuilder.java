/*
 * Declares no members beyond MessageLiteOrBuilder.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StitchedListOrBuilder extends MessageLiteOrBuilder {
}
