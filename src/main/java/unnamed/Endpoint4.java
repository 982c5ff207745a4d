package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Endpoint4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Endpoint4 DEFAULT_INSTANCE;
    // field names are looked up by name through the message info
    private int b;
    private ListContainer c;
    private SimpleMessage d;
    private CommandProto e;
    private ListContainer f;
    private SimpleMessage g;
    private ListContainer h;
    private ListContainer i;
    private ListContainer j;
    private SimpleMessage k;
    private SimpleMessage l;
    private SimpleMessage m;
    private ListContainer n;
    private byte memoizedIsInitialized;
    
    private Endpoint4() {
        super();
        this.memoizedIsInitialized = 2;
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
                return newMessageInfo(Endpoint4.DEFAULT_INSTANCE, "\u0001\f\u0000\u0001\u0001\r\f\u0000\u0000\f\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\t\u1409\b\n\u1409\n\u000b\u1409\u000b\f\u1409\f\r\u1409\r", new Object[] { "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n" });
            }
            case 3: {
                return new Endpoint4();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(Endpoint4.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return Endpoint4.DEFAULT_INSTANCE;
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
        DEFAULT_INSTANCE = new Endpoint4();
        GeneratedMessageLite.registerDefaultInstance(Endpoint4.class, Endpoint4.DEFAULT_INSTANCE);
    }
}
