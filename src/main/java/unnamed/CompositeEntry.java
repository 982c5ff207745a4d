package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CompositeEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CompositeEntry defaultInstance = new CompositeEntry();
    private int b;
    private NestedMessage c;
    private NestedMessage d;
    private CommandProto e;
    private RegionHolder f;
    private BoundsProto g;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                CompositeEntry.class, defaultInstance);
    }

    private CompositeEntry() {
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
                        "\u0001\u0005\0\u0001\u0002\n\u0005\0\0\u0005\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\b\u1409\u0006\n\u1409\b",
                        new Object[]{
                                "b",
                                "c",
                                "d",
                                "e",
                                "f",
                                "g"
                        });
            case 3:
                return new CompositeEntry();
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
