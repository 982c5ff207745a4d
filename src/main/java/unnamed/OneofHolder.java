package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class OneofHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OneofHolder DEFAULT_INSTANCE = new OneofHolder();
    public Object c;
    public int b;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(OneofHolder.class, OneofHolder.DEFAULT_INSTANCE);
    }

    private OneofHolder() {
        super();
        this.b = 0;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(OneofHolder.DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0000\uf076\u1798\ufdab\u17fa\u0002\u0000\u0000\u0001\uf076\u1798\u043c\u0000\ufdab\u17fa<\u0000", new Object[]{"c", "b", ComponentList.class, ComponentSet.class});
            }
            case 1: {
                this.memoizedIsInitialized = firstArg == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 3: {
                return new OneofHolder();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(OneofHolder.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(OneofHolder.DEFAULT_INSTANCE);
            }
            case 5: {
                return OneofHolder.DEFAULT_INSTANCE;
            }
        }

        return null;
    }
}
