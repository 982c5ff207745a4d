package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountedLabelHolder extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CountedLabelHolder DEFAULT_INSTANCE;
    public int b;
    public CountedLabel2 c;
    
    static {
        DEFAULT_INSTANCE = new CountedLabelHolder(0);
        GeneratedMessageLite.registerDefaultInstance(CountedLabelHolder.class, CountedLabelHolder.DEFAULT_INSTANCE);
    }
    
    private CountedLabelHolder() {}
    
    public CountedLabelHolder(int i) {}
    
    // Runtime hook by ordinal: 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(CountedLabelHolder.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new CountedLabelHolder(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CountedLabelHolder.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CountedLabelHolder.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(CountedLabelHolder.DEFAULT_INSTANCE);
            }
        }
    }
}
