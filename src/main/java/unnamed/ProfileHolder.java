package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProfileHolder extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ProfileHolder DEFAULT_INSTANCE;

    static {

        ProfileHolder protocol_ProfileHolder = new ProfileHolder();
        DEFAULT_INSTANCE = protocol_ProfileHolder;
        registerDefaultInstance(ProfileHolder.class, protocol_ProfileHolder);
    }

    public int b;
    public ProfileRecord3 c;
    private byte memoizedIsInitialized = 2;

    private ProfileHolder() {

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
                Object[] fields = new Object[]{"b", "c"};
                String serialized = "\u0004\u0001\0\u0001\ue661\u367b\ue661\u367b\u0001\0\0\u0001\ue661\u367b\u1409\0";
                return newMessageInfo(DEFAULT_INSTANCE, serialized, fields);
            case 3:
                object = new ProfileHolder();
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
