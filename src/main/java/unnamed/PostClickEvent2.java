package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PostClickEvent2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PostClickEvent2 DEFAULT_INSTANCE = new PostClickEvent2(0);
    public int b;
    public int c;
    public ClickCounts d;
    
    private PostClickEvent2() {
    }
    
    public PostClickEvent2(final int i) {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object arg2) {
        // By ordinal: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser; others null
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: {
                return new PostClickEvent2(0);
            }
            case 2: {
                final Object[] objects = { "b", "c", PostClickEventTypeValidator.INSTANCE, "d" };
                return newMessageInfo(PostClickEvent2.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0004\u0005\u0002\0\0\0\u0004\u180c\u0003\u0005\u1009\u0004", objects);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PostClickEvent2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PostClickEvent2.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(PostClickEvent2.class, DEFAULT_INSTANCE);
    }
}
