package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ActionList DEFAULT_INSTANCE;
    // field names are looked up by name through the message info
    public ProtobufList b;
    private int c;
    private ItemSet d;
    private byte memoizedIsInitialized;
    
    private ActionList() {
        super();
        this.memoizedIsInitialized = 2;
        this.b = emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(ActionList.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0002\u0001\u041b\u0002\u1409\u0000", new Object[] { "c", "b", CommandProto.class, "d" });
            }
            case 3: {
                return new ActionList();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ActionList.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ActionList.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new ActionList();
        GeneratedMessageLite.registerDefaultInstance(ActionList.class, ActionList.DEFAULT_INSTANCE);
    }
}
