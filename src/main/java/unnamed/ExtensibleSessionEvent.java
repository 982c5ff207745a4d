package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ExtensibleSessionEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtensibleSessionEvent DEFAULT_INSTANCE;
    private ExtensibleMessage A;
    private ExtensibleMessage B;
    private ExtensibleMessage C;
    private ExtensibleMessage D;
    private ExtensibleMessage E;
    private Range2 F;
    public int b;
    public Object d;
    public long f;
    public ItemList h;
    public CommonInfo i;
    public EventDetail j;
    public ItemList k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int p;
    public CommandProto q;
    public ExtensibleMessage r;
    private int s;
    private ItemList t;
    private ItemList u;
    private ItemList v;
    private ExtensibleMessage w;
    private ExtensibleMessage x;
    private ExtensibleMessage y;
    private ExtensibleMessage z;
    public int c = 0;
    private byte memoizedIsInitialized = 2;
    public String e = "";
    public String g = "";

    static {
        DEFAULT_INSTANCE = new ExtensibleSessionEvent();
        GeneratedMessageLite.registerDefaultInstance(ExtensibleSessionEvent.class, DEFAULT_INSTANCE);
    }

    private ExtensibleSessionEvent() {
        ExtensibleSessionEvent.emptyProtobufList();
        ExtensibleSessionEvent.emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte b = (byte) (arg == null ? 0 : 1);
                this.memoizedIsInitialized = (byte) b;
                return null;
            }
            case 2: {
                Object[] oi = new Object[]{"d", "c", "b", "s", "e", "f", "h", "i", "k", ItemList.class, Label4.class, "m", "n", "o", "p", "g", "l", "q", "u", "v", "t", "r", "F", "w", "x", "j", "y", "z", "A", "B", "C", "D", "E"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001e\u0001\u0002\u0001,\u001e\0\0\u0015\u0001\u1008\0\u0002\u1003\u0001\u0003\u1409\u0004\u0004\u1409\u0005\u0005\u1409\b\u0006:\0\u0007\u043c\0\b\u043c\0\t\u100b\n\n\u100b\u000b\u000b\u100b\f\f\u100b\r\r\u1008\u0003\u000e\u100b\t\u000f\u1409\u0012\u0012\u1409\u0010\u0013\u1409\u0011\u0016\u1409\u0002\u0017\u1409\u0016\u001c\u1409 \u001d\u1409\u0014\u001e\u1409\u0015\u001f\u1409\u0006#\u1409\u0017$\u1409\u0018%\u1409\u0019)\u1409\u001a*\u1409\u001b+\u1409\u001c,\u1409\u001d", oi);
            }
            case 3: {
                return new ExtensibleSessionEvent();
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
