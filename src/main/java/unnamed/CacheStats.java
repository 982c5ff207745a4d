package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheStats
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: {
                return new CacheStats();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 2: {
                Object[] objects = new Object[] {
                    "e",
                    "b",
                    CacheRecord.class,
                    "c",
                    CacheRecord.class,
                    "d",
                    StatsMode.VERIFIER
                };
                String info =
                    "\u0001\u0003\0\u0001\u0005\u0007\u0003\0\u0002\0\u0005\u001b\u0006\u001b\u0007\u180c\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    public static final CacheStats DEFAULT_INSTANCE;

    static {
        CacheStats guard = new CacheStats();
        DEFAULT_INSTANCE = guard;
        GeneratedMessageLite.registerDefaultInstance(CacheStats.class, guard);
    }

    private CacheStats() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        b = emptyProtobufList();
        c = emptyProtobufList();
    }
    private int e;
    public Internal.ProtobufList b;
    public Internal.ProtobufList c;
    public int d;
}
