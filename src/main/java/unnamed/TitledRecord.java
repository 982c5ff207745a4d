package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TitledRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private TitledRecord() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{
                        "b",
                        "d",
                        "e",
                        "c",
                        EnumVerifiers.TITLED_RECORD_VERIFIER
                };
                String info = "\u0001\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0000\u0002\u1008\u0002\u0003\u1008\u0003\u0004\u180c\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new TitledRecord();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public int b;
    public int c;
    public String d = "";
    public String e = "";
    public static final TitledRecord DEFAULT_INSTANCE;

    static {
        TitledRecord instance = new TitledRecord();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TitledRecord.class, instance);
    }
}
