/*
 * Each list holds 24 floats, because ImmutableList.of takes twelve leading elements and then the
 * trailing array as further elements.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class MatrixPresetsWide {
    public static final ImmutableList leftMatrix = ImmutableList.of(-1.0F, 1.0F, 1.0F, 1.0F, -1.0F, 0.0F, 1.0F, 1.0F, -1.0F, 0.0F, 1.0F, 0.0F, new Float[]{-1.0F, 0.0F, 1.0F, 0.0F, -1.0F, -1.0F, 1.0F, 0.0F, -1.0F, -1.0F, 1.0F, -1.0F});
    public static final ImmutableList rightMatrix = ImmutableList.of(0.0F, 0.76F, 0.5F, 0.76F, 0.0F, 0.24F, 0.5F, 0.76F, 0.0F, 0.24F, 0.5F, 0.24F, new Float[]{0.54F, 0.74F, 1.0F, 0.74F, 0.54F, 0.26F, 1.0F, 0.74F, 0.54F, 0.26F, 1.0F, 0.26F});
}
