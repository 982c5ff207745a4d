/*
 * Defines a lite protobuf message for one search hit: a document, a snippet collection, a score, a
 * list of further hits of this same type and a packed list of extra scores. The runtime reaches
 * the fields through the name table in dynamicMethod, while the two getters read the list size and
 * the snippet directly. A single default instance, registered at class load, backs parsing and
 * building.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.DoubleList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

public final class ResultProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ADDITIONAL_SCORES_FIELD_NUMBER = 5;
    public static final ResultProto DEFAULT_INSTANCE;
    public static final int DOCUMENT_FIELD_NUMBER = 1;
    public static final int JOINED_RESULTS_FIELD_NUMBER = 4;
    private static volatile Parser PARSER;
    public static final int SCORE_FIELD_NUMBER = 3;
    public static final int SNIPPET_FIELD_NUMBER = 2;
    public int bitField0_;
    /**
     * -1 marks the packed encoded size of additionalScores_ as not yet computed, so the runtime
     * works it out on first serialization.
     */
    private int additionalScoresMemoizedSerializedSize = -1;
    public DoubleList additionalScores_ = emptyDoubleList();
    public DocumentProto document_;
    public ProtobufList joinedResults_ = emptyProtobufList();
    public double score_;
    private SnippetCollection snippet_;

    static {
        ResultProto resultProto = new ResultProto();
        DEFAULT_INSTANCE = resultProto;
        GeneratedMessageLite.registerDefaultInstance(ResultProto.class, resultProto);
    }

    private ResultProto() {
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
            // ResultProto.class follows joinedResults_ so the runtime knows each joined entry is
            // itself a ResultProto, which lets hits nest inside hits.
            Object[] objArr = {"bitField0_", "document_", "snippet_", "score_", "joinedResults_", ResultProto.class, "additionalScores_"};
            ResultProto resultProto = DEFAULT_INSTANCE;
            return newMessageInfo(resultProto, "", objArr);
        } else if (i2 == 3) {
            return new ResultProto();
        } else {
            if (i2 == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
    }

    public int getJoinedResultsCount() {
        return this.joinedResults_.size();
    }

    public SnippetCollection getSnippet() {
        SnippetCollection snippetCollection = this.snippet_;
        // An unset snippet reads as the shared empty default, so callers of this getter never
        // receive null.
        return snippetCollection == null ? SnippetCollection.DEFAULT_INSTANCE : snippetCollection;
    }
}
