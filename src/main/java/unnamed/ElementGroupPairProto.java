package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ElementGroupPairProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ElementGroupPairProto DEFAULT_INSTANCE;
    private int b;
    private ElementGroupProto c;
    private ElementGroupProto d;
    private ContentProto e;
    private OptionsProto f;
    private OptionsProto g;
    private byte memoizedIsInitialized;
    
    private ElementGroupPairProto() {
        super();
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object firstArg, final Object secondArg) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return ElementGroupPairProto.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ElementGroupPairProto.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ElementGroupPairProto();
            }
            case 2: {
                return newMessageInfo(ElementGroupPairProto.DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\b\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0004\b\u1409\b", new Object[] { "b", "c", "d", "e", "f", "g" });
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((firstArg == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ElementGroupPairProto.class, DEFAULT_INSTANCE = new ElementGroupPairProto());
    }
}
