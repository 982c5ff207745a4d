/*
 * Mutable builder for TextStyle2. Family, weight and size are fixed in the constructor, and the
 * optional attributes come from setters or from the public shadowColor and outlineWidth fields.
 * build copies the current values into a new TextStyle2. Setters replace whole Optionals rather
 * than changing them, so later changes leave styles that are already built untouched.
 */
package unnamed;

import android.graphics.Paint;

import java.util.Optional;

public final class FontStyleBuilder {
    private Optional textSize;
    private Optional fontFile;
    public Optional shadowColor;
    private Optional strokeMiterLimit;
    private Optional strokeJoin;
    public Optional outlineWidth;
    private final FontFamily2 fontFamily;
    private final int weight;
    private boolean fakeBold;
    private final int fontSize;

    public FontStyleBuilder(FontFamily2 fontFamily, int weight, int fontSize) {
        Optional empty;
        Optional empty2;
        Optional empty3;
        empty = Optional.empty();
        this.textSize = empty;
        empty2 = Optional.empty();
        this.fontFile = empty2;
        empty3 = Optional.empty();
        this.shadowColor = empty3;
        // Stroke miter limit, join and outline width start from TextStyle2's defaults of 0.0625,
        // MITER and 2.0 rather than empty. Text size, font file and shadow color start empty.
        this.strokeMiterLimit = TextStyle2.DEFAULT_STROKE_MITER_LIMIT;
        this.strokeJoin = TextStyle2.DEFAULT_STROKE_JOIN;
        this.outlineWidth = TextStyle2.DEFAULT_OUTLINE_WIDTH;
        this.fakeBold = false;
        this.fontFamily = fontFamily;
        this.weight = weight;
        this.fontSize = fontSize;
    }

    public final void setTextSize(float f) {
        this.textSize = Optional.of(Float.valueOf(f));
    }

    /**
     * Optional.of rejects null, so a null file name throws NullPointerException here, as a null
     * join does in setStrokeJoin.
     */
    public final void setFontFile(String str) {
        this.fontFile = Optional.of(str);
    }

    public final void setStrokeMiterLimit(float f) {
        this.strokeMiterLimit = Optional.of(Float.valueOf(f));
    }

    public final void setStrokeJoin(Paint.Join join) {
        this.strokeJoin = Optional.of(join);
    }

    public final void enableFakeBold() {
        this.fakeBold = true;
    }

    public final TextStyle2 build() {
        return new TextStyle2(this.fontFamily, this.weight, this.fontSize, this.textSize, this.fontFile, this.shadowColor, this.strokeMiterLimit, this.strokeJoin, this.outlineWidth, this.fakeBold);
    }
}
