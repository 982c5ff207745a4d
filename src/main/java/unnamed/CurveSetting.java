package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class CurveSetting extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CurveSetting DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public MapFieldLite c;

    static {
        GeneratedMessageLite.registerDefaultInstance(CurveSetting.class, DEFAULT_INSTANCE = new CurveSetting());
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(MemoizedBase.DEFAULT_INSTANCE, CurveSetting.DEFAULT_INSTANCE, CurveSetting.DEFAULT_INSTANCE, null, 1007, FieldType.MESSAGE, CurveSetting.class);
    }

    private CurveSetting() {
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
                return new CurveSetting();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CurveSetting.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CurveSetting.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(CurveSetting.DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\u0001\0\0\u00012", new Object[] { "c", MapEntryLite.newDefaultInstance(FieldType.INT64, Long.valueOf(0L), FieldType.MESSAGE, Point2.DEFAULT_INSTANCE) });
            }
        }
    }
}
