package app.landadex.extension.music.patches.jam;

import android.widget.TextView;

/**
 * The miniplayer's title, subtitle and status texts.
 */
@SuppressWarnings("unused")
public final class JamMetadata {
    private JamMetadata() {
    }

    /**
     * Injection point: replaces TextView.setText for the miniplayer's texts.
     */
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
