package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenAttachmentList extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MediaGenAttachmentList DEFAULT_INSTANCE;

    private MediaGenAttachmentList() {}

    public String c = "";

    public int b;

    public MediaGenAttachment d;

    static {
        MediaGenAttachmentList list = new MediaGenAttachmentList();
        DEFAULT_INSTANCE = list;
        registerDefaultInstance(MediaGenAttachmentList.class, list);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        int ordinal = methodToInvoke.ordinal();
        Object obj = null;

        switch (ordinal) {
            case 0: return (byte) 1;
            case 2: {
                Object[] alphas = {"b", "c", "d"};
                obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1208\0\u0002\u1009\u0001", alphas);
                break;
            }

            case 3: {
                obj = new MediaGenAttachmentList();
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
