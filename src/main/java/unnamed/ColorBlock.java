package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ColorBlock extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ColorBlock DEFAULT_INSTANCE = new ColorBlock();
    public int b;
    public ShortsLayoutConfig c;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(ColorBlock.class, DEFAULT_INSTANCE);
    }

    private ColorBlock() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte initialized = 1;
                if (arg0 == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            }
            case 2: {
                return newMessageInfo(ColorBlock.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ueee9\u18d1\ueee9\u18d1\u0001\u0000\u0000\u0001\ueee9\u18d1\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new ColorBlock();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ColorBlock.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ColorBlock.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
