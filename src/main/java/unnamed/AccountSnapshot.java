package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountSnapshot extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final AccountSnapshot DEFAULT_INSTANCE;

    static {

        AccountSnapshot protocol_AccountSnapshot = new AccountSnapshot();
        DEFAULT_INSTANCE = protocol_AccountSnapshot;
        registerDefaultInstance(AccountSnapshot.class, protocol_AccountSnapshot);
    }


    private int b;
    private ItemList c;
    private ItemList d;
    private ItemList e;
    private CommandProto f;
    private EventRecord g;
    private CommandProto h;
    private byte memoizedIsInitialized = 2;

    private AccountSnapshot() {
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
                Object[] fields = new Object[]{"b", "c", "d", "e", "f", "g", "h"};
                String serialized = "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\0\u0006\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, serialized, fields);
            case 3:
                object = new AccountSnapshot();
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
