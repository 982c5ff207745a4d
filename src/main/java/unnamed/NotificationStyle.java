/*
 * Copies a notification style's summary text and big title to and from a Bundle, and saves a
 * template name when a subclass supplies one; the summary key is written only when hasSummary is
 * set.
 */
package unnamed;

import android.os.Bundle;

public class NotificationStyle {
    CharSequence bigTitle;
    public NotificationBuilder builder;
    protected String getTemplateName() {
        return null;
    }
    public CharSequence summaryText;
    /**
     * Separates an absent summary from a null one, so a restored null summary is still written
     * back.
     */
    public boolean hasSummary = false;

    public void restoreFromBundle(Bundle bundle) {
        if (bundle.containsKey("android.summaryText")) {
            this.summaryText = bundle.getCharSequence("android.summaryText");
            this.hasSummary = true;
        }
        this.bigTitle = bundle.getCharSequence("android.title.big");
    }

    public void apply(NotificationBuilderAccessor accessor) {
        throw null;
    }

    public void reset() {
    }
    public void saveToBundle(Bundle bundle) {
        if (this.hasSummary) {
            bundle.putCharSequence("android.summaryText", this.summaryText);
        }
        CharSequence charSequence = this.bigTitle;
        if (charSequence != null) {
            bundle.putCharSequence("android.title.big", charSequence);
        }
        // The base class returns null here, so no template key is written.
        String templateName = getTemplateName();
        if (templateName != null) {
            bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateName);
        }
    }
}
