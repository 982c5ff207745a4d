package app.landadex.extension.music.patches.components;

import android.view.View;

import app.landadex.extension.music.settings.Settings;

@SuppressWarnings("unused")
public final class CommentsFilter {
    private CommentsFilter() {
    }

    /** Injection point: the info button in the header of the comments panel. */
    public static void hideCommentsInfoButton(View view) {
        if (view != null && Settings.HIDE_COMMENTS_INFO_BUTTON.get()) {
            view.setVisibility(View.GONE);
        }
    }
}
