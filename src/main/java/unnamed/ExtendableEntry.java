package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class ExtendableEntry extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ExtendableEntry defaultInstance = new ExtendableEntry();
    private int b;
    private NestedMessage c;
    private NestedMessage d;
    private NestedMessage e;
    private CommandProto f;
    private ExtensionContainer g;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                ExtendableEntry.class, defaultInstance);
    }

    private ExtendableEntry() {
        emptyProtobufList();
        ByteString defaultCert = ByteString.EMPTY;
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
                        "\u0001\u0005\0\u0001\u0003\t\u0005\0\0\u0005\u0003\u1409\u0002\u0005\u1409\u0003\u0006\u1409\u0004\u0007\u1409\u0005\t\u1409\u0006",
                        new Object[]{
                                "b",
                                "c",
                                "d",
                                "e",
                                "f",
                                "g"
                        });
            case 3:
                return new ExtendableEntry();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
