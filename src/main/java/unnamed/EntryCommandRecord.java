package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryCommandRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryCommandRecord DEFAULT_INSTANCE;
    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private EntryMessage e;
    private CommandProto f;
    private CommandProto g;
    private EntryGroupHolder h;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new EntryCommandRecord();
        GeneratedMessageLite.registerDefaultInstance(EntryCommandRecord.class, EntryCommandRecord.DEFAULT_INSTANCE);
    }

    private EntryCommandRecord() {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke invoke, final Object input, final Object extra) {
        // Field names are resolved reflectively from the message schema
        final Object[] names = new Object[7];
        names[0] = "b";
        names[1] = "c";
        names[2] = "d";
        names[3] = "e";
        names[4] = "f";
        names[5] = "g";
        names[6] = "h";
        final int n = 1;
        final int ordinal;
        Object info = null;
        switch (ordinal = invoke.ordinal()) {
            default: {
                info = null;
                break;
            }
            case 0: {
                info = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = ((input == null) ? (byte) 0 : (byte) n);
                info = null;
                break;
            }
            case 2: {
                info = newMessageInfo(EntryCommandRecord.DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\b\u0006\u0000\u0000\u0006\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\b\u1409\u0005", names);
                break;
            }
            case 3: {
                info = new EntryCommandRecord();
                break;
            }
            case 4: {
                info = new GeneratedMessageLite.Builder(EntryCommandRecord.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                info = EntryCommandRecord.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(EntryCommandRecord.DEFAULT_INSTANCE);
                break;
            }
        }
        return info;
    }
}
