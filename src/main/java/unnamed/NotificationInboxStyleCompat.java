/*
 * Adapts an inbox-style notification, meaning a title, an optional summary and a list of text
 * lines, onto the platform Notification.InboxStyle. restoreFromBundle refills the lines from a
 * saved bundle, and apply later copies the title, summary and lines onto the framework builder in
 * list order.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NotificationInboxStyleCompat extends NotificationStyle {

    @Override
    protected final String getTemplateName() {
        String templateName = "androidx.core.app.NotificationCompat$InboxStyle";
        return templateName;
    }

    @Override
    public final void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        ArrayList lines = this.lines;
        // Clears first so that restoring twice does not double the lines; a bundle without the key
        // leaves the list empty.
        lines.clear();
        if (bundle.containsKey("android.textLines")) {
            Collections.addAll(lines, bundle.getCharSequenceArray("android.textLines"));
        }
    }

    @Override
    public final void apply(NotificationBuilderCompat builder) {
        Notification.InboxStyle style = new Notification.InboxStyle((Notification.Builder) builder.frameworkBuilder)
                .setBigContentTitle(this.bigTitle);
        if (this.hasSummary) {
            style.setSummaryText(this.summaryText);
        }

        List lines = this.lines;
        int size = lines.size();

        for (int i = 0; i < size; ++i) {
            style.addLine((CharSequence) lines.get(i));
        }

    }

    private final ArrayList lines = new ArrayList();

}
