package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtendedRecord2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ExtendedRecord2() {
        this.g = "";
        this.b = 0;
        this.c = 0;
        this.d = false;
        this.e = 0;
        this.f = 0;
        this.h = 0;
    }

    public int b;
    public int c;
    public boolean d;
    public int e;
    public int f;
    public int h;
    public String g;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[11];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = ExtendedRecordVerifiers.CHECKER_13;
                objects[3] = "d";
                objects[4] = "e";
                objects[5] = EnumVerifiers.extendedRecordVerifier;
                objects[6] = "f";
                objects[7] = OptionVerifiers.CHECKER_12;
                objects[8] = "g";
                objects[9] = "h";
                objects[10] = OptionVerifiers.CHECKER_3;

                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1007\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u1008\u0004\u0006\u180c\u0005", objects);
                break;
            case 3:
                result = new ExtendedRecord2();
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
        ExtendedRecord2 defaultInstance = new ExtendedRecord2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ExtendedRecord2.class, defaultInstance);
    }

    public static final ExtendedRecord2 DEFAULT_INSTANCE;
}
