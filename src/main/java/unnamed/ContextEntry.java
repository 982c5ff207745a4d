package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ContextEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextEntry defaultInstance = new ContextEntry();
    private int b;
    private NestedMessage c;
    private NestedMessage d;
    private ExtensionContainer e;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                ContextEntry.class, defaultInstance);
    }

    private ContextEntry() {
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
                        "\u0001\u0003\0\u0001\u0001\u0007\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0007\u1409\u0002",
                        new Object[]{
                                "b",
                                "c",
                                "d",
                                "e"
                        });
            case 3:
                return new ContextEntry();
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
