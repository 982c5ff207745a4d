/*
 * Tests an object against a fixed integer threshold, with the comparison picked by the kind code
 * set at construction. test casts its argument to the type that kind expects, so a mismatched
 * object throws ClassCastException. Kinds 0 and 2 check section indexes and can clear views as a
 * side effect, and any kind outside 0 to 6 falls through to the time range check.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import java.util.function.Predicate;

/**
 * A Predicate whose test depends on the kind it was created with; each kind compares a value
 * taken from the tested object against the threshold.
 */
public final class ConditionPredicate implements Predicate {
    private final int kind;
    public final int threshold;

    public ConditionPredicate(int threshold, int kind) {
        this.kind = kind;
        this.threshold = threshold;
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 0: {
                LineSection section = (LineSection) obj;
                boolean b = section.index >= this.threshold;
                // A passing section also loses its line views when FlowLayoutManager.p is set;
                // with threshold 3, a section of index 5 is cleared and returns true, while index
                // 2 is left alone.
                if (b && FlowLayoutManager.p) {
                    section.clearLineViews();
                }
                return b;
            }
            case 1: {
                String uriOfPendingAction = (String) obj;
                Object patterns = UriPatternHolder.patterns;
                final Uri uri = UriUtil.parseUri(uriOfPendingAction);
                // A string that doesn't parse gives null and is rejected; otherwise the match code
                // must equal the threshold exactly.
                return uri != null && UriMatchers.matcher.match(uri) == this.threshold;
            }
            case 2: {
                LineSection section = (LineSection) obj;
                boolean b = section.index >= this.threshold;
                if (b && FlowLayoutManager.p) {
                    section.clearLineViews();
                }
                return b;
            }
            case 3: {
                // Strictly greater, so an offset equal to the threshold fails.
                return ((OffsetCommand) obj).offsetMs > this.threshold;
            }
            case 4: {
                InsetsAnimationState animationState = (InsetsAnimationState) obj;
                int limit = CompositionDraftUtils.computeLimit(animationState);
                // Passes when the threshold reaches the computed limit, e.g. threshold 10 passes a
                // limit of 10 or less.
                return this.threshold >= limit;
            }
            case 5: {
                InsetsAnimationState animationState = (InsetsAnimationState) obj;
                return animationState.count == this.threshold;
            }
            case 6: {
                InsetsAnimationState animationState = (InsetsAnimationState) obj;
                return animationState.count >= this.threshold;
            }
            default: {
                PlayerTimeRange range = (PlayerTimeRange) obj;
                return range.start == this.threshold;
            }
        }
    }
}
