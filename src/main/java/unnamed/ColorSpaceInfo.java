package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ColorSpaceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ColorSpaceInfo DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;

    private ColorSpaceInfo() {
    }

    public ColorSpaceInfo(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(ColorSpaceInfo.DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u180C\u0000\u0002\u180C\u0001\u0003\u180C\u0002\u0004\u180C\u0003", new Object[] { "b", "c", EnumRangeValidator.COLOR_PRIMARIES_VALIDATOR, "d", EnumRangeValidator.COLOR_TRANSFER_VALIDATOR, "e", EnumRangeValidator.COLOR_RANGE_VALIDATOR, "f", EnumRangeValidator.Y_CB_CR_MATRIX_VALIDATOR });
            }
            case 3: {
                return new ColorSpaceInfo();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ColorSpaceInfo.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ColorSpaceInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ColorSpaceInfo.class, DEFAULT_INSTANCE = new ColorSpaceInfo());
    }
}
