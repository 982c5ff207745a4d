package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyIntList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyIntList DEFAULT_INSTANCE = new EmptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyIntList.class, DEFAULT_INSTANCE);
    }

    private EmptyIntList() {
        this.emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return this.newMessageInfo(EmptyIntList.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyIntList();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyIntList.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyIntList.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
