package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Duration2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
	public int b = 0;
	public Object c;
    public static final Duration2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    
    private Duration2() {
        this.memoizedIsInitialized = 2;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(Duration2.class, DEFAULT_INSTANCE = new Duration2());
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
                return GeneratedMessageLite.newMessageInfo(Duration2.DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0000\uf45c\u3f3a\ue932\u6031\u0003\u0000\u0000\u0003\uf45c\u3f3a\u043c\u0000\uf478\u3f3a\u043c\u0000\ue932\u6031\u043c\u0000", new Object[] { "c", "b", AlertPayload.class, StatusPayload.class, NoticePayload.class });
            }
            case 3: {
                return new Duration2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(Duration2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return Duration2.DEFAULT_INSTANCE;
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
