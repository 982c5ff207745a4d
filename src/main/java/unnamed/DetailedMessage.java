package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetailedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailedMessage defaultInstance;
    public int b;
    public IntHolderMessage c;
    public long d;
    public boolean e;
    public long f;
    public boolean i;
    public IntKeyMessage j;
    public long k;
    public boolean l;
    public boolean m;
    public String g = "";
    public String h = "";

    static {
        DetailedMessage defaultInstance2 = new DetailedMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(DetailedMessage.class, defaultInstance2);
    }

    private DetailedMessage() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u000b\0\u0001\u0001\u0016\u000b\0\0\0\u0001\u1009\0\u0002\u1002\u0001\u0006\u1007\u0004\u0007\u1002\u0005\b\u1008\u0006\t\u1008\u0007\u000e\u1007\u000b\u000f\u1009\f\u0012\u1002\u000e\u0014\u1007\u0010\u0016\u1007\u0012", new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m"});
            case 3:
                return new DetailedMessage();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
