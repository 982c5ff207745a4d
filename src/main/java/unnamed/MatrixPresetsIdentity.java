/*
 * Two fixed eight-float lists: the left values are all -1 or 1, the right all 0 or 1.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class MatrixPresetsIdentity {
    public static final ImmutableList leftMatrix = ImmutableList.of(-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F);
    public static final ImmutableList rightMatrix = ImmutableList.of(0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
}
