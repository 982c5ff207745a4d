/*
 * Holds the numeric tuning for the lyrics renderer in four sections (spring motion, glow, gradient
 * wipe, scale and alpha) and publishes one current set for the whole process. A JSON string goes
 * through reload into fromJson, which hands each top-level section object to that section's
 * fromJson; each section reads its keys, falls back to its defaults() for anything missing, and
 * clamps numbers into fixed ranges. The result replaces the volatile cached instance and then the
 * revision counter rises, so callers can poll revision() and call get() after it changes. Each
 * section's equals compares every field, and hashing is handed to small helper classes.
 */
package app.landadex.extension.music.patches.lyrics.derive;

import app.landadex.extension.shared.Logger;

import java.util.Arrays;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Immutable lyrics-renderer tuning config, held process-globally. {@link #get()} returns the
 * current config and {@link #revision()} bumps on each {@link #reload(String)} so callers can
 * detect changes.
 *
 * <p>{@link #reload(String)} treats empty/null strings and unparsable JSON as a
 * reset to defaults.
 */
@SuppressWarnings("ClassCanBeRecord")
public final class LyricsTuningConfig {

    /**
     * Spring physics parameters: damping ratios, relax override, gap cap, settle ratio,
     * rise curve points and jump stagger cap.
     */
    public static final class Spring {
        private final float zetaDefault;
        private final float zetaTight;
        private final float zetaWide;
        private final float relaxZeta;
        private final float relaxBoost;      // 0..0.2
        private final float relaxMaxZeta;
        private final float maxGapMs;
        private final float settleRatio;
        private final float riseX1;          // 0..1
        private final float riseX2;          // 0..1
        private final float riseX3;          // 0..1
        private final float riseX4;          // 0..1
        /**
         * fromJson keeps this between 1 and 32; the default is 12.
         */
        private final int maxStaggerSteps;
        private final float relaxUpwardFactor; // 0.1..1

        /**
         * Stores the arguments exactly as given with no range checks; only fromJson clamps, so
         * direct callers must pass in-range values themselves.
         */
        public Spring(float zetaDefault, float zetaTight, float zetaWide, float relaxZeta,
                float relaxBoost, float relaxMaxZeta, float maxGapMs, float settleRatio,
                float riseX1, float riseX2, float riseX3, float riseX4,
                int maxStaggerSteps, float relaxUpwardFactor) {
            this.zetaDefault = zetaDefault;
            this.zetaTight = zetaTight;
            this.zetaWide = zetaWide;
            this.relaxZeta = relaxZeta;
            this.relaxBoost = relaxBoost;
            this.relaxMaxZeta = relaxMaxZeta;
            this.maxGapMs = maxGapMs;
            this.settleRatio = settleRatio;
            this.riseX1 = riseX1;
            this.riseX2 = riseX2;
            this.riseX3 = riseX3;
            this.riseX4 = riseX4;
            this.maxStaggerSteps = maxStaggerSteps;
            this.relaxUpwardFactor = relaxUpwardFactor;
        }

        public float zetaDefault() { return zetaDefault; }
        public float zetaTight() { return zetaTight; }
        public float zetaWide() { return zetaWide; }
        public float relaxZeta() { return relaxZeta; }
        public float relaxBoost() { return relaxBoost; }
        public float relaxMaxZeta() { return relaxMaxZeta; }
        public float maxGapMs() { return maxGapMs; }
        public float settleRatio() { return settleRatio; }
        public float riseX1() { return riseX1; }
        public float riseX2() { return riseX2; }
        public float riseX3() { return riseX3; }
        public float riseX4() { return riseX4; }
        public int maxStaggerSteps() { return maxStaggerSteps; }
        public float relaxUpwardFactor() { return relaxUpwardFactor; }

        /**
         * Returns a fresh instance on each call; values map to constructor parameters by position,
         * so 2500f is maxGapMs, 1.5f is settleRatio, 12 is maxStaggerSteps and 0.50f is
         * relaxUpwardFactor.
         */
        public static Spring defaults() {
            return new Spring(
                    0.78f, 0.85f, 0.73f, 0.80f, 0.05f, 0.95f,
                    2500f, 1.5f, 0.41f, 0.00f, 0.12f, 0.99f,
                    12, 0.50f);
        }

        /**
         * Keys are the same names fromJson reads, and every default lies inside fromJson's ranges,
         * so writing defaults() out and parsing them back gives equal values.
         */
        public JSONObject toJson() throws JSONException {
            return new JSONObject()
                    .put("zetaDefault", zetaDefault)
                    .put("zetaTight", zetaTight)
                    .put("zetaWide", zetaWide)
                    .put("relaxZeta", relaxZeta)
                    .put("relaxBoost", relaxBoost)
                    .put("relaxMaxZeta", relaxMaxZeta)
                    .put("maxGapMs", maxGapMs)
                    .put("settleRatio", settleRatio)
                    .put("riseX1", riseX1)
                    .put("riseX2", riseX2)
                    .put("riseX3", riseX3)
                    .put("riseX4", riseX4)
                    .put("maxStaggerSteps", maxStaggerSteps)
                    .put("relaxUpwardFactor", relaxUpwardFactor);
        }

        /**
         * A null section gives plain defaults; each key that is missing or not numeric falls back
         * to the default value, and every result is clamped. Example: zetaDefault 1.2 becomes 0.99
         * and maxStaggerSteps 0 becomes 1, while maxGapMs 1e40 overflows to float infinity in the
         * cast, and clamp sends infinity to its low bound, 100.
         */
        public static Spring fromJson(JSONObject j) {
            final Spring d = defaults();
            if (j == null) return d;
            return new Spring(
                    clamp((float) j.optDouble("zetaDefault", d.zetaDefault), 0.01f, 0.99f),
                    clamp((float) j.optDouble("zetaTight", d.zetaTight), 0.01f, 0.99f),
                    clamp((float) j.optDouble("zetaWide", d.zetaWide), 0.01f, 0.99f),
                    clamp((float) j.optDouble("relaxZeta", d.relaxZeta), 0.01f, 0.99f),
                    clamp((float) j.optDouble("relaxBoost", d.relaxBoost), 0f, 0.2f),
                    clamp((float) j.optDouble("relaxMaxZeta", d.relaxMaxZeta), 0.01f, 0.99f),
                    clamp((float) j.optDouble("maxGapMs", d.maxGapMs), 100f, 10000f),
                    clamp((float) j.optDouble("settleRatio", d.settleRatio), 0.2f, 4f),
                    clamp((float) j.optDouble("riseX1", d.riseX1), 0f, 1f),
                    clamp((float) j.optDouble("riseX2", d.riseX2), 0f, 1f),
                    clamp((float) j.optDouble("riseX3", d.riseX3), 0f, 1f),
                    clamp((float) j.optDouble("riseX4", d.riseX4), 0f, 1f),
                    clamp(j.optInt("maxStaggerSteps", d.maxStaggerSteps), 1, 32),
                    clamp((float) j.optDouble("relaxUpwardFactor", d.relaxUpwardFactor), 0.1f, 1f));
        }

        /**
         * Floats are compared with ==; instanceof is false for null, so no separate null check is
         * needed.
         */
        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof Spring)) return false;
            final Spring other = (Spring) o;
            return maxStaggerSteps == other.maxStaggerSteps && zetaDefault == other.zetaDefault
                    && zetaTight == other.zetaTight && zetaWide == other.zetaWide
                    && relaxZeta == other.relaxZeta && relaxBoost == other.relaxBoost
                    && relaxMaxZeta == other.relaxMaxZeta && maxGapMs == other.maxGapMs
                    && settleRatio == other.settleRatio && riseX1 == other.riseX1
                    && riseX2 == other.riseX2 && riseX3 == other.riseX3 && riseX4 == other.riseX4
                    && relaxUpwardFactor == other.relaxUpwardFactor;
        }

        /**
         * The helper takes maxStaggerSteps first and then the floats; equal objects pass equal
         * arguments, so their hashes match.
         */
        @Override
        public final int hashCode() {
            return LyricsTuningSpringHash.hash(maxStaggerSteps, zetaDefault, zetaTight, zetaWide,
                    relaxZeta, relaxBoost, relaxMaxZeta, maxGapMs, settleRatio, riseX1, riseX2, riseX3,
                    riseX4, relaxUpwardFactor);
        }

        @Override
        public final String toString() {
            // recordString pairs values and names by index, so this array and the semicolon list
            // must keep the same order and count when a field is added.
            return recordString(new Object[]{zetaDefault, zetaTight, zetaWide, relaxZeta, relaxBoost,
                            relaxMaxZeta, maxGapMs, settleRatio, riseX1, riseX2, riseX3, riseX4,
                            maxStaggerSteps, relaxUpwardFactor},
                    Spring.class,
                    "zetaDefault;zetaTight;zetaWide;relaxZeta;relaxBoost;relaxMaxZeta;maxGapMs;settleRatio;riseX1;riseX2;riseX3;riseX4;maxStaggerSteps;relaxUpwardFactor");
        }
    }

    /**
     * Scale and alpha config: line scales and alphas, spotlight alphas/scales, region scales,
     * emphasis gain, cover zoom, and the instrumental-gap dots.
     */
    public static final class Scale {
        private final float activeLine;
        private final float inactiveLine;
        private final float inactiveAlpha;
        private final float browseAlpha;
        /**
         * fromJson accepts 4 to 6 entries, each clamped to 0..1; the default array has five.
         */
        private final float[] spotlightAlphas;
        /**
         * fromJson accepts 4 to 6 entries, each clamped to 0.5..1.3; the default array has six.
         */
        private final float[] spotlightScales;
        private final float secondaryClosed;
        private final float regionClosed;
        private final float regionSlide;
        private final float emphasisScaleGain;
        private final float coverZoom;
        private final float gapEnterScale;
        private final float gapPeakScale;
        private final float gapBreathAmp;
        private final float gapDotRadiusDp;

        /**
         * The two arrays are kept by reference, not copied, and nothing is range-checked here.
         */
        public Scale(float activeLine, float inactiveLine, float inactiveAlpha, float browseAlpha,
                float[] spotlightAlphas, float[] spotlightScales,
                float secondaryClosed, float regionClosed, float regionSlide,
                float emphasisScaleGain, float coverZoom,
                float gapEnterScale, float gapPeakScale, float gapBreathAmp, float gapDotRadiusDp) {
            this.activeLine = activeLine;
            this.inactiveLine = inactiveLine;
            this.inactiveAlpha = inactiveAlpha;
            this.browseAlpha = browseAlpha;
            this.spotlightAlphas = spotlightAlphas;
            this.spotlightScales = spotlightScales;
            this.secondaryClosed = secondaryClosed;
            this.regionClosed = regionClosed;
            this.regionSlide = regionSlide;
            this.emphasisScaleGain = emphasisScaleGain;
            this.coverZoom = coverZoom;
            this.gapEnterScale = gapEnterScale;
            this.gapPeakScale = gapPeakScale;
            this.gapBreathAmp = gapBreathAmp;
            this.gapDotRadiusDp = gapDotRadiusDp;
        }

        public float activeLine() { return activeLine; }
        public float inactiveLine() { return inactiveLine; }
        public float inactiveAlpha() { return inactiveAlpha; }
        public float browseAlpha() { return browseAlpha; }
        /**
         * Returns the stored array itself, so a write through it changes this config and its
         * equals and hashCode results.
         */
        public float[] spotlightAlphas() { return spotlightAlphas; }
        public float[] spotlightScales() { return spotlightScales; }
        public float secondaryClosed() { return secondaryClosed; }
        public float regionClosed() { return regionClosed; }
        public float regionSlide() { return regionSlide; }
        public float emphasisScaleGain() { return emphasisScaleGain; }
        public float coverZoom() { return coverZoom; }
        public float gapEnterScale() { return gapEnterScale; }
        public float gapPeakScale() { return gapPeakScale; }
        public float gapBreathAmp() { return gapBreathAmp; }
        public float gapDotRadiusDp() { return gapDotRadiusDp; }

        /**
         * Values map to constructor parameters by position: the two arrays are spotlightAlphas
         * then spotlightScales, 1.06f is coverZoom and 5.0f is gapDotRadiusDp.
         */
        public static Scale defaults() {
            return new Scale(
                    1.00f, 0.93f, 0.35f, 0.60f,
                    new float[]{0.35f, 0.28f, 0.20f, 0.14f, 0.10f},
                    new float[]{0.97f, 0.97f, 0.93f, 0.93f, 0.90f, 0.85f},
                    0.80f, 0.80f, 0.35f,
                    0.10f, 1.06f,
                    0.58f, 1.18f, 0.10f, 5.0f);
        }

        /**
         * Each array is copied element by element into a JSONArray so fromJson can read it back
         * with optJSONArray.
         */
        public JSONObject toJson() throws JSONException {
            final JSONArray alphas = new JSONArray();
            for (float a : spotlightAlphas) alphas.put(a);
            final JSONArray scales = new JSONArray();
            for (float s : spotlightScales) scales.put(s);
            return new JSONObject()
                    .put("activeLine", activeLine)
                    .put("inactiveLine", inactiveLine)
                    .put("inactiveAlpha", inactiveAlpha)
                    .put("browseAlpha", browseAlpha)
                    .put("spotlightAlphas", alphas)
                    .put("spotlightScales", scales)
                    .put("secondaryClosed", secondaryClosed)
                    .put("regionClosed", regionClosed)
                    .put("regionSlide", regionSlide)
                    .put("emphasisScaleGain", emphasisScaleGain)
                    .put("coverZoom", coverZoom)
                    .put("gapEnterScale", gapEnterScale)
                    .put("gapPeakScale", gapPeakScale)
                    .put("gapBreathAmp", gapBreathAmp)
                    .put("gapDotRadiusDp", gapDotRadiusDp);
        }

        public static Scale fromJson(JSONObject j) {
            final Scale d = defaults();
            if (j == null) return d;
            // Arrays need 4..6 valid numbers, otherwise the defaults are kept.
            float[] alphas = d.spotlightAlphas;
            final JSONArray alphaSrc = j.optJSONArray("spotlightAlphas");
            if (alphaSrc != null && alphaSrc.length() >= 4) {
                // Longer arrays are accepted but cut to their first six entries; for example,
                // eight numbers keep indexes 0 to 5.
                final int len = Math.min(alphaSrc.length(), 6);
                final float[] arr = new float[len];
                boolean ok = true;
                for (int i = 0; i < len; i++) {
                    // NaN as the fallback marks a missing or non-numeric entry, and one such entry
                    // discards the whole array; for example, [0.4, 0.3, "x", 0.1] keeps the
                    // defaults.
                    final float v = (float) alphaSrc.optDouble(i, Double.NaN);
                    if (Float.isNaN(v)) { ok = false; break; }
                    arr[i] = clamp(v, 0f, 1f);
                }
                if (ok) alphas = arr;
            }
            float[] scales = d.spotlightScales;
            final JSONArray scaleSrc = j.optJSONArray("spotlightScales");
            if (scaleSrc != null && scaleSrc.length() >= 4) {
                final int len = Math.min(scaleSrc.length(), 6);
                final float[] arr = new float[len];
                boolean ok = true;
                for (int i = 0; i < len; i++) {
                    final float v = (float) scaleSrc.optDouble(i, Double.NaN);
                    if (Float.isNaN(v)) { ok = false; break; }
                    // Same 4-to-6 rule as the alphas, but each scale is clamped to 0.5..1.3, so
                    // 2.0 becomes 1.3.
                    arr[i] = clamp(v, 0.5f, 1.3f);
                }
                if (ok) scales = arr;
            }
            // Scalars follow the Spring pattern: missing keys take the default, then each value is
            // clamped, for example coverZoom 0.9 becomes 1.0.
            return new Scale(
                    clamp((float) j.optDouble("activeLine", d.activeLine), 0.5f, 1.3f),
                    clamp((float) j.optDouble("inactiveLine", d.inactiveLine), 0.5f, 1.3f),
                    clamp((float) j.optDouble("inactiveAlpha", d.inactiveAlpha), 0f, 1f),
                    clamp((float) j.optDouble("browseAlpha", d.browseAlpha), 0f, 1f),
                    alphas, scales,
                    clamp((float) j.optDouble("secondaryClosed", d.secondaryClosed), 0.5f, 1.3f),
                    clamp((float) j.optDouble("regionClosed", d.regionClosed), 0.5f, 1.3f),
                    clamp((float) j.optDouble("regionSlide", d.regionSlide), 0f, 1f),
                    clamp((float) j.optDouble("emphasisScaleGain", d.emphasisScaleGain), 0f, 0.5f),
                    clamp((float) j.optDouble("coverZoom", d.coverZoom), 1f, 1.3f),
                    clamp((float) j.optDouble("gapEnterScale", d.gapEnterScale), 0.3f, 1f),
                    clamp((float) j.optDouble("gapPeakScale", d.gapPeakScale), 1.0f, 1.5f),
                    clamp((float) j.optDouble("gapBreathAmp", d.gapBreathAmp), 0f, 0.3f),
                    clamp((float) j.optDouble("gapDotRadiusDp", d.gapDotRadiusDp), 2f, 12f));
        }

        /**
         * Arrays are compared by content with Arrays.equals, so two configs parsed from the same
         * JSON are equal even though they hold different array instances.
         */
        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof Scale)) return false;
            final Scale other = (Scale) o;
            return activeLine == other.activeLine && inactiveLine == other.inactiveLine
                    && inactiveAlpha == other.inactiveAlpha && browseAlpha == other.browseAlpha
                    && secondaryClosed == other.secondaryClosed && regionClosed == other.regionClosed
                    && regionSlide == other.regionSlide && emphasisScaleGain == other.emphasisScaleGain
                    && coverZoom == other.coverZoom && gapEnterScale == other.gapEnterScale
                    && gapPeakScale == other.gapPeakScale && gapBreathAmp == other.gapBreathAmp
                    && gapDotRadiusDp == other.gapDotRadiusDp
                    && Arrays.equals(spotlightAlphas, other.spotlightAlphas)
                    && Arrays.equals(spotlightScales, other.spotlightScales);
        }

        /**
         * Uses Arrays.hashCode for the arrays to match the content-based Arrays.equals in equals.
         */
        @Override
        public final int hashCode() {
            return LyricsTuningScaleHash.hash(activeLine, inactiveLine, inactiveAlpha, browseAlpha,
                    secondaryClosed, regionClosed, regionSlide, emphasisScaleGain, coverZoom,
                    gapEnterScale, gapPeakScale, gapBreathAmp, gapDotRadiusDp, Arrays.hashCode(spotlightAlphas), Arrays.hashCode(spotlightScales));
        }

        @Override
        public final String toString() {
            return recordString(new Object[]{activeLine, inactiveLine, inactiveAlpha, browseAlpha,
                            spotlightAlphas, spotlightScales, secondaryClosed, regionClosed, regionSlide,
                            emphasisScaleGain, coverZoom, gapEnterScale, gapPeakScale, gapBreathAmp,
                            gapDotRadiusDp},
                    Scale.class,
                    "activeLine;inactiveLine;inactiveAlpha;browseAlpha;spotlightAlphas;spotlightScales;secondaryClosed;regionClosed;regionSlide;emphasisScaleGain;coverZoom;gapEnterScale;gapPeakScale;gapBreathAmp;gapDotRadiusDp");
        }
    }

    /**
     * Glow config: blur, elevation and padding, emphasis motion, glow opacities, the omega pair,
     * finish timings, raster scales, mask size cap, prewarm budget and char shadow intensity.
     */
    public static final class Glow {
        private final float blurRadiusEm;
        private final float elevationEm;
        private final float extraPaddingEm;
        private final float emphasisLiftEm;
        private final float emphasisRiseEm;
        private final float emphasisShiftEm;
        private final float emphasisScaleGain;
        private final float glowPeakOpacity;
        private final float glowTailOpacity;
        private final float glowReleaseOpacity;
        private final float glowFinalOpacity;
        private final float omegaColor;
        private final float omegaSimple;
        private final float finishXMs;
        private final float finishAlphaMs;
        private final float maskRasterScale;
        private final float glowRasterScale;
        private final float maxMaskSidePx;
        /**
         * Nanoseconds; fromJson allows 100_000 to 10_000_000, which is 0.1 ms to 10 ms, and the
         * default 1_500_000 is 1.5 ms.
         */
        private final long prewarmBudgetNs;
        private final float charShadowIntensityMax;

        /**
         * Stores every argument as given; range enforcement happens only in fromJson.
         */
        public Glow(float blurRadiusEm, float elevationEm, float extraPaddingEm,
                float emphasisLiftEm, float emphasisRiseEm, float emphasisShiftEm, float emphasisScaleGain,
                float glowPeakOpacity, float glowTailOpacity, float glowReleaseOpacity, float glowFinalOpacity,
                float omegaColor, float omegaSimple, float finishXMs, float finishAlphaMs,
                float maskRasterScale, float glowRasterScale, float maxMaskSidePx,
                long prewarmBudgetNs, float charShadowIntensityMax) {
            this.blurRadiusEm = blurRadiusEm;
            this.elevationEm = elevationEm;
            this.extraPaddingEm = extraPaddingEm;
            this.emphasisLiftEm = emphasisLiftEm;
            this.emphasisRiseEm = emphasisRiseEm;
            this.emphasisShiftEm = emphasisShiftEm;
            this.emphasisScaleGain = emphasisScaleGain;
            this.glowPeakOpacity = glowPeakOpacity;
            this.glowTailOpacity = glowTailOpacity;
            this.glowReleaseOpacity = glowReleaseOpacity;
            this.glowFinalOpacity = glowFinalOpacity;
            this.omegaColor = omegaColor;
            this.omegaSimple = omegaSimple;
            this.finishXMs = finishXMs;
            this.finishAlphaMs = finishAlphaMs;
            this.maskRasterScale = maskRasterScale;
            this.glowRasterScale = glowRasterScale;
            this.maxMaskSidePx = maxMaskSidePx;
            this.prewarmBudgetNs = prewarmBudgetNs;
            this.charShadowIntensityMax = charShadowIntensityMax;
        }

        public float blurRadiusEm() { return blurRadiusEm; }
        public float elevationEm() { return elevationEm; }
        public float extraPaddingEm() { return extraPaddingEm; }
        public float emphasisLiftEm() { return emphasisLiftEm; }
        public float emphasisRiseEm() { return emphasisRiseEm; }
        public float emphasisShiftEm() { return emphasisShiftEm; }
        public float emphasisScaleGain() { return emphasisScaleGain; }
        public float glowPeakOpacity() { return glowPeakOpacity; }
        public float glowTailOpacity() { return glowTailOpacity; }
        public float glowReleaseOpacity() { return glowReleaseOpacity; }
        public float glowFinalOpacity() { return glowFinalOpacity; }
        public float omegaColor() { return omegaColor; }
        public float omegaSimple() { return omegaSimple; }
        public float finishXMs() { return finishXMs; }
        public float finishAlphaMs() { return finishAlphaMs; }
        public float maskRasterScale() { return maskRasterScale; }
        public float glowRasterScale() { return glowRasterScale; }
        public float maxMaskSidePx() { return maxMaskSidePx; }
        public long prewarmBudgetNs() { return prewarmBudgetNs; }
        public float charShadowIntensityMax() { return charShadowIntensityMax; }

        /**
         * Values map to constructor parameters by position: 14.0f and 11.5f are omegaColor and
         * omegaSimple, 180 and 240 are finishXMs and finishAlphaMs, and 2048 is maxMaskSidePx.
         */
        public static Glow defaults() {
            return new Glow(
                    0.10f, 0.05f, 0.40f, 0.05f, 0.035f, 0.05f, 0.10f,
                    0.80f, 0.20f, 0.70f, 0.30f,
                    14.0f, 11.5f,
                    180.0f, 240.0f,
                    1.25f, 0.75f, 2048.0f, 1_500_000L,
                    0.45f);
        }

        public JSONObject toJson() throws JSONException {
            return new JSONObject()
                    .put("blurRadiusEm", blurRadiusEm)
                    .put("elevationEm", elevationEm)
                    .put("extraPaddingEm", extraPaddingEm)
                    .put("emphasisLiftEm", emphasisLiftEm)
                    .put("emphasisRiseEm", emphasisRiseEm)
                    .put("emphasisShiftEm", emphasisShiftEm)
                    .put("emphasisScaleGain", emphasisScaleGain)
                    .put("glowPeakOpacity", glowPeakOpacity)
                    .put("glowTailOpacity", glowTailOpacity)
                    .put("glowReleaseOpacity", glowReleaseOpacity)
                    .put("glowFinalOpacity", glowFinalOpacity)
                    .put("omegaColor", omegaColor)
                    .put("omegaSimple", omegaSimple)
                    .put("finishXMs", finishXMs)
                    .put("finishAlphaMs", finishAlphaMs)
                    .put("maskRasterScale", maskRasterScale)
                    .put("glowRasterScale", glowRasterScale)
                    .put("maxMaskSidePx", maxMaskSidePx)
                    .put("prewarmBudgetNs", prewarmBudgetNs)
                    .put("charShadowIntensityMax", charShadowIntensityMax);
        }

        /**
         * Works like Spring.fromJson, except prewarmBudgetNs is read with optLong and clamped by
         * the long overload. emphasisScaleGain here is read from the glow object and is separate
         * from the Scale key of the same name.
         */
        public static Glow fromJson(JSONObject j) {
            final Glow d = defaults();
            if (j == null) return d;
            return new Glow(
                    clamp((float) j.optDouble("blurRadiusEm", d.blurRadiusEm), 0f, 0.5f),
                    clamp((float) j.optDouble("elevationEm", d.elevationEm), 0f, 0.2f),
                    clamp((float) j.optDouble("extraPaddingEm", d.extraPaddingEm), 0f, 1f),
                    clamp((float) j.optDouble("emphasisLiftEm", d.emphasisLiftEm), 0f, 0.3f),
                    clamp((float) j.optDouble("emphasisRiseEm", d.emphasisRiseEm), 0f, 0.3f),
                    clamp((float) j.optDouble("emphasisShiftEm", d.emphasisShiftEm), 0f, 0.3f),
                    clamp((float) j.optDouble("emphasisScaleGain", d.emphasisScaleGain), 0f, 0.5f),
                    clamp((float) j.optDouble("glowPeakOpacity", d.glowPeakOpacity), 0f, 1f),
                    clamp((float) j.optDouble("glowTailOpacity", d.glowTailOpacity), 0f, 1f),
                    clamp((float) j.optDouble("glowReleaseOpacity", d.glowReleaseOpacity), 0f, 1f),
                    clamp((float) j.optDouble("glowFinalOpacity", d.glowFinalOpacity), 0f, 1f),
                    clamp((float) j.optDouble("omegaColor", d.omegaColor), 1f, 50f),
                    clamp((float) j.optDouble("omegaSimple", d.omegaSimple), 1f, 50f),
                    clamp((float) j.optDouble("finishXMs", d.finishXMs), 40f, 2000f),
                    clamp((float) j.optDouble("finishAlphaMs", d.finishAlphaMs), 40f, 2000f),
                    clamp((float) j.optDouble("maskRasterScale", d.maskRasterScale), 0.5f, 2f),
                    clamp((float) j.optDouble("glowRasterScale", d.glowRasterScale), 0.5f, 2f),
                    clamp((float) j.optDouble("maxMaskSidePx", d.maxMaskSidePx), 512f, 4096f),
                    clamp(j.optLong("prewarmBudgetNs", d.prewarmBudgetNs), 100_000L, 10_000_000L),
                    clamp((float) j.optDouble("charShadowIntensityMax", d.charShadowIntensityMax), 0f, 1f));
        }

        /**
         * The long field is compared first, then every float with ==.
         */
        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof Glow)) return false;
            final Glow other = (Glow) o;
            return prewarmBudgetNs == other.prewarmBudgetNs && blurRadiusEm == other.blurRadiusEm
                    && elevationEm == other.elevationEm && extraPaddingEm == other.extraPaddingEm
                    && emphasisLiftEm == other.emphasisLiftEm && emphasisRiseEm == other.emphasisRiseEm
                    && emphasisShiftEm == other.emphasisShiftEm && emphasisScaleGain == other.emphasisScaleGain
                    && glowPeakOpacity == other.glowPeakOpacity && glowTailOpacity == other.glowTailOpacity
                    && glowReleaseOpacity == other.glowReleaseOpacity && glowFinalOpacity == other.glowFinalOpacity
                    && omegaColor == other.omegaColor && omegaSimple == other.omegaSimple
                    && finishXMs == other.finishXMs && finishAlphaMs == other.finishAlphaMs
                    && maskRasterScale == other.maskRasterScale && glowRasterScale == other.glowRasterScale
                    && maxMaskSidePx == other.maxMaskSidePx
                    && charShadowIntensityMax == other.charShadowIntensityMax;
        }

        /**
         * Argument order follows the helper's signature, long first, and does not need to match
         * the order in equals.
         */
        @Override
        public final int hashCode() {
            return LyricsTuningGlowHash.hash(prewarmBudgetNs, blurRadiusEm, elevationEm, extraPaddingEm,
                    emphasisLiftEm, emphasisRiseEm, emphasisShiftEm, emphasisScaleGain, glowPeakOpacity,
                    glowTailOpacity, glowReleaseOpacity, glowFinalOpacity, omegaColor, omegaSimple, finishXMs,
                    finishAlphaMs, maskRasterScale, glowRasterScale, maxMaskSidePx, charShadowIntensityMax);
        }

        @Override
        public final String toString() {
            return recordString(new Object[]{blurRadiusEm, elevationEm, extraPaddingEm, emphasisLiftEm,
                            emphasisRiseEm, emphasisShiftEm, emphasisScaleGain, glowPeakOpacity, glowTailOpacity,
                            glowReleaseOpacity, glowFinalOpacity, omegaColor, omegaSimple, finishXMs,
                            finishAlphaMs, maskRasterScale, glowRasterScale, maxMaskSidePx, prewarmBudgetNs,
                            charShadowIntensityMax},
                    Glow.class,
                    "blurRadiusEm;elevationEm;extraPaddingEm;emphasisLiftEm;emphasisRiseEm;emphasisShiftEm;emphasisScaleGain;glowPeakOpacity;glowTailOpacity;glowReleaseOpacity;glowFinalOpacity;omegaColor;omegaSimple;finishXMs;finishAlphaMs;maskRasterScale;glowRasterScale;maxMaskSidePx;prewarmBudgetNs;charShadowIntensityMax");
        }
    }

    /** Gradient wipe stops, wipe width, feather and romanisation-row width ratio. */
    public static final class Gradient {
        private final float[] stops;              // 2..6 offsets; first is 0, last is 1
        private final float wipeWidthEm;
        private final float featherDp;
        private final float featherEm;
        private final float romanSubWidthRatio;

        /**
         * The stops array is kept by reference; the sorted, pinned-end shape is only produced by
         * fromJson.
         */
        public Gradient(float[] stops, float wipeWidthEm, float featherDp, float featherEm,
                float romanSubWidthRatio) {
            this.stops = stops;
            this.wipeWidthEm = wipeWidthEm;
            this.featherDp = featherDp;
            this.featherEm = featherEm;
            this.romanSubWidthRatio = romanSubWidthRatio;
        }

        public float[] stops() { return stops; }
        public float wipeWidthEm() { return wipeWidthEm; }
        public float featherDp() { return featherDp; }
        public float featherEm() { return featherEm; }
        public float romanSubWidthRatio() { return romanSubWidthRatio; }

        /**
         * Four stops at 0, 0.1, 0.9 and 1, each at least 0.01 above the one before, so they pass
         * fromJson's own check.
         */
        public static Gradient defaults() {
            return new Gradient(new float[]{0.0f, 0.1f, 0.9f, 1.0f}, 1.00f, 6.0f, 0.30f, 0.70f);
        }

        public JSONObject toJson() throws JSONException {
            final JSONArray s = new JSONArray();
            for (float v : stops) s.put(v);
            return new JSONObject()
                    .put("stops", s)
                    .put("wipeWidthEm", wipeWidthEm)
                    .put("featherDp", featherDp)
                    .put("featherEm", featherEm)
                    .put("romanSubWidthRatio", romanSubWidthRatio);
        }

        /**
         * Fewer than two stops, or any stop that is not numeric or not at least 0.01 above the
         * previous clamped stop, keeps the default stops. Example: [0.0, 0.3, 0.305, 1.0] fails at
         * index 2 because 0.305 is below 0.31.
         */
        public static Gradient fromJson(JSONObject j) {
            final Gradient d = defaults();
            if (j == null) return d;
            float[] stops = d.stops;
            final JSONArray sSrc = j.optJSONArray("stops");           // <2 -> default stops
            if (sSrc != null && sSrc.length() >= 2) {
                final int len = Math.min(sSrc.length(), 6);
                final float[] arr = new float[len];
                boolean ok = true;
                // Used only from index 1 onward, after the first stop has been stored.
                float prev = 0f;
                for (int i = 0; i < len; i++) {
                    final float v = (float) sSrc.optDouble(i, Double.NaN);
                    if (Float.isNaN(v)) { ok = false; break; }
                    final float c = clamp(v, 0f, 1f);
                    if (i > 0 && c < prev + 0.01f) { ok = false; break; } // each stop at least 0.01 above the previous
                    arr[i] = c;
                    prev = c;
                }
                if (ok) stops = arr;
            }
            // First/last stops pinned to 0 and 1.
            if (stops[0] != 0.0f) stops[0] = 0.0f;
            // The pins write into the array in place, either the freshly parsed one or this call's
            // own default copy. Lowering the first stop or raising the last keeps the 0.01
            // spacing. Example: [0.2, 0.5, 0.8] passes the check and becomes [0, 0.5, 1].
            if (stops[stops.length - 1] != 1.0f) stops[stops.length - 1] = 1.0f;
            return new Gradient(stops,
                    clamp((float) j.optDouble("wipeWidthEm", d.wipeWidthEm), 0.2f, 3f),
                    clamp((float) j.optDouble("featherDp", d.featherDp), 1f, 32f),
                    clamp((float) j.optDouble("featherEm", d.featherEm), 0.05f, 1f),
                    clamp((float) j.optDouble("romanSubWidthRatio", d.romanSubWidthRatio), 0.3f, 1f));
        }

        /**
         * Stops are compared by content so that equal parsed configs stay equal.
         */
        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof Gradient)) return false;
            final Gradient other = (Gradient) o;
            return wipeWidthEm == other.wipeWidthEm && featherDp == other.featherDp
                    && featherEm == other.featherEm && romanSubWidthRatio == other.romanSubWidthRatio
                    && Arrays.equals(stops, other.stops);
        }

        /**
         * Arrays.hashCode of the stops pairs with the Arrays.equals in equals.
         */
        @Override
        public final int hashCode() {
            return LyricsTuningGradientHash.hash(wipeWidthEm, featherDp, featherEm, romanSubWidthRatio, Arrays.hashCode(stops));
        }

        @Override
        public final String toString() {
            // Values and the names string are paired by index in recordString, so their order must
            // match.
            return recordString(new Object[]{stops, wipeWidthEm, featherDp, featherEm, romanSubWidthRatio},
                    Gradient.class, "stops;wipeWidthEm;featherDp;featherEm;romanSubWidthRatio");
        }
    }

    // ---- process-global current state ---------------------------------------

    private static volatile LyricsTuningConfig cached = defaults();
    /**
     * Written only inside synchronized reload; it starts at 0, so the first reload makes it 1.
     */
    private static volatile long revision = 0L;

    private final Spring spring;
    private final Glow glow;
    private final Gradient gradient;
    private final Scale scale;

    /**
     * No null checks; equals tolerates null sections through Objects.equals, and hashCode
     * tolerates them through Objects.hashCode in the helper.
     */
    public LyricsTuningConfig(Spring spring, Glow glow, Gradient gradient, Scale scale) {
        this.spring = spring;
        this.glow = glow;
        this.gradient = gradient;
        this.scale = scale;
    }

    public Spring spring() {
        return spring;
    }

    public Glow glow() {
        return glow;
    }

    public Gradient gradient() {
        return gradient;
    }

    public Scale scale() {
        return scale;
    }

    // ---- process-global readers ----------------------------------------------

    /** Current config; never null. */
    public static LyricsTuningConfig get() {
        // A single volatile read; sections taken from one returned object belong to the same load,
        // while two separate get() calls may fall on either side of a reload.
        return cached;
    }

    /** Counter bumped on every {@link #reload(String)} so callers can detect change. */
    public static long revision() {
        // reload writes cached before raising this, so a caller that reads revision() and then
        // get() sees a config at least as new as that revision.
        return revision;
    }

    /** JSON of the default config. */
    public static final String DEFAULT_PARAMS_JSON;
    static {
        // Every default lies inside the ranges its fromJson clamps to, so parsing this string
        // gives back values equal to defaults().
        try {
            DEFAULT_PARAMS_JSON = new JSONObject()
                    .put("spring", Spring.defaults().toJson())
                    .put("glow", Glow.defaults().toJson())
                    .put("gradient", Gradient.defaults().toJson())
                    .put("scale", Scale.defaults().toJson())
                    .toString();
        } catch (JSONException e) {
            // A failure here would make class initialization fail, so get() could not be used
            // either.
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds new section objects on every call, so callers never share arrays with the cached
     * config.
     */
    public static LyricsTuningConfig defaults() {
        return new LyricsTuningConfig(
                Spring.defaults(), Glow.defaults(), Gradient.defaults(), Scale.defaults());
    }

    /** Replaces the cached state from a JSON blob and bumps {@link #revision()}. */
    public static synchronized void reload(String json) {
        // cached is assigned before the increment so that a reader who sees the new revision also
        // sees the new config. The counter rises even when the JSON is unchanged or invalid.
        cached = fromJson(json);
        revision++;
    }

    /**
     * Parses JSON into a typed config. Missing keys fall back to defaults and numeric fields
     * are clamped to their allowed ranges. Null, blank or malformed input gives the defaults.
     */
    public static LyricsTuningConfig fromJson(String json) {
        // Null or whitespace-only input returns defaults without logging anything.
        if (json == null || json.trim().isEmpty()) return defaults();
        try {
            // Input that is not a JSON object, such as "[]", throws JSONException here and ends up
            // as defaults.
            final JSONObject root = new JSONObject(json.trim());
            // A missing section, or one that is not an object, arrives as null and takes that
            // section's defaults. Example: {"spring":{"zetaDefault":2}} gives zetaDefault 0.99
            // with every other field at its default.
            final Spring spring = Spring.fromJson(root.optJSONObject("spring"));
            final Glow glow = Glow.fromJson(root.optJSONObject("glow"));
            final Gradient gradient = Gradient.fromJson(root.optJSONObject("gradient"));
            final Scale scale = Scale.fromJson(root.optJSONObject("scale"));
            return new LyricsTuningConfig(spring, glow, gradient, scale);
        } catch (JSONException e) {
            // One syntax error resets all four sections, not just the broken one.
            Logger.printDebug(() -> "Invalid lyrics tuning JSON", e);
            return defaults();
        }
    }

    // ---- helpers -------------------------------------------------------------

    private static float clamp(float v, float lo, float hi) {
        // NaN and both infinities go to lo, so positive infinity gives the lower bound rather than
        // the upper one.
        if (Float.isNaN(v) || Float.isInfinite(v)) return lo;
        return Math.max(lo, Math.min(hi, v));
    }

    /**
     * Same NaN and infinity rule as the float overload, for double values.
     */
    private static double clamp(double v, double lo, double hi) {
        if (Double.isNaN(v) || Double.isInfinite(v)) return lo;
        return Math.max(lo, Math.min(hi, v));
    }

    /**
     * Integers have no NaN or infinity, so only the range is applied; for example, 40 with 1..32
     * gives 32.
     */
    private static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    private static long clamp(long v, long lo, long hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    /** Builds a record-style string: {@code Name[field=value, ...]}. */
    private static String recordString(Object[] values, Class<?> type, String names) {
        // An empty names string gives zero fields and prints just "Name[]".
        final String[] fieldNames = names.isEmpty() ? new String[0] : names.split(";");
        final StringBuilder builder = new StringBuilder(type.getSimpleName()).append('[');
        for (int i = 0; i < fieldNames.length; i++) {
            // values is indexed by name position, so it must hold at least as many entries as
            // there are names.
            builder.append(fieldNames[i]).append('=').append(values[i]);
            if (i != fieldNames.length - 1) builder.append(", ");
        }
        return builder.append(']').toString();
    }

    @Override
    public final String toString() {
        // Each section is appended through its own toString, which produces nested Name[...] text.
        return recordString(new Object[]{spring, glow, gradient, scale},
                LyricsTuningConfig.class, "spring;glow;gradient;scale");
    }

    @Override
    public final int hashCode() {
        // Section hashes are combined in the fixed order spring, glow, gradient, scale.
        return LyricsTuningConfigHash.hash(spring, glow, gradient, scale);
    }

    @Override
    public final boolean equals(Object o) {
        // Sections are compared with Objects.equals, so two null sections count as equal.
        if (!(o instanceof LyricsTuningConfig)) return false;
        final LyricsTuningConfig other = (LyricsTuningConfig) o;
        return Objects.equals(spring, other.spring) && Objects.equals(glow, other.glow)
                && Objects.equals(gradient, other.gradient) && Objects.equals(scale, other.scale);
    }
}
