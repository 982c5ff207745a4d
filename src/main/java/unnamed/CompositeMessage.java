package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CompositeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CompositeMessage defaultInstance;
    public int b;
    public TwoStringMessage2 c;
    public int e;
    public CompositeExtraMessage g;
    public boolean h;
    public boolean j;
    public IntListMessage3 k;
    public String d = "";
    public Internal.ProtobufList f = emptyProtobufList();
    public String i = "";
    public String l = "";

    static {
        CompositeMessage defaultInstance2 = new CompositeMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(CompositeMessage.class, defaultInstance2);
    }

    private CompositeMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\n\0\u0001\u0001\n\n\0\u0001\0\u0001\u1009\0\u0002\u1008\u0001\u0003\u001b\u0004\u1009\u0003\u0005\u1007\u0004\u0006\u1008\u0005\u0007\u1007\u0006\b\u1009\u0007\t\u1008\b\n\u1004\u0002", new Object[]{"b", "c", "d", "f", ValueMessage.class, "g", "h", "i", "j", "k", "l", "e"});
            case 3:
                return new CompositeMessage();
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
