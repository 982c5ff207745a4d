package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageB extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GeneratedExtension sharedExtension;
    public static final EmptyMessageB DEFAULT_INSTANCE;

    static {
        EmptyMessageB emptyMessageB = new EmptyMessageB(0);
        DEFAULT_INSTANCE = emptyMessageB;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageB.class, emptyMessageB);
        PlaceholderMessage5 placeholderMessage5 = PlaceholderMessage5.DEFAULT_INSTANCE;
        sharedExtension = GeneratedMessageLite.newSingularGeneratedExtension(placeholderMessage5, emptyMessageB, emptyMessageB, null, 346458203, FieldType.MESSAGE, EmptyMessageB.class);
    }

    private EmptyMessageB() {
    }

    public EmptyMessageB(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyMessageB(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
