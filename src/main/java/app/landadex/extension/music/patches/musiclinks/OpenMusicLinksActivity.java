package app.landadex.extension.music.patches.musiclinks;

import static app.landadex.extension.shared.StringRef.str;
import static app.landadex.extension.shared.Utils.runOnBackgroundThread;
import static app.landadex.extension.shared.Utils.runOnMainThread;
import static app.landadex.extension.shared.Utils.showToastShort;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.patches.BaseAppRefreshRatePatch;

/**
 * Opens shared music service links. Reads what the link is, searches YouTube
 * Music for it, and opens the exact item when the search finds it, else a
 * play-from-search intent.
 */
@SuppressWarnings("unused")
public final class OpenMusicLinksActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Refresh rate hook normally runs in activity's onCreate lifecycle method. It is being run earlier.
        BaseAppRefreshRatePatch.setActivityRefreshRate(this);

        // The refresh rate hook must run before super.onCreate.
        super.onCreate(savedInstanceState);

        String link = MusicLinks.findLink(getIntent());
        if (link == null) {
            showToastShort(str("landadex_music_open_music_links_no_link"));
            finish();
            return;
        }

        showToastShort(str("landadex_music_open_music_links_searching"));
        // The lookup does network calls off the main thread; any exception counts as not found.
        runOnBackgroundThread(() -> {
            Intent found;
            try {
                found = MusicLinks.findInYouTubeMusic(link);
            } catch (Exception ex) {
                Logger.printInfo(() -> "Could not find: " + link, ex);
                found = null;
            }

            // An effectively final copy for the main thread lambda.
            Intent result = found;
            runOnMainThread(() -> {
                // If the activity already finished meanwhile, nothing is opened.
                if (isFinishing()) return;
                open(result, link);
                finish();
            });
        });
    }

    /**
     * Opens the found intent, or offers other apps for the link when nothing was found.
     */
    private void open(@Nullable Intent intent, String link) {
        if (intent != null) {
            // Pinning the package keeps the found item in this app.
            intent.setPackage(getPackageName());
            // NEW_TASK is set because this activity finishes right after starting it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            Logger.printDebug(() -> "Opening " + link + " as " + intent);
            startActivity(intent);
            return;
        }

        showToastShort(str("landadex_music_open_music_links_not_found"));

        // Offer whatever else on the device can open the link.
        Intent choose = Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), null);
        // Excluding this activity keeps the chooser from routing the link back here.
        choose.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, new ComponentName[]{getComponentName()});
        choose.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(choose);
        } catch (ActivityNotFoundException ex) {
            Logger.printInfo(() -> "No other app opens: " + link, ex);
        }
    }
}
