package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntFlagConfigEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntFlagConfigEntry DEFAULT_INSTANCE = new IntFlagConfigEntry(0);
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public boolean h;
    public int i;

    static {
        GeneratedMessageLite.registerDefaultInstance(IntFlagConfigEntry.class, DEFAULT_INSTANCE);
    }

    private IntFlagConfigEntry() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                // Field names are looked up reflectively by the message schema.
                Object[] objects = {"b", "c", RangeVerifiers.RANGE_6, "d", "e", "f", RangeVerifiers.RANGE_7, "g", "h", "i"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u180c\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u180c\u0003\u0005\u1004\u0004\u0006\u1007\u0005\u0007\u1004\u0006", objects);
            case 3:
                return new IntFlagConfigEntry(0);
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

    // The argument is ignored.
    public IntFlagConfigEntry(int i) {
    }
}
