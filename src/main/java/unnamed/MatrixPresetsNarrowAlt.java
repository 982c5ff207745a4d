/*
 * Same left list as the identity presets; the right list uses only 0.25, 0.52, 0.75 and 1.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class MatrixPresetsNarrowAlt {
    public static final ImmutableList leftMatrix = ImmutableList.of(-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F);
    public static final ImmutableList rightMatrix = ImmutableList.of(0.52F, 0.25F, 1.0F, 0.25F, 0.52F, 0.75F, 1.0F, 0.75F);
}
