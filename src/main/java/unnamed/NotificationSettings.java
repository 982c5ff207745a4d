package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationSettings extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final NotificationSettings DEFAULT_INSTANCE;

    static {

        NotificationSettings protocol_NotificationSettings = new NotificationSettings();
        DEFAULT_INSTANCE = protocol_NotificationSettings;
        registerDefaultInstance(NotificationSettings.class, protocol_NotificationSettings);
    }

    public int b;
    public ItemList c;
    public TagList d;
    public EventRecord e;
    public EventRecord f;
    public int g;
    private byte memoizedIsInitialized = 2;
    public ByteString h = ByteString.EMPTY;

    private NotificationSettings() {

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object object;
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] fields = new Object[]{"b", "c", "d", "e", "f", "g", Constants.NOTIFICATION_ENUM_VERIFIER, "h"};
                String serialized = "\u0004\u0006\0\u0001\u0001\u0007\u0006\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u180c\u0004\u0007\u100a\u0006";
                return newMessageInfo(DEFAULT_INSTANCE, serialized, fields);
            case 3:
                object = new NotificationSettings();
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
