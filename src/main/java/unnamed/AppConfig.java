package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppConfig extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final AppConfig DEFAULT_INSTANCE;

    static {

        AppConfig protocol_AppConfig = new AppConfig();
        DEFAULT_INSTANCE = protocol_AppConfig;
        registerDefaultInstance(AppConfig.class, protocol_AppConfig);
    }

    public int b;

    public UserSession c;

    public SessionConfig d;

    public NotificationSettings e;
    private AccountSnapshot f;
    private MetaBlock g;
    private byte memoizedIsInitialized = 2;
    private AppConfig() {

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
                fields = new Object[]{"b", "c", "d", "e", "f", "g"};
                serialized = "\u0004\u0005\0\u0001\ue55e\u2847\uec8b\ua3a5\u0005\0\0\u0005\ue55e\u2847\u1409\0\ue1c5\u367b\u1409\u0001\uf6b6\u48e7\u1409\u0002\ue628\u5819\u1409\u0003\uec8b\ua3a5\u1409\u0004";
                object = newMessageInfo(DEFAULT_INSTANCE, serialized, fields);
                return object;
            case 3:
                return new AppConfig();
            case 4:
                object = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                return object;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                object = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return object;
        }
        return null;
    }

}
