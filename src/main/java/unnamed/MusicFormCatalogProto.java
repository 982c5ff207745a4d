package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class MusicFormCatalogProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MusicFormCatalogProto defaultInstance = new MusicFormCatalogProto();
    public static final GeneratedMessageLite.GeneratedExtension musicFormExtension;

    // Field names are resolved reflectively through the message info.
    public int c;
    public MusicFormSelectionProto h;
    public String d = "";
    public String e = "";
    public String f = "";
    public String g = "";

    private MusicFormCatalogProto() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicFormCatalogProto.class, defaultInstance);
        musicFormExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 469239550, WireFormat.FieldType.MESSAGE, MusicFormCatalogProto.class);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1009\u0004", new Object[]{"c", "d", "e", "f", "g", "h"});
            case 3:
                return new MusicFormCatalogProto();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
