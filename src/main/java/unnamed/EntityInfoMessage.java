package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntityInfoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntityInfoMessage DEFAULT_INSTANCE;
    public String c;
    public long f;
    public boolean g;
    public String d;
    public int b;
    public String e;

    static {
        EntityInfoMessage entityInfoMessage = new EntityInfoMessage();
        DEFAULT_INSTANCE = entityInfoMessage;
        GeneratedMessageLite.registerDefaultInstance(EntityInfoMessage.class, entityInfoMessage);
    }

    private EntityInfoMessage() {
        this.c = "";
        this.e = "";
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"b", "c", "d", "e", "f", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0003\u1008\u0001\u0004\u1008\u0002\u0005\u1002\u0003\u0006\u1007\u0004", objectArray);
            }
            case 3: {
                return new EntityInfoMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 1: {
                return null;
            }
        }
        return null;
    }
}
