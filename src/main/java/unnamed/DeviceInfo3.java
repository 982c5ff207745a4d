package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceInfo3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeviceInfo3 DEFAULT_INSTANCE = new DeviceInfo3();
    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private EntryMessage e;
    private CommandProto f;
    private DetailMessage g;
    private CachePageSet h;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo3.class, DeviceInfo3.DEFAULT_INSTANCE);
    }

    private DeviceInfo3() {
        emptyProtobufList();
        ByteString emptyValue = ByteString.EMPTY;
    }

    @Override  // unnamed.aior
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object secondArgument) {
        int ordinal = method.ordinal();
        Object result = null;
        int initializedFlag = 1;
        switch (ordinal) {
            case 0:
                result = this.memoizedIsInitialized;
                break;
            case 1:
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) initializedFlag;
                break;
            case 2:
                {
                    Object[] objects = {"b", "c", "d", "e", "f", "g", "h"};
                    result = newMessageInfo(DeviceInfo3.DEFAULT_INSTANCE,
                            "\u0001\u0006\0\u0001\u0001\u000e\u0006\0\0\u0006\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0006\u1409\u0005\b\u1409\u0006\u000e\u1409\n",
                            objects);
                    break;
                }
            case 3:
                result = new DeviceInfo3();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DeviceInfo3.DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DeviceInfo3.DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DeviceInfo3.DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
