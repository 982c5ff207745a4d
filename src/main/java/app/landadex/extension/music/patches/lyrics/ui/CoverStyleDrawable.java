/*
 * Draws a square cover graphic: an optional album-art bitmap placed inside one of several
 * vector-drawn frames chosen by the style string in a CoverStyleConfig. The setters store the
 * config, background colour, bitmap and rotation angle and request a redraw. draw() centres a
 * square in the bounds and hands it to one per-style routine, which composes gradients, strokes
 * and artwork through a single shared Paint. A few gradient shaders are cached per square position
 * and size; they are cleared on every config, background or artwork change. spins() and
 * spinDurationMs() report whether the current style uses the rotation angle and at what period.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;

import app.landadex.extension.music.patches.lyrics.derive.CoverStyleConfig;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.ui.Dim;

/**
 * Cover-graphic drawable: shows an optional album-art bitmap (clipped to a circle for the
 * disc styles) with extra vector decorations per style (film sprockets, vinyl grooves,
 * polaroid border, emboss shading, ...).
 */
@SuppressWarnings("deprecation")
final class CoverStyleDrawable extends Drawable {

    /**
     * One Paint is shared by every routine, so each drawing step must set the shader, style,
     * stroke width and colour it needs; any state a step leaves behind carries into the next call.
     * Bitmap filtering is on because artwork is scaled into its target rect.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Reused clip path for circular artwork, reset before each use so draw() allocates no new Path
     * per frame.
     */
    private final Path circle = new Path();
    /**
     * Reused clip path for rounded-rectangle artwork, kept apart from circle so the two clip
     * shapes never share state.
     */
    private final Path clip = new Path();

    /**
     * Starts on the "plain" style; setConfig(null) falls back to the same default, so config is
     * never null when draw() reads it.
     */
    private CoverStyleConfig config = CoverStyleConfig.defaults("plain");
    /**
     * Optional bitmap; hasArtwork() treats null and recycled alike, and drawArtwork then paints
     * backgroundColor instead.
     */
    private Bitmap artwork;
    /**
     * Colour painted where artwork is missing; the film style also uses it at partial alpha for
     * its perforation holes.
     */
    private int backgroundColor = 0xFF141418;
    /**
     * Angle in degrees applied around the disc or reel centre by the vinyl, cd, phonograph and
     * cassette routines; no other style reads it.
     */
    private float rotation;
    /**
     * Whole-drawable opacity from setAlpha; 255 skips the offscreen layer in draw().
     */
    private int layerAlpha = 255;

    // Cached gradient shaders, rebuilt only when the drawable bounds or the colours change
    // rather than on every frame.
    private float shaderLeft = Float.NaN, shaderTop = Float.NaN, shaderSize = -1;
    /**
     * Each shader captures absolute centre and radius at creation, so it stays valid only while
     * shaderLeft, shaderTop and shaderSize match the square that draw() computes.
     */
    private Shader vinylDiscShader, vinylSheenShader, cdDiscShader, cdSweepShader, cassetteShellShader;

    public CoverStyleDrawable() {
    }

    /**
     * Clears the cached shaders because their colours come from the config (disc, accent, shell
     * colours).
     */
    public void setConfig(CoverStyleConfig next) {
        this.config = next == null ? CoverStyleConfig.defaults("plain") : next;
        invalidateShaders();
        invalidateSelf();
    }

    /**
     * Also clears the shader cache, so the next draw rebuilds every cached gradient.
     */
    public void setBackground(int color) {
        this.backgroundColor = color;
        invalidateShaders();
        invalidateSelf();
    }

    /**
     * Swapping the bitmap clears the shader cache and schedules a redraw; the bitmap is held by
     * reference, and recycling it later makes hasArtwork() report it as absent.
     */
    public void setArtwork(Bitmap bitmap) {
        this.artwork = bitmap;
        invalidateShaders();
        invalidateSelf();
    }

    /**
     * Only redraws: the cached shaders are drawn inside the rotated canvas, so they turn with the
     * disc and need no rebuild.
     */
    public void setRotation(float degrees) {
        this.rotation = degrees;
        invalidateSelf();
    }

    /**
     * True only when spinSpeed is positive and the style is one of the four routines that apply
     * rotation; every other style ignores setRotation.
     */
    public boolean spins() {
        return config.spinSpeed() > 0f
                && (config.style().equals("vinyl") || config.style().equals("cd") || config.style().equals("cassette") || config.style().equals("phonograph"));
    }

    /**
     * Period is 9000 ms divided by the speed, with the speed floored at 0.1: speed 1 gives 9000
     * ms, speed 2 gives 4500 ms, and speed 0.05 is clamped to 0.1, giving 90000 ms.
     */
    public long spinDurationMs() {
        return (long) (9000f / Math.max(0.1f, config.spinSpeed()));
    }

    /**
     * Lays out one square per frame and dispatches on the style string; any unknown style falls
     * through to the plain routine.
     */
    @Override
    public void draw(Canvas canvas) {
        final Rect b = getBounds();
        // The graphic is always square; an empty or zero-sized bounds rect draws nothing.
        final float side = Math.min(b.width(), b.height());
        if (side <= 0) {
            return;
        }
        // Centres the square: bounds 0,0 to 300,200 give side 200, left 50, top 0.
        final float left = b.left + (b.width() - side) / 2f;
        final float top = b.top + (b.height() - side) / 2f;

        // Must run before any routine reads a cached shader, so a moved or resized square drops
        // shaders built for the old geometry.
        ensureShaders(left, top, side);

        // Fades the whole composition as one layer, so overlapping parts do not show through each
        // other; at full alpha no layer is saved and -1 marks that nothing needs restoring.
        final int layer = layerAlpha < 255 ? canvas.saveLayerAlpha(null, layerAlpha) : -1;
        // "framed" and "poster" share one routine that branches on the poster flag.
        switch (config.style()) {
            case "vinyl":
                drawVinyl(canvas, left, top, side);
                break;
            case "film":
                drawFilm(canvas, left, top, side);
                break;
            case "polaroid":
                drawPolaroid(canvas, left, top, side);
                break;
            case "cassette":
                drawCassette(canvas, left, top, side);
                break;
            case "cd":
                drawCd(canvas, left, top, side);
                break;
            case "emboss":
                drawEmboss(canvas, left, top, side);
                break;
            case "projector":
                drawProjector(canvas, left, top, side);
                break;
            case "framed":
            case "poster":
                drawFramed(canvas, left, top, side, config.style().equals("poster"));
                break;
            case "ipod":
                drawIpod(canvas, left, top, side);
                break;
            case "fisheye":
                drawFisheye(canvas, left, top, side);
                break;
            case "recordbox":
                drawRecordBox(canvas, left, top, side);
                break;
            case "phonograph":
                drawPhonograph(canvas, left, top, side);
                break;
            case "plain":
            default:
                drawPlain(canvas, left, top, side);
                break;
        }
        // Restores only the layer saved above; each routine balances its own save/restore calls.
        if (layer >= 0) {
            canvas.restoreToCount(layer);
        }
    }

