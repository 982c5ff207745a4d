package unnamed;

import com.google.protobuf.Internal;

/**
 * The list converter of ScoringSpec.scoringFeatureTypesEnabled_ (made with id 3). The enum its numbers stand
 * for is not shown in the code (see EnumVerifiers.SCORING_FEATURE_TYPE_VERIFIER), so convert gives the number
 * back, as the other lookups of enums the code doesn't show do.
 */
public final class ScoringFeatureTypeConverter implements Internal.ListAdapter.Converter {
    private final int $id;

    public ScoringFeatureTypeConverter(int id) {
        this.$id = id;
    }

    @Override
    public final Object convert(Object from) {
        return (Integer) from;
    }
}
