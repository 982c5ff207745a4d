package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CodedRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private CodedRecord() {
        this.b = 0;
        this.c = 0;
        this.d = 0;
        this.e = "";
    }

    public int b;
    public int c;
    public int d;
    public String e;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[6];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = Defaults.codedRecordVerifier;
                objects[3] = "d";
                objects[4] = CodeVerifiers.codeVerifier;
                objects[5] = "e";

                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0002\u0005\u0003\u0000\u0000\u0000\u0002\u180c\u0001\u0004\u180c\u0003\u0005\u1008\u0004", objects);
                break;
            case 3:
                result = new CodedRecord();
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
        CodedRecord defaultInstance = new CodedRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CodedRecord.class, defaultInstance);
    }

    public static final CodedRecord DEFAULT_INSTANCE;
}
