/*
 * Holds a label and an icon in final fields, and builds equality, the hash and a readable string
 * from both of them.
 */
package unnamed;

public final class DefaultMarkerDecoration
{
    private final CharSequence label;
    private final IconType icon;

    public DefaultMarkerDecoration(CharSequence label, IconType icon) {
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;

        // A reference to itself is equal at once. Any other object must be a
        // DefaultMarkerDecoration whose label and icon both match by equals.
        if (obj != this) {
            return ((obj instanceof DefaultMarkerDecoration) &&
                label.equals(((DefaultMarkerDecoration)obj).label) &&
                icon.equals(((DefaultMarkerDecoration)obj).icon));            
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The label hash is mixed with a fixed constant and multiplier, then XORed with the icon
        // hash, so objects that are equal by equals get equal hashes.
        return ((label.hashCode() ^ 0xF4243) * 1000003 ^ icon.hashCode());
    }

    @Override
    public final String toString() {
        String labelStr = String.valueOf(label);
        // The fixed text adds up to 38 characters, so 40 plus the label length fits without
        // growing unless the icon's string is long.
        return new StringBuilder(40 + labelStr.length())
            .append("DefaultMarkerDecoration{label=")
            .append(labelStr)
            .append(", icon=")
            .append(icon)
            .append("}")
            .toString();
    }

    public DefaultMarkerDecoration() {
        throw null;
    }
}
