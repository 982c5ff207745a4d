package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A stored delayed event: its payload bytes (e), the time it was stored (f) and the number of the
 * player it came from (l), with presence bits in b. Only the fields the store and request handler
 * touch are written; the presence bits (4, 8, 512) are those the callers set, the field numbers
 * (3, 4, 10) are not shown by the code.
 */
public final class DelayedEventRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DelayedEventRecord a;
    public int b;
    // placeholder field number
    public ByteString e = ByteString.EMPTY;
    // placeholder field number
    public long f;
    // placeholder field number
    public int l;

    static {
        DelayedEventRecord defaultInstance = new DelayedEventRecord();
        a = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DelayedEventRecord.class, defaultInstance);
    }

    private DelayedEventRecord() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"b", "e", "f", "l"};
                return newMessageInfo(a, "\u0001\u0003\u0000\u0001\u0003\n\u0003\u0000\u0000\u0000\u0003\u100a\u0002\u0004\u1003\u0003\n\u1004\u0009", objects);
            }
            case 3:
                return new DelayedEventRecord();
            case 4:
                return new GeneratedMessageLite.Builder(a) {};
            case 5:
                return a;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(a);
            default:
                return null;
        }
    }
}
