package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewportInfo3 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ViewportInfo3 DEFAULT_INSTANCE;
    public int b;
    public ChannelInfo c;
    
    static {
        DEFAULT_INSTANCE = new ViewportInfo3(0);
        GeneratedMessageLite.registerDefaultInstance(ViewportInfo3.class, ViewportInfo3.DEFAULT_INSTANCE);
    }
    
    private ViewportInfo3() {}
    
    public ViewportInfo3(int i) {}
    
    // Runtime hook by ordinal: 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(ViewportInfo3.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new ViewportInfo3(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ViewportInfo3.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ViewportInfo3.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ViewportInfo3.DEFAULT_INSTANCE);
            }
        }
    }
}
