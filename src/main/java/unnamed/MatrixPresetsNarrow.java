/*
 * Same left list as the identity presets; the right list uses only 0.26, 0.54, 0.74 and 1.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class MatrixPresetsNarrow {
    public static final ImmutableList leftMatrix = ImmutableList.of(-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F);
    public static final ImmutableList rightMatrix = ImmutableList.of(0.54F, 0.26F, 1.0F, 0.26F, 0.54F, 0.74F, 1.0F, 0.74F);
}
