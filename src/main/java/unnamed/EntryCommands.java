package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryCommands extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryCommands DEFAULT_INSTANCE;
    private int b;
    private EntryMessage c;
    private CommandProto d;
    private CommandProto e;
    private CommandProto f;
    private byte memoizedIsInitialized = 2;

    private EntryCommands() {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke invoke, final Object input, final Object extra) {
        final int n = 1;
        final int ordinal;
        Object info = null;
        switch (ordinal = invoke.ordinal()) {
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
                // Field names are resolved reflectively from the message schema
                final Object[] names = new Object[5];
                names[0] = "b";
                names[1] = "c";
                names[2] = "d";
                names[3] = "e";
                names[4] = "f";
                info = newMessageInfo(EntryCommands.DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0002\t\u0004\u0000\u0000\u0004\u0002\u1409\u0001\u0004\u1409\u0003\b\u1409\u0004\t\u1409\u0005", names);
                break;
            }
            case 3: {
                info = new EntryCommands();
                break;
            }
            case 4: {
                info = new GeneratedMessageLite.Builder(EntryCommands.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                info = EntryCommands.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(EntryCommands.DEFAULT_INSTANCE);
                break;
            }
        }
        return info;
    }

    static {
        DEFAULT_INSTANCE = new EntryCommands();
        GeneratedMessageLite.registerDefaultInstance(EntryCommands.class, EntryCommands.DEFAULT_INSTANCE);
    }
}
