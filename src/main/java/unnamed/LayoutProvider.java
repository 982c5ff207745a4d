/*
 * Source of per-frame region layouts for a given time and output size.
 */
package unnamed;

import java.util.List;

interface LayoutProvider {
    void reset();

    RegionLayout computeLayout(long timestampMs, int width, int height);

    void prepare(List list, int width, int height, AccountSource accountSource);
}
