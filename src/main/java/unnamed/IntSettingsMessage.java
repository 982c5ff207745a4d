package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntSettingsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntSettingsMessage DEFAULT_INSTANCE;
    public int b;
    public int d;
    public int c = 5;

    static {
        IntSettingsMessage intSettingsMessage = new IntSettingsMessage();
        DEFAULT_INSTANCE = intSettingsMessage;
        GeneratedMessageLite.registerDefaultInstance(IntSettingsMessage.class, intSettingsMessage);
    }

    private IntSettingsMessage() {
    }

    @Override // GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object newMessageInfo;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u180c\u0001", new Object[]{"b", "c", RangeCheck3.rangeNineteen, "d", RangeCheck3.rangeTwenty});
                break;
            case 3:
                newMessageInfo = new IntSettingsMessage();
                break;
            case 4:
                newMessageInfo = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                newMessageInfo = DEFAULT_INSTANCE;
                break;
            case 6:
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                return null;
        }
        return newMessageInfo;
    }
}
