package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class PlaceholderMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaceholderMessage2 DEFAULT_INSTANCE = new PlaceholderMessage2(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(PlaceholderMessage2.class, PlaceholderMessage2.DEFAULT_INSTANCE);
    }

    private PlaceholderMessage2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(PlaceholderMessage2.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new PlaceholderMessage2(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PlaceholderMessage2.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(PlaceholderMessage2.DEFAULT_INSTANCE);
            }
            case 5: {
                return PlaceholderMessage2.DEFAULT_INSTANCE;
            }
        }

        return null;
    }

    // Used for the default instance and for new mutable instances.
    public PlaceholderMessage2(int i) {
    }
}
