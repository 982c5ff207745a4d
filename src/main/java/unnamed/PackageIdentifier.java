/*
 * Protobuf-lite message with a name string, a single ByteString and a repeated list, under field
 * numbers 1 to 3. Like its sibling messages it is driven by GeneratedMessageLite through
 * dynamicMethod, and keeps one registered DEFAULT_INSTANCE that builders and parsers start from.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PackageIdentifier extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    public static final int PACKAGE_SHA256CERT_FIELD_NUMBER = 2;
    public static final int PACKAGE_SHA256_CERTS_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    /**
     * Created in the field initializer, so it already exists when the static block below registers
     * it.
     */
    public static final PackageIdentifier DEFAULT_INSTANCE = new PackageIdentifier();
    public int bitField0_;
    /**
     * These fields start as empty values, matching protobuf defaults for unset fields.
     */
    public String packageName_ = "";
    public ByteString packageSha256Cert_ = ByteString.EMPTY;
    public ProtobufList packageSha256Certs_ = emptyProtobufList();

    private PackageIdentifier() {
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
                        "", "", "", ""};
                PackageIdentifier defaultInstance = DEFAULT_INSTANCE;
                o = newMessageInfo(defaultInstance,
                        "",
                        fields);
                break;
            case 3:
                o = new PackageIdentifier();
                break;
            case 4:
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

    static
    {
        GeneratedMessageLite.registerDefaultInstance(PackageIdentifier.class, DEFAULT_INSTANCE);
   }
}
