package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class ModeSetting extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ModeSetting DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public MapFieldLite c;

    static {
        GeneratedMessageLite.registerDefaultInstance(ModeSetting.class, DEFAULT_INSTANCE = new ModeSetting());
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(MemoizedBase.DEFAULT_INSTANCE, ModeSetting.DEFAULT_INSTANCE, ModeSetting.DEFAULT_INSTANCE, null, 1008, FieldType.MESSAGE, ModeSetting.class);
    }

    private ModeSetting() {
        this.c = MapFieldLite.emptyMapField();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 3: {
                return new ModeSetting();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ModeSetting.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ModeSetting.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(ModeSetting.DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\u0001\0\0\u00012", new Object[] { "c", MapEntryLite.newDefaultInstance(FieldType.INT64, Long.valueOf(0L), FieldType.MESSAGE, CountState.DEFAULT_INSTANCE) });
            }
        }
    }
}
