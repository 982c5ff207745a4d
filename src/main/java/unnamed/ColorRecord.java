package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ColorRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ColorRecord DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;

    private ColorRecord() {
    }

    public ColorRecord(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(ColorRecord.DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100B\u0000\u0002\u100B\u0001\u0003\u100B\u0002\u0004\u100B\u0003", new Object[] { "b", "c", "d", "e", "f" });
            }
            case 3: {
                return new ColorRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ColorRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ColorRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ColorRecord.class, DEFAULT_INSTANCE = new ColorRecord());
    }
}
