/*
 * Defines a lite protobuf message for one search request: query text, term match type, namespace,
 * schema type, type property and document URI filters, enabled features, a join spec, a read-only
 * search flag, embedding query vectors with a metric type and probe count, query parameter strings
 * and a start timestamp. The constructor seeds every repeated field with one shared unmodifiable
 * empty list and sets useReadOnlySearch_ to true. As a result, fresh instances and the default
 * instance start with that flag on. All parsing and writing go through the name table in
 * dynamicMethod.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

public final class SearchSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DOCUMENT_URI_FILTERS_FIELD_NUMBER = 14;
    public static final int EMBEDDING_QUERY_METRIC_TYPE_FIELD_NUMBER = 12;
    public static final int EMBEDDING_QUERY_NPROBE_FIELD_NUMBER = 15;
    public static final int EMBEDDING_QUERY_VECTORS_FIELD_NUMBER = 11;
    public static final int ENABLED_FEATURES_FIELD_NUMBER = 8;
    public static final int JAVA_TO_NATIVE_START_TIMESTAMP_MS_FIELD_NUMBER = 5;
    public static final int JOIN_SPEC_FIELD_NUMBER = 7;
    private static volatile Parser PARSER;
    public static final SearchSpec DEFAULT_INSTANCE;
    public static final int NAMESPACE_FILTERS_FIELD_NUMBER = 3;
    public static final int QUERY_FIELD_NUMBER = 1;
    public static final int QUERY_PARAMETER_STRINGS_FIELD_NUMBER = 13;
    public static final int SCHEMA_TYPE_FILTERS_FIELD_NUMBER = 4;
    public static final int TERM_MATCH_TYPE_FIELD_NUMBER = 2;
    public static final int TYPE_PROPERTY_FILTERS_FIELD_NUMBER = 10;
    public static final int USE_READ_ONLY_SEARCH_FIELD_NUMBER = 9;
    public int bitField0_;
    public ProtobufList documentUriFilters_;
    public int embeddingQueryMetricType_;
    public int embeddingQueryNprobe_;
    public ProtobufList embeddingQueryVectors_;
    public ProtobufList enabledFeatures_;
    private long javaToNativeStartTimestampMs_;
    public JoinSpec joinSpec_;
    public ProtobufList namespaceFilters_;
    public ProtobufList queryParameterStrings_;
    public ProtobufList schemaTypeFilters_;
    public int termMatchType_;
    public ProtobufList typePropertyFilters_;
    public boolean useReadOnlySearch_;
    public String query_ = "";

    static {
        SearchSpec searchSpec = new SearchSpec();
        DEFAULT_INSTANCE = searchSpec;
        GeneratedMessageLite.registerDefaultInstance(SearchSpec.class, searchSpec);
    }

    private SearchSpec() {
        // All seven repeated fields share this one list, so a writer must replace it with a
        // modifiable copy before adding to any of them.
        ProtobufList emptyList = emptyProtobufList();
        this.namespaceFilters_ = emptyList;
        this.schemaTypeFilters_ = emptyList;
        this.documentUriFilters_ = emptyList;
        this.enabledFeatures_ = emptyList;
        // This is the only field given a non-zero starting value, and because DEFAULT_INSTANCE is
        // built through this constructor, it also reports true.
        this.useReadOnlySearch_ = true;
        this.typePropertyFilters_ = emptyList;
        this.embeddingQueryVectors_ = emptyList;
        this.queryParameterStrings_ = emptyList;
    }

    // Generated-message operations selected by index: initialization flag, message info, new instance, builder, default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int i = invoked.ordinal() + 1;
        if (i == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            // The class entries give the element types of typePropertyFilters_,
            // embeddingQueryVectors_ and documentUriFilters_. Each verifier follows the enum field
            // it checks during parsing. The name strings must match the declared field names
            // exactly, because the runtime finds the fields by name.
            Object[] objArr = {"bitField0_", "query_", "termMatchType_", EnumVerifier.TERM_MATCH_TYPE_VERIFIER, "namespaceFilters_", "schemaTypeFilters_", "javaToNativeStartTimestampMs_", "joinSpec_", "enabledFeatures_", "useReadOnlySearch_", "typePropertyFilters_", Bundle2.class, "embeddingQueryVectors_", EmbeddingVector.class, "embeddingQueryMetricType_", EnumVerifier.GENERIC_ENUM_VERIFIER, "queryParameterStrings_", "documentUriFilters_", DocumentUriFilter.class, "embeddingQueryNprobe_"};
            SearchSpec searchSpec = DEFAULT_INSTANCE;
            return newMessageInfo(searchSpec, "", objArr);
        } else if (i2 == 3) {
            return new SearchSpec();
        } else {
            // The builder branch is reached when i2 is 4. The inverted test keeps the same mapping
            // as the straight checks in the other messages.
            if (i2 != 4) {
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                throw null;
            }
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
    }
}
