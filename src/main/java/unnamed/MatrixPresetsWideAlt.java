/*
 * As in the wide presets, each list holds 24 floats: twelve leading elements plus the twelve in
 * the trailing array.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class MatrixPresetsWideAlt {
    public static final ImmutableList leftMatrix = ImmutableList.of(-1.0F, 1.0F, 1.0F, 1.0F, -1.0F, 0.0F, 1.0F, 1.0F, -1.0F, 0.0F, 1.0F, 0.0F, new Float[]{-1.0F, 0.0F, 1.0F, 0.0F, -1.0F, -1.0F, 1.0F, 0.0F, -1.0F, -1.0F, 1.0F, -1.0F});
    public static final ImmutableList rightMatrix = ImmutableList.of(0.0F, 0.75F, 0.48F, 0.75F, 0.0F, 0.25F, 0.48F, 0.75F, 0.0F, 0.25F, 0.48F, 0.25F, new Float[]{0.52F, 0.75F, 1.0F, 0.75F, 0.52F, 0.25F, 1.0F, 0.75F, 0.52F, 0.25F, 1.0F, 0.25F});
}
