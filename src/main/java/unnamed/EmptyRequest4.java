package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRequest4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyRequest4 DEFAULT_INSTANCE = new EmptyRequest4();

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyRequest4.class, DEFAULT_INSTANCE);
    }

    private EmptyRequest4() {
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return this.newMessageInfo(EmptyRequest4.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyRequest4();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyRequest4.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyRequest4.DEFAULT_INSTANCE;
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
