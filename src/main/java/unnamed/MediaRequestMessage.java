package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaRequestMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaRequestMessage DEFAULT_INSTANCE;
    public int b;
    public int d;
    public int e;
    public boolean h;
    public String c = "";
    public String f = "";
    public String g = "";

    private MediaRequestMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0003\u0003\u1008\u0004\u0004\u180c\u0001\u0005\u180c\u0002\u0006\u1007\u0005", new Object[]{"b", "c", "f", "g", "d", EntryVerifiers.MEDIA_REQUEST_D_VERIFIER, "e", EnumRangeValidator.FORMAT_VALIDATOR_2, "h"});
            case 3:
                return new MediaRequestMessage();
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
        MediaRequestMessage mediaRequest = new MediaRequestMessage();
        DEFAULT_INSTANCE = mediaRequest;
        GeneratedMessageLite.registerDefaultInstance(MediaRequestMessage.class, mediaRequest);
    }
}
