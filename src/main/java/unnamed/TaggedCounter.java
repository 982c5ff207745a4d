package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class TaggedCounter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TaggedCounter DEFAULT_INSTANCE = new TaggedCounter(0);
    public int b;
    private int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(TaggedCounter.class, TaggedCounter.DEFAULT_INSTANCE);
    }

    private TaggedCounter() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(TaggedCounter.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", new Object[]{"c", "b", TagVerifiers.TAGGED_COUNTER_B});
            }
            case 3: {
                return new TaggedCounter(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TaggedCounter.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(TaggedCounter.DEFAULT_INSTANCE);
            }
            case 5: {
                return TaggedCounter.DEFAULT_INSTANCE;
            }
        }

        return null;
    }

    // Used for the default instance and for new mutable instances.
    public TaggedCounter(int i) {
    }
}
