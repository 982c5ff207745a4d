package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryGroup2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryGroup2 DEFAULT_INSTANCE;

    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private EntryMessage e;
    private EntryMessage f;
    private EntryMessage g;
    private EntryMessage h;
    private byte memoizedIsInitialized = 2;

    private EntryGroup2() {
        emptyProtobufList();
        emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke invoke, final Object input, final Object extra) {
        // Field names are resolved reflectively from the message schema
        final Object[] names = new Object[7];
        names[0] = "b";
        names[1] = "c";
        names[2] = "g";
        names[3] = "h";
        names[4] = "d";
        names[5] = "e";
        names[6] = "f";
        final int n = 1;
        final int ordinal;
        Object o = null;
        switch (ordinal = invoke.ordinal()) {
            default: {
                o = null;
                break;
            }
            case 0: {
                o = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = ((input == null) ? (byte) 0 : (byte) n);
                o = null;
                break;
            }
            case 2: {
                o = newMessageInfo(EntryGroup2.DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\t\u0006\u0000\u0000\u0006\u0001\u1409\u0001\u0003\u1409\u0007\u0004\u1409\b\u0005\u1409\u0002\u0006\u1409\u0003\t\u1409\u0004", names);
                break;
            }
            case 3: {
                o = new EntryGroup2();
                break;
            }
            case 4: {
                o = new GeneratedMessageLite.Builder(EntryGroup2.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                o = EntryGroup2.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }
        return o;
    }

    static {
        DEFAULT_INSTANCE = new EntryGroup2();
        GeneratedMessageLite.registerDefaultInstance(EntryGroup2.class, DEFAULT_INSTANCE);
    }
}
