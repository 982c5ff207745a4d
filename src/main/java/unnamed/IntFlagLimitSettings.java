package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntFlagLimitSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntFlagLimitSettings DEFAULT_INSTANCE;
    public int b;
    public boolean c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;

    static {
        IntFlagLimitSettings limitSettings = new IntFlagLimitSettings(0);
        DEFAULT_INSTANCE = limitSettings;
        GeneratedMessageLite.registerDefaultInstance(IntFlagLimitSettings.class, limitSettings);
    }

    private IntFlagLimitSettings() {
    }

    // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1007\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005", new Object[]{"b", "c", "d", "e", "f", "g", "h"});
            case 3:
                return new IntFlagLimitSettings(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public IntFlagLimitSettings(int i) {
    }
}
