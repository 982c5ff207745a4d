package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class NamedPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedPair DEFAULT_INSTANCE = new NamedPair();
    public int b;
    public String c;
    public String d;

    static {
        GeneratedMessageLite.registerDefaultInstance(NamedPair.class, NamedPair.DEFAULT_INSTANCE);
    }

    private NamedPair() {
        super();
        this.c = "";
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(NamedPair.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001", new Object[]{"b", "c", "d"});
            }
            case 3: {
                return new NamedPair();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(NamedPair.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(NamedPair.DEFAULT_INSTANCE);
            }
            case 5: {
                return NamedPair.DEFAULT_INSTANCE;
            }
        }

        return null;
    }
}
