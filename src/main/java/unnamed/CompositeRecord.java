package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CompositeRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private CompositeRecord() {
        this.b = 0;
        this.c = 0;
        this.d = 0;
        this.e = false;
    }

    public CompositeRecord(int i) {
    }

    public int b;
    public int c;
    public int d;
    public boolean e;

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
                objects[2] = Defaults.compositeVerifier;
                objects[3] = "d";
                objects[4] = Defaults.compositeVerifier;
                objects[5] = "e";

                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u1007\u0002", objects);
                break;
            case 3:
                result = new CompositeRecord();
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
        CompositeRecord defaultInstance = new CompositeRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CompositeRecord.class, defaultInstance);
    }

    public static final CompositeRecord DEFAULT_INSTANCE;
}
