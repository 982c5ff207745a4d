package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PinStatusEntity extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PinStatusEntity DEFAULT_INSTANCE;
    public int b;
    public com.google.protobuf.Timestamp d;
    public String c;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PinStatusEntity.class, (DEFAULT_INSTANCE = new PinStatusEntity()));
    }
    
    private PinStatusEntity() {
        this.c = "";
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(PinStatusEntity.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new PinStatusEntity();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PinStatusEntity.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PinStatusEntity.DEFAULT_INSTANCE;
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
