package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsMessage5
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public final static FlagsMessage5 defaultInstance = new FlagsMessage5(0);
    public boolean b;
    public boolean c;
    public boolean d;
    private int e;

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage5.class, defaultInstance);
    }

    private FlagsMessage5() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(defaultInstance, "\u0004\u0003\0\u0001\u0003%\u0003\0\0\0\u0003\u1007\u001b\u001b\u1007\u0016%\u1007\u0005", new Object[] { "e", "d", "c", "b" });
            }
            case 3: {
                return new FlagsMessage5(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5:
            return defaultInstance;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        }
        return null;
    }

    public FlagsMessage5(final int i) {
    }
}
