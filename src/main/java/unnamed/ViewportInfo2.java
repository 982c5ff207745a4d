package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewportInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ViewportInfo2 DEFAULT_INSTANCE = new ViewportInfo2(0);
    public int b;
    public int c;
    public int d;
    public IntPairMessage6 e;
    public boolean f;
    public int g;

    static {
        GeneratedMessageLite.registerDefaultInstance(ViewportInfo2.class, ViewportInfo2.DEFAULT_INSTANCE);
    }

    private ViewportInfo2() {}

    public ViewportInfo2(int unused) {}

    @Override  // unnamed.aior
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object secondArgument) {
        Object result;
        switch(method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"b", "c", ViewportEnumVerifiers.SECOND_FIELD_VERIFIER, "d", ViewportEnumVerifiers.THIRD_FIELD_VERIFIER, "e", "f", "g"};
                result = newMessageInfo(ViewportInfo2.DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0002\u0006\u0005\0\0\0\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u1009\u0003\u0005\u1007\u0004\u0006\u1004\u0005", objects);
                break;
            }
            case 3: {
                result = new ViewportInfo2(0);
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(ViewportInfo2.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = ViewportInfo2.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(ViewportInfo2.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }
        return result;
    }
}
