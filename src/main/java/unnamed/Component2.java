package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Component2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Component2 DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new Component2();
        GeneratedMessageLite.registerDefaultInstance(Component2.class, DEFAULT_INSTANCE);
    }

    private Component2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte b = (byte) (arg == null ? 0 : 1);
                this.memoizedIsInitialized = (byte) b;
                return null;
            }
            case 2: {
                Object[] oi = new Object[]{"c", "b", ComponentSpec.class, LegacyMessage3.class, BoundsInfo.class, LayoutSpec.class, StyleSpec.class, MarginInfo.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0001\0\uf6dc\u3c3c\ue9ba\uf05c\u0007\u0006\0\0\u0006\uf6dc\u3c3c\u043c\0\ue68a\u3d88\u043c\0\uf407\u5a86\u043c\0\uf9fc\u7ebd\u043c\0\ufa47\uc337\u043c\0\ue9ba\uf05c\u0007\u043c\0", oi);
            }
            case 3: {
                return new Component2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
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
}
