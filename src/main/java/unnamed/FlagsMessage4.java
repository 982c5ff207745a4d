package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final FlagsMessage4 DEFAULT_INSTANCE = new FlagsMessage4(0);
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    private int h;

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage4.class, DEFAULT_INSTANCE);
    }

    private FlagsMessage4() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object obj = null;

        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    } else {
                        obj = DEFAULT_INSTANCE;
                    }
                } else {
                    obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
            } else {
                obj = new FlagsMessage4(0);
            }
        } else {
            Object[] objArr = {"h", "b", "c", "d", "e", "f", "g"};
            obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0003\u0012\u0006\u0000\u0000\u0000\u0003\u1007\u0001\u0004\u1007\u0002\u0006\u1007\u0004\r\u1007\b\u000e\u1007\t\u0012\u1007\n", objArr);
        }
        return obj;
    }

    public FlagsMessage4(int i) {
    }
}
