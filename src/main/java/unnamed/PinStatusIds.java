package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PinStatusIds extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PinStatusIds DEFAULT_INSTANCE;
    public int b;
    public int c;
    public boolean f;
    public int e;
    public Internal.IntList d;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PinStatusIds.class, (DEFAULT_INSTANCE = new PinStatusIds()));
    }
    
    private PinStatusIds() {
        this.d = PinStatusIds.emptyIntList();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(PinStatusIds.DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u0016\u0003\u1004\u0001\u0004\u1007\u0002", new Object[] { "b", "c", "d", "e", "f" });
            }
            case 3: {
                return new PinStatusIds();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PinStatusIds.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PinStatusIds.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
