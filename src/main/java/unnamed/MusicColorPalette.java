package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A colour palette message: eight ARGB colours that SharedHelpers.buildMediaSettings copies from a sampled palette.
 */
public final class MusicColorPalette extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MusicColorPalette DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public int bitField0_;
    public int original_;
    public int primary_;
    public int secondary_;
    public int primaryAlwaysDark_;
    public int onPrimary_;
    public int primaryDark_;
    public int onPrimaryDark_;
    public int primaryDisabled_;

    static {
        MusicColorPalette defaultInstance = new MusicColorPalette();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MusicColorPalette.class, defaultInstance);
    }

    private MusicColorPalette() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2: {
                // Eight colours (uint32 ARGB), fields 1 to 8, presence bits 1 to 128 in field order.
                Object[] objects = new Object[]{"bitField0_", "original_", "primary_", "secondary_", "primaryAlwaysDark_", "onPrimary_", "primaryDark_", "onPrimaryDark_", "primaryDisabled_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u100b\u0005\u0007\u100b\u0006\u0008\u100b\u0007", objects);
            }
            case 3:
                return new MusicColorPalette();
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
}
