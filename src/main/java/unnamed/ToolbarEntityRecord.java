package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToolbarEntityRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ToolbarEntityRecord DEFAULT_INSTANCE;
    public int b;
    public Object c;
    private byte memoizedIsInitialized;

    private ToolbarEntityRecord() {
        super();
        this.b = 0;
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        int i = 1;
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                if (o == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte)i;
                return null;
            }
            case 2: {
                return newMessageInfo(ToolbarEntityRecord.DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\ueaaa\u1fae\ue952\u24a1\u0002\0\0\u0002\ueaaa\u1fae\u043c\0\ue952\u24a1\u043c\0", new Object[] { "c", "b", RequestEnvelope2.class, ListMessage3.class });
            }
            case 3: {
                return new ToolbarEntityRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ToolbarEntityRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ToolbarEntityRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ToolbarEntityRecord.DEFAULT_INSTANCE);
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new ToolbarEntityRecord();
        GeneratedMessageLite.registerDefaultInstance(ToolbarEntityRecord.class, ToolbarEntityRecord.DEFAULT_INSTANCE);
    }
}