    /**
     * Artwork fills the whole square, clipped to the configured corner radius, then an optional
     * frame border and a faint inner rim are stroked on top.
     */
    private void drawPlain(Canvas canvas, float left, float top, float side) {
        final float radius = Dim.dp(config.cornerRadiusDp());
        final RectF rect = new RectF(left, top, left + side, top + side);
        drawArtwork(canvas, rect, false);
        paint.setShader(null);
        // A zero or negative border width skips the frame stroke entirely.
        if (config.borderWidthDp() > 0) {
            final float borderWidth = Dim.dp(config.borderWidthDp());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(CoverStyleConfig.color(config.frameColor(), 0xFF1A1A1E));
            // A stroke is centred on its path, so insetting by half the width keeps it inside the
            // square: a 4 px border is drawn on a rect inset 2 px.
            final float inset = borderWidth / 2f;
            canvas.drawRoundRect(new RectF(rect.left + inset, rect.top + inset, rect.right - inset, rect.bottom - inset),
                    radius, radius, paint);
        }
        // Faint inner rim highlight for a little depth.
        paint.setStyle(Paint.Style.STROKE);
        // The rim width is floored at 1 px so it stays visible at low densities.
        paint.setStrokeWidth(Math.max(1f, Dim.dp(1f)));
        paint.setColor(withAlpha(0xFFFFFFFF, 0x24));
        canvas.drawRoundRect(new RectF(rect.left + Dim.dp(1f), rect.top + Dim.dp(1f), rect.right - Dim.dp(1f), rect.bottom - Dim.dp(1f)),
                radius, radius, paint);
    }

    /**
     * Film frame: a gradient base, a row of perforation holes along the top and bottom edges, then
     * the artwork inside a darker gate border.
     */
    private void drawFilm(Canvas canvas, float left, float top, float side) {
        final int tone = CoverStyleConfig.color(config.filmTone(), 0xFF1A1A1E);
        // The corner radius is at least 3 dp so the film base always shows rounded corners.
        final float radius = Dim.dp(Math.max(3, config.cornerRadiusDp()));
        final RectF rect = new RectF(left, top, left + side, top + side);
        // Film base: a plastic-looking gradient (lighter top-left -> darker bottom-right) rather than flat.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(left, top, left + side, top + side,
                lighten(tone, 0.1f), darken(tone, 0.2f), Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setShader(null);

        // Sprocket perforations along top and bottom with highlighted edges. The margin keeps
        // the artwork off the perforations.
        final float margin = Math.max(Dim.dp(8f), side * 0.05f);
        // Each hole is a rounded rect 2.3 times perfRadius wide and 2 times perfRadius tall,
        // centred half a margin in from the top and bottom edges.
        final float perfRadius = Dim.dp(Math.max(1, config.perforationRadiusDp())) * 1.15f;
        final int perfCount = config.perforationCount();
        final float perfTopY = top + margin * 0.5f;
        final float perfBottomY = top + side - margin * 0.5f;
        // The holes take the background colour at high alpha, so they read as punched through the
        // strip.
        final int hole = withAlpha(backgroundColor, 0xE6);
        // Holes are centred in equal slots: with 8 holes on a 400 px side, x = left + 25, 75, ...,
        // 375. A count of zero or below skips the loop, so the division inside it never runs with
        // a zero divisor.
        for (int i = 0; i < perfCount; i++) {
            final float x = left + (i + 0.5f) * side / perfCount;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(hole);
            canvas.drawRoundRect(x - perfRadius * 1.15f, perfTopY - perfRadius, x + perfRadius * 1.15f,
                    perfTopY + perfRadius, perfRadius, perfRadius, paint);
            canvas.drawRoundRect(x - perfRadius * 1.15f, perfBottomY - perfRadius, x + perfRadius * 1.15f,
                    perfBottomY + perfRadius, perfRadius, perfRadius, paint);
            // Second pass over the same hole rects adds a light outline; stroke style is set
            // inside the loop because the fill at the top of each iteration resets it.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Math.max(1f, Dim.dp(1f) * 0.5f));
            paint.setColor(withAlpha(0xFFFFFFFF, 0x24));
            canvas.drawRoundRect(x - perfRadius * 1.15f, perfTopY - perfRadius, x + perfRadius * 1.15f,
                    perfTopY + perfRadius, perfRadius, perfRadius, paint);
            canvas.drawRoundRect(x - perfRadius * 1.15f, perfBottomY - perfRadius, x + perfRadius * 1.15f,
                    perfBottomY + perfRadius, perfRadius, perfRadius, paint);
        }

        // Framed image with a gate border.
        final RectF inner = new RectF(left + margin, top + margin, left + side - margin, top + side - margin);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(darken(tone, 0.45f));
        // The gate border sits 2 dp outside the artwork rect so a dark edge shows around the
        // image.
        canvas.drawRoundRect(new RectF(inner.left - Dim.dp(2f), inner.top - Dim.dp(2f),
                inner.right + Dim.dp(2f), inner.bottom + Dim.dp(2f)), radius, radius, paint);
        // The artwork radius is the configured radius minus 2 dp, floored at 1, so it nests inside
        // the gate's curve.
        drawArtwork(canvas, inner, false, Math.max(1, config.cornerRadiusDp() - 2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, Dim.dp(1f)));
        paint.setColor(withAlpha(0xFFFFFFFF, 0x30));
        canvas.drawRoundRect(inner, radius, radius, paint);
    }

    /**
     * Vinyl record drawn inside a canvas rotated by the current angle: shadow, cached disc
     * gradient, groove rings, cached sheen, rim, and a centre label holding circular artwork.
     */
    private void drawVinyl(Canvas canvas, float left, float top, float side) {
        final float cx = left + side / 2f;
        final float cy = top + side / 2f;
        // A radius of 0.48 of the side leaves room for the offset drop shadow inside the square.
        final float discRadius = side * 0.48f;
        // Auto derives the disc colour from the darkened lyrics text colour.
        final int disc = resolveDiscColor(config.discColor(), 0xFF141418, 0.45f);
        final int accent = CoverStyleConfig.color(config.accentColor(), 0xFFFFFFFF);
        final int label = CoverStyleConfig.color(config.labelColor(), 0xFFC6424E);

        // Everything up to the matching restore, including the shadow and sheen, turns with
        // rotation about the disc centre.
        canvas.save();
        canvas.rotate(rotation, cx, cy);

        // Drop shadow.
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x55000000);
        // The shadow is offset down and right by a fraction of the radius; since it is inside the
        // rotation it circles the disc as the disc turns.
        canvas.drawCircle(cx + discRadius * 0.02f, cy + discRadius * 0.04f, discRadius, paint);

        // Base disc: soft radial gradient (vinyl has a subtle sheen), cached.
        if (vinylDiscShader == null) {
            // Built lazily on the first vinyl draw after an invalidation and reused every frame
            // after; the resolved disc colour is baked into it until the next invalidation or
            // geometry change.
            vinylDiscShader = new RadialGradient(cx, cy, discRadius,
                    new int[]{darken(disc, 0.10f), disc, darken(disc, 0.32f)},
                    new float[]{0f, 0.72f, 1f}, Shader.TileMode.CLAMP);
        }
        paint.setShader(vinylDiscShader);
        canvas.drawCircle(cx, cy, discRadius, paint);
        paint.setShader(null);

        // Alternating light/dark groove rings.
        paint.setStyle(Paint.Style.STROKE);
        // Ring spacing is 2 dp with a 2 px floor, which also keeps the loop finite on very low
        // densities.
        final float grooveGap = Math.max(2f, Dim.dp(2f));
        int idx = 0;
        // Rings run from 0.38 to 0.98 of the disc radius: a 400 px side gives radius 192, so rings
        // span about 73 to 188 px, which is 29 rings at a 4 px gap.
        for (float r = discRadius * 0.38f; r < discRadius * 0.98f; r += grooveGap, idx++) {
            // Every third ring is thicker and rings alternate light and dark; the two different
            // cycles keep the pattern from lining up evenly.
            paint.setStrokeWidth(idx % 3 == 0 ? Math.max(1f, Dim.dp(1f)) : Math.max(0.5f, Dim.dp(1f) * 0.5f));
            paint.setColor(idx % 2 == 0 ? withAlpha(0xFFFFFFFF, 0x14) : withAlpha(0xFF000000, 0x24));
            canvas.drawCircle(cx, cy, r, paint);
        }

