/*
 * Defines a lite protobuf message holding ranking settings: rank-by and order-by enums, per-type
 * property weights, a main advanced scoring expression plus additional ones, schema type aliases
 * and a list of enabled scoring features. The enabled features are stored as raw numbers in an
 * IntList, and the static converter turns those numbers into enum values. The constructor starts
 * every repeated field empty and the main expression as an empty string. dynamicMethod gives the
 * runtime the field table it uses for parsing and writing.
 */
package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal.IntList;

public final class ScoringSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ADDITIONAL_ADVANCED_SCORING_EXPRESSIONS_FIELD_NUMBER = 5;
    public static final int ADVANCED_SCORING_EXPRESSION_FIELD_NUMBER = 4;
    public static final ScoringSpec DEFAULT_INSTANCE;
    public static final int ORDER_BY_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int RANK_BY_FIELD_NUMBER = 1;
    public static final int SCHEMA_TYPE_ALIAS_MAP_PROTOS_FIELD_NUMBER = 6;
    public static final int SCORING_FEATURE_TYPES_ENABLED_FIELD_NUMBER = 7;
    private static final Internal.ListAdapter.Converter scoringFeatureTypesEnabled_converter_;
    public static final int TYPE_PROPERTY_WEIGHTS_FIELD_NUMBER = 3;
    public int bitField0_;
    public ProtobufList additionalAdvancedScoringExpressions_;
    public String advancedScoringExpression_;
    public int orderBy_;
    public int rankBy_;
    public ProtobufList schemaTypeAliasMapProtos_;
    public IntList scoringFeatureTypesEnabled_;
    private int scoringFeatureTypesEnabledMemoizedSerializedSize;
    public ProtobufList typePropertyWeights_;

    static {
        scoringFeatureTypesEnabled_converter_ = new ScoringFeatureTypeConverter(3);
        ScoringSpec scoringSpec = new ScoringSpec();
        DEFAULT_INSTANCE = scoringSpec;
        GeneratedMessageLite.registerDefaultInstance(ScoringSpec.class, scoringSpec);
    }

    private ScoringSpec() {
        // The three repeated message and string fields share one unmodifiable empty list until a
        // writer replaces it.
        ProtobufList emptyList = emptyProtobufList();
        this.typePropertyWeights_ = emptyList;
        this.advancedScoringExpression_ = "";
        this.additionalAdvancedScoringExpressions_ = emptyList;
        this.schemaTypeAliasMapProtos_ = emptyList;
        // Enabled features get their own empty int list, because they are stored as numbers rather
        // than objects.
        this.scoringFeatureTypesEnabled_ = emptyIntList();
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
            // Each verifier follows the enum field it checks and decides which numbers parsing
            // accepts for that field. The two class entries give the element types of the repeated
            // typePropertyWeights_ and schemaTypeAliasMapProtos_ fields.
            Object[] objArr = {"bitField0_", "rankBy_", EnumVerifiers.RANK_BY_VERIFIER, "orderBy_", EnumVerifiers.ORDER_BY_VERIFIER, "typePropertyWeights_", TypePropertyWeight.class, "advancedScoringExpression_", "additionalAdvancedScoringExpressions_", "schemaTypeAliasMapProtos_", SchemaTypeAlias.class, "scoringFeatureTypesEnabled_", EnumVerifiers.SCORING_FEATURE_TYPE_VERIFIER};
            ScoringSpec scoringSpec = DEFAULT_INSTANCE;
            return newMessageInfo(scoringSpec, "", objArr);
        }
        if (i2 == 3) {
            return new ScoringSpec();
        }
        if (i2 == 4) {
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
