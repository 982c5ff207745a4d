package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabeledNodeRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final LabeledNodeRecord DEFAULT_INSTANCE;
    public CommandProto d;
    public CommandProto e;
    public int b;
    private byte memoizedIsInitialized;
    public String c;
    
    private LabeledNodeRecord() {
        this.memoizedIsInitialized = 2;
        this.c = "";
        this.emptyProtobufList();
        this.emptyProtobufList();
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
                return newMessageInfo(LabeledNodeRecord.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0000\u0002\u0001\u1008\u0000\u0004\u1409\u0003\u0005\u1409\u0004", new Object[] { "b", "c", "d", "e" });
            }
            case 3: {
                return new LabeledNodeRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(LabeledNodeRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return LabeledNodeRecord.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(LabeledNodeRecord.class, DEFAULT_INSTANCE = new LabeledNodeRecord());
    }
}
