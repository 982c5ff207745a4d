/*
 * Protocol buffer lite message of four snippet options: three int limits (fields 1 to 3) and a
 * boolean flag for embedding match info (field 4). No constructor sets a value, so every field
 * starts at 0 or false. That includes the default instance the static block registers. The library
 * handles parsing, building and copying through dynamicMethod.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SnippetSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SnippetSpec DEFAULT_INSTANCE;
    public static final int GET_EMBEDDING_MATCH_INFO_FIELD_NUMBER = 4;
    public static final int MAX_WINDOW_UTF32_LENGTH_FIELD_NUMBER = 3;
    public static final int NUM_MATCHES_PER_PROPERTY_FIELD_NUMBER = 2;
    public static final int NUM_TO_SNIPPET_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public boolean getEmbeddingMatchInfo_;
    public int maxWindowUtf32Length_;
    public int numMatchesPerProperty_;
    public int numToSnippet_;

    static {
        SnippetSpec snippetSpec = new SnippetSpec(0);
        DEFAULT_INSTANCE = snippetSpec;
        GeneratedMessageLite.registerDefaultInstance(SnippetSpec.class, snippetSpec);
    }

    private SnippetSpec() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        // Ordinal plus 1: GET_PARSER becomes 7 and gets a new parser over the default instance.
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
                            // Ordinal 1, or any ordinal above 6, raises NullPointerException
                            // through throw null.
                            throw null;
                        }
                        obj = DEFAULT_INSTANCE;
                    } else {
                        // NEW_BUILDER: an anonymous Builder seeded with the default instance, so
                        // it starts with all options at zero.
                        obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                    }
                } else {
                    // NEW_MUTABLE_INSTANCE uses the public int constructor; the argument is
                    // ignored.
                    obj = new SnippetSpec(0);
                }
            } else {
                // Names in field-number order 1 to 4. The library finds each Java field by this
                // name, so a rename must be mirrored here.
                Object[] objArr = {"bitField0_", "numToSnippet_", "numMatchesPerProperty_", "maxWindowUtf32Length_", "getEmbeddingMatchInfo_"};
                obj = newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
        } else {
            // GET_MEMOIZED_IS_INITIALIZED: 1, so the message always counts as initialized.
            obj = (byte) 1;
        }
        return obj;
    }

    /**
     * Ignores its argument and sets nothing.
     */
    public SnippetSpec(int i) {
    }
}
