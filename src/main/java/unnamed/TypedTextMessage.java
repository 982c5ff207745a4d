package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TypedTextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TypedTextMessage DEFAULT_INSTANCE;
    public int b;
    private int d;
    public String c;

    private TypedTextMessage() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch(method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            return newMessageInfo(TypedTextMessage.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u1008\u0001", new Object[]{"d", "b", KindVerifiers.typedTextKindVerifier, "c"});
        }
        case 3: {
            return new TypedTextMessage();
        }
        case 4: {
            return new GeneratedMessageLite.Builder(TypedTextMessage.DEFAULT_INSTANCE) {};
        }
        case 5: {
            return TypedTextMessage.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(TypedTextMessage.DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new TypedTextMessage();
        GeneratedMessageLite.registerDefaultInstance(TypedTextMessage.class, TypedTextMessage.DEFAULT_INSTANCE);
    }
}
