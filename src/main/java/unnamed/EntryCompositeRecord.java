package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryCompositeRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryCompositeRecord DEFAULT_INSTANCE;

    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private EntryMessage e;
    private ThreeFieldValueMessage f;
    private CommandProto g;
    private DetailMessage h;
    private EntryMessage i;
    private EntryMessage j;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new EntryCompositeRecord();
        GeneratedMessageLite.registerDefaultInstance(EntryCompositeRecord.class, DEFAULT_INSTANCE);
    }

    private EntryCompositeRecord() {
        ByteString empty = ByteString.EMPTY;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke invoke, final Object input, final Object extra) {
        // Field names are resolved reflectively from the message schema
        final Object[] names = new Object[9];
        names[0] = "b";
        names[1] = "i";
        names[2] = "j";
        names[3] = "c";
        names[4] = "d";
        names[5] = "e";
        names[6] = "g";
        names[7] = "f";
        names[8] = "h";
        Object info = null;
        final int n = 1;
        switch (invoke.ordinal()) {
            case 0: {
                info = memoizedIsInitialized;
                break;
            }
            case 1: {
                memoizedIsInitialized = input == null ? (byte) 0 : (byte) n;
                break;
            }
            case 2: {
                info = newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0002\u000f\b\u0000\u0000\b\u0002\u1409\r\u0003\u1409\u000e\u0007\u1409\u0001\b\u1409\u0002\t\u1409\u0003\f\u1409\t\r\u1409\u0006\u000f\u1409\n", names);
                break;
            }
            case 3: {
                info = new EntryCompositeRecord();
                break;
            }
            case 4: {
                info = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                info = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
            default: {
                break;
            }
        }
        return info;
    }
}
