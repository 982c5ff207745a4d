package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ContactGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContactGroup DEFAULT_INSTANCE;
    public ProtobufList c;
    public RecordEntry d;
    public int b;
    private byte memoizedIsInitialized = 2;

    private ContactGroup() {
        this.c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: 0 get / 1 set memoized isInitialized, 2 message info, 3 new instance, 4 builder,
        // 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0003\u0002\0\u0001\u0002\u0001\u041b\u0003\u1409\0", new Object[]{"b", "c", DeviceProfile.class, "d"});
            case 3:
                return new ContactGroup();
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
        ContactGroup contactGroup = new ContactGroup();
        DEFAULT_INSTANCE = contactGroup;
        registerDefaultInstance(ContactGroup.class, contactGroup);
    }
}
