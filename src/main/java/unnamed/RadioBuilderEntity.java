package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RadioBuilderEntity extends GeneratedMessageLite implements MessageLiteOrBuilder {

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d", RangeChecks.rangeCheck3, "e", CodeRangeChecker.CHECKER_19, "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u1008\u0003", objects);
            case 3:
                return new RadioBuilderEntity();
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

    private RadioBuilderEntity() {
        this.c = "";
        this.f = "";
    }

    static {
        RadioBuilderEntity instance = new RadioBuilderEntity();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RadioBuilderEntity.class, instance);
    }


    // Field names must match the names listed in the message info.
    public int b;
    public int d; // field 2, state
    public int e; // field 3, panel expanded style
    public String c; // field 1, key
    public String f; // field 4, selected query

    public static final RadioBuilderEntity DEFAULT_INSTANCE;

}
