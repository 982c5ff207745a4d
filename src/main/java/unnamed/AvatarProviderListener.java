/*
 * Callback through which an AvatarActionProvider is handed to an implementer.
 */
package unnamed;

import com.google.android.apps.youtube.music.ui.avatarmenu.AvatarActionProvider;

public interface AvatarProviderListener {
    void onAvatarProvider(AvatarActionProvider provider);
}
