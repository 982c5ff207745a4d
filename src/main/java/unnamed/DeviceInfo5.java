package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceInfo5 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final DeviceInfo5 DEFAULT_INSTANCE;

    static {

        DeviceInfo5 protocol_DeviceInfo5 = new DeviceInfo5();
        DEFAULT_INSTANCE = protocol_DeviceInfo5;
        registerDefaultInstance(DeviceInfo5.class, protocol_DeviceInfo5);
    }

    public int b;
    public ItemList c;

    public CommandProto d;

    private byte memoizedIsInitialized = 2;

    private DeviceInfo5() {
        ByteString empty = ByteString.EMPTY;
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
                Object[] fields = new Object[]{"b", "c", "d"};
                String serialized = "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, serialized, fields);
            case 3:
                object = new DeviceInfo5();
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
