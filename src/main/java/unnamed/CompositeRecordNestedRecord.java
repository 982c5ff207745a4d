package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CompositeRecordNestedRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private CompositeRecordNestedRecord() {
        this.b = 0;
        this.c = 0;
        this.d = 0;
        this.e = 0;
        this.f = null;
        this.g = 0;
    }

    public CompositeRecordNestedRecord(int i) {
    }

    public int b;
    public int c;
    public int d;
    public int e;
    public CompositeRecord f;
    public int g;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[10];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = Defaults.nestedRecordFirstVerifier;
                objects[3] = "d";
                objects[4] = Defaults.compositeVerifier;
                objects[5] = "e";
                objects[6] = Defaults.nestedRecordMiddleVerifier;
                objects[7] = "f";
                objects[8] = "g";
                objects[9] = Defaults.nestedRecordLastVerifier;

                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0000\u0001\u180c\u0000\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u1009\u0004\u0006\u180c\u0005", objects);
                break;
            case 3:
                result = new CompositeRecordNestedRecord();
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
        CompositeRecordNestedRecord defaultInstance = new CompositeRecordNestedRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CompositeRecordNestedRecord.class, defaultInstance);
    }

    public static final CompositeRecordNestedRecord DEFAULT_INSTANCE;
}
