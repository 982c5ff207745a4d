package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class CommandMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandMetadata defaultInstance = new CommandMetadata();
    public static final GeneratedExtension metadataExtension;
    private int e;
    private byte memoizedIsInitialized = 2;
    public ByteString c = ByteString.EMPTY;
    public ProtobufList d = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(
                CommandMetadata.class, defaultInstance);
        metadataExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance,
                null,
                78414307, FieldType.MESSAGE, CommandMetadata.class);
    }

    private CommandMetadata() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                         Object obj,
                                         Object obj2) {
        byte b = 1;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                return newMessageInfo(defaultInstance,
                        "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0001\u0001\u100a\0\u0002\u041b",
                        new Object[]{
                                "e",
                                "c",
                                "d",
                                CommandProto.class
                        });
            case 3:
                return new CommandMetadata();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
