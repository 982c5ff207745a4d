package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MapEntryLite;

public final class MixedSettings extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: // new mutable instance
                return new MixedSettings();
            case 4: // new builder
                return new GeneratedMessageLite.Builder(MixedSettings.DEFAULT_INSTANCE) {};
            case 2: { // message info
                Object[] objects = new Object[] {
                        "f",
                        "b",
                        "c",
                        "d", MapEntryLite.newDefaultInstance(FieldType.INT32, 0, FieldType.FLOAT, 0.0F),
                        "g", MapEntryLite.newDefaultInstance(FieldType.INT32, 0, FieldType.MESSAGE, IntListMessage9.DEFAULT_INSTANCE),
                        "e", MapEntryLite.newDefaultInstance(FieldType.INT32, 0, FieldType.FLOAT, 0.0F),
                };
                String info =
                    "\u0004\u0005\0\u0001\u0001\u0005\u0005\u0003\u0001\0"
                    + "\u0001'"
                    + "\u0002\u1001\0"
                    + "\u00032"
                    + "\u00042"
                    + "\u00052";
                return newMessageInfo(MixedSettings.DEFAULT_INSTANCE, info, objects);
            }
            case 5: // default instance
                return MixedSettings.DEFAULT_INSTANCE;
            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public float c;
    private int f;
    public MapFieldLite d;
    private MapFieldLite g = d = MapFieldLite.emptyMapField();
    public MapFieldLite e = g;
    public IntList b = emptyIntList();

    public static final MixedSettings DEFAULT_INSTANCE = new MixedSettings();

    static {
        GeneratedMessageLite.registerDefaultInstance(
                MixedSettings.class, DEFAULT_INSTANCE);
    }

    private MixedSettings() {}
}
