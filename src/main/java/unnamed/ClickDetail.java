package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClickDetail extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ClickDetail DEFAULT_INSTANCE = new ClickDetail();
    public int b;
    public int c;
    public ClickCounts d;
    public String e;
    
    private ClickDetail() {
        this.e = "";
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object arg2) {
        // By ordinal: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser; others null
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: {
                return new ClickDetail();
            }
            case 2: {
                final Object[] objects = { "b", "c", PostClickEventTypeValidator.INSTANCE, "d", "e" };
                return newMessageInfo(ClickDetail.DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0005\u0003\0\0\0\u0001\u180c\0\u0002\u1009\u0001\u0005\u1008\u0004", objects);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ClickDetail.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ClickDetail.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ClickDetail.class, DEFAULT_INSTANCE);
    }
}
