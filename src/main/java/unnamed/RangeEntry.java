package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class RangeEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeEntry DEFAULT_INSTANCE = new RangeEntry(0);
    public int b;
    public long c;
    public BoundsRecord d;
    public BoundsRecord e;

    static {
        GeneratedMessageLite.registerDefaultInstance(RangeEntry.class, RangeEntry.DEFAULT_INSTANCE);
    }

    private RangeEntry() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(RangeEntry.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[]{"b", "c", "d", "e"});
            }
            case 3: {
                return new RangeEntry(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(RangeEntry.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(RangeEntry.DEFAULT_INSTANCE);
            }
            case 5: {
                return RangeEntry.DEFAULT_INSTANCE;
            }
        }

        return null;
    }

    // Used for the default instance and for new mutable instances.
    public RangeEntry(int i) {
    }
}
