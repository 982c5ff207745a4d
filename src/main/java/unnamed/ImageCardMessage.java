package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The image card an ImageMessage holds in its content case 27: the image's info, null when unset.
 */
public final class ImageCardMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ImageCardMessage DEFAULT_INSTANCE;
    public int bitField0;
    public ImageInfoMessage imageInfo;
    private byte memoizedIsInitialized = 2;

    static {
        ImageCardMessage defaultInstance = new ImageCardMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ImageCardMessage.class, defaultInstance);
    }

    private ImageCardMessage() {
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
                // placeholder: the field number 1 of imageInfo is not shown by the code
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                        new Object[] {"bitField0", "imageInfo"});
            case 3:
                return new ImageCardMessage();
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
