package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigValuesProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ConfigValuesProto DEFAULT_INSTANCE;
    public int b;
    public int c;
    public boolean d;
    public long e;
    public int f;
    public int g;
    public boolean h;
    
    private ConfigValuesProto() {
        super();
    }
    
    // Public constructor; the argument is ignored.
    public ConfigValuesProto(int ignored) {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object firstArg, final Object secondArg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigValuesProto.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ConfigValuesProto.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ConfigValuesProto();
            }
            case 2: {
                return newMessageInfo(ConfigValuesProto.DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0007\u0006\0\0\0\u0001\u1007\u0001\u0003\u1004\u0004\u0004\u1004\u0005\u0005\u1004\0\u0006\u1002\u0003\u0007\u1007\u0006", new Object[] { "b", "d", "f", "g", "c", "e", "h" });
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigValuesProto.class, DEFAULT_INSTANCE = new ConfigValuesProto());
    }
}
