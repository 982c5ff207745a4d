package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContactRecord3 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ContactRecord3 DEFAULT_INSTANCE;

    static {

        ContactRecord3 protocol_ContactRecord3 = new ContactRecord3();
        DEFAULT_INSTANCE = protocol_ContactRecord3;
        registerDefaultInstance(ContactRecord3.class, protocol_ContactRecord3);
    }


    public int b;
    public Dimensions3 c;
    public ItemList d;
    public CommandProto e;
    private byte memoizedIsInitialized = 2;

    private ContactRecord3() {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object object;
        Object[] fields;
        String serialized;

        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                fields = new Object[]{"b", "c", "d", "e"};
                serialized = "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002";
                object = newMessageInfo(DEFAULT_INSTANCE, serialized, fields);
                return object;
            case 3:
                object = new ContactRecord3();
                return object;
            case 4:
                object = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                return object;
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                object = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return object;
            }
        }
        return null;
    }

}
