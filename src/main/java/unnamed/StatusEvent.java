package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusEvent DEFAULT_INSTANCE;
    public int b;
    public Object d;
    public Object f;
    public RequestWrapper g;
    public RangeBounds h;
    public int c;
    public int e;
    public long i;
    private byte flag;
    static {
        DEFAULT_INSTANCE = new StatusEvent();
        GeneratedMessageLite.registerDefaultInstance(StatusEvent.class, DEFAULT_INSTANCE);
    }
    private StatusEvent() {
        this.c = 0;
        this.e = 0;
        this.flag = 2;
    }
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object newMessageInfo = null;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.flag;
            }
            case 1: {
                this.flag = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // Field names are resolved reflectively and must match the declarations.
                final Object[] array = {"d", "c", "f", "e", "b", "g", AssetRecord.class, KindChoice2.class, "h", KindChoice.class, "i", IndexRef.class, ListItemGroup.class};
                newMessageInfo = GeneratedMessageLite.newMessageInfo(StatusEvent.DEFAULT_INSTANCE, "\u0004\b\u0002\u0001\u0001\u03e9\b\u0000\u0000\u0002\u0001\u1009\u0000\u0002\u043c\u0000\u0003<\u0000\u0004\u1009\u0001\u0005<\u0000\u0006\u1002\u0002\u03e8\u043c\u0001\u03e9<\u0001", array);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new StatusEvent();
                return newMessageInfo;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(StatusEvent.DEFAULT_INSTANCE) {};
                return newMessageInfo;
            }
            case 5: {
                return StatusEvent.DEFAULT_INSTANCE;
            }
            case 6: {
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return newMessageInfo;
            }
            default: {
                return newMessageInfo;
            }
        }
    }
}
