package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ItemCollection5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemCollection5 DEFAULT_INSTANCE;

    static {
        final ItemCollection5 default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(ItemCollection5.class, default_INSTANCE = new ItemCollection5());
        DEFAULT_INSTANCE = default_INSTANCE;
    }

    private int b;
    private int c;
    private ExtensionContainer d;
    private ExtensionContainer e;
    private ItemMessage f;
    private ItemMessage g;
    private EntryMessage h;
    private EntryMessage i;
    private EntryMessage j;
    private ExtensionContainer k;
    private ItemMessage l;
    private CommandProto m;
    private ExtensionContainer n;
    private ExtensionContainer o;
    private ExtensionContainer p;
    private CommandProto q;
    private byte memoizedIsInitialized;

    private ItemCollection5() {
        super();
        this.memoizedIsInitialized = 2;
        ByteString default_certificate = ByteString.EMPTY;
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(ItemCollection5.DEFAULT_INSTANCE, "\u0001\u000e\u0000\u0002\b*\u000e\u0000\u0000\u000e\b\u1409\u000e\t\u1409\u0012\n\u1409\u0013\u000b\u1409\u0014\f\u1409\u0015\r\u1409\u0018\u001a\u1409\u0017\u001e\u1409 \u001f\u1409!!\u1409##\u1409\u0016%\u1409\u0004&\u1409\u0005*\u1409%", new Object[] { "b", "c", "f", "g", "h", "i", "j", "m", "l", "n", "o", "p", "k", "d", "e", "q" });
            case 4:
                return new GeneratedMessageLite.Builder(ItemCollection5.DEFAULT_INSTANCE) {};
            case 3:
                return new ItemCollection5();
            case 1:
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            case 0:
                return this.memoizedIsInitialized;
            case 5:
                return ItemCollection5.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
