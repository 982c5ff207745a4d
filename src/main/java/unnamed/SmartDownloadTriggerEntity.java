package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SmartDownloadTriggerEntity extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SmartDownloadTriggerEntity DEFAULT_INSTANCE = new SmartDownloadTriggerEntity();
    public int b;
    public String c;
    public String d;

    static {
        GeneratedMessageLite.registerDefaultInstance(SmartDownloadTriggerEntity.class, SmartDownloadTriggerEntity.DEFAULT_INSTANCE);
    }

    private SmartDownloadTriggerEntity() {
        this.c = "";
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch(methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                // Fields are resolved by the names listed here.
                Object[] objects = new Object[]{"b", "c", "d"};
                return GeneratedMessageLite.newMessageInfo(SmartDownloadTriggerEntity.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", objects);
            }
            case 3: {
                return new SmartDownloadTriggerEntity();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(SmartDownloadTriggerEntity.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return SmartDownloadTriggerEntity.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(SmartDownloadTriggerEntity.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
