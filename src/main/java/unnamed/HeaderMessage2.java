package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HeaderMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final HeaderMessage2 DEFAULT_INSTANCE = new HeaderMessage2();

    private int b;
    private ContentSection c;
    private MetadataMessage d;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(HeaderMessage2.class, DEFAULT_INSTANCE);
    }

    private HeaderMessage2() {
        emptyProtobufList();
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                byte b = arg1 == null ? (byte) 0 : 1;
                this.memoizedIsInitialized = b;
                break;
            case 2: {
                Object[] objects = new Object[]{
                        "b",
                        "c",
                        "d",
                };

                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0002\0\u0001\b\n\u0002\0\0\u0002\b\u1409\u0007\n\u1409\b",
                        objects
                );
            }
            case 3:
                return new HeaderMessage2();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return obj;
    }
}
