/*
 * Defines a protobuf-lite message with a string path_ (field 1) and a double weight_ (field 2).
 * The static block registers DEFAULT_INSTANCE with the runtime, and dynamicMethod answers the
 * runtime's requests for the schema, new instances, builders and parsers.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PathWeight extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final int PATH_FIELD_NUMBER = 1;
    public static final int WEIGHT_FIELD_NUMBER = 2;
    /**
     * Must be assigned before the static block below, because class initialization runs in textual
     * order and registration would otherwise receive null.
     */
    public static final PathWeight DEFAULT_INSTANCE = new PathWeight();
    private static volatile Parser PARSER;
    public int bitField0_;
    public String path_ = "";
    public double weight_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PathWeight.class, DEFAULT_INSTANCE);
    }

    private PathWeight() {
    }

    // Selects the schema, a new instance, a builder or the default instance by operation code.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        // Adding one here and subtracting one in the switch cancel out, so each case number equals
        // the MethodToInvoke ordinal.
        int methodToInvoke = invoked.ordinal() + 1;
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;

            case 2:
                // The entries are field names resolved by reflection, so renaming path_ or weight_
                // breaks schema building.
                Object[] info = new Object[]{"bitField0_", "path_", "weight_"};
                result = newMessageInfo(DEFAULT_INSTANCE, "", info);
                break;

            case 3:
                result = new PathWeight();
                break;

            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;

            case 6:

                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                throw null;
        }
        return result;
    }
}
