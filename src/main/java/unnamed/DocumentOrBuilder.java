/*
 * Gives indexed read access to a document's PropertyProto entries and their count.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DocumentOrBuilder extends MessageLiteOrBuilder {
    PropertyProto getProperties(int index);

    int getPropertiesCount();
}
