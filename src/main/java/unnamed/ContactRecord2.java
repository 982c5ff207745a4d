package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContactRecord2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContactRecord2 DEFAULT_INSTANCE;
    public ByteString f;
    public CommandMessage d;
    private byte memoizedIsInitialized = 2;
    public Dimensions3 e;
    public int b;
    public RecordEntry c;

    private ContactRecord2() {
        this.f = ByteString.EMPTY;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0005\u0004\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0004\u100a\u0007\u0005\u1409\u0002", new Object[]{"b", "c", "d", "f", "e"});
            case 3:
                return new ContactRecord2();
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
        ContactRecord2 contactRecord2 = new ContactRecord2();
        DEFAULT_INSTANCE = contactRecord2;
        registerDefaultInstance(ContactRecord2.class, contactRecord2);
    }
}
