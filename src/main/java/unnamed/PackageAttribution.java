/*
 * Protobuf-lite message holding a PackageIdentifier and a repeated list of attribution tags.
 * Parsing, building and field access all go through the GeneratedMessageLite runtime, which calls
 * dynamicMethod with a MethodToInvoke and uses the field names listed there to reach the private
 * fields. The static block creates the single DEFAULT_INSTANCE and registers it so the runtime can
 * find it by class.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PackageAttribution extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ATTRIBUTION_TAGS_FIELD_NUMBER = 2;
    private int bitField0_;
    private PackageIdentifier packageIdentifier_;
    private ProtobufList attributionTags_;
    public static final PackageAttribution DEFAULT_INSTANCE;
    public static final int PACKAGE_IDENTIFIER_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;

    private PackageAttribution() {
        // The repeated field starts as the shared empty list rather than null.
        this.attributionTags_ = emptyProtobufList();
    }


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int method = invoked.ordinal() + 1;
        Object o;
        switch (method - 1) {
            case 0:
                o = (byte) 1;
                break;
            case 2:
                Object[] fields = new Object[]{
                        "bitField0_", "packageIdentifier_", "attributionTags_"};
                PackageAttribution defaultInstance = DEFAULT_INSTANCE;
                o = newMessageInfo(defaultInstance, "", fields);
                break;
            case 3:
                o = new PackageAttribution();
                break;
            case 4:
                // Builder's constructor is protected in GeneratedMessageLite, hence the empty
                // anonymous subclass.
                o = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                o = DEFAULT_INSTANCE;
                break;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                throw null;
        }
        return o;
    }

    static {
        PackageAttribution instance = new PackageAttribution();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PackageAttribution.class, instance);
    }
}
