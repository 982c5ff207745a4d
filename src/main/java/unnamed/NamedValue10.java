package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedValue10 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final NamedValue10 DEFAULT_INSTANCE;
    private int c;
    public String b = "";
    
    static {
        DEFAULT_INSTANCE = new NamedValue10();
        GeneratedMessageLite.registerDefaultInstance(NamedValue10.class, NamedValue10.DEFAULT_INSTANCE);
    }
    
    private NamedValue10() {}
    
    // Runtime hook by ordinal: 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(NamedValue10.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[] { "c", "b" });
            }
            case 3: {
                return new NamedValue10();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(NamedValue10.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return NamedValue10.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(NamedValue10.DEFAULT_INSTANCE);
            }
        }
    }
}
