package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The voice search legal text's link: drawn in the link colour without underline, still opening its URL. */
@RunWith(RobolectricTestRunner.class)
public class UnderlinelessUrlSpanTest {
    private static final String URL = "https://support.google.com/youtubemusic/answer/17090260";

    @Test
    public void theLinkKeepsItsColourButLosesTheUnderline() {
        TextPaint paint = new TextPaint();
        paint.linkColor = Color.BLUE;
        paint.setUnderlineText(true);

        new UnderlinelessUrlSpan(URL).updateDrawState(paint);

        assertEquals(Color.BLUE, paint.getColor());
        assertFalse(paint.isUnderlineText());
    }

    @Test
    public void aClickStillOpensTheUrl() {
        new UnderlinelessUrlSpan(URL).onClick(new TextView(RuntimeEnvironment.getApplication()));

        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(URL), started.getData());
    }
}
