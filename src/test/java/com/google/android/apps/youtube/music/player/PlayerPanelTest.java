/*
 * Builds a PlayerPanel by hand and calls onFinishInflate directly. It checks that contentView is
 * bound to the child with the expected id, that the panel becomes focusable also in touch mode,
 * and that hide sets the content to GONE. A panel without that child throws.
 */
package com.google.android.apps.youtube.music.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player panel: inflation finds its content view and takes focus; hiding removes the content from layout. */
@RunWith(RobolectricTestRunner.class)
public class PlayerPanelTest {
    @Test
    public void inflationFindsTheContentAndHideRemovesIt() {
        PlayerPanel panel = new PlayerPanel(RuntimeEnvironment.getApplication(), null);
        View content = new View(RuntimeEnvironment.getApplication());
        // Only the second child carries the id, so assertSame shows the content is found by id
        // rather than by position.
        content.setId(2131429700);
        panel.addView(new View(RuntimeEnvironment.getApplication()));
        panel.addView(content);
        panel.onFinishInflate();

        assertSame(content, panel.contentView);
        assertTrue(panel.isFocusable());
        assertTrue(panel.isFocusableInTouchMode());

        panel.hide();
        assertEquals(View.GONE, content.getVisibility());
    }

    @Test
    public void aLayoutWithoutTheContentViewFailsAtInflation() {
        PlayerPanel panel = new PlayerPanel(RuntimeEnvironment.getApplication(), null);
        panel.addView(new View(RuntimeEnvironment.getApplication()));
        // Without a child carrying that id, onFinishInflate throws NullPointerException instead of
        // leaving contentView null.
        assertThrows(NullPointerException.class, panel::onFinishInflate);
    }
}
