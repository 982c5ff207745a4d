package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class Envelope5 extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p0, Object p1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object result;
        if (ordinal != 2) {
            result = ordinal != 3
                    ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : Envelope5.DEFAULT_INSTANCE
                    : new GeneratedMessageLite.Builder(Envelope5.DEFAULT_INSTANCE) {} : new Envelope5();
        } else {
            WireFormat.FieldType keyType = WireFormat.FieldType.INT64;
            Long defaultKey = 0L;
            WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
            Variant defaultValue = Variant.DEFAULT_INSTANCE;
            MapEntryLite firstEntry = MapEntryLite.newDefaultInstance(keyType, defaultKey, valueType, defaultValue);
            Object[] objects = new Object[6];
            objects[2] = firstEntry;
            objects[4] = MapEntryLite.newDefaultInstance(keyType, defaultKey, valueType, defaultValue);
            objects[0] = "b";
            objects[1] = "c";
            objects[3] = "d";
            objects[5] = "e";
            result = newMessageInfo(Envelope5.DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0004\u0003\u0002"
                    + "\0\0\u00012\u00022\u0004\u1009\0", objects);
        }
        return result;
    }

    public static final Envelope5 DEFAULT_INSTANCE;

    static {
        Envelope5 defaultInstance = new Envelope5();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Envelope5.class, defaultInstance);
    }

    public int b;
    public Payload e;
    public MapFieldLite c;
    public MapFieldLite d = c = MapFieldLite.emptyMapField();


    private Envelope5() {
    }

    public final MapFieldLite kind() {
        return c;
    }

}
