package unnamed;

public interface SchemaTypeConfigProtoOrBuilder extends MessageLiteOrBuilder {
    String getDatabase();
}
