/*
 * Protocol buffer lite message of paging and result options. It holds a page size, a debug flag, a
 * nested SnippetSpec, two repeated message lists, a byte threshold, an enum group type, a
 * joined-children cap and a scoring count. The private constructor sets non-zero defaults. The
 * static block builds the registered default instance through that constructor, and
 * NEW_MUTABLE_INSTANCE uses it too, so new instances, builders and parsed messages all begin with
 * those defaults. Every library hook goes through dynamicMethod.
 */
package unnamed;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ResultSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DEBUG_INFO_FIELD_NUMBER = 2;
    public static final ResultSpec DEFAULT_INSTANCE;
    public static final int MAX_JOINED_CHILDREN_PER_PARENT_TO_RETURN_FIELD_NUMBER = 8;
    public static final int NUM_PER_PAGE_FIELD_NUMBER = 1;
    public static final int NUM_TOTAL_BYTES_PER_PAGE_THRESHOLD_FIELD_NUMBER = 6;
    public static final int NUM_TO_SCORE_FIELD_NUMBER = 9;
    private static volatile Parser PARSER = null;
    public static final int RESULT_GROUPINGS_FIELD_NUMBER = 5;
    public static final int RESULT_GROUP_TYPE_FIELD_NUMBER = 7;
    public static final int SNIPPET_SPEC_FIELD_NUMBER = 3;
    public static final int TYPE_PROPERTY_MASKS_FIELD_NUMBER = 4;
    public int bitField0_;
    private boolean debugInfo_;
    public int maxJoinedChildrenPerParentToReturn_;
    public int numPerPage_;
    public int numTotalBytesPerPageThreshold_;
    private int numToScore_;
    public int resultGroupType_;
    public ProtobufList resultGroupings_;
    /**
     * Null until set. The library treats a null nested message as absent.
     */
    public SnippetSpec snippetSpec_;
    public ProtobufList typePropertyMasks_;

    static {
        ResultSpec resultSpec = new ResultSpec();
        DEFAULT_INSTANCE = resultSpec;
        GeneratedMessageLite.registerDefaultInstance(ResultSpec.class, resultSpec);
    }

    private ResultSpec() {
        // Both list fields start on one shared empty list. It is not modifiable, so sharing it is
        // harmless, but writers must replace it with a mutable copy before adding.
        ProtobufList emptyList = emptyProtobufList();
        this.typePropertyMasks_ = emptyList;
        this.resultGroupings_ = emptyList;
        // Non-zero defaults: numPerPage_ is 10, the byte threshold is Integer.MAX_VALUE
        // (2147483647) and numToScore_ is 30000. A message parsed without these fields keeps these
        // values.
        this.numPerPage_ = 10;
        this.numTotalBytesPerPageThreshold_ = Integer.MAX_VALUE;
        this.numToScore_ = 30000;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int methodToInvoke = invoked.ordinal() + 1;
        // GET_PARSER (ordinal 6, so 7 here) is answered before the chain, with a new parser over
        // the default instance.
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
                            // Ordinal 1, or any ordinal above 6, ends here with a
                            // NullPointerException from throw null.
                            throw null;
                        }
                        obj = DEFAULT_INSTANCE;
                    } else {
                        obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                    }
                } else {
                    // NEW_MUTABLE_INSTANCE goes through the private constructor, so instances made
                    // for parsing or building start with the defaults above.
                    obj = new ResultSpec();
                }
            } else {
                // Order follows field numbers 1 to 9. Bundle2.class and ResultGroupingSpec.class
                // give the element types of the two repeated fields. The verifier after
                // resultGroupType_ lets the library check incoming enum numbers.
                Object[] objArr = {"bitField0_", "numPerPage_", "debugInfo_", "snippetSpec_", "typePropertyMasks_", Bundle2.class, "resultGroupings_", ResultGroupingSpec.class, "numTotalBytesPerPageThreshold_", "resultGroupType_", EnumVerifiers.RESULT_GROUP_TYPE_VERIFIER, "maxJoinedChildrenPerParentToReturn_", "numToScore_"};
                obj = newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
        } else {
            obj = (byte) 1;
        }
        return obj;
    }
}
