package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabeledCommandRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final LabeledCommandRecord DEFAULT_INSTANCE;
    public CommandProto d;
    public int b;
    private byte memoizedIsInitialized;
    public String c;

    private LabeledCommandRecord() {
        this.memoizedIsInitialized = 2;
        this.c = "";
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
                return newMessageInfo(LabeledCommandRecord.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1008\u0000\u0002\u1409\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new LabeledCommandRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(LabeledCommandRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return LabeledCommandRecord.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(LabeledCommandRecord.class, DEFAULT_INSTANCE = new LabeledCommandRecord());
    }
}
