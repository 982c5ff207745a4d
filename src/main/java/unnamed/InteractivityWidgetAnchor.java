package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InteractivityWidgetAnchor extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InteractivityWidgetAnchor defaultInstance = new InteractivityWidgetAnchor();
    private int b;
    private AnchorPosition c;
    private byte memoizedIsInitialized;

    private InteractivityWidgetAnchor() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int i = 1;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                Byte b;
                if (arg1 == null) {
                    b = Byte.valueOf((byte) 0);
                } else {
                    b = Byte.valueOf((byte) i);
                }
                this.memoizedIsInitialized = b.byteValue();
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\ueb43\u38a5\ueb43\u38a5\u0001\u0000\u0000\u0001\ueb43\u38a5\u1409\u0000", new Object[]{"b", "c"});
            case 3:
                return new InteractivityWidgetAnchor();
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

    static {
        GeneratedMessageLite.registerDefaultInstance(InteractivityWidgetAnchor.class, defaultInstance);
    }
}
