/*
 * Website sign-in preference tied to the MWEB client used for stream spoofing. It is enabled only
 * when spoofing is on and MWEB is the selected client type. It always reports MWEB as its web
 * client.
 */
package app.landadex.extension.music.settings.preference;

import android.content.Context;
import android.util.AttributeSet;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.settings.SharedYouTubeSettings;
import app.landadex.extension.shared.settings.preference.WebsiteSignInPreference;
import app.landadex.extension.shared.spoof.ClientType;

@SuppressWarnings("unused")
public final class SpoofVideoStreamsWebsiteSignInPreference extends WebsiteSignInPreference {
    public SpoofVideoStreamsWebsiteSignInPreference(Context context, AttributeSet attributeSet, int defStyle, int defStyleRes) {
        super(context, attributeSet, defStyle, defStyleRes);
    }

    public SpoofVideoStreamsWebsiteSignInPreference(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public SpoofVideoStreamsWebsiteSignInPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SpoofVideoStreamsWebsiteSignInPreference(Context context) {
        super(context);
    }

    @Override
    public boolean isSettingEnabled() {
        // Both conditions must hold; with spoofing off, or any other client type selected, the
        // preference counts as disabled.
        return SharedYouTubeSettings.SPOOF_VIDEO_STREAMS.get()
                && Settings.SPOOF_VIDEO_STREAMS_CLIENT_TYPE.get() == ClientType.MWEB;
    }

    @Override
    public ClientType getWebClient() {
        // Fixed to MWEB, which matches the client type checked in isSettingEnabled.
        return ClientType.MWEB;
    }
}
