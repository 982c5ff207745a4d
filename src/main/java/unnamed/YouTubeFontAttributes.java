/*
 * Immutable set of four small integer codes for a font: role, size, line height and weight. A
 * value of 0 means unset. Instances normally come from the builder, and newBuilder presets line
 * height and weight to 1, so callers must supply role and size. equals and hashCode refuse zero
 * codes, and toString maps each known code to a name and prints null for the rest.
 */
package unnamed;

public final class YouTubeFontAttributes {
    public final int fontRole;
    public final int fontSize;
    public final int fontLineHeight;
    public final int fontWeight;

    /**
     * The constructor does not check its arguments. The non-zero rule is enforced by the builder's
     * build, and later by equals and hashCode.
     */
    public YouTubeFontAttributes(int fontRole, int fontSize, int fontLineHeight, int fontWeight) {
        this.fontRole = fontRole;
        this.fontSize = fontSize;
        this.fontLineHeight = fontLineHeight;
        this.fontWeight = fontWeight;
    }

    /**
     * For example, (3, 2) builds role BODY, size S, and line height and weight DEFAULT. A 0 for
     * either argument makes build throw an IllegalStateException.
     */
    public static YouTubeFontAttributes createWithRoleAndSize(int fontRole, int fontSize) {
        YouTubeFontAttributesBuilder builder = newBuilder();
        builder.fontRole = fontRole;
        builder.fontSize = fontSize;
        return builder.build();
    }

    /**
     * Line height and weight start at 1, shown as DEFAULT, while role and size stay 0 and must be
     * set before build.
     */
    public static YouTubeFontAttributesBuilder newBuilder() {
        YouTubeFontAttributesBuilder builder = new YouTubeFontAttributesBuilder();
        builder.fontLineHeight = 1;
        builder.fontWeight = 1;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof YouTubeFontAttributes) {
                YouTubeFontAttributes that = (YouTubeFontAttributes) o;
                // Unset (zero) properties are not allowed here.
                if (this.fontRole == 0) {
                    throw null;
                }
                // Only this object's fields are checked for zero, and only when the comparison
                // gets to them. A role mismatch returns false before the size is examined, and a
                // zero field on the other object is never checked.
                if (this.fontRole == that.fontRole) {
                    if (this.fontSize == 0) {
                        throw null;
                    }
                    if (this.fontSize == that.fontSize) {
                        if (this.fontLineHeight == 0) {
                            throw null;
                        }
                        if (this.fontLineHeight == that.fontLineHeight) {
                            if (this.fontWeight == 0) {
                                throw null;
                            }
                            if (this.fontWeight == that.fontWeight) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each code passes through SharedHelpers.requireNonZeroVoid before the multiply-and-XOR
        // mixing with 1000003.
        SharedHelpers.requireNonZeroVoid(this.fontRole);
        SharedHelpers.requireNonZeroVoid(this.fontSize);
        SharedHelpers.requireNonZeroVoid(this.fontLineHeight);
        SharedHelpers.requireNonZeroVoid(this.fontWeight);
        return ((((((this.fontRole ^ 1000003) * 1000003) ^ this.fontSize) * 1000003) ^ this.fontLineHeight) * 1000003) ^ this.fontWeight;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("YouTubeFontAttributes{");
        // Codes 1 to 4 name a role. Any other value, 0 included, prints as null instead of
        // throwing.
        switch (this.fontRole) {
            case 1:
                sb.append("fontRole=FONT_ROLE_DISPLAY");
                break;
            case 2:
                sb.append("fontRole=FONT_ROLE_HEADLINE");
                break;
            case 3:
                sb.append("fontRole=FONT_ROLE_BODY");
                break;
            case 4:
                sb.append("fontRole=FONT_ROLE_ACTION");
                break;
            default:
                sb.append("fontRole=null");
                break;
        }
        switch (this.fontSize) {
            case 1:
                sb.append(", fontSize=FONT_SIZE_XS");
                break;
            case 2:
                sb.append(", fontSize=FONT_SIZE_S");
                break;
            case 3:
                sb.append(", fontSize=FONT_SIZE_M");
                break;
            case 4:
                sb.append(", fontSize=FONT_SIZE_L");
                break;
            case 5:
                sb.append(", fontSize=FONT_SIZE_XL");
                break;
            default:
                sb.append(", fontSize=null");
                break;
        }
        switch (this.fontLineHeight) {
            case 1:
                sb.append(", fontLineHeight=DEFAULT");
                break;
            case 2:
                sb.append(", fontLineHeight=TALL");
                break;
            default:
                sb.append(", fontLineHeight=null");
                break;
        }
        switch (this.fontWeight) {
            case 1:
                sb.append(", fontWeight=DEFAULT");
                break;
            case 2:
                sb.append(", fontWeight=HEAVY");
                break;
            default:
                sb.append(", fontWeight=null");
                break;
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * Every call throws a NullPointerException. Instances come from the four-argument constructor,
     * which the builder uses.
     */
    public YouTubeFontAttributes() {
        throw null;
    }
}
