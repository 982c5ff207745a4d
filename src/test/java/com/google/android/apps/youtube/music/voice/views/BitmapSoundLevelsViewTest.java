/*
 * Tests how a sound level view sizes its icon as the level changes. setUp gives the view a context
 * whose resources return a blank 48 px PNG and a black color, lays the view out at 1000 by 1000,
 * and draws once to learn the icon's resting width from the destination rectangle. draw then sets
 * the level field, draws onto a recording canvas and returns the last destination, or null when no
 * bitmap was drawn. The displayed level carries over between draws, so the order of draws within a
 * test matters.
 */
package com.google.android.apps.youtube.music.voice.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapSoundLevelsViewTest {

    /** Canvas that keeps the destination of the last bitmap drawn. */
    private static final class RecordingCanvas extends Canvas {
        /**
         * Destination of the last drawBitmap call; stays null when onDraw draws no bitmap.
         */
        Rect dst;

        @Override public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
            // Copied so a later change to the caller's Rect cannot alter what the test reads.
            this.dst = new Rect(dst);
        }
    }

    private BitmapSoundLevelsView view;
    private int iconWidth;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // The tests run without the app's resources: the icon is a 48 px square and the tint
        // color black.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Resources resources = new Resources(app.getAssets(), app.getResources().getDisplayMetrics(),
                app.getResources().getConfiguration()) {
            // Each open returns a fresh stream over the same PNG bytes, so every decode reads from
            // the start.
            @Override public InputStream openRawResource(int id, TypedValue value) {
                return new ByteArrayInputStream(png.toByteArray());
            }

            @Override public String getResourceName(int id) {
                return "drawable/icon";
            }

            @Override public int getColor(int id, Theme theme) {
                return 0xff000000;
            }
        };
        Context context = new ContextWrapper(app) {
            @Override public Resources getResources() {
                return resources;
            }
        };
        view = new BitmapSoundLevelsView(context);
        // Laid out by hand at 1000 by 1000 without a window; the expected rectangles are centred
        // in this size.
        view.layout(0, 0, 1000, 1000);
        RecordingCanvas probe = new RecordingCanvas();
        view.setEnabled(true);
        // This first draw, at the initial level, gives the unscaled icon width that every expected
        // value builds on.
        view.onDraw(probe);
        iconWidth = probe.dst.width();
    }

    private Rect draw(int level) {
        // Sets the target level directly; the view moves its displayed level toward it during
        // onDraw.
        view.soundLevel = level;
        RecordingCanvas canvas = new RecordingCanvas();
        view.onDraw(canvas);
        return canvas.dst;
    }

    @Test
    public void levelRisesByAQuarterOfTheGapAndDecaysByFivePercent() {
        // Displayed 0 -> 25 of 100: the icon grows a quarter of the way to the view width.
        Rect rising = draw(100);
        // For example, with a 48 px icon: 48 + 952 * 25 / 100 = 286 wide, and padding (1000 - 286)
        // / 2 = 357 on each side.
        int width = iconWidth + (1000 - iconWidth) * 25 / 100;
        int padding = (1000 - width) / 2;
        assertEquals(new Rect(padding, padding, padding + width, padding + width), rising);

        // A lower level lets 25 decay to 23 rather than drop.
        Rect decaying = draw(0);
        // Displayed 25 falls to 23, so with a 48 px icon the width is 48 + 952 * 23 / 100 = 266.
        assertEquals(iconWidth + (1000 - iconWidth) * 23 / 100, decaying.width());
    }

    @Test
    public void disabledViewDrawsNothingAndKeepsItsLevel() {
        // A disabled view draws no bitmap, so draw returns null.
        view.setEnabled(false);
        assertNull(draw(100));
        view.setEnabled(true);
        // Once enabled again, the first draw rises from 0 to 25 as in the other test, which shows
        // the disabled draw left the displayed level at 0.
        assertEquals(iconWidth + (1000 - iconWidth) * 25 / 100, draw(100).width());
    }
}
