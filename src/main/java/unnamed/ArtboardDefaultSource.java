/*
 * Wraps an ArtboardHandle as a value object: two instances are equal exactly when their artboards
 * are equal by Intrinsics.areEqual. The hash code and the DefaultForArtboard text both come from
 * that one field.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ArtboardDefaultSource {
    public final ArtboardHandle artboard;

    public ArtboardDefaultSource(ArtboardHandle artboard) {
        this.artboard = artboard;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ArtboardDefaultSource && Intrinsics.areEqual(artboard, ((ArtboardDefaultSource) o).artboard);
    }

    @Override
    public final int hashCode() {
        return artboard.hashCode();
    }

    @Override
    public final String toString() {
        return "DefaultForArtboard(artboard=" + artboard + ")";
    }
}
