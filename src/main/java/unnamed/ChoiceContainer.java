package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChoiceContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChoiceContainer DEFAULT_INSTANCE = new ChoiceContainer();

    public int b = 0;

    public Object c;

    private byte memoizedIsInitialized = 2;

    private ChoiceContainer() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ChoiceContainer.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal;
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                ordinal = 1;
                if (arg1 == null) {
                    ordinal = 0;
                }
                this.memoizedIsInitialized = (byte) ordinal;
                return result;
            case 2:
                Object[] objects = new Object[9];
                objects[0] = "c";
                objects[1] = "b";
                objects[2] = ProtoMessageListA.class;
                objects[3] = ProtoMessageFour.class;
                objects[4] = ProtoMessageOne.class;
                objects[5] = ProtoMessageRefs.class;
                objects[6] = ProtoMessageTwo.class;
                objects[7] = ItemListRecord.class;
                objects[8] = VariantMessageG.class;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0001\u0000\uf264\u165b\ue84d\u3ac7\u0007\u0000\u0000\u0007\uf264\u165b\u043c\u0000\uf90a\u1686\u043c\u0000\uf8c1\u16cd\u043c\u0000\uf67a\u191a\u043c\u0000\uffc9\u19bf\u043c\u0000\ue0a5\u3834\u043c\u0000\ue84d\u3ac7\u043c\u0000", objects);
            case 3:
                return new ChoiceContainer();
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
