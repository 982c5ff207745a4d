package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FeatureValueList extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final FeatureValueList DEFAULT_INSTANCE;
    public Internal.ProtobufList b;
    
    static {
        DEFAULT_INSTANCE = new FeatureValueList();
        GeneratedMessageLite.registerDefaultInstance(FeatureValueList.class, FeatureValueList.DEFAULT_INSTANCE);
    }
    
    private FeatureValueList() {
        this.b = emptyProtobufList();
    }
    
    // Runtime hook by ordinal: 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(FeatureValueList.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] { "b", FeatureValue.class });
            }
            case 3: {
                return new FeatureValueList();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(FeatureValueList.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return FeatureValueList.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(FeatureValueList.DEFAULT_INSTANCE);
            }
        }
    }
}
