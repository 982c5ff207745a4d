/*
 * Value pair of horizontal and vertical guideline-state lists; GuidelineSupplier and
 * GuidelineFunction convert them, horizontal first, into active guideline sets.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Objects;

public final class TranslationGuidelineState2 {
    public final ImmutableList horizontalGuidelineStates;
    public final ImmutableList verticalGuidelineStates;

    public TranslationGuidelineState2(ImmutableList horizontalGuidelineStates, ImmutableList verticalGuidelineStates) {
        this.horizontalGuidelineStates = horizontalGuidelineStates;
        this.verticalGuidelineStates = verticalGuidelineStates;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TranslationGuidelineState2) {
            TranslationGuidelineState2 translationGuidelineState2 = (TranslationGuidelineState2) obj;
            // Objects.equal tolerates null lists, but hashCode dereferences both, so a null list
            // makes hashCode throw.
            if (Objects.equal(this.horizontalGuidelineStates, translationGuidelineState2.horizontalGuidelineStates) && Objects.equal(this.verticalGuidelineStates, translationGuidelineState2.verticalGuidelineStates)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // List hashes depend on element order, so the same states in a different order hash and
        // compare differently.
        return ((this.horizontalGuidelineStates.hashCode() ^ 1000003) * 1000003) ^ this.verticalGuidelineStates.hashCode();
    }

    public final String toString() {
        ImmutableList verticalStates = this.verticalGuidelineStates;
        return "HorizontalVerticalTranslationGuidelineState{horizontalGuidelineStates=" + this.horizontalGuidelineStates + ", verticalGuidelineStates=" + verticalStates + "}";
    }

    public TranslationGuidelineState2() {
        throw null;
    }
}
