/*
 * A configuration value with no fields and a shared DEFAULT instance, so any two instances are
 * interchangeable.
 */
package unnamed;

public final class FlowLayoutConfig {
    public static final FlowLayoutConfig DEFAULT = new FlowLayoutConfig(0);

    public FlowLayoutConfig() {
    }

    public FlowLayoutConfig(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlowLayoutConfig)) {
            return false;
        }
        FlowLayoutConfig flowLayoutConfig = (FlowLayoutConfig) obj;
        // With no fields to compare, every FlowLayoutConfig equals every other one, which is why
        // hashCode returns one constant.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1707125894;
    }

    @Override
    public final String toString() {
        return "FlowLayoutManagerConfig{sectionApiImprovementsEnabled=false, sectionRowFixEnabled=false, reserveSpaceFor0x0ItemsEnabled=false, ignorePaddingForSingleFullSpanItem=false, interSectionSpacingEnabled=false}";
    }
}
