/*
 * Picks one dominant colour from a bitmap and builds a colour scheme from it. Pixels are read from
 * a copy scaled so its shorter side is at most 100 px. They are grouped into HSV clusters,
 * averaged and ranked, and a colour is chosen by brightness, saturation and HSL filters.
 * extractColorScheme builds dark and light palettes from that colour, or uses LIGHT_PALETTE and
 * MUTED_PALETTE when no pixels could be read. Two experiment flags gate copying hardware bitmaps
 * and recycling intermediate bitmaps. Each constructor call also stores the new instance in a
 * static field.
 */
package unnamed;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import android.graphics.Bitmap;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.primitives.Ints;

public final class LightsourcePaletteExtractor {
    /**
     * Holds the most recently constructed instance; every constructor call overwrites it.
     */
    public static LightsourcePaletteExtractor patch_jamInstance;
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/ui/colorsampling/LightsourcePaletteExtractor");
    /**
     * extractColorScheme uses this palette and MUTED_PALETTE as the fallback scheme; in this file
     * the other palettes are only declared.
     */
    public static final ColorPalette LIGHT_PALETTE = new ColorPalette(-10066330, -10921639, -11776948, -12632257, -1, -1710619, -1, -5592406,
            -5592406, -12671233);
    public static final ColorPalette MUTED_PALETTE = new ColorPalette(-14145496, -14474461, -14869219, -15527149, -1, -3355444, -1, -7303024,
            -10461088, -12671233);
    public static final ColorPalette DARK_VIBRANT_PALETTE = new ColorPalette(-15527149, -14474461, -14869219, -16777216, -1, -3355444, -1, -7303024,
            -10461088, -12671233);
    public static final ColorPalette DARK_MUTED_PALETTE = new ColorPalette(-15527149, -14474461, -14606047, -16777216, -1, -3355444, -1, -7303024,
            -10461088, -12671233);
    public static final ColorPalette LIGHT_VIBRANT_PALETTE = new ColorPalette(-16579837, -15790321, -15198184, -14606047, -1, -3355444, -1, -7303024,
            -10461088, -12671233);
    public static final ColorPalette LIGHT_MUTED_PALETTE = new ColorPalette(-14474461, -14606047, -15790321, -16579837, -1, -3355444, -1, -7303024,
            -10461088, -12671233);
    private final ExperimentFlags hardwareFlags;
    private final ExperimentFlags recycleFlags;

    public LightsourcePaletteExtractor(ExperimentFlags hardwareFlags, ExperimentFlags recycleFlags) {
        super();
        this.hardwareFlags = hardwareFlags;
        this.recycleFlags = recycleFlags;
        patch_jamInstance = this;
    }

    public final ColorScheme extractColorScheme(Bitmap bitmap) {
        Object schemeBuilder;
        // Asserts it is off the main thread, because scaling, reading pixels and clustering are
        // all done synchronously here.
        AndroidUtils.checkNotOnMainThread();
        Optional dominantColor = this.findDominantColor(bitmap);
        // findDominantColor returns empty only when no pixels could be read: a null or recycled
        // bitmap, or a failed hardware copy.
        if (dominantColor.isPresent()) {
            schemeBuilder = new ColorScheme(PaletteUtils.buildDarkPalette((HsvColor) dominantColor.get()), PaletteUtils.buildLightPalette((HsvColor) dominantColor.get()));
        } else {
            ColorPalette vibrant = LightsourcePaletteExtractor.LIGHT_PALETTE;
            schemeBuilder = new ColorScheme(vibrant, LightsourcePaletteExtractor.MUTED_PALETTE);
        }
        return ((ColorScheme) schemeBuilder);
    }

