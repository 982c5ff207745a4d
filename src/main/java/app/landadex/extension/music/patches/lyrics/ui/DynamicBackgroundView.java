package app.landadex.extension.music.patches.lyrics.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

/**
 * The animated background behind the lyrics, drawn from the album artwork.
 */
public class DynamicBackgroundView extends View {

    public DynamicBackgroundView(Context context) {
        super(context);
    }

    /**
     * What the share card needs of the background at the moment of sharing.
     *
     * @param artwork     the album artwork, or null
     * @param blurredMesh the blurred colour mesh drawn from it, or null
     */
    public record ShareSnapshot(Bitmap artwork, Bitmap blurredMesh) {
    }
}
