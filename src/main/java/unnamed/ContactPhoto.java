package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContactPhoto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContactPhoto DEFAULT_INSTANCE;
    public int b;
    public PhotoData c;

    private ContactPhoto() {
    }

    public ContactPhoto(int unused) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"b", "c"});
            case 3:
                return new ContactPhoto(0);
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
        ContactPhoto contactPhoto = new ContactPhoto(0);
        DEFAULT_INSTANCE = contactPhoto;
        registerDefaultInstance(ContactPhoto.class, contactPhoto);
    }
}
