package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Path;
import android.graphics.RectF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The live lyrics note icons: the shapes fill the size asked for, and a reused path holds only the last note. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PlayerLiveLyricsArtworkTest {
    private static RectF bounds(Path path) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return bounds;
    }

    @Test
    public void aReusedPathHoldsOnlyTheLastSingleNote() {
        Path path = new Path();
        PlayerLiveLyricsArtwork.buildSingleNotePathInto(path, 1000, 1000);

        PlayerLiveLyricsArtwork.buildSingleNotePathInto(path, 100, 100);

        RectF bounds = bounds(path);
        // The head spans x 8 to 58 and y 65 to 91; the stem reaches up to y 8.
        assertEquals(8f, bounds.left, 0.01f);
        assertEquals(8f, bounds.top, 0.01f);
        assertEquals(91f, bounds.bottom, 0.01f);
    }

    @Test
    public void theDoubleNoteSpansFromTheLeftHeadToTheRightStemTop() {
        Path path = new Path();
        PlayerLiveLyricsArtwork.buildDoubleNotePathInto(path, 500);

        PlayerLiveLyricsArtwork.buildDoubleNotePathInto(path, 100);

        RectF bounds = bounds(path);
        assertEquals(3f, bounds.left, 0.01f);
        assertEquals(4f, bounds.top, 0.01f);
        assertEquals(92f, bounds.bottom, 0.01f);
        assertEquals(95f, bounds.right, 0.01f);
    }
}
