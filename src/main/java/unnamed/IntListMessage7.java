package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntListMessage7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Internal.ListAdapter.Converter INT_CONVERTER_TWENTY;
    public static final Internal.ListAdapter.Converter INT_CONVERTER_ONE;
    public static final IntListMessage7 DEFAULT_INSTANCE;
    public Internal.IntList d;
    public Internal.IntList e;

    private IntListMessage7() {
        this.d = emptyIntList();
        this.e = emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object newMessageInfo = null;
        Object[] array = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 6: {
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new IntListMessage7();
                return newMessageInfo;
            }
            case 5: {
                newMessageInfo = IntListMessage7.DEFAULT_INSTANCE;
                return newMessageInfo;
            }

            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(IntListMessage7.DEFAULT_INSTANCE) {};
                return newMessageInfo;
            }

            case 2: {
                array = new Object[] { "d", RangeEnumVerifier.RANGE_17, "e", RangeEnumVerifier.RANGE_18 };
                newMessageInfo = GeneratedMessageLite.newMessageInfo(IntListMessage7.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u082c\u0002\u082c", array);
                return newMessageInfo;
            }
        }
        return newMessageInfo;
    }

    static {
        INT_CONVERTER_TWENTY = new EnumLookup(20);
        INT_CONVERTER_ONE = new EnumLookup(1);
        GeneratedMessageLite.registerDefaultInstance(IntListMessage7.class, DEFAULT_INSTANCE = new IntListMessage7());
    }
}
