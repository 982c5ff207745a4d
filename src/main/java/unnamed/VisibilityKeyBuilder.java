/*
 * Assembles a VisualElementVisibilityKey from a visual element and visibility criteria. Both
 * setters reject null. build succeeds only after markComplete has set flags to 1 and both values
 * are present; otherwise it throws IllegalStateException naming each missing piece.
 */
package unnamed;

public final class VisibilityKeyBuilder {
    private NestedSettingsMessage visualElement;
    private VisibilityCriteria criteria;
    private byte flags;

    public final VisualElementVisibilityKey build() {
        if (flags == 1) {
            NestedSettingsMessage visualElement = this.visualElement;
            if (visualElement != null) {
                VisibilityCriteria criteria = this.criteria;
                if (criteria != null) {
                    return new VisualElementVisibilityKey(visualElement, criteria);
                }
            }
        }

        // Example: with criteria set but no element and no markComplete call, the message is
        // "Missing required properties: describeContents ve".
        StringBuilder builder = new StringBuilder();
        if (flags == 0) {
            builder.append(" describeContents");
        }

        if (this.visualElement == null) {
            builder.append(" ve");
        }

        if (this.criteria == null) {
            builder.append(" fvlCriteria");
        }

        String missing = builder.toString();

        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    public final void markComplete() {
        // build requires this call; while flags is still 0, build fails even when both values are
        // set.
        this.flags = 1;
    }

    public final void setCriteria(VisibilityCriteria criteria) {
        if (criteria == null) {
            throw new NullPointerException("Null fvlCriteria");
        } else {
            this.criteria = criteria;
        }
    }

    public final void setVisualElement(NestedSettingsMessage visualElement) {
        if (visualElement == null) {
            throw new NullPointerException("Null ve");
        } else {
            this.visualElement = visualElement;
        }
    }
}
