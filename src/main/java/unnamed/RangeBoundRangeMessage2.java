package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeBoundRangeMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeBoundRangeMessage2 defaultInstance = new RangeBoundRangeMessage2();
    private byte memoizedIsInitialized = (byte) 2;
    private int b;
    private RangeBound c;
    private RangeBound d;

    static {
        GeneratedMessageLite.registerDefaultInstance(RangeBoundRangeMessage2.class, defaultInstance);
    }

    private RangeBoundRangeMessage2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // encoded field layout; the names refer to the fields declared above
                return newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\u0001\u0003\u0002\0\0\u0002\u0001\u1409\0\u0003\u1409\u0002", new Object[]{"b", "c", "d"});
            case 3:
                return new RangeBoundRangeMessage2();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
