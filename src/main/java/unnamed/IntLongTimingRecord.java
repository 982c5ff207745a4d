package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class IntLongTimingRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntLongTimingRecord DEFAULT_INSTANCE = new IntLongTimingRecord(0);
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public int g;
    public boolean h;
    private int i;

    static {
        GeneratedMessageLite.registerDefaultInstance(IntLongTimingRecord.class, IntLongTimingRecord.DEFAULT_INSTANCE);
    }

    private IntLongTimingRecord() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(IntLongTimingRecord.DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0005\u0017\u0007\u0000\u0000\u0000\u0005\u1002\u0006\u0007\u1002\u000e\u000b\u180c\u0014\u0012\u1002\u0005\u0014\u1002\u0003\u0016\u1002\u0004\u0017\u1007\u0017", new Object[]{"i", "e", "f", "g", EnumVerifiers.TIMING_RECORD_G, "d", "b", "c", "h"});
            }
            case 3: {
                return new IntLongTimingRecord(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(IntLongTimingRecord.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(IntLongTimingRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return IntLongTimingRecord.DEFAULT_INSTANCE;
            }
        }

        return null;
    }

    // Used for the default instance and for new mutable instances.
    public IntLongTimingRecord(int i) {
    }
}
