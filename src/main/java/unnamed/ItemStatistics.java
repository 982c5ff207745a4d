package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemStatistics extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private ItemStatistics() {
        super();
    }

    public ItemStatistics(int i) {
    }

    public static final ItemStatistics DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ItemStatistics(0);
        GeneratedMessageLite.registerDefaultInstance(
                ItemStatistics.class,
                DEFAULT_INSTANCE);
    }

    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0,
                                         Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[9];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                objects[3] = FieldRefs.statisticsPrimaryVerifier;
                objects[4] = "e";
                objects[5] = FieldRefs.statisticsPrimaryVerifier;
                objects[6] = "f";
                objects[7] = FieldRefs.statisticsSecondaryVerifier;
                objects[8] = "g";
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1004\0\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u1004\u0004",
                        objects);
            }
            case 3:
                return new ItemStatistics(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
