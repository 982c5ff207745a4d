package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagSet2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private FlagSet2() {
        this.c = false;
        this.d = false;
        this.b = 0;
        this.e = false;
    }

    public FlagSet2(int i) {
    }

    public int b;
    public boolean c;
    public boolean d;
    public boolean e;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[4];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                objects[3] = "e";

                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0003\u0005\u0003\u0000\u0000\u0000\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004", objects);
                break;
            case 3:
                result = new FlagSet2();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return result;
    }

    static {
        FlagSet2 defaultInstance = new FlagSet2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FlagSet2.class, defaultInstance);
    }

    public static final FlagSet2 DEFAULT_INSTANCE;
}
