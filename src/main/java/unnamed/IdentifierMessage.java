package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdentifierMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IdentifierMessage DEFAULT_INSTANCE;
    public int b;
    public String c;

    private IdentifierMessage() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch(method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            return newMessageInfo(IdentifierMessage.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1008\0", new Object[]{"b", "c"});
        }
        case 3: {
            return new IdentifierMessage();
        }
        case 4: {
            return new GeneratedMessageLite.Builder(IdentifierMessage.DEFAULT_INSTANCE) {};
        }
        case 5: {
            return IdentifierMessage.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(IdentifierMessage.DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new IdentifierMessage();
        GeneratedMessageLite.registerDefaultInstance(IdentifierMessage.class, IdentifierMessage.DEFAULT_INSTANCE);
    }
}
