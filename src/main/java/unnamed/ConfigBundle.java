package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ConfigBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigBundle DEFAULT_INSTANCE = new ConfigBundle();
    // Field names are referenced by the message info below.
    private int b;              // presence bits
    private ContentBlock c;     // field 2
    private BundleOptions d;    // field 9
    private BundlePart e;       // field 19
    private BundleEntry f;      // field 5
    private ContentBlock g;     // field 6
    private ContentBlock h;     // field 16
    private BundleItem i;       // field 20
    private BundleElement j;    // field 8
    private CommandProto k;          // field 12
    private CommandProto l;          // field 13
    private ContentBlock m;     // field 15
    private ContentBlock n;     // field 24
    private CommandProto o;          // field 26
    private byte memoizedIsInitialized = 2;

    private ConfigBundle() {
        ByteString emptyBytes = ByteString.EMPTY;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        byte b = 1;
        byte b2 = 0;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = b2;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                Object[] objArr = new Object[]{"b", "c", "f", "g", "j", "d", "k", "l", "m", "h", "e", "i", "n", "o"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\r\u0000\u0001\u0002\u001a\r\u0000\u0000\r\u0002\u1409\u0004\u0005\u1409\t\u0006\u1409\n\b\u1409\r\t\u1409\u0006\f\u1409\u0010\r\u1409\u0011\u000f\u1409\u0013\u0010\u1409\u000b\u0013\u1409\u0007\u0014\u1409\f\u0018\u1409\u0016\u001a\u1409\u0017", objArr);
            case 3:
                return new ConfigBundle();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigBundle.class, DEFAULT_INSTANCE);
    }
}
