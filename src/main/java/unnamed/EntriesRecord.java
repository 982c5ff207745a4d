package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntriesRecord extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p0, Object p1) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        int initialized = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = p0 == null ? (byte) 0 : (byte) initialized;
                break;
            case 2: {
                Object objects[] = new Object[] { "b", "c", "f", "g", "d", "i", "h", "j", "e", };
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\u0019\b\0\0"
                        + "\b\u0001\u1409\0\u0006\u1409\t\u0007\u1409\n\n\u1409\u0001\u000b\u1409"
                        + "\u000e\r\u1409\u000b\u0011\u1409\u0012\u0019\u1409\u0002", objects);
                break;
            }
            case 3:
                result = new EntriesRecord();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }

    public static final EntriesRecord DEFAULT_INSTANCE;

    static {
        EntriesRecord defaultInstance = new EntriesRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EntriesRecord.class, defaultInstance);
    }

    private int b;
    private ItemList c;
    private Entries d;
    private Entries e;
    private ItemList f;
    private ItemList g;
    private Entries h;
    private ItemList i;
    private CommandProto j;

    private byte memoizedIsInitialized = 2;

    private EntriesRecord() {
        emptyProtobufList();
        emptyProtobufList();
    }

}
