package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheSnapshot3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheSnapshot3 DEFAULT_INSTANCE = new CacheSnapshot3();
    private int b;
    private ExtraInfo c;
    private EntryInfo d;
    private EntryInfo e;
    private EntryInfo f;
    private EntryInfo g;
    private EntryInfo h;
    private ExtraInfo i;
    private CommandProto j;
    private ExtraInfo k;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheSnapshot3.class, DEFAULT_INSTANCE);
    }

    private CacheSnapshot3() {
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
                Object[] objects = {"b", "c", "d", "e", "f", "h", "i", "j", "k", "g"};
                String info =
                        "\u0001\t\0\u0001\u0002\u0014\t\0\0\t\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0007\b\u1409\b\t\u1409\t\u000b\u1409\n\u0014\u1409\u0006";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: // new mutable instance
                return new CacheSnapshot3();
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
