package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenAttachment extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MediaGenAttachment DEFAULT_INSTANCE;

    private MediaGenAttachment() {}

    public int b;

    public String c = "";

    public ByteString d = ByteString.EMPTY;

    static {
        MediaGenAttachment attachment = new MediaGenAttachment();
        DEFAULT_INSTANCE = attachment;
        registerDefaultInstance(MediaGenAttachment.class, attachment);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        int ordinal = methodToInvoke.ordinal();
        Object obj = null;

        switch (ordinal) {
            case 0: return (byte) 1;
            case 2: {
                Object[] alphas = {"b", "c", "d"};
                obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1208\0\u0002\u100a\u0001", alphas);
                break;
            }

            case 3: {
                obj = new MediaGenAttachment();
                break;
            }

            case 4: {
                obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            }

            case 5: {
                obj = DEFAULT_INSTANCE;
                break;
            }

            case 6: {
                obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }

        return obj;
    }

}
