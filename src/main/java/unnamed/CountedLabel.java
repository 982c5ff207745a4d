package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class CountedLabel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CountedLabel DEFAULT_INSTANCE = new CountedLabel();
    public int b;
    private int d;
    public String c;

    static {
        GeneratedMessageLite.registerDefaultInstance(CountedLabel.class, CountedLabel.DEFAULT_INSTANCE);
    }

    private CountedLabel() {
        super();
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(CountedLabel.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001", new Object[]{"d", "b", "c"});
            }
            case 3: {
                return new CountedLabel();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CountedLabel.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(CountedLabel.DEFAULT_INSTANCE);
            }
            case 5: {
                return CountedLabel.DEFAULT_INSTANCE;
            }
        }

        return null;
    }
}
