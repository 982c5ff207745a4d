package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class PredictorBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    // Field names are resolved reflectively through the message info field list.
    public ProtobufList c;

    static {
        PredictorBundle defaultInstance = new PredictorBundle();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PredictorBundle.class, defaultInstance);
        messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                Options.DEFAULT_INSTANCE,
                defaultInstance,
                defaultInstance,
                null,
                413030470,
                FieldType.MESSAGE,
                PredictorBundle.class);
    }

    private PredictorBundle() {
        c = emptyProtobufList();
    }
    public final static PredictorBundle DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: 
                Object[] fieldNames = new Object[]{"c"};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001c", fieldNames);
                break;
            case 3: 
                result = new PredictorBundle();
                break;
            case 4: 
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5: 
                result = DEFAULT_INSTANCE;
                break;
            case 6: 
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return result;
    }
    public final static GeneratedMessageLite.GeneratedExtension messageExtension;
}
