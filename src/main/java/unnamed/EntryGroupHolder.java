package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryGroupHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryGroupHolder DEFAULT_INSTANCE;
    private int b;
    private EntryGroup c;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new EntryGroupHolder();
        GeneratedMessageLite.registerDefaultInstance(EntryGroupHolder.class, EntryGroupHolder.DEFAULT_INSTANCE);
    }

    private EntryGroupHolder() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke invoke, final Object input, final Object extra) {
        // Field names are resolved reflectively from the message schema
        final Object[] names = new Object[2];
        names[0] = "b";
        names[1] = "c";
        final int n = 1;
        Object info = null;
        switch (invoke.ordinal()) {
            default: {
                break;
            }
            case 0: {
                info = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = ((input == null) ? (byte) 0 : (byte) n);
                break;
            }
            case 2: {
                info = newMessageInfo(EntryGroupHolder.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uf34b\u40fa\uf34b\u40fa\u0001\u0000\u0000\u0001\uf34b\u40fa\u1409\u0000", names);
                break;
            }
            case 3: {
                info = new EntryGroupHolder();
                break;
            }
            case 4: {
                info = new GeneratedMessageLite.Builder(EntryGroupHolder.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                info = EntryGroupHolder.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(EntryGroupHolder.DEFAULT_INSTANCE);
                break;
            }
        }
        return info;
    }
}
