package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryRecord DEFAULT_INSTANCE;
    private int b;
    private EntryMessage c;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new EntryRecord();
        GeneratedMessageLite.registerDefaultInstance(EntryRecord.class, EntryRecord.DEFAULT_INSTANCE);
    }

    private EntryRecord() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke invoke, final Object input, final Object extra) {
        // Field names are resolved reflectively from the message schema
        final Object[] names = new Object[2];
        names[0] = "b";
        names[1] = "c";
        final int n = 1;
        final int ordinal;
        Object info = null;
        switch (ordinal = invoke.ordinal()) {
            default: {
                break;
            }
            case 0: {
                info = memoizedIsInitialized;
                break;
            }
            case 1: {
                memoizedIsInitialized = input == null ? (byte) 0 : (byte) n;
                break;
            }
            case 2: {
                info = newMessageInfo(EntryRecord.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", names);
                break;
            }
            case 3: {
                info = new EntryRecord();
                break;
            }
            case 4: {
                info = new GeneratedMessageLite.Builder(EntryRecord.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                info = EntryRecord.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(EntryRecord.DEFAULT_INSTANCE);
                break;
            }
        }
        return info;
    }
}
