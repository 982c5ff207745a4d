package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueWrapper4 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ValueWrapper4 DEFAULT_INSTANCE;

    static {

        ValueWrapper4 protocol_ValueWrapper4 = new ValueWrapper4();
        DEFAULT_INSTANCE = protocol_ValueWrapper4;
        registerDefaultInstance(ValueWrapper4.class, protocol_ValueWrapper4);
    }

    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;
    private ValueWrapper4() {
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
                fields = new Object[]{"c", "b", ContactRecord3.class, DeviceInfo5.class};
                serialized = "\u0004\u0002\u0001\0\ue5c8\u2847\uee90\u3e84\u0002\0\0\u0002\ue5c8\u2847\u043c\0\uee90\u3e84\u043c\0";
                object = newMessageInfo(DEFAULT_INSTANCE, serialized, fields);
                return object;
            case 3:
                return new ValueWrapper4();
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
