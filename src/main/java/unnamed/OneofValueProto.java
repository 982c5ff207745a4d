package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofValueProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OneofValueProto DEFAULT_INSTANCE;
    // Oneof case ("b") and value ("c"), looked up by name through newMessageInfo.
    public int b;
    public Object c;

    private OneofValueProto() {
        this.b = 0;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"c", "b", RangeValidator.MAP_INT3_VERIFIER_9, ValueValidators.validator10, RangeCheck.RANGE_1, TypeValidators.validator19, TypeValidators.validator20, ShapeValidators.validator20, ViewCountVideoTypeVerifier.VERIFIER_0, ShapeValidators.validator19, EntityPayload.class, ValueValidators.validator8, ProtoDescriptorHolder.descriptor16, ProtoDescriptorHolder.descriptor15, ProtoDescriptorHolder.descriptor17, ShapeValidators.validator6, ItemValidators.validator18, ItemValidators.validator3, ValueValidators.validator2, TypeValidators.validator2, TypeValidators.validator4, EnumValidators.VALIDATOR_8, TimeValidators.validator8, ValueValidators.validator3, ValueValidators.validator4, Defaults.DEFAULT_17, ViewCountVideoTypeVerifier.VERIFIER_1, Defaults.DEFAULT_16, EnumVerifiers.verifier15, TypeValidators.validator9, EventType.EVENT_10, Constants.CONSTANT_18, TypeValidators.validator12, ViewCountVideoTypeVerifier.VERIFIER_2, EnumValidators.VALIDATOR_5, CodeRangeChecker.CHECKER_16, VerifierSet.VERIFIER_9, ShapeValidators.validator1, Constants.CONSTANT_3, ValueValidators.validator0, Defaults.DEFAULT_19, TypeValidators.validator10, RangeValidators.rangeValidator0, RangeValidators.rangeValidator1};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004.\u0001\0\u0001/.\0\0\0\u0001:\0\u0002>\0\u0003;\0\u0004\u083f\0\u0005\u083f\0\u00064\0\u0007\u083f\0\b\u083f\0\t\u083f\0\n\u083f\0\u000b\u083f\0\f\u083f\0\r<\0\u000e\u083f\0\u000f\u083f\0\u0010\u083f\0\u0011\u083f\0\u0012\u083f\0\u0013\u083f\0\u0014\u083f\0\u0015\u083f\0\u0016\u083f\0\u0017\u083f\0\u0018\u083f\0\u0019\u083f\0\u001a\u083f\0\u001b\u083f\0\u001c\u083f\0\u001d\u083f\0\u001e\u083f\0\u001f\u083f\0 \u083f\0\"\u083f\0#\u083f\0$\u083f\0%\u083f\0&\u083f\0'\u083f\0(\u083f\0)\u083f\0*\u083f\0+\u083f\0,\u083f\0-\u083f\0.\u083f\0/\u083f\0", objArr);
            case 3:
                return new OneofValueProto();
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

    static {
        OneofValueProto oneofValueProto = new OneofValueProto();
        DEFAULT_INSTANCE = oneofValueProto;
        GeneratedMessageLite.registerDefaultInstance(OneofValueProto.class, oneofValueProto);
    }
}
