package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Layout2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Layout2 defaultInstance;
    public int b;
    public int c;
    public int d;
    public Anchor e;
    public Bounds f;
    public int g;
    public Anchor h;
    public int i;
    public TimeWindow j;
    public int k;
    public int l;
    private Anchor m;
    private Anchor n;
    private byte memoizedIsInitialized = 2;

    static {
        Layout2 instance;
        GeneratedMessageLite.registerDefaultInstance(Layout2.class, instance = new Layout2());
        defaultInstance = instance;
    }

    private Layout2() {

    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2) {
        Object object;
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            }
            case 2: {
                object = Layout2.newMessageInfo(defaultInstance, "\u0004\f\0\u0001\u0001\r\f\0\0\u0005\u0001\u180c\0\u0002\u180c\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u180c\u0004\u0006\u1409\n\u0007\u1409\u000b\b\u1409\u0005\t\u1004\u0006\n\u1009\u0007\f\u180c\b\r\u1004\t", new Object[]{"b", "c", EnumVerifiers.RANGE_VERIFIER_10, "d", EnumVerifiers.RANGE_VERIFIER_9, "e", "f", "g", EnumVerifiers.RANGE_VERIFIER_7, "m", "n", "h", "i", "j", "k", EnumVerifiers.RANGE_VERIFIER_8, "l"});
                return object;
            }
            case 3: {
                return new Layout2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        }
        return null;
    }
}
