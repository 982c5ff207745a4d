/*
 * Setters through which other components push skip overrides, overlay count, artwork, title text
 * and thumbnail data into the player UI.
 */
package unnamed;

import android.graphics.Bitmap;

public interface PlayerUi {
    void setChromeState(NextOverride nextOverride);

    void setPlaybackMode(PreviousOverride previousOverride);

    void setProgress(int i);

    void setThumbnails(Bitmap bitmap, Bitmap bitmap2);

    void setTitle(CharSequence charSequence);

    void setAudioThumbnails(Bitmap bitmap, Bitmap bitmap2);

    void setSubtitle(CharSequence charSequence);

    void setPlayerData(ThumbnailDetails thumbnails);
}
