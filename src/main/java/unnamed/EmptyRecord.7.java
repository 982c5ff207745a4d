package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyRecord DEFAULT_INSTANCE;

    static {
        final EmptyRecord defaultInstance = new EmptyRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyRecord.class, defaultInstance);
    }

    private EmptyRecord() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg1, final Object arg2) {
        Object parserForClass = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                parserForClass = newMessageInfo(EmptyRecord.DEFAULT_INSTANCE, "\u0004\u0000", null);
                break;
            }
            case 3: {
                parserForClass = new EmptyRecord();
                break;
            }
            case 4: {
                parserForClass = new GeneratedMessageLite.Builder(EmptyRecord.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                parserForClass = EmptyRecord.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                parserForClass = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
            default: {
                break;
            }
        }
        return parserForClass;
    }
}
