package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheConfig3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheConfig3 DEFAULT_INSTANCE = new CacheConfig3();
    private int b;
    private ExtraInfo c;
    private EntryInfo d;
    private EntryInfo e;
    private EntryInfo f;
    private EntryInfo g;
    private EntryInfo h;
    private ExtraInfo i;
    private ExtraInfo j;
    private CommandProto k;
    private ExtraInfo l;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheConfig3.class, DEFAULT_INSTANCE);
    }

    private CacheConfig3() {
        emptyProtobufList();
        emptyProtobufList();
    }
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // get memoized "is initialized" state
                return memoizedIsInitialized;
            case 1: // set memoized "is initialized" state
                memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
                return null;
            case 2: { // build message info; field names are looked up by reflection
                Object[] objects = {"b", "c", "d", "e", "f", "g", "h", "k", "l", "i", "j"};
                String info =
                        "\u0001\n\0\u0001\u0003\u0019\n\0\0\n\u0003\u1409\u0002\u0005\u1409\u0004\u0006\u1409\u0005\b\u1409\b\t\u1409\t\n\u1409\n\u000b\u1409\u000f\r\u1409\u0010\u0012\u1409\u000b\u0019\u1409\r";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: // new mutable instance
                return new CacheConfig3();
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
