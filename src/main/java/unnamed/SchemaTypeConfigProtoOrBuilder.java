/*
 * Read view of a schema type config's database and property count.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SchemaTypeConfigProtoOrBuilder extends MessageLiteOrBuilder {
    String getDatabase();

    int getPropertiesCount();
}
