package app.landadex.extension.shared.patches;

import android.app.Activity;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

/**
 * Lays out again the texts shown on screen that carry a span whose content went out of date.
 */
public final class LithoRelayoutPatch {
    /**
     * A span on a text that can go out of date, so the text must be laid out again.
     */
    public interface RelayoutSpan {
        boolean isOutdated();
    }

    private LithoRelayoutPatch() {
    }

    /**
     * Lays out again, on the main thread, every text of the front activity that carries an
     * outdated {@link RelayoutSpan}.
     */
    public static void relayoutOutdatedTexts() {
        Utils.runOnMainThreadNowOrLater(() -> {
            try {
                final Activity activity = Utils.getActivity();
                if (activity == null || activity.getWindow() == null) return;
                relayout(activity.getWindow().getDecorView());
            } catch (Exception ex) {
                Logger.printException(() -> "relayoutOutdatedTexts failure", ex);
            }
        });
    }

    private static void relayout(View view) {
        if (view instanceof TextView) {
            final TextView textView = (TextView) view;
            final CharSequence text = textView.getText();
            if (text instanceof Spanned && hasOutdatedSpan((Spanned) text)) {
                // Setting the text again makes the view measure it anew.
                textView.setText(text);
                textView.requestLayout();
            }
        } else if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                relayout(group.getChildAt(i));
            }
        }
    }

    private static boolean hasOutdatedSpan(Spanned text) {
        for (RelayoutSpan span : text.getSpans(0, text.length(), RelayoutSpan.class)) {
            if (span.isOutdated()) return true;
        }
        return false;
    }
}
