/*
 * Stream predicate with two behaviours picked by caseIndex, both steered by the two boolean flags.
 * Case 0 filters timeline segments: unless hideUnlisted is true it drops segments whose content
 * metadata carries the unlistedMarker extension, and unless keepAvailable is true it drops
 * segments for which SpanUtils.isUnavailable is true. Any other case tests EligibilityInfo by the
 * isPodcastEpisode check on its music video type. The and, negate and or overrides return the
 * Predicate defaults whatever the case.
 */
package unnamed;


import java.util.function.Predicate;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class FilterPredicate10 implements Predicate {
    public final boolean hideUnlisted;
    public final boolean keepAvailable;
    /**
     * 0 selects the segment test, which FilteredListProcessor builds; any other value selects the
     * eligibility test.
     */
    private final int caseIndex;

    public FilterPredicate10(boolean hideUnlisted, boolean keepAvailable, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.hideUnlisted = hideUnlisted;
        this.keepAvailable = keepAvailable;
    }

    @Override
    public Predicate and(Predicate predicate) {
        Predicate combined;
        switch(this.caseIndex) {
            case 0: {
                combined = Predicate.super.and(predicate);
                break;
            }
            default: {
                combined = Predicate.super.and(predicate);
            }
        }

        return combined;
    }

    @Override
    public Predicate negate() {
        Predicate negated;
        switch(this.caseIndex) {
            case 0: {
                negated = Predicate.super.negate();
                break;
            }
            default: {
                negated = Predicate.super.negate();
            }
        }

        return negated;
    }

    @Override
    public Predicate or(Predicate predicate) {
        Predicate combined;
        switch(this.caseIndex) {
            case 0: {
                combined = Predicate.super.or(predicate);
                break;
            }
            default: {
                combined = Predicate.super.or(predicate);
            }
        }

        return combined;
    }

    @Override
    public boolean test(Object object) {
        switch(this.caseIndex) {
            case 0: {
                InsetsAnimationState state = (InsetsAnimationState) object;
                if(!this.hideUnlisted) {
                    SegmentDetails details;
                    // Payload case 107 means d holds SegmentDetails; any other case, like content
                    // case other than 2, missing metadata or missing extensions, falls back to a
                    // default instance so each missing level reads as defaults instead of null.
                    if(state.c == 107) {
                        details = (SegmentDetails) state.d;
                    }
                    else {
                        details = SegmentDetails.DEFAULT_INSTANCE;
                    }

                    SegmentContent content = details.contentCase == 2 ? (SegmentContent) details.content : SegmentContent.DEFAULT_INSTANCE;
                    ContentMetadata metadata = content.metadata == null ? ContentMetadata.DEFAULT_INSTANCE : content.metadata;
                    ExtensionHolder extensions = metadata.extensions;
                    if(extensions == null) {
                        extensions = EmptyExtensionHolder.DEFAULT_INSTANCE;
                    }
                    // checkIsLite and verifyExtensionContainingType check that the extension fits
                    // the holder's type before hasField is asked.
                    GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(ContentExtensions.unlistedMarker);
                    ExtensionAccess.verifyExtensionContainingType(extensions, key);
                    if(ExtensionAccess.hasField(extensions, key)) {
                        return false;
                    }
                }

                if(!this.keepAvailable && SpanUtils.isUnavailable(state)) {
                    return false;
                }
                return true;
            }
            default: {
                EligibilityInfo eligibilityInfo = (EligibilityInfo) object;
                TypeRegistry registry = MusicVideoTypeRegistry.DEFAULT;
                boolean isPodcast = MusicVideoTypes.isPodcastEpisode(eligibilityInfo.getMusicVideoType());
                // hideUnlisted true accepts every non-podcast item; a podcast item passes only
                // when keepAvailable is true; with hideUnlisted false a non-podcast item is always
                // rejected.
                if(this.hideUnlisted && !isPodcast) {
                    return true;
                }
                return this.keepAvailable && isPodcast;
            }
        }
    }
}
