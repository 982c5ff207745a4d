package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Sets one optional field, chosen by caseId, on the message that builder builds. SegmentCaseMapper
 * makes one per optional field and, when the value is present, writes it through builder.
 */
public final class FieldSetter {
    public final GeneratedMessageLite.Builder builder;
    public final int caseId;

    public FieldSetter(GeneratedMessageLite.Builder builder, int caseId) {
        this.builder = builder;
        this.caseId = caseId;
    }
}
