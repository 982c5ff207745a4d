package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NameCountMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NameCountMessage DEFAULT_INSTANCE;
    public int b;
    public int d;
    public String c;

    private NameCountMessage() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
        switch(method.ordinal()) {
        case 0: return (byte) 1;
        case 2: {
            return newMessageInfo(NameCountMessage.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u180c\u0001", new Object[]{"b", "c", "d", ModeVerifiers.nameKindVerifier});
        }
        case 3: {
            return new NameCountMessage();
        }
        case 4: {
            return new GeneratedMessageLite.Builder(NameCountMessage.DEFAULT_INSTANCE) {};
        }
        case 5: {
            return NameCountMessage.DEFAULT_INSTANCE;
        }
        case 6: {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new NameCountMessage();
        GeneratedMessageLite.registerDefaultInstance(NameCountMessage.class, DEFAULT_INSTANCE);
    }
}
