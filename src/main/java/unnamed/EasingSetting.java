package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class EasingSetting extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EasingSetting DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public MapFieldLite c;

    static {
        GeneratedMessageLite.registerDefaultInstance(EasingSetting.class, DEFAULT_INSTANCE = new EasingSetting());
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(MemoizedBase.DEFAULT_INSTANCE, EasingSetting.DEFAULT_INSTANCE, EasingSetting.DEFAULT_INSTANCE, null, 1012, FieldType.MESSAGE, EasingSetting.class);
    }

    private EasingSetting() {
        this.c = MapFieldLite.emptyMapField();
    }

    public final MapFieldLite getMutableEasing() {
        final MapFieldLite c = this.c;
        if (!c.isMutable()) {
            this.c = c.mutableCopy();
        }
        return this.c;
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
                return new EasingSetting();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EasingSetting.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(EasingSetting.DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\u0001\0\0\u00012", new Object[] { "c", MapEntryLite.newDefaultInstance(FieldType.INT64, Long.valueOf(0L), FieldType.MESSAGE, CurveHolder.DEFAULT_INSTANCE) });
            }
        }
    }
}
