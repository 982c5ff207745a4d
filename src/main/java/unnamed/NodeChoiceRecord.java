package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NodeChoiceRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final NodeChoiceRecord DEFAULT_INSTANCE;
    public Object c;
    public int b;
    private byte memoizedIsInitialized;
    
    private NodeChoiceRecord() {
        this.b = 0;
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(NodeChoiceRecord.DEFAULT_INSTANCE, "\u0004\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0002\u0001\u043c\u0000\u0002<\u0000\u0003\u043c\u0000\u0004<\u0000", new Object[] { "c", "b", LabeledNodeRecord.class, ProbeRecordE.class, LabeledCommandRecord.class, EmptyOptionRecord.class });
            }
            case 3: {
                return new NodeChoiceRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(NodeChoiceRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return NodeChoiceRecord.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(NodeChoiceRecord.class, DEFAULT_INSTANCE = new NodeChoiceRecord());
    }
}
