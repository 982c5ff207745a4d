package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MapEntryLite;

public final class CompositeSettings extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: // new mutable instance
                return new CompositeSettings();
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2: { // message info
                Object[] objects = new Object[] {
                        "f",
                        "b", MapEntryLite.newDefaultInstance(FieldType.INT32, 0, FieldType.FLOAT, 0.0F),
                        "c", MapEntryLite.newDefaultInstance(FieldType.INT32, 0, FieldType.FLOAT, 0.0F),
                        "d",
                        "e",
                        "g",
                };
                String info =
                    "\u0004\u0005\0\u0001\u0001\u0005\u0005\u0002\0\0"
                    + "\u00012"
                    + "\u00022"
                    + "\u0003\u1007\0"
                    + "\u0004\u1009\u0001"
                    + "\u0005\u1009\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public boolean d;
    public MixedSettings e;
    private int f;
    private MixedSettings g;
    public MapFieldLite b;
    public MapFieldLite c = b = MapFieldLite.emptyMapField();

    public static final CompositeSettings DEFAULT_INSTANCE = new CompositeSettings();

    static {
        GeneratedMessageLite.registerDefaultInstance(
                CompositeSettings.class, DEFAULT_INSTANCE);
    }

    private CompositeSettings() {}
}
