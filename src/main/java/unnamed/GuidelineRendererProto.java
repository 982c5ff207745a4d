package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The guidelines renderer of the creation camera: an edge effect per side (presence bits of
 * flags: 1 left, 2 right, 4 top, 8 bottom), the effects at other positions, the aspect ratio the
 * guidelines are made for, and the fade-in and snap distances in dp.
 */
public final class GuidelineRendererProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GuidelineRendererProto DEFAULT_INSTANCE;
    public int flags;
    // Placeholder field numbers 50000 to 50007: the code shows none of this message's numbers.
    public CreationEffect leftEffect;
    public CreationEffect rightEffect;
    public CreationEffect topEffect;
    public CreationEffect bottomEffect;
    public float aspectRatio;
    public float fadeDp;
    public float snapDp;
    public Internal.ProtobufList<CreationEffect> effects = GeneratedMessageLite.emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    static {
        GuidelineRendererProto defaultInstance = new GuidelineRendererProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GuidelineRendererProto.class, defaultInstance);
    }

    private GuidelineRendererProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0008\u0000\u0001\uc350\uc357\u0008\u0000\u0001\u0000\uc350\u1009\u0000\uc351\u1009\u0001\uc352\u1009\u0002\uc353\u1009\u0003\uc354\u1001\u0004\uc355\u1001\u0005\uc356\u1001\u0006\uc357\u001b", new Object[] {"flags", "leftEffect", "rightEffect", "topEffect", "bottomEffect", "aspectRatio", "fadeDp", "snapDp", "effects", CreationEffect.class});
            case 3:
                return new GuidelineRendererProto();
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
