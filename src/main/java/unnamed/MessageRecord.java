package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class MessageRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final MessageRecord DEFAULT_INSTANCE = new MessageRecord();
    private int b;
    private ItemList c;
    private CommandProto d;
    private CommandProto e;
    private CommandProto f;
    private KeyValueRecord g;
    private ItemList h;
    private ItemList i;
    private ItemList j;
    private ItemList k;
    private ItemList l;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(MessageRecord.class, DEFAULT_INSTANCE);
    }

    private MessageRecord() {
        this.memoizedIsInitialized = 2;
        emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(MessageRecord.DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0003\u0014\n\u0000\u0000\n\u0003\u1409\u0002\u0005\u1409\u0004\u0007\u1409\t\t\u1409\u0006\n\u1409\u000b\u000b\u1409\f\u000e\u1409\u0011\u000f\u1409\n\u0010\u1409\u0007\u0014\u1409\u0005", new Object[] { "b", "c", "d", "h", "f", "j", "k", "l", "i", "g", "e" });
            }
            case 3: {
                return new MessageRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MessageRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MessageRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
