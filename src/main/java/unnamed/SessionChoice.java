package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionChoice extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SessionChoice DEFAULT_INSTANCE = new SessionChoice();

    public int b = 0;

    public Object c;

    private byte memoizedIsInitialized = 2;

    private SessionChoice() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionChoice.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal;
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                ordinal = 1;
                if (arg1 == null) {
                    ordinal = 0;
                }
                this.memoizedIsInitialized = (byte) ordinal;
                return result;
            case 2:
                Object[] objects = new Object[4];
                objects[0] = "c";
                objects[1] = "b";
                objects[2] = Session.class;
                objects[3] = SettingsMessage5.class;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\u0000\ue9be\u24cf\ue57a\u3e52\u0002\u0000\u0000\u0002\ue9be\u24cf\u043c\u0000\ue57a\u3e52\u043c\u0000", objects);
            case 3:
                return new SessionChoice();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
