package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public  final class OptionalMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OptionalMessage DEFAULT_INSTANCE = new OptionalMessage(0);
    public static final GeneratedExtension optional;
    public int c;
    public boolean d;
    public int e;

    static {
        GeneratedMessageLite.registerDefaultInstance(OptionalMessage.class, OptionalMessage.DEFAULT_INSTANCE);
        optional = GeneratedMessageLite.newSingularGeneratedExtension(EmptyMessage38.DEFAULT_INSTANCE, OptionalMessage.DEFAULT_INSTANCE, OptionalMessage.DEFAULT_INSTANCE, null, 525000011, FieldType.MESSAGE, OptionalMessage.class);
    }

    private OptionalMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(OptionalMessage.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u100b\u0001", new Object[]{"c", "d", "e"});
            }
            case 3: {
                return new OptionalMessage(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(OptionalMessage.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(OptionalMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return OptionalMessage.DEFAULT_INSTANCE;
            }
        }

        return null;
    }

    // Used for the default instance and for new mutable instances.
    public OptionalMessage(int i) {
    }
}
