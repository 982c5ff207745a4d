package unnamed;

public interface DocumentOrBuilder extends MessageInterface {
    PropertyProto getProperties(int index);

    int getPropertiesCount();
}
