package app.landadex.extension.shared.settings.preference;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;

import app.landadex.extension.shared.Logger;

/**
 * Row that opens {@link #externalURL} in the browser when tapped.
 */
@SuppressWarnings({"deprecation", "unused"})
public class URLLinkPreference extends Preference {
    /**
     * The page to open. Read on each tap, so subclasses may set it after the constructor.
     */
    protected String externalURL;

    public URLLinkPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPersistent(false);
        setOnPreferenceClickListener(preference -> {
            openURL();
            return true;
        });
    }

    private void openURL() {
        if (externalURL == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(externalURL));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.printException(() -> "No activity can open " + externalURL, e);
        }
    }
}
