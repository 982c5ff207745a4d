package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaGenFlag extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MediaGenFlag DEFAULT_INSTANCE;

    private MediaGenFlag() {}

    public boolean c;

    public int b;

    static {
        MediaGenFlag flag = new MediaGenFlag(0);
        DEFAULT_INSTANCE = flag;
        registerDefaultInstance(MediaGenFlag.class, flag);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        int ordinal = methodToInvoke.ordinal();
        Object obj = null;

        switch (ordinal) {
            case 0: return (byte) 1;
            case 2: {
                Object[] alphas = {"b", "c"};
                String string = "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0";
                obj = newMessageInfo(DEFAULT_INSTANCE, string, alphas);
                break;
            }

            case 3: {
                obj = new MediaGenFlag(0);
                break;
            }

            case 4: {
                obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            }

            case 5: {
                obj = DEFAULT_INSTANCE;
                break;
            }

            case 6: {
                obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }

        return obj;
    }

    public MediaGenFlag(int ignored) {}

}
