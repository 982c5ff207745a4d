/*
 * Mutable builder for YouTubeFontAttributes whose public int fields start at 0, meaning unset.
 * build creates the attributes only when all four fields are non-zero. Otherwise it throws an
 * IllegalStateException that lists each missing field.
 */
package unnamed;

public final class YouTubeFontAttributesBuilder {
    public int fontLineHeight;
    public int fontRole;
    public int fontSize;
    public int fontWeight;

    /**
     * Code 3 is the one toString prints as FONT_ROLE_BODY.
     */
    public final void setFontRoleBody() {
        this.fontRole = 3;
    }

    public final YouTubeFontAttributes build() {
        if (this.fontRole != 0 && this.fontSize != 0 && this.fontLineHeight != 0 && this.fontWeight != 0) {
            return new YouTubeFontAttributes(this.fontRole, this.fontSize, this.fontLineHeight, this.fontWeight);
        }
        // The missing names are collected in field order, each with a leading space.
        StringBuilder stringBuilder = new StringBuilder();
        if (this.fontRole == 0) {
            stringBuilder.append(" fontRole");
        }
        if (this.fontSize == 0) {
            stringBuilder.append(" fontSize");
        }
        if (this.fontLineHeight == 0) {
            stringBuilder.append(" fontLineHeight");
        }
        if (this.fontWeight == 0) {
            stringBuilder.append(" fontWeight");
        }
        // For example, role 3, size 0 and the other two at 1 give the message "Missing required
        // properties: fontSize".
        throw new IllegalStateException("Missing required properties:".concat(stringBuilder.toString()));
    }
}
