package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class SyncState3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SyncState3 DEFAULT_INSTANCE;
    private int b;
    private RecordEntry c;
    private StateEntry d;
    private RecordEntry e;
    private StateEntry h;
    private CommandMessage f;
    private RecordEntry g;
    private byte memoizedIsInitialized = 2;

    private SyncState3() {
        ProtobufList emptyList = emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\n\u0006\0\0\u0006\u0001\u1409\0\u0003\u1409\u0002\u0004\u1409\u0003\u0007\u1409\u0004\t\u1409\u0001\n\u1409\u0006", new Object[]{"b", "c", "e", "f", "g", "d", "h"});
            case 3:
                return new SyncState3();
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
        SyncState3 syncState3 = new SyncState3();
        DEFAULT_INSTANCE = syncState3;
        registerDefaultInstance(SyncState3.class, syncState3);
    }
}
