package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class BoundsRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BoundsRecord DEFAULT_INSTANCE = new BoundsRecord(0);
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public boolean h;

    static {
        GeneratedMessageLite.registerDefaultInstance(BoundsRecord.class, BoundsRecord.DEFAULT_INSTANCE);
    }

    private BoundsRecord() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(BoundsRecord.DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u1004\u0003\u0005\u180c\u0004\u0006\u1007\u0005", new Object[]{"b", "c", EnumVerifiers.BOUNDS_RECORD_C, "d", BoundsVerifiers.BOUNDS_RECORD_D, "e", ExtraBoundsVerifiers.BOUNDS_RECORD_E, "f", "g", BoundsVerifiers.BOUNDS_RECORD_G, "h"});
            }
            case 3: {
                return new BoundsRecord(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(BoundsRecord.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(BoundsRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return BoundsRecord.DEFAULT_INSTANCE;
            }
        }

        return null;
    }

    // Used for the default instance and for new mutable instances.
    public BoundsRecord(int i) {
    }
}
