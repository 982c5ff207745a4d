package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class LikeCountExtensions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LikeCountExtensions defaultInstance = new LikeCountExtensions(0);

    public static final GeneratedMessageLite.GeneratedExtension shouldExpandLikeCountExtension;

    public static final GeneratedMessageLite.GeneratedExtension likeCountTypeExtension;

    static {
        GeneratedMessageLite.registerDefaultInstance(LikeCountExtensions.class, defaultInstance);
        shouldExpandLikeCountExtension =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        LikeEntity.defaultInstance,
                        /* defaultValue= */ Boolean.FALSE,
                        /* messageDefaultInstance= */ null,
                        /* enumTypeMap= */ null,
                        116410864,
                        WireFormat.FieldType.BOOL,
                        Boolean.class);
        likeCountTypeExtension =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        LikeEntity.defaultInstance,
                        LikeStatus.LIKE,
                        /* messageDefaultInstance= */ null,
                        /* enumTypeMap= */ LikeStatus.internalValueMap,
                        116390062,
                        WireFormat.FieldType.ENUM,
                        LikeStatus.class);
    }

    private LikeCountExtensions() {
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke methodToInvoke,
            Object arg0,
            Object arg1) {
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\0", null);
            case 3:
                return new LikeCountExtensions(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    public LikeCountExtensions(int unused) {
    }
}
