/*
 * Protocol buffer lite message pairing a repeated list of NamespaceSchema messages
 * (entryGroupings_, field 1) with an int limit, maxResults_ (field 2). The registered default
 * instance is the prototype for new instances, builders and parsers. The library reaches the
 * message only through dynamicMethod.
 */
package unnamed;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ResultGroupingSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ENTRY_GROUPINGS_FIELD_NUMBER = 1;
    public static final ResultGroupingSpec DEFAULT_INSTANCE;
    public static final int MAX_RESULTS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public int maxResults_;
    /**
     * Starts on the library's shared empty list, which is not modifiable. Code that adds entries
     * must first swap in a mutable copy.
     */
    public ProtobufList entryGroupings_ = emptyProtobufList();

    static {
        ResultGroupingSpec resultGroupingSpec = new ResultGroupingSpec();
        DEFAULT_INSTANCE = resultGroupingSpec;
        GeneratedMessageLite.registerDefaultInstance(ResultGroupingSpec.class, resultGroupingSpec);
    }

    private ResultGroupingSpec() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        // Adding 1 to the ordinal turns GET_PARSER (ordinal 6) into 7. Each such call returns a
        // new parser over the default instance.
        int methodToInvoke = invoked.ordinal() + 1;
        if (methodToInvoke == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        Object obj;
        int methodIndex = methodToInvoke - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            // Reached for ordinal 1 (SET_MEMOIZED_IS_INITIALIZED) or any ordinal
                            // above 6. throw null raises NullPointerException.
                            throw null;
                        }
                        obj = DEFAULT_INSTANCE;
                    } else {
                        obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                    }
                } else {
                    // NEW_MUTABLE_INSTANCE starts from the private constructor, so entryGroupings_
                    // again begins on the shared empty list.
                    obj = new ResultGroupingSpec();
                }
            } else {
                // NamespaceSchema.class right after entryGroupings_ gives the element type of that
                // repeated field. maxResults_ follows as a plain int.
                Object[] objArr = {"bitField0_", "entryGroupings_", NamespaceSchema.class, "maxResults_"};
                obj = newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
        } else {
            // GET_MEMOIZED_IS_INITIALIZED: 1 means the message always counts as initialized.
            obj = (byte) 1;
        }
        return obj;
    }
}
