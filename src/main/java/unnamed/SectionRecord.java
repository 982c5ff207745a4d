package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SectionRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SectionRecord DEFAULT_INSTANCE;

    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private EntryMessage e;
    private SectionMessage f;
    private SectionMessage g;
    private SectionMessage h;
    private SectionMessage i;
    private CommandProto j;
    private byte memoizedIsInitialized = 2;

    private SectionRecord() {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke invoke, final Object input, final Object extra) {
        // Field names are resolved reflectively from the message schema
        final Object[] names = new Object[9];
        names[0] = "b";
        names[1] = "c";
        names[2] = "f";
        names[3] = "i";
        names[4] = "h";
        names[5] = "g";
        names[6] = "e";
        names[7] = "j";
        names[8] = "d";
        final int n3 = 1;
        Object o = null;
        switch (invoke.ordinal()) {
            default: {
                o = null;
                break;
            }
            case 0: {
                o = memoizedIsInitialized;
                break;
            }
            case 1: {
                memoizedIsInitialized = input == null ? (byte) 0 : (byte) n3;
                break;
            }
            case 2: {
                o = newMessageInfo(SectionRecord.DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\u000f\b\u0000\u0000\b\u0001\u1409\u0000\u0002\u1409\u0003\u0003\u1409\u0006\u0007\u1409\u0005\b\u1409\u0004\t\u1409\u0002\f\u1409\u0010\u000f\u1409\u0001", names);
                break;
            }
            case 3: {
                o = new SectionRecord();
                break;
            }
            case 4: {
                o = new GeneratedMessageLite.Builder(SectionRecord.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                o = SectionRecord.DEFAULT_INSTANCE;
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
        DEFAULT_INSTANCE = new SectionRecord();
        GeneratedMessageLite.registerDefaultInstance(SectionRecord.class, DEFAULT_INSTANCE);
    }
}