    public final Optional findDominantColor(Bitmap source) {
        Bitmap bitmap = source;
        List pixelList;
        extract: {
            // A null or recycled bitmap is logged and yields an empty pixel list.
            if (source != null && !source.isRecycled()) {
                int width = source.getWidth();
                int height = source.getHeight();
                int minSide = Math.min(width, height);
                // A 400x300 image has minSide 300 and scale 0.333, giving 133x100, which is 13,300
                // pixels instead of 120,000.
                if (minSide > 100) {
                    float scale = 100.0F / minSide;
                    bitmap = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(width * scale)),
                            Math.max(1, Math.round(height * scale)), true);
                }
                Bitmap softwareBitmap;
                // Pixels of a HARDWARE bitmap cannot be read with getPixels, so when the flag is
                // on they are first copied to ARGB_8888.
                if (this.hardwareFlags.getBooleanFlagSafe(47, 45412893L, false) && bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                    softwareBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                    // A failed copy logs a warning and breaks out of the labelled block with no
                    // pixels, skipping the read below.
                    if (softwareBitmap == null) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning())
                                .withInjectedLogSite("com/google/android/apps/youtube/music/ui/colorsampling/LightsourcePaletteExtractor",
                                "getPixelsFromImage", 240, "LightsourcePaletteExtractor.java"))
                                .log("Failed to copy hardware bitmap to software bitmap.");
                        pixelList = ImmutableList.of();
                        break extract;
                    }
                } else {
                    softwareBitmap = bitmap;
                }
                // Reads all pixels in row-major order with the row stride equal to the width.
                int[] pixels = new int[softwareBitmap.getWidth() * softwareBitmap.getHeight()];
                softwareBitmap.getPixels(pixels, 0, softwareBitmap.getWidth(), 0, 0, softwareBitmap.getWidth(), softwareBitmap.getHeight());
                // Recycling happens only after the pixels are in the array; with the flag off,
                // intermediate bitmaps are left for the garbage collector.
                if (this.recycleFlags.getBooleanFlagSafe(49, 45836067L, false)) {
                    // Only bitmaps created here are recycled, never the caller's.
                    if (softwareBitmap != source && softwareBitmap != bitmap) {
                        softwareBitmap.recycle();
                    }
                    if (bitmap != source) {
                        bitmap.recycle();
                    }
                }
                pixelList = Ints.asList(pixels);
            } else {
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning())
                        .withInjectedLogSite("com/google/android/apps/youtube/music/ui/colorsampling/LightsourcePaletteExtractor",
                        "getPixelsFromImage", 214, "LightsourcePaletteExtractor.java"))
                        .log("Bitmap is recycled, failed to extract color scheme.");
                pixelList = ImmutableList.of();
            }
        }

        // No pixels means no dominant colour, which sends extractColorScheme to its fixed fallback
        // palettes.
        if (pixelList.isEmpty()) {
            return Optional.empty();
        }

        // Group pixels into clusters of similar hue, saturation and value.
        Map clusters = new HashMap<>();
        // centers keeps cluster centres in creation order, and clusters maps each centre to its
        // members. A pixel joins the first centre within tolerance or becomes a new centre itself,
        // and centres never move.
        ArrayList centers = new ArrayList<>();
        nextPixel:
        for (Integer pixel : (List<Integer>) pixelList) {
            int color = pixel;
            // Alpha is ignored, and each channel is scaled to the range 0 to 1.
            HsvColor hsv = ColorConversions.toHsv(new RgbColor((color >> 16 & 0xff) / 255.0, (color >> 8 & 0xff) / 255.0,
                    (color & 0xff) / 255.0));
            int size = centers.size();
            int i = 0;
            while (i < size) {
                HsvColor center = (HsvColor) centers.get(i);
                double hueDistance = Math.abs(hsv.hue - center.hue);
                // Hue distance wraps round the circle: hues 350 and 10 differ by 340, and min(20,
                // 340) is 20, which is under 26, so they join.
                boolean close = Math.min(360.0 - hueDistance, hueDistance) < 26.0 && Math.abs(hsv.saturation - center.saturation) < 0.3
                        && Math.abs(hsv.value - center.value) < 0.3;
                i++;
                if (close) {
                    ((Multiset) clusters.get(center)).add(hsv);
                    continue nextPixel;
                }
            }
            Multiset cluster = HashMultiset.create();
            cluster.add(hsv, 1);
            clusters.put(hsv, cluster);
            centers.add(hsv);
        }

        // The order set here decides which averaged colour is tried first below, and which one is
        // used when nothing else is chosen.
        Collections.sort(centers, new IndexedComparator(clusters, 15, null));
        List averagedColors = new ArrayList<>();
        int count = centers.size();
        for (int i = 0; i < count; i++) {
            HsvColor colour = (HsvColor) centers.get(i);
            Multiset colourMap = (Multiset) clusters.get(colour);
            double centerHue = colour.hue;
            // Clusters around red wrap past 0/360, so low hues are shifted up before averaging.
            boolean wrapsHue = centerHue < 26.0 || centerHue > 334.0;
            double hueSum = 0.0;
            double saturationSum = 0.0;
            double valueSum = 0.0;
            for (HsvColor member : (Iterable<HsvColor>) colourMap) {
                // With centre hue 5 and members 355 and 15, 15 becomes 375, so the sum is 730, the
                // mean 365, and 365 % 360 gives 5 instead of 185.
                if (wrapsHue && member.hue < 52.0) {
                    hueSum += 360.0;
                }
                hueSum += member.hue;
                saturationSum += member.saturation;
                valueSum += member.value;
            }
            averagedColors.add(ColorConversions.toRgb(new HsvColor(hueSum / colourMap.size() % 360.0, saturationSum / colourMap.size(), valueSum / colourMap.size())));
        }

        // Take the first bright, saturated colour outside the orange range; otherwise the first
        // colour that passes the HSL filter; otherwise the largest cluster.
        List iterableList = ImmutableList.copyOf(averagedColors);
        Iterator iterator = iterableList.iterator();
        // Holds the first colour that passes the HSL filter and is set at most once; if the loop
        // ends without a break, chosen becomes this value, which may be null.
        RgbColor fallback = null;
        RgbColor chosen;
        while (true) {
            if (!iterator.hasNext()) {
                chosen = fallback;
                break;
            }
            chosen = (RgbColor) iterator.next();
            HsvColor hsv = ColorConversions.toHsv(chosen);
            double saturation = hsv.saturation;
            // For example, saturation 0.5 with value 0.9 passes the first test, and saturation 0.7
            // with value 0.6 passes the second.
            if (saturation > 0.3 && hsv.value > 0.8 || saturation > 0.6 && hsv.value > 0.5) {
                double hue = hsv.hue;
                // Rejects hues 14 to 37 that have saturation below 0.6 or value below 0.75. Hue 30
                // with saturation 0.5 is skipped, but hue 30 with saturation 0.7 and value 0.9 is
                // chosen.
                if (!(hue >= 14.0) || !(hue <= 37.0) || !(saturation < 0.6) && !(hsv.value < 0.75)) {
                    break;
                }
            }
            if (fallback == null) {
                double red = chosen.red();
                double green = chosen.green();
                double blue = chosen.blue();
                double max = Math.max(red, Math.max(green, blue));
                double min = Math.min(red, Math.min(green, blue));
                double sum = min + max;
                double range = Math.abs(min - max);
                double lightness = sum / 2.0;
                HslColor hsl;
                // Equal channels form a grey, so hue and saturation are 0 and only lightness is
                // kept.
                if (range < 1e-10) {
                    hsl = new HslColor(0.0, 0.0, Math.min(Math.max(lightness, 0.0), 1.0));
                } else {
                    double delta = max - min;
                    double hslSaturation = lightness < 0.5 ? delta / sum : delta / (2.0 - max - min);
                    double rawHue = (Math.abs(red - max) < 1e-10 ? (green - blue) / delta
                            : Math.abs(green - max) < 1e-10 ? (blue - red) / delta + 2.0 : (red - green) / delta + 4.0) * 60.0;
                    // A negative hue from the red branch is wrapped into 0 to 360, for example -60
                    // becomes 300.
                    double hue = rawHue < 0.0 ? rawHue + 360.0 : rawHue % 360.0;
                    double clampedSaturation = Math.min(Math.max(hslSaturation, 0.0), 1.0);
                    double clampedLightness = Math.min(Math.max(lightness, 0.0), 1.0);
                    hsl = new HslColor(hue, clampedSaturation, clampedLightness);
                }
                // Rejects lightness above 0.88, pale light colours (saturation under 0.18 and
                // lightness over 0.69), and lightness under 0.09. It also rejects dull dark
                // colours (saturation under 0.12 and lightness under 0.24), and hues 14 to 66 that
                // are very dark or have a contrast ratio above 3.1 against CONTRAST_REFERENCE.
                if (!(hsl.lightness() > 0.88) && (!(hsl.saturation() < 0.18) || !(hsl.lightness() > 0.69)) && !(hsl.lightness() < 0.09)
                        && (!(hsl.saturation() < 0.12) || !(hsl.lightness() < 0.24)) && (!(hsl.hue() >= 14.0)
                        || !(hsl.hue() < 66.0) || !(hsl.lightness() <= 0.11) && !(PaletteUtils.contrastRatio(chosen, ColorConversions.CONTRAST_REFERENCE) > 3.1))) {
                    fallback = chosen;
                }
            }
        }

        Optional rgb3 = com.google.common.base.Optional.fromNullable(chosen).j();
        // A chosen RGB colour is converted to HSV for the return value.
        if (rgb3.isPresent()) {
            rgb3 = Optional.ofNullable(ColorConversions.toHsv((RgbColor) rgb3.get()));
        }

        // With nothing chosen, the result is the HSV form of the first entry of the list held by
        // firstColor.
        DeferredValue firstColor = new DeferredValue(iterableList, 4);
        return Optional.of((HsvColor) (!rgb3.isPresent() ? ColorConversions.toHsv((RgbColor) ((ImmutableList) firstColor.value).get(0))
                : rgb3.get()));
    }
}
