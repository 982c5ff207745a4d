package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LockModeEntity extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LockModeEntity DEFAULT_INSTANCE;
    public int b;
    public String c;
    public boolean e;
    public int d;

    static {
        LockModeEntity lockModeEntity = new LockModeEntity();
        DEFAULT_INSTANCE = lockModeEntity;
        GeneratedMessageLite.registerDefaultInstance(LockModeEntity.class, lockModeEntity);
    }

    private LockModeEntity() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"b", "c", "d", EntityEnumVerifiers.LOCK_MODE_STATE_VERIFIER, "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u1007\u0002", objectArray);
            }
            case 3: {
                return new LockModeEntity();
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
