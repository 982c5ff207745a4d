/*
 * Builds a ScoringSpec from a ScoringSpecMessage by carrying over its interval only when bit 1 is
 * set, substituting the default Interval for null and setting bit 1 on the result. The Interval
 * object is stored as-is, not converted.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class ScoringSpecConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        ScoringSpecMessage scoringSpecMessage = (ScoringSpecMessage) obj;
        GeneratedMessageLite.Builder createBuilder = ScoringSpec.DEFAULT_INSTANCE.newBuilderForType();
        // With bit 1 clear, the result is an empty ScoringSpec.
        if ((scoringSpecMessage.bits & 1) != 0) {
            Interval interval = scoringSpecMessage.interval;
            if (interval == null) {
                interval = Interval.DEFAULT_INSTANCE;
            }
            BuilderAccess.copyOnWrite(createBuilder);
            ScoringSpec scoringSpec = (ScoringSpec) BuilderAccess.instance(createBuilder);
            interval.getClass();
            scoringSpec.interval = interval;
            scoringSpec.bits |= 1;
        }
        return (ScoringSpec) createBuilder.build();
    }

    public ScoringSpecConverter() {
        super(0);
    }
}
