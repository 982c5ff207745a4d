package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class EventLog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EventLog DEFAULT_INSTANCE;
    private int b;

    private ItemSet c;

    private ItemSet d;

    private TextRecord e;

    private TextRecord f;

    private ItemSet g;

    private ItemSet h;

    private ItemSet i;

    private ItemSet j;

    private TextRecord k;

    private TextRecord l;

    private TextRecord m;

    private ItemSet n;

    private ItemSet o;

    private TextRecord p;
    private byte memoizedIsInitialized = 2;

    private EventLog() {
        ByteString cert = ByteString.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new EventLog();
        GeneratedMessageLite.registerDefaultInstance(EventLog.class,
                DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
                                         Object arg1) {
        // 0/1: memoized isInitialized, 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (method.ordinal()) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte)(((arg0 == null) ? 0 : 1));
                break;
            }
            case 2: {
                Object[] fieldNames = {"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p"};
                String info =
                        "\u0001\u000e\0\u0001\u0002\u0012\u000e\0\0\u000e\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\t\u1409\u0005\n\u1409\u0006\u000b\u1409\u0007\f\u1409\b\r\u1409\t\u000e\u1409\n\u000f\u1409\u000b\u0010\u1409\f\u0011\u1409\r\u0012\u1409\u000e";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, fieldNames);
            }
            case 3: {
                return (new EventLog());
            }
            case 4: {
                return (new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {});
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
        return null;
    }
}
