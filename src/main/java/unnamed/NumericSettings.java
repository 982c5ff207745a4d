package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NumericSettings extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final NumericSettings DEFAULT_INSTANCE = new NumericSettings(0);
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public float i;

    static {
        GeneratedMessageLite
                .registerDefaultInstance(NumericSettings.class, DEFAULT_INSTANCE);
    }

    private NumericSettings() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg0, Object arg1, Object arg2) {
        int ordinal = arg0.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                // Field names and encoded field layout of the message schema.
                Object[] objArr = {
                        "b",
                        "c",
                        "d",
                        "e",
                        "f",
                        EnumVerifiers.settingsField4Verifier,
                        "g",
                        EnumVerifiers.settingsField5Verifier,
                        "h",
                        "i"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u180c\u0003\u0005\u180c\u0004\u0006\u100b\u0005\u0007\u1001\u0006", objArr);
            case 3:
                return new NumericSettings(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return
                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public NumericSettings(int i) {
    }
}
