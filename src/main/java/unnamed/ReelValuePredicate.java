/*
 * Filters stream values with one of several tests chosen by the constructor index. Several of
 * these tests cast the value, so the stream must carry the type the chosen index expects.
 */
package unnamed;

import io.reactivex.functions.Predicate;

public final class ReelValuePredicate implements Predicate {
    private final int variantIndex;

    public ReelValuePredicate(int pVariantIndex) {
        this.variantIndex = pVariantIndex;
    }

    @Override
    public final boolean test(Object value) {
        // Indices 2 to 5 share one unboxing test and 7 and 8 share the hidden-or-restored test.
        // Any index outside 0 to 9 falls to the non-null EntityUpdate check.
        switch (this.variantIndex) {
            case 0:
                return ((PendingResult) value).isComplete();
            case 1: {
                Boolean flag = (Boolean) value;
                String tag = ReelWatchFragment.TAG;
                return flag;
            }
            case 2:
                return Elements.unboxBoolean(value);
            case 3:
                return Elements.unboxBoolean(value);
            case 4:
                return Elements.unboxBoolean(value);
            case 5:
                return Elements.unboxBoolean(value);
            case 6:
                return SharedHelpers.hasPayload((EntityUpdate) value);
            case 7: {
                ViewVisibility visibility = (ViewVisibility) value;
                // Passes when the view is hidden or restored; for example, a view that is neither
                // hidden nor restored gives false.
                if (!visibility.isHidden() && !visibility.isRestored()) {
                    return false;
                }
                return true;
            }
            case 8: {
                ViewVisibility visibility = (ViewVisibility) value;
                if (!visibility.isHidden() && !visibility.isRestored()) {
                    return false;
                }
                return true;
            }
            case 9:
                return SharedHelpers.isOptionalPresent(value);
            default:
                if ((EntityUpdate) value != null) {
                    return true;
                }
                return false;
        }
    }
}