        // Off-centre specular sheen from the top-left, cached radial gradient.
        paint.setStyle(Paint.Style.FILL);
        if (vinylSheenShader == null) {
            // The sheen centre is offset up and left and its radius is 1.5 times the disc, so the
            // highlight fades across the whole disc rather than forming a spot.
            vinylSheenShader = new RadialGradient(cx - discRadius * 0.38f, cy - discRadius * 0.42f,
                    discRadius * 1.5f, new int[]{0x3AFFFFFF, 0x0FFFFFFF, 0x1A000000},
                    new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
        }
        paint.setShader(vinylSheenShader);
        canvas.drawCircle(cx, cy, discRadius, paint);
        paint.setShader(null);

        // Outer rim highlight.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, Dim.dp(1f)));
        paint.setColor(withAlpha(0xFFFFFFFF, 0x24));
        // The rim sits 1 dp inside the disc edge so the stroke is not cut by the disc boundary.
        canvas.drawCircle(cx, cy, discRadius - Dim.dp(1f), paint);

        // Center label (album art or plain label colour) with an accent ring + spindle.
        final float labelRadius = discRadius * 0.35f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x33000000);
        canvas.drawCircle(cx, cy + Dim.dp(1f), labelRadius, paint);
        paint.setColor(label);
        canvas.drawCircle(cx, cy, labelRadius, paint);
        // Circular artwork covers the label colour when a bitmap exists; otherwise only the label
        // colour shows.
        if (hasArtwork()) {
            drawArtwork(canvas, new RectF(cx - labelRadius, cy - labelRadius,
                    cx + labelRadius, cy + labelRadius), true);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, Dim.dp(1f)));
        paint.setColor(withAlpha(accent, 0x66));
        canvas.drawCircle(cx, cy, labelRadius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(withAlpha(0xFF000000, 0x88));
        // The spindle is a dark dot with a smaller highlight nudged 1 dp upward; the radii are
        // floored at 2 px and 1 px.
        canvas.drawCircle(cx, cy, Math.max(2f, Dim.dp(4f)), paint);
        paint.setColor(withAlpha(0xFFFFFFFF, 0x55));
        canvas.drawCircle(cx, cy - Dim.dp(1f), Math.max(1f, Dim.dp(2f)), paint);

        // Ends the rotation begun before the shadow, so later draws in this frame are unrotated.
        canvas.restore();
    }

    /**
     * Instant-photo card: the whole card is tilted by the configured degrees, then carries a
     * recessed photo window with a wider bottom margin and a strip of tape across its top edge.
     */
    private void drawPolaroid(Canvas canvas, float left, float top, float side) {
        final float cx = left + side / 2f;
        final float cy = top + side / 2f;
        // A 1.5% inset keeps the card corners from being clipped by the bounds when it is tilted.
        final float mat = side * 0.015f;

        canvas.save();
        // Tilt is applied around the square centre and undone by the final restore.
        canvas.rotate(config.tiltDegrees(), cx, cy);

        // Paper card with a soft paper-stock gradient.
        final RectF paper = new RectF(left + mat, top + mat, left + side - mat, top + side - mat);
        final int paperColor = CoverStyleConfig.color(config.paperColor(), 0xFFFFF6E3);
        // The card radius is a third of the configured corner radius in integer dp, floored at 1.
        final float cardRadius = Dim.dp(Math.max(1, config.cornerRadiusDp() / 3));
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(paper.left, paper.top, paper.right, paper.bottom,
                lighten(paperColor, 0.10f), darken(paperColor, 0.06f), Shader.TileMode.CLAMP));
        canvas.drawRoundRect(paper, cardRadius, cardRadius, paint);
        paint.setShader(null);

        // Recessed image window + a hairline so the photo reads as set into the card, with a
        // wider bottom margin like a classic Polaroid.
        final float mx = Math.max(Dim.dp(5f), side * 0.025f);
        // topM is used as the bottom inset of the photo; it is larger than mx, which gives the
        // deeper lower border.
        final float topM = Math.max(Dim.dp(12f), side * 0.06f);
        final RectF photo = new RectF(paper.left + mx, paper.top + mx, paper.right - mx, paper.bottom - topM);
        paint.setColor(withAlpha(0xFF000000, 0x33));
        // Shadow rect offset 1 dp down and right, drawn before the photo so only its lower-right
        // edge stays visible.
        canvas.drawRect(photo.left + Dim.dp(1f), photo.top + Dim.dp(1f), photo.right + Dim.dp(1f), photo.bottom + Dim.dp(1f), paint);
        // A 1 dp clip radius keeps the photo nearly square-cornered whatever the configured
        // radius.
        drawArtwork(canvas, photo, false, 1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, Dim.dp(1f)));
        paint.setColor(withAlpha(0xFF000000, 0x22));
        canvas.drawRect(photo, paint);

        // A slightly tilted strip of translucent tape across the card's top edge.
        final float tapeW = paper.width() * 0.30f;
        final float tapeH = Math.max(Dim.dp(6f), side * 0.045f);
        final float tapeY = paper.top + tapeH / 2f;
        // A nested save so the extra -4 degree tape rotation, pivoted on the card's top centre, is
        // undone before the outer restore.
        canvas.save();
        canvas.rotate(-4f, cx, paper.top);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(withAlpha(0xFFFFFDF2, 0x66)); // translucent warm tape
        canvas.drawRoundRect(cx - tapeW / 2f, tapeY - tapeH / 2f, cx + tapeW / 2f, tapeY + tapeH / 2f,
                Dim.dp(1f), Dim.dp(1f), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(withAlpha(0xFFFFFFFF, 0x33));
        canvas.drawRoundRect(cx - tapeW / 2f, tapeY - tapeH / 2f, cx + tapeW / 2f, tapeY + tapeH / 2f,
                Dim.dp(1f), Dim.dp(1f), paint);
        canvas.restore();

        // Ends the tilt begun at the start of this routine.
        canvas.restore();
    }

    /**
     * Cassette: cached vertical shell gradient, a label area holding the artwork, a dark reel
     * window with two reels whose spokes follow rotation, and four corner screws.
     */
    private void drawCassette(Canvas canvas, float left, float top, float side) {
        final int shellColor = CoverStyleConfig.color(config.shellColor(), 0xFF1A1A1E);
        final int label = CoverStyleConfig.color(config.labelColor(), 0xFFFFF6E3);
        final int accent = CoverStyleConfig.color(config.accentColor(), 0xFFFFFFFF);
        // The shell corner radius is at least 6 dp.
        final float radius = Dim.dp(Math.max(6, config.cornerRadiusDp()));
        final RectF shell = new RectF(left, top, left + side, top + side);

        // Shell: subtle vertical plastic gradient + rim. Cached.
        paint.setStyle(Paint.Style.FILL);
        // Cached like the vinyl shaders; it depends on the square's top and side and the shell
        // colour, which the invalidations cover.
        if (cassetteShellShader == null) {
            cassetteShellShader = new LinearGradient(left, top, left, top + side,
                    lighten(shellColor, 0.14f), darken(shellColor, 0.24f), Shader.TileMode.CLAMP);
        }
        paint.setShader(cassetteShellShader);
        canvas.drawRoundRect(shell, radius, radius, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, Dim.dp(1f)));
        paint.setColor(withAlpha(0xFFFFFFFF, 0x1E));
        canvas.drawRoundRect(new RectF(left + Dim.dp(1f), top + Dim.dp(1f),
                left + side - Dim.dp(1f), top + side - Dim.dp(1f)), radius, radius, paint);

        // Paper label with album art, recessed window + hairline.
        final RectF labelRect = new RectF(left + side * 0.08f, top + side * 0.07f,
                left + side * 0.92f, top + side * 0.63f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x33000000);
        canvas.drawRoundRect(new RectF(labelRect.left + Dim.dp(1f), labelRect.top + Dim.dp(1f),
                labelRect.right + Dim.dp(1f), labelRect.bottom + Dim.dp(1f)), Dim.dp(2f), Dim.dp(2f), paint);
        paint.setColor(label);
        canvas.drawRoundRect(labelRect, Dim.dp(2f), Dim.dp(2f), paint);
        // Without a bitmap the plain label colour stays, since drawArtwork is only called here
        // when artwork exists.
        if (hasArtwork()) {
            final float pad = side * 0.02f;
            drawArtwork(canvas, new RectF(labelRect.left + pad, labelRect.top + pad,
                    labelRect.right - pad, labelRect.bottom - pad), false, 1);
        }

        // Reel window below the label.
        final RectF hub = new RectF(left + side * 0.12f, top + side * 0.68f, left + side * 0.88f, top + side * 0.89f);
        // The reel window spans 12% to 88% of the width and 68% to 89% of the height, just below
        // the label, which ends at 63%.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(darken(shellColor, 0.55f));
        canvas.drawRoundRect(hub, side * 0.04f, side * 0.04f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, Dim.dp(1f)));
        paint.setColor(withAlpha(0xFFFFFFFF, 0x22));
        canvas.drawRoundRect(hub, side * 0.04f, side * 0.04f, paint);

        // Two tape reels with tape between them.
        final float hubY = (hub.top + hub.bottom) / 2f;
        // Reels sit at one and two thirds across the width on the window's vertical centre.
        final float reelR = side * 0.075f;
        final float leftX = left + side * 0.33f;
        final float rightX = left + side * 0.67f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(2f, side * 0.014f));
        paint.setColor(withAlpha(0xFF000000, 0x66));
        // The tape line runs between the reels' inner edges and is drawn first, so the reels cover
        // its ends.
        canvas.drawLine(leftX + reelR, hubY, rightX - reelR, hubY, paint);
        drawReel(canvas, leftX, hubY, reelR, accent, shellColor);
        drawReel(canvas, rightX, hubY, reelR, accent, shellColor);

        // Corner screws.
        final float screwR = Math.max(1.5f, side * 0.012f);
        // Index bits pick the corner: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right, each
        // 5.5% in from both edges.
        for (int i = 0; i < 4; i++) {
            // Each screw is a dark dot with a small highlight offset up and left.
            final float sx = left + (i % 2 == 0 ? side * 0.055f : side * 0.945f);
            final float sy = top + (i < 2 ? side * 0.055f : side * 0.945f);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(withAlpha(0xFF000000, 0x55));
            canvas.drawCircle(sx, sy, screwR, paint);
            paint.setColor(withAlpha(0xFFFFFFFF, 0x33));
            canvas.drawCircle(sx - screwR * 0.3f, sy - screwR * 0.3f, screwR * 0.45f, paint);
        }
    }

    /**
     * Draws one reel: the wheel and hub are fixed and only the spokes turn with rotation about the
     * reel centre.
     */
    private void drawReel(Canvas canvas, float cx, float cy, float r, int accent, int shellTone) {
        paint.setShader(null);
        // Reel wheel.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(withAlpha(0xFF000000, 0x77));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, r * 0.18f));
        paint.setColor(withAlpha(accent, 0xAA));
        canvas.drawCircle(cx, cy, r, paint);
        // Spokes, rotating.
        canvas.save();
        // Rotation is applied within this reel's own save/restore, so the two reels turn
        // independently about their own centres.
        canvas.rotate(rotation, cx, cy);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, r * 0.16f));
        paint.setColor(withAlpha(0xFFFFFFFF, 0x55));
        // Six spokes at 60 degree steps, each running from 0.35 to 0.72 of the reel radius so they
        // stop short of the hub and rim.
        for (int i = 0; i < 6; i++) {
            final double a = Math.PI * 2 * i / 6;
            canvas.drawLine(cx + (float) Math.cos(a) * r * 0.35f, cy + (float) Math.sin(a) * r * 0.35f,
                    cx + (float) Math.cos(a) * r * 0.72f, cy + (float) Math.sin(a) * r * 0.72f, paint);
        }
        canvas.restore();
        // Hub bearing.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(shellTone);
        canvas.drawCircle(cx, cy, r * 0.34f, paint);
        paint.setColor(withAlpha(accent, 0xDD));
        canvas.drawCircle(cx, cy, r * 0.18f, paint);
    }

    /**
     * Compact disc drawn inside the rotated canvas: shadow, cached radial gradient, cached sweep
     * iridescence, faint rings, a light arc, then a hub with circular artwork and nested spindle
     * holes.
     */
    private void drawCd(Canvas canvas, float left, float top, float side) {
        final float cx = left + side / 2f;
        final float cy = top + side / 2f;
        final float discRadius = side * 0.48f;
        // Auto derives the disc colour from the darkened lyrics text colour.
        final int disc = resolveDiscColor(config.discColor(), 0xFF4A5568, 0.35f);
        final int accent = CoverStyleConfig.color(config.accentColor(), 0xFF6BA8E8);
        final int label = CoverStyleConfig.color(config.labelColor(), 0xFFFFF6E3);

        canvas.save();
        // As with vinyl, the shadow, both cached shaders and the streak all turn with the disc.
        canvas.rotate(rotation, cx, cy);

        // Drop shadow.
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x55000000);
        canvas.drawCircle(cx + discRadius * 0.02f, cy + discRadius * 0.04f, discRadius, paint);

        // Silver disc gradient (centre lighter). Cached.
        if (cdDiscShader == null) {
            cdDiscShader = new RadialGradient(cx, cy, discRadius,
                    new int[]{lighten(disc, 0.30f), disc, darken(disc, 0.35f)},
                    new float[]{0f, 0.62f, 1f}, Shader.TileMode.CLAMP);
        }
        paint.setShader(cdDiscShader);
        canvas.drawCircle(cx, cy, discRadius, paint);
        paint.setShader(null);

        // Iridescence (sweep gradient): transparent white alternating with the accent and two
        // fixed tints.
        if (cdSweepShader == null) {
            // Seven colours match seven stops: transparent white at 0, 0.28, 0.62 and 1 separates
            // the accent and two fixed tints, and the matching ends keep the seam at angle 0
            // invisible.
            cdSweepShader = new SweepGradient(cx, cy, new int[]{
                    0x00FFFFFF, withAlpha(accent, 0x55), 0x00FFFFFF,
                    withAlpha(0xFF8A6BC6, 0x44), 0x00FFFFFF,
                    withAlpha(0xFF74C69D, 0x44), 0x00FFFFFF}, new float[]{0f, 0.12f, 0.28f, 0.46f, 0.62f, 0.82f, 1f});
        }
        paint.setShader(cdSweepShader);
        canvas.drawCircle(cx, cy, discRadius, paint);
        paint.setShader(null);

        // Concentric rings.
        paint.setStyle(Paint.Style.STROKE);
        // Three rings at 0.5, 0.63 and 0.76 of the radius, each slightly wider and brighter (alpha
        // 0x12, 0x1A, 0x22).
        for (int i = 0; i < 3; i++) {
            paint.setStrokeWidth(Math.max(1f, Dim.dp(1f) * (0.5f + i * 0.25f)));
            paint.setColor(withAlpha(0xFFFFFFFF, 0x12 + i * 0x08));
            canvas.drawCircle(cx, cy, discRadius * (0.5f + i * 0.13f), paint);
        }

        // A diagonal light streak.
        paint.setStrokeWidth(Math.max(1f, discRadius * 0.06f));
        paint.setColor(withAlpha(0xFFFFFFFF, 0x28));
        final RectF streakRect = new RectF(cx - discRadius * 0.9f, cy - discRadius * 0.9f,
                cx + discRadius * 0.9f, cy + discRadius * 0.9f);
        // Canvas angles start at three o'clock and run clockwise, so -160 degrees plus a 70 degree
        // sweep draws an arc in the upper-left of the disc.
        canvas.drawArc(streakRect, -160f, 70f, false, paint);

        // Hub: label art or solid, then bearing hole + spindle hole with an accent rim.
        final float hubRadius = discRadius * 0.34f;
        // A translucent dark circle offset 1 dp down is drawn under the hub as its shadow.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x44000000);
        canvas.drawCircle(cx, cy + Dim.dp(1f), hubRadius, paint);
        paint.setColor(label);
        canvas.drawCircle(cx, cy, hubRadius, paint);
        if (hasArtwork()) {
            drawArtwork(canvas, new RectF(cx - hubRadius, cy - hubRadius,
                    cx + hubRadius, cy + hubRadius), true);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, Dim.dp(1f)));
        paint.setColor(withAlpha(accent, 0x88));
        canvas.drawCircle(cx, cy, hubRadius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(withAlpha(0xFF000000, 0x99));
        // Three concentric dots at 0.11, 0.075 and 0.045 of the radius form the spindle hole; the
        // innermost uses the disc colour darkened by 60%.
        canvas.drawCircle(cx, cy, discRadius * 0.11f, paint);
        paint.setColor(withAlpha(0xFFFFFFFF, 0x33));
        canvas.drawCircle(cx, cy, discRadius * 0.075f, paint);
        paint.setColor(darken(disc, 0.60f));
        canvas.drawCircle(cx, cy, discRadius * 0.045f, paint);

        canvas.restore();
    }

    /**
     * Turntable: a plinth gradient, a rotating record with grooves and a circular-art label, then
     * a fixed tone arm ending at the record.
     */
    private void drawPhonograph(Canvas canvas, float left, float top, float side) {
        final float cx = left + side / 2f;
        final float cy = top + side / 2f;
        final float radius = Dim.dp(Math.max(4, config.cornerRadiusDp()));
        final int shellColor = CoverStyleConfig.color(config.shellColor(), 0xFF5A3A22);
        // Same "auto" disc colour rule as vinyl, but this radial gradient is created on every draw
        // rather than cached.
        final int disc = resolveDiscColor(config.discColor(), 0xFF1A1A1E, 0.45f);
        final int arm = CoverStyleConfig.color(config.accentColor(), 0xFFC9A227);
        final int label = CoverStyleConfig.color(config.labelColor(), 0xFFFFF6E3);

        // Turntable plinth.
        final RectF plinth = new RectF(left, top, left + side, top + side);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(left, top, left + side, top + side,
                lighten(shellColor, 0.15f), darken(shellColor, 0.35f), Shader.TileMode.CLAMP));
        canvas.drawRoundRect(plinth, radius, radius, paint);
        paint.setShader(null);

        // Shadowed spinning record.
        final float r = side * 0.40f;
        // The shadow is drawn before the rotation, so unlike the vinyl style it stays fixed while
        // the record turns.
        paint.setColor(0x55000000);
        canvas.drawCircle(cx + Dim.dp(2f), cy + Dim.dp(3f), r, paint);
        canvas.save();
        canvas.rotate(rotation, cx, cy);
        paint.setStyle(Paint.Style.FILL);
        // Built from r, which is 0.40 of the side, leaving plinth visible around the record.
        paint.setShader(new RadialGradient(cx, cy, r,
                new int[]{darken(disc, 0.10f), disc, darken(disc, 0.40f)},
                new float[]{0f, 0.6f, 1f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setShader(null);
        // Groove rings + center label + spindle.
        paint.setStyle(Paint.Style.STROKE);
        int idx = 0;
        // Here width alternates every ring and colour every third ring, the reverse of the vinyl
        // routine; the spacing is 2 dp with no floor.
        for (float gr = r * 0.4f; gr < r * 0.95f; gr += Dim.dp(2f), idx++) {
            paint.setStrokeWidth(idx % 2 == 0 ? Math.max(1f, Dim.dp(1f)) : Math.max(0.5f, Dim.dp(1f) * 0.5f));
            paint.setColor(idx % 3 == 0 ? withAlpha(0xFFFFFFFF, 0x12) : withAlpha(0xFF000000, 0x20));
            canvas.drawCircle(cx, cy, gr, paint);
        }
        final float lr = r * 0.32f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(label);
        canvas.drawCircle(cx, cy, lr, paint);
        if (hasArtwork()) {
            drawArtwork(canvas, new RectF(cx - lr, cy - lr, cx + lr, cy + lr), true);
        }
        paint.setColor(0xFF000000);
        canvas.drawCircle(cx, cy, Math.max(2f, Dim.dp(3f)), paint);
        // Ends the record rotation; the tone arm after it stays still.
        canvas.restore();

        // Tone arm from the top-right, with a head weight at its tip.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Dim.dp(3f));
        paint.setColor(arm);
        final float hx = left + side * 0.82f;
        final float hy = top + side * 0.18f;
        // The arm tip sits at r times 0.68 along each axis from the centre, about 0.96 r away, so
        // it rests just inside the record edge.
        canvas.drawLine(hx, hy, cx + r * 0.68f, cy - r * 0.68f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(darken(arm, 0.25f));
        canvas.drawCircle(cx + r * 0.68f, cy - r * 0.68f, Dim.dp(4f), paint);
    }

    /**
     * Handheld player body: glossy gradient body, a screen holding the artwork in the upper part,
     * and a click wheel below.
     */
    private void drawIpod(Canvas canvas, float left, float top, float side) {
        // The body radius is at least 12 dp.
        final float radius = Dim.dp(Math.max(12, config.cornerRadiusDp()));
        final int paperColor = CoverStyleConfig.color(config.paperColor(), 0xFFF2F2F2);
        final int frame = CoverStyleConfig.color(config.frameColor(), 0xFF1A1A1E);
        final int accent = CoverStyleConfig.color(config.accentColor(), 0xFFB0B0B0);
        final int label = CoverStyleConfig.color(config.labelColor(), 0xFFFFFFFF);
        final RectF body = new RectF(left, top, left + side, top + side);

        // Glossy body.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(left, top, left + side, top + side,
                lighten(paperColor, 0.12f), darken(paperColor, 0.12f), Shader.TileMode.CLAMP));
        canvas.drawRoundRect(body, radius, radius, paint);
        paint.setShader(null);

        // Screen with artwork + thin screen frame.
        final RectF screen = new RectF(left + side * 0.12f, top + side * 0.12f,
                left + side - side * 0.12f, top + side * 0.52f);
        // The screen spans 12% to 88% of the width and 12% to 52% of the height; without a bitmap
        // it stays the plain frame colour.
        paint.setColor(frame);
        final float sRadius = Dim.dp(Math.max(4, config.cornerRadiusDp() / 2));
        canvas.drawRoundRect(screen, sRadius, sRadius, paint);
        // The artwork radius is the configured radius minus 2 dp, floored at 1.
        if (hasArtwork()) {
            drawArtwork(canvas, screen, false, Math.max(1, config.cornerRadiusDp() - 2));
        }

        // Click wheel + center button.
        final float wcx = left + side * 0.5f;
        final float wcy = top + side * 0.74f;
        final float wr = side * 0.20f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(accent);
        canvas.drawCircle(wcx, wcy, wr, paint);
        paint.setColor(darken(accent, 0.25f));
        canvas.drawCircle(wcx, wcy, wr * 0.55f, paint);
        paint.setColor(label);
        canvas.drawCircle(wcx, wcy, wr * 0.35f, paint);

        // Soft outline.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Dim.dp(1f));
        paint.setColor(withAlpha(0xFF000000, 0x22));
        canvas.drawRoundRect(body, radius, radius, paint);
    }

    /**
     * Camera-like body: gradient shell, a ring of frame colour with circular artwork above centre,
     * two handle strokes, and two accent dots in the lower right.
     */
    private void drawFisheye(Canvas canvas, float left, float top, float side) {
        final float cx = left + side / 2f;
        final float radius = Dim.dp(Math.max(8, config.cornerRadiusDp()));
        final int shellColor = CoverStyleConfig.color(config.shellColor(), 0xFF2A2A2E);
        final int frame = CoverStyleConfig.color(config.frameColor(), 0xFF111113);
        final int accent = CoverStyleConfig.color(config.accentColor(), 0xFF6BA8E8);
        final RectF body = new RectF(left, top, left + side, top + side);

        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(left, top, left + side, top + side,
                lighten(shellColor, 0.12f), darken(shellColor, 0.30f), Shader.TileMode.CLAMP));
        canvas.drawRoundRect(body, radius, radius, paint);
        paint.setShader(null);

        // Circular fisheye artwork.
        final float dr = side * 0.34f;
        // The artwork circle is centred at 45% of the height with a radius of 34% of the side.
        final float ccy = top + side * 0.45f;
        paint.setColor(frame);
        // The frame ring is 6 dp wider than the artwork circle, so a band of it shows around the
        // art.
        canvas.drawCircle(cx, ccy, dr + Dim.dp(6f), paint);
        if (hasArtwork()) {
            drawArtwork(canvas, new RectF(cx - dr, ccy - dr, cx + dr, ccy + dr), true);
        }

        // Handle loop.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Dim.dp(2f));
        paint.setColor(withAlpha(0xFFFFFFFF, 0x66));
        // Each handle line rises from 6 dp below the top to 6 dp above it, so its upper end lies
        // outside the square.
        canvas.drawLine(cx - side * 0.15f, top + Dim.dp(6f), cx - side * 0.25f, top + Dim.dp(6f) - Dim.dp(12f), paint);
        canvas.drawLine(cx + side * 0.15f, top + Dim.dp(6f), cx + side * 0.25f, top + Dim.dp(6f) - Dim.dp(12f), paint);

        // Two-dot accent.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(accent);
        canvas.drawCircle(left + side * 0.82f, top + side * 0.78f, Dim.dp(6f), paint);
        canvas.drawCircle(left + side * 0.82f, top + side * 0.90f, Dim.dp(4f), paint);
    }

    /**
     * Record sleeve: gradient body, inset artwork, a disc at the right overlapping the art, and a
     * spine strip along the top.
     */
    private void drawRecordBox(Canvas canvas, float left, float top, float side) {
        final float radius = Dim.dp(Math.max(4, config.cornerRadiusDp()));
        final int shellColor = CoverStyleConfig.color(config.shellColor(), 0xFF3A3A40);
        final int frame = CoverStyleConfig.color(config.frameColor(), 0xFF1A1A1E);
        final int disc = resolveDiscColor(config.discColor(), 0xFF1A1A1E, 0.35f);
        final int accent = CoverStyleConfig.color(config.accentColor(), 0xFFFFFFFF);
        final RectF body = new RectF(left, top, left + side, top + side);

        // Sleeve body.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(left, top, left + side, top + side,
                lighten(shellColor, 0.14f), darken(shellColor, 0.32f), Shader.TileMode.CLAMP));
        canvas.drawRoundRect(body, radius, radius, paint);
        paint.setShader(null);

        // Artwork area with an inset frame.
        final float pad = side * 0.09f;
        // A 9% inset on every side frames the artwork.
        final RectF art = new RectF(left + pad, top + pad, left + side - pad, top + side - pad);
        final float aRadius = Dim.dp(Math.max(2, config.cornerRadiusDp() / 2));
        paint.setColor(frame);
        canvas.drawRoundRect(art, aRadius, aRadius, paint);
        // Artwork is drawn only when present, so the frame colour shows through otherwise.
        if (hasArtwork()) {
            drawArtwork(canvas, art, false, Math.max(1, config.cornerRadiusDp() - 2));
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Dim.dp(1f));
        paint.setColor(withAlpha(0xFFFFFFFF, 0x28));
        canvas.drawRoundRect(art, aRadius, aRadius, paint);

        // Sleeve hard shadow.
        paint.setColor(withAlpha(0xFF000000, 0x44));
        // Style is still STROKE from the outline above, so this shadow is a second outline offset
        // 1 dp rather than a filled shadow.
        canvas.drawRoundRect(new RectF(art.left + Dim.dp(1f), art.top + Dim.dp(1f),
                art.right + Dim.dp(1f), art.bottom + Dim.dp(1f)), aRadius, aRadius, paint);

        // Vinyl disc at the right, overlapping the artwork.
        final float discCx = left + side * 0.78f;
        final float discCy = top + side * 0.50f;
        final float discR = side * 0.24f;
        paint.setStyle(Paint.Style.FILL);
        // Masking a zero colour leaves black, so this is black at alpha 0x44 for the disc shadow.
        paint.setColor(withAlpha(0x00000000, 0x44));
        canvas.drawCircle(discCx + Dim.dp(2f), discCy + Dim.dp(2f), discR, paint);
        paint.setColor(darken(disc, 0.15f));
        canvas.drawCircle(discCx, discCy, discR, paint);
        if (hasArtwork()) {
            // The art on the disc is a circle 0.55 of the disc radius, drawn after the sleeve art,
            // so the disc covers part of it.
            drawArtwork(canvas, new RectF(discCx - discR * 0.55f, discCy - discR * 0.55f,
                    discCx + discR * 0.55f, discCy + discR * 0.55f), true);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Dim.dp(1f));
        paint.setColor(withAlpha(accent, 0x88));
        canvas.drawCircle(discCx, discCy, discR, paint);

        // Spine label strip at the top.
        final RectF spine = new RectF(left + side * 0.06f, top + side * 0.05f,
                left + side * 0.94f, top + side * 0.18f);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(spine.left, spine.top, spine.right, spine.bottom,
                lighten(shellColor, 0.22f), darken(shellColor, 0.10f), Shader.TileMode.CLAMP));
        canvas.drawRoundRect(spine, Dim.dp(4f), Dim.dp(4f), paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Dim.dp(1f));
        paint.setColor(withAlpha(0xFFFFFFFF, 0x44));
        canvas.drawRoundRect(spine, Dim.dp(4f), Dim.dp(4f), paint);

        // Inner spine shadow line + an accent dash.
        paint.setColor(withAlpha(0xFF000000, 0x55));
        // Style is still STROKE here too, so this inner shadow is an outline 1 dp inside the
        // spine.
        canvas.drawRoundRect(new RectF(spine.left + Dim.dp(1f), spine.top + Dim.dp(1f),
                spine.right - Dim.dp(1f), spine.bottom - Dim.dp(1f)), Dim.dp(4f), Dim.dp(4f), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Dim.dp(2f));
        paint.setColor(accent);
        // The dash sits at 11.5% of the height, the midpoint of the spine's 5% to 18% span.
        canvas.drawLine(left + side * 0.38f, top + side * 0.115f, left + side * 0.62f, top + side * 0.115f, paint);
    }

    /**
     * Artwork fills the square, then two bevel strokes form touching bands: a light band against
     * the outer edge and a dark band just inside it.
     */
    private void drawEmboss(Canvas canvas, float left, float top, float side) {
        final float radius = Dim.dp(Math.max(2, config.cornerRadiusDp()));
        final RectF rect = new RectF(left, top, left + side, top + side);
        drawArtwork(canvas, rect, false);

        // The bevel width is the border width with a 2 dp minimum.
        final float bevel = Dim.dp(Math.max(2, config.borderWidthDp()));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(bevel);
        // Light outer bevel stroke and a dark inner one -> embossed look.
        paint.setColor(withAlpha(0xFFFFFFFF, 0x88));
        // Centred half a bevel in, the light stroke covers the band from 0 to one bevel width.
        canvas.drawRoundRect(new RectF(rect.left + bevel / 2f, rect.top + bevel / 2f,
                rect.right - bevel / 2f, rect.bottom - bevel / 2f), radius, radius, paint);
        paint.setColor(withAlpha(0xFF000000, 0x66));
        // Centred 1.5 bevels in, the dark stroke covers the band from one to two bevel widths,
        // right inside the light band.
        canvas.drawRoundRect(new RectF(rect.left + bevel * 1.5f, rect.top + bevel * 1.5f,
                rect.right - bevel * 1.5f, rect.bottom - bevel * 1.5f), radius, radius, paint);
    }

    /**
     * Projector body: gradient shell, two reels along the top, a film window holding the artwork,
     * and a lens over the top of the window.
     */
    private void drawProjector(Canvas canvas, float left, float top, float side) {
        final float radius = Dim.dp(Math.max(4, config.cornerRadiusDp()));
        final int shellColor = CoverStyleConfig.color(config.shellColor(), 0xFF2A2A2E);
        final int accent = CoverStyleConfig.color(config.accentColor(), 0xFF6BA8E8);
        final int tone = CoverStyleConfig.color(config.filmTone(), 0xFF1A1A1E);
        final RectF body = new RectF(left, top, left + side, top + side);

        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(left, top, left + side, top + side,
                lighten(shellColor, 0.12f), darken(shellColor, 0.35f), Shader.TileMode.CLAMP));
        canvas.drawRoundRect(body, radius, radius, paint);
        paint.setShader(null);

        // Take-up reels at the top corners.
        final float reelR = side * 0.12f;
        // Reels sit at 22% and 78% across, 18% down, with a radius of 12% of the side.
        final float reelY = top + side * 0.18f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(darken(shellColor, 0.20f));
        canvas.drawCircle(left + side * 0.22f, reelY, reelR, paint);
        canvas.drawCircle(left + side * 0.78f, reelY, reelR, paint);
        paint.setColor(withAlpha(0xFFFFFFFF, 0x22));
        canvas.drawCircle(left + side * 0.22f, reelY, reelR * 0.45f, paint);
        canvas.drawCircle(left + side * 0.78f, reelY, reelR * 0.45f, paint);

        // Projected film window in the middle.
        final float m = Math.max(Dim.dp(6f), side * 0.08f);
        // The window starts at 34% of the height and is inset by m on the other three sides; m is
        // 8% of the side with a 6 dp minimum.
        final RectF window = new RectF(left + m, top + side * 0.34f, left + side - m, top + side - m);
        paint.setColor(darken(tone, 0.45f));
        canvas.drawRoundRect(new RectF(window.left - Dim.dp(2f), window.top - Dim.dp(2f),
                window.right + Dim.dp(2f), window.bottom + Dim.dp(2f)), radius, radius, paint);
        // This call has no hasArtwork guard, so a missing bitmap gives a background-coloured
        // window.
        drawArtwork(canvas, window, false, Math.max(1, config.cornerRadiusDp() - 2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, Dim.dp(1f)));
        paint.setColor(withAlpha(0xFFFFFFFF, 0x30));
        canvas.drawRoundRect(window, radius, radius, paint);

        // Lens at the top.
        final float lcx = left + side / 2f;
        final float lcy = top + side * 0.28f;
        // The lens at 28% down with a 10% radius spans 18% to 38%, so it overlaps the window top
        // and is drawn after it to sit on top.
        final float lr = side * 0.10f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(accent);
        canvas.drawCircle(lcx, lcy, lr, paint);
        paint.setColor(darken(accent, 0.40f));
        canvas.drawCircle(lcx, lcy, lr * 0.55f, paint);
        paint.setColor(withAlpha(0xFFFFFFFF, 0x66));
        canvas.drawCircle(lcx - lr * 0.25f, lcy - lr * 0.25f, lr * 0.25f, paint);
    }

    /**
     * Shared by "framed" and "poster": both draw a gradient molding; poster then prints the art
     * edge to edge inside the border and returns, while framed adds mat rules, a mat fill and a
     * recessed window.
     */
    private void drawFramed(Canvas canvas, float left, float top, float side, boolean poster) {
        final int frame = CoverStyleConfig.color(config.frameColor(), 0xFF1A1A1E);
        final int accent = CoverStyleConfig.color(config.accentColor(), 0xFFFFFFFF);
        final int mat = CoverStyleConfig.color(config.paperColor(), 0xFFFFF6E3);
        // The radius is half the configured corner radius in integer dp, floored at 1.
        final float radius = Dim.dp(Math.max(1, config.cornerRadiusDp() / 2));
        final RectF outer = new RectF(left, top, left + side, top + side);
        // The border is at least 2 dp and sets how far the art or mat sits from the outer edge.
        final float border = Dim.dp(Math.max(2, config.borderWidthDp()));

        // Frame molding with a subtle directional gradient (lighter corner -> darker).
        paint.setStyle(Paint.Style.FILL);
        // Framed uses a stronger light-to-dark spread than poster.
        paint.setShader(new LinearGradient(left, top, left + side, top + side,
                lighten(frame, poster ? 0.10f : 0.22f), darken(frame, poster ? 0.15f : 0.30f),
                Shader.TileMode.CLAMP));
        canvas.drawRoundRect(outer, radius, radius, paint);
        paint.setShader(null);

        // The early return means none of the mat drawing below runs for poster.
        if (poster) {
            // Poster: thinner molding around edge-to-edge printed artwork, with an accent inset.
            final RectF artRect = new RectF(outer.left + border, outer.top + border,
                    outer.right - border, outer.bottom - border);
            paint.setColor(withAlpha(0xFF000000, 0x55));
            canvas.drawRect(artRect, paint);
            // The dark rect behind the art shows only where the rounded clip leaves corners
            // uncovered.
            drawArtwork(canvas, artRect, false, Math.max(1, config.cornerRadiusDp() - 1));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Math.max(1f, Dim.dp(1f)));
            paint.setColor(withAlpha(accent, 0x55));
            canvas.drawRect(artRect, paint);
            return;
        }

        // Double mat: a fine outer rule + inner rule, then a shadowed recessed window.
        final float matInset = Math.max(1f, border * 0.28f);
        // Rules sit at matInset and 1.8 times it, with matInset at least 1 px: a 10 px border
        // gives rules at 2.8 px and 5.04 px.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, Dim.dp(1f)));
        paint.setColor(withAlpha(0xFFFFFFFF, 0x33));
        canvas.drawRoundRect(new RectF(outer.left + matInset, outer.top + matInset,
                outer.right - matInset, outer.bottom - matInset), radius, radius, paint);
        paint.setColor(withAlpha(0xFF000000, 0x44));
        canvas.drawRoundRect(new RectF(outer.left + matInset * 1.8f, outer.top + matInset * 1.8f,
                outer.right - matInset * 1.8f, outer.bottom - matInset * 1.8f), radius, radius, paint);

        // The mat fill starts at the border and covers the inner half of the mat rules.
        final RectF artRect = new RectF(outer.left + border, outer.top + border,
                outer.right - border, outer.bottom - border);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mat);
        canvas.drawRect(artRect, paint);

        // The window padding is 3.5% of the side with a 4 dp minimum.
        final float pad = Math.max(Dim.dp(4f), side * 0.035f);
        final RectF window = new RectF(artRect.left + pad, artRect.top + pad,
                artRect.right - pad, artRect.bottom - pad);
        paint.setColor(withAlpha(0xFF000000, 0x55));
        canvas.drawRect(window, paint);
        // A radius of 0 skips clipping, so the artwork stays square inside the window.
        drawArtwork(canvas, window, false, 0);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, Dim.dp(1f)));
        paint.setColor(withAlpha(0xFF000000, 0x55));
        canvas.drawRect(new RectF(window.left - Dim.dp(1f), window.top - Dim.dp(1f),
                window.right + Dim.dp(1f), window.bottom + Dim.dp(1f)), paint);
        paint.setColor(withAlpha(accent, 0x44));
        canvas.drawRect(window, paint);
    }

    /**
     * A recycled bitmap counts as absent; drawing one would fail, so every artwork path checks
     * this first.
     */
    private boolean hasArtwork() {
        return artwork != null && !artwork.isRecycled();
    }

    /** Geometry key for the cached gradient shaders; recreated when the bounds/size change. */
    private void ensureShaders(float left, float top, float side) {
        // The NaN left and the size of -1 set by invalidateShaders never compare equal, so the
        // first draw after an invalidation always clears the cache and records the new geometry.
        if (shaderSize == side && shaderLeft == left && shaderTop == top) {
            return;
        }
        shaderLeft = left;
        shaderTop = top;
        shaderSize = side;
        vinylDiscShader = null;
        vinylSheenShader = null;
        cdDiscShader = null;
        cdSweepShader = null;
        cassetteShellShader = null;
    }

    /**
     * Clears both the recorded geometry and the shaders, so the next draw records the geometry
     * again and each style rebuilds its cached gradient lazily.
     */
    private void invalidateShaders() {
        shaderLeft = Float.NaN;
        shaderTop = Float.NaN;
        shaderSize = -1;
        vinylDiscShader = null;
        vinylSheenShader = null;
        cdDiscShader = null;
        cdSweepShader = null;
        cassetteShellShader = null;
    }

    /** Draws the artwork bitmap into rect (or a background-coloured fill when none is set). */
    private void drawArtwork(Canvas canvas, RectF rect, boolean asCircle) {
        // Uses the configured corner radius; the overload below takes an explicit one.
        drawArtwork(canvas, rect, asCircle, config.cornerRadiusDp());
    }

    /**
     * Clips to a circle or rounded rect, then centre-crops the bitmap into rect; without a bitmap
     * it fills the same shape with backgroundColor.
     */
    private void drawArtwork(Canvas canvas, RectF rect, boolean asCircle, int cornerRadiusDp) {
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        // The fallback fill uses the colour set just above; a rounded rect request gets a plain
        // square fill.
        if (!hasArtwork()) {
            if (asCircle) {
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2f, paint);
            } else {
                canvas.drawRect(rect, paint);
            }
            return;
        }
        // Balanced by the restore at the end, so the clip never leaks into later drawing.
        canvas.save();
        if (asCircle) {
            circle.reset();
            circle.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2f,
                    Path.Direction.CW);
            canvas.clipPath(circle);
        } else if (cornerRadiusDp > 0) {
            // A radius of 0 or less skips clipping; drawBitmap is still bounded by rect.
            final float radius = Dim.dp(cornerRadiusDp);
            clip.reset();
            clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        // Center-crop the bitmap into the target rect.
        final float bw = artwork.getWidth();
        final float bh = artwork.getHeight();
        // The larger scale covers rect fully, and the source window is the part of the bitmap that
        // maps onto it: an 800x600 bitmap into 200x200 gives scale 1/3, a 600x600 source from x
        // 100 to 700.
        final float scale = Math.max(rect.width() / bw, rect.height() / bh);
        final float drawnW = rect.width() / scale;
        final float drawnH = rect.height() / scale;
        final float srcLeft = (bw - drawnW) / 2f;
        final float srcTop = (bh - drawnH) / 2f;
        // Coordinates are truncated to ints and the right and bottom are capped at the bitmap
        // size.
        final Rect src = new Rect((int) srcLeft, (int) srcTop,
                (int) Math.min(bw, srcLeft + drawnW), (int) Math.min(bh, srcTop + drawnH));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawBitmap(artwork, src, rect, paint);
        canvas.restore();
    }

    /**
     * Moves each RGB channel toward 255 by the given fraction and keeps alpha: channel 100 at 0.1
     * becomes 100 + 155 times 0.1 = 115.5, rounded to 116.
     */
    private static int lighten(int color, float amount) {
        final int a = color >>> 24;
        final int r = Math.min(255, Math.round(((color >> 16) & 0xFF) + (255 - ((color >> 16) & 0xFF)) * amount));
        final int g = Math.min(255, Math.round(((color >> 8) & 0xFF) + (255 - ((color >> 8) & 0xFF)) * amount));
        final int b = Math.min(255, Math.round((color & 0xFF) + (255 - (color & 0xFF)) * amount));
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /**
     * Resolves a disc colour: {@code "auto"} darkens the current lyrics text colour, any other
     * value is parsed by {@link CoverStyleConfig#color} with the given fallback.
     */
    private int resolveDiscColor(String value, int fallback, float autoDarken) {
        // The "auto" match ignores case; any other value, including null, goes to
        // CoverStyleConfig.color with the fallback.
        if (value != null && value.equalsIgnoreCase("auto")) {
            // The colour returned by LyricsTextColor.resolve for the two lyrics text colour
            // settings is darkened by autoDarken.
            return darken(LyricsTextColor.resolve(Settings.LYRICS_TEXT_COLOR_SLOT.get(),
                    Settings.LYRICS_FULLSCREEN_TEXT_COLOR.get()), autoDarken);
        }
        return CoverStyleConfig.color(value, fallback);
    }

    /**
     * Scales each RGB channel toward 0 and keeps alpha: 200 at 0.45 becomes 110; an amount above 1
     * gives a negative value, which is clamped to 0.
     */
    private static int darken(int color, float amount) {
        final int a = color >>> 24;
        final int r = Math.max(0, Math.round(((color >> 16) & 0xFF) * (1f - amount)));
        final int g = Math.max(0, Math.round(((color >> 8) & 0xFF) * (1f - amount)));
        final int b = Math.max(0, Math.round((color & 0xFF) * (1f - amount)));
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    @Override
    public void setAlpha(int alpha) {
        // Stored rather than applied to the paint, so draw() fades the whole composition through
        // one layer.
        this.layerAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter sits on the shared paint, so every fill, stroke and bitmap draw goes through
        // it until it is replaced.
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @SuppressWarnings("deprecation")
    @Override
    public int getOpacity() {
        // Round shapes, rounded corners, translucent colours and the tilted card leave uncovered
        // pixels, so the drawable reports itself as translucent.
        return PixelFormat.TRANSLUCENT;
    }

    /** Returns the color with an overridden alpha byte (0-255). */
    private static int withAlpha(int color, int alpha) {
        // Only the low 8 bits of alpha are used: 0x24 on white gives 0x24FFFFFF, and 0x124 also
        // gives alpha 0x24.
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }
}
