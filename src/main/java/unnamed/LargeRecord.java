package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LargeRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LargeRecord DEFAULT_INSTANCE = new LargeRecord();
    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private EntryMessage e;
    private EntryMessage f;
    private EntryMessage g;
    private EntryMessage h;
    private EntryMessage i;
    private EntryMessage j;
    private EntryMessage k;
    private DetailMessage l;
    private CommandProto m;
    private AttributeMessage n;
    private AttributeMessage o;
    private AttributeMessage p;
    private AttributeMessage q;
    private CommandProto r;
    private CommandProto s;
    private byte memoizedIsInitialized = 2;

    private LargeRecord() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LargeRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke invoke, final Object schemaObj, final Object objectName) {
        // Field names are resolved reflectively from the message schema
        final Object[] names = new Object[18];
        names[0] = "b";
        names[1] = "g";
        names[2] = "h";
        names[3] = "i";
        names[4] = "j";
        names[5] = "k";
        names[6] = "l";
        names[7] = "m";
        names[8] = "n";
        names[9] = "c";
        names[10] = "d";
        names[11] = "e";
        names[12] = "o";
        names[13] = "p";
        names[14] = "f";
        names[15] = "q";
        names[16] = "r";
        names[17] = "s";
        final int num = 1;
        Object obj = null;
        switch (invoke.ordinal()) {
            case 0: {
                obj = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = ((schemaObj == null) ? (byte) 0 : (byte) num);
                break;
            }
            default: {
                obj = null;
                break;
            }
            case 2: {
                final String value = "\u0001\u0011\u0000\u0001\u0003$\u0011\u0000\u0000\u0011\u0003\u1409\t\u0004\u1409\n\u0005\u1409\u000b\u0006\u1409\f\u0007\u1409\r\b\u1409\u000e\t\u1409\u000f\r\u1409\u0011\u000e\u1409\u0005\u000f\u1409\u0006\u0012\u1409\u0007\u0017\u1409\u0012\u0018\u1409\u0014\u0019\u1409\b\u001b\u1409\u0015#\u1409\u001e$\u1409\u001f";
                obj = newMessageInfo(LargeRecord.DEFAULT_INSTANCE, value, names);
                break;
            }
            case 3: {
                final LargeRecord created = new LargeRecord();
                obj = created;
                break;
            }
            case 5: {
                obj = LargeRecord.DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                obj = new GeneratedMessageLite.Builder(LargeRecord.DEFAULT_INSTANCE) {};
                break;
            }
            case 6: {
                obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }
        return obj;
    }
}
