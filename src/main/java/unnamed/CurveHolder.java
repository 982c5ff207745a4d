package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class CurveHolder extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CurveHolder DEFAULT_INSTANCE;
    public MapFieldLite b;

    static {
        GeneratedMessageLite.registerDefaultInstance(CurveHolder.class, DEFAULT_INSTANCE = new CurveHolder());
    }

    private CurveHolder() {
        this.b = MapFieldLite.emptyMapField();
    }

    public final MapFieldLite getMutableCurve() {
        final MapFieldLite b = this.b;
        if (!b.isMutable()) {
            this.b = b.mutableCopy();
        }
        return this.b;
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
                return new CurveHolder();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CurveHolder.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(CurveHolder.DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\u0001\0\0\u00012", new Object[] { "b", MapEntryLite.newDefaultInstance(FieldType.INT64, Long.valueOf(0L), FieldType.MESSAGE, LockFlags.DEFAULT_INSTANCE) });
            }
        }
    }
}
