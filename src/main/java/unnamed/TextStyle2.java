/*
 * Text style value carrying font family, weight, size and optional stroke, outline, text size and
 * font file settings. It also has two fields that stay mutable, fontUri and shadowColor. Reads of
 * shadowColor go through lock, so a writer that holds the same lock publishes its value to
 * getShadowColor across threads.
 */
package unnamed;

import android.graphics.Paint;
import android.net.Uri;

import java.util.Optional;

public final class TextStyle2 {
    public static final Paint.Join DEFAULT_JOIN = Paint.Join.MITER;
    public static final Optional DEFAULT_STROKE_MITER_LIMIT = Optional.of(0.0625f);
    public static final Optional DEFAULT_STROKE_JOIN = Optional.of(DEFAULT_JOIN);
    public static final Optional DEFAULT_OUTLINE_WIDTH = Optional.of(2.0f);
    public final Object lock;
    public Uri fontUri;
    public final FontFamily2 fontFamily;
    public final int fontSize;
    public final Optional outlineWidth;
    public final Optional fontFile;
    public Optional shadowColor;
    public final Optional strokeJoin;
    public final Optional strokeMiterLimit;
    public final Optional textSize;
    public final boolean fakeBold;
    public final int weight;

    public TextStyle2(FontFamily2 fontFamily, int weight, int fontSize, Optional textSize, Optional fontFile, Optional shadowColor, Optional strokeMiterLimit, Optional strokeJoin, Optional outlineWidth, boolean fakeBold) {
        this.lock = new Object();
        this.fontFamily = fontFamily;
        this.weight = weight;
        this.fontSize = fontSize;
        // getClass null-checks textSize and fontFile, throwing NullPointerException if either is
        // null. The other Optionals are stored without a check.
        textSize.getClass();
        this.textSize = textSize;
        fontFile.getClass();
        this.fontFile = fontFile;
        this.shadowColor = shadowColor;
        this.strokeMiterLimit = strokeMiterLimit;
        this.strokeJoin = strokeJoin;
        this.outlineWidth = outlineWidth;
        this.fakeBold = fakeBold;
    }

    /**
     * Returns the reference exactly as stored, which can be null because neither the constructor
     * nor the field checks it.
     */
    public final Optional getShadowColor() {
        Optional optional;
        synchronized (this.lock) {
            optional = this.shadowColor;
        }
        return optional;
    }
}
