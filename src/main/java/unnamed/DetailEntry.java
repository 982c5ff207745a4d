package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class DetailEntry
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final DetailEntry defaultInstance = new DetailEntry();
    private int b;
    private NestedMessage c;
    private NestedMessage d;
    private NestedMessage e;
    private NestedMessage f;
    private TimingProto g;
    private NestedMessage h;
    private NestedMessage i;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                DetailEntry.class, defaultInstance);
    }

    private DetailEntry() {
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
                        "\u0001\u0007\0\u0001\u0002\n\u0007\0\0\u0007\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\n\u1409\u0007",
                        new Object[]{
                                "b",
                                "c",
                                "d",
                                "e",
                                "f",
                                "g",
                                "h",
                                "i"
                        });
            case 3:
                return new DetailEntry();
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
