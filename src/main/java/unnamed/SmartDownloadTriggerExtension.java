package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SmartDownloadTriggerExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SmartDownloadTriggerExtension DEFAULT_INSTANCE = new SmartDownloadTriggerExtension(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(SmartDownloadTriggerExtension.class, SmartDownloadTriggerExtension.DEFAULT_INSTANCE);
    }

    private SmartDownloadTriggerExtension() {
    }

    public SmartDownloadTriggerExtension(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch(methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(SmartDownloadTriggerExtension.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new SmartDownloadTriggerExtension(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(SmartDownloadTriggerExtension.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return SmartDownloadTriggerExtension.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(SmartDownloadTriggerExtension.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
