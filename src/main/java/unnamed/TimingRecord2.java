package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingRecord2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimingRecord2 DEFAULT_INSTANCE = new TimingRecord2();

    private int e;
    public String b = "";
    public long c;
    public long d;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimingRecord2.class, DEFAULT_INSTANCE);
    }

    private TimingRecord2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u1002\u0002",
                        new Object[]{"e", "b", "c", "d"});
            case 3:
                return new TimingRecord2();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
