/*
 * Combines three values, with the behavior chosen by `caseId`. Case 0 packs offsets, panel state
 * and an int into a `PanelOffsetsState`, as `EngagementPanelController4` uses it. Cases 1–3 and
 * any other value work on Optionals or Booleans, and unboxing a null Boolean throws.
 */
package unnamed;
import io.reactivex.functions.Function3;
import com.google.common.base.Optional;

import android.content.res.Configuration;

public final class PanelCombiner implements Function3 {
    private final int caseId;

    public PanelCombiner(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        int len = caseId;
        Object value;
        if (len != 0) {
            boolean result = true;
            if (len != 1) {
                if (len != 2) {
                    if (len != 3) {
                        // Default case: when `flag` is true the result is `flag1`. Otherwise the
                        // result is true only in landscape orientation (value 2).
                        Boolean flag = (Boolean) o;
                        Boolean flag1 = (Boolean) o1;
                        Configuration configuration = (Configuration) o2;
                        if (flag) {
                            result = flag1;
                        } else if (configuration.orientation != 2) {
                            result = false;
                        }
                        value = result;
                    } else {
                        Boolean flag = (Boolean) o;
                        Boolean flag1 = (Boolean) o1;
                        Boolean flag2 = (Boolean) o2;
                        // True when both of the first two flags are true, or the third is.
                        // Example: true, false, false gives false.
                        value = (!flag.booleanValue() || !flag1.booleanValue()) && !flag2.booleanValue() ? false : result;
                    }
                } else {
                    Optional first = (Optional) o;
                    Optional second = (Optional) o1;
                    Optional third = (Optional) o2;
                    // True only when the first panel is present and text-only, and the second is
                    // present and equal to it.
                    value = (!first.isPresent() || !ViewCornerUtil.isTextOnly((EngagementPanel) first.get()) || !second.isPresent() || !((EngagementPanel) first.get()).equals(second.get())) ? false : result;
                }
            } else {
                boolean booleanValue = (Boolean) o;
                boolean booleanValue1 = (Boolean) o1;
                Optional optional = (Optional) o2;
                value = optional;
                // The Optional passes through only when present and both flags are false;
                // otherwise the result is absent.
                if (!optional.isPresent() || booleanValue || booleanValue1) {
                    value = Optional.absent();
                }
            }
        } else {
            EngagementPanelOffsets offsets = (EngagementPanelOffsets) o;
            PanelState5 state = (PanelState5) o1;
            int intValue = (Integer) o2;
            value = new PanelOffsetsState(offsets, state, intValue);
        }
        return value;
    }
}
