package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class MailboxRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MailboxRecord DEFAULT_INSTANCE = new MailboxRecord();
    private int b;
    private IdentityRecord c;
    private ItemList d;
    private ItemList e;
    private ItemList f;
    private ItemList g;
    private ItemList h;
    private ItemList i;
    private CommandProto j;
    private CommandProto k;
    private ItemList l;
    private KeyValueRecord m;
    private ItemList n;
    private ByteString o;
    private ProtoMessageOneFieldB p;
    private TemplateStore q;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(MailboxRecord.class, DEFAULT_INSTANCE);
    }

    private MailboxRecord() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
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
                byte initialized = 1;
                if (arg0 == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            }
            case 2: {
                return newMessageInfo(MailboxRecord.DEFAULT_INSTANCE, "\u0001\u000f\u0000\u0001\u0003\u001a\u000f\u0000\u0000\u000f\u0003\u1409\u0003\u0004\u1409\u0005\u0005\u1409\u0007\u0006\u1409\t\b\u1409\u000b\t\u1409\b\u000e\u1409\u0012\u0010\u1409\u0001\u0011\u1409\u0006\u0012\u1409\f\u0013\u1409\u0013\u0014\u1409\u0014\u0016\u1409\u0015\u0019\u1409\n\u001a\u1409\u0004", new Object[] { "b", "d", "f", "h", "j", "l", "i", "n", "c", "g", "m", "o", "p", "q", "k", "e" });
            }
            case 3: {
                return new MailboxRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MailboxRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MailboxRecord.DEFAULT_INSTANCE;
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
