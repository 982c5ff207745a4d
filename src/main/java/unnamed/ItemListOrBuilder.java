/*
 * Memberless message-or-builder type that MetadataItemList implements.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemListOrBuilder extends MessageLiteOrBuilder {
}
