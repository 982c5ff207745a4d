package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ThumbnailEditsRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThumbnailEditsRequest DEFAULT_INSTANCE;
    private int f;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList c = emptyProtobufList();
    public Internal.ProtobufList d = emptyProtobufList();
    public String e = "";
    private MetadataMessage h;
    private CommandProto g;
    public static final GeneratedMessageLite.GeneratedExtension thumbnailEditsExtension;

    private ThumbnailEditsRequest() {
        this.emptyProtobufList();
        ByteString defaultCert = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                final Object[] objects = {
                        "f",
                        "c",
                        EditStep.class,
                        "e",
                        "d",
                        EditAction.class,
                        "g",
                        "h"
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\f\u0005\u0000\u0002\u0004\u0001\u041b\u0002\u1008\u0000\u0004\u041b\u000b\u1409\u0003\f\u1409\u0004", objects);
            case 3:
                return new ThumbnailEditsRequest();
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

    static {
        GeneratedMessageLite.registerDefaultInstance(ThumbnailEditsRequest.class, DEFAULT_INSTANCE = new ThumbnailEditsRequest());
        thumbnailEditsExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionRoot.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 54681060, WireFormat.FieldType.MESSAGE, ThumbnailEditsRequest.class);
    }
}
