package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageRecord DEFAULT_INSTANCE;
    public int b;
    public long d;
    public ItemList e;
    public ItemList g;
    public ItemList h;
    public CommonInfo i;
    public ItemList k;
    public ItemList l;
    public CommandProto m;
    public int o;
    private ItemList p;
    private ItemList q;
    private CommandProto r;
    private byte memoizedIsInitialized = 2;
    public String c = "";
    public String f = "";
    public ProtobufList j = emptyProtobufList();
    public ByteString n;

    static {
        DEFAULT_INSTANCE = new PageRecord();
        GeneratedMessageLite.registerDefaultInstance(PageRecord.class, DEFAULT_INSTANCE);
    }

    private PageRecord() {
        PageRecord.emptyProtobufList();
        PageRecord.emptyProtobufList();
        this.n = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte)this.memoizedIsInitialized;
            }
            case 1: {
                byte b = (byte) (arg == null ? 0 : 1);
                this.memoizedIsInitialized = (byte)b;
                return null;
            }
            case 2: {
                Object[] oi = new Object[]{"b", "g", "h", "i", "m", "c", "d", "j", PageRecordEntry.class, "f", "k", "l", "e", "n", "o", PageRecordType.VERIFIER, "q", "p", "r"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\0\u0001\u0001\u001a\u0010\0\u0001\u000b\u0001\u1409\u0004\u0002\u1409\u0007\u0003\u1409\b\u0004\u1409\u0011\u0005\u1008\0\u0006\u1003\u0001\u0007\u041b\b\u1008\u0003\t\u1409\r\n\u1409\u000e\r\u1409\u0002\u000f\u100a\u0014\u0010\u180c\u0015\u0011\u1409\u000f\u0018\u1409\u0005\u001a\u1409\u0016", oi);
            }
            case 3: {
                return new PageRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
