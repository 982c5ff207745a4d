package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ImageInfo3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ImageInfo3 DEFAULT_INSTANCE = new ImageInfo3();
    private int c;
    private ImageSize2 d;
    private byte memoizedIsInitialized = 2;

    private ImageInfo3() {}

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        // dispatch on the ordinal of the requested protobuf operation
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                java.lang.Object[] objects = new java.lang.Object[] {
                    "c",
                    "d"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objects);
            case 3: return new ImageInfo3();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }

    static {
        registerDefaultInstance(ImageInfo3.class, DEFAULT_INSTANCE);
        imageInfoExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 135843030, WireFormat.FieldType.MESSAGE, ImageInfo3.class);
    }

    {
        ByteString emptyBytes = ByteString.EMPTY;
    }

    public static final GeneratedMessageLite.GeneratedExtension imageInfoExtension;
}
