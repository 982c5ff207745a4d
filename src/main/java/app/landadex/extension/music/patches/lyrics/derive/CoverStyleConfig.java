/*
 * Stores and restores per-style visual settings for a lyrics cover, such as the frame, colours,
 * disc spin, text sizes, film perforations and tilt. The record's values are always built from
 * either `defaults(style)` or `fromJson`, which clamps each number and checks each colour token
 * against the palette. The saved setting is one JSON object with an entry per style id. `load` and
 * `loadAll` read that object, and `save` merges one entry into it and writes the whole object
 * back. The static defaults JSON is built by serialising `defaults(...)` for every style in
 * `STYLES`.
 */
package app.landadex.extension.music.patches.lyrics.derive;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A cover style plus its per-style appearance: outer frame, frame
 * colour, overlay text colours, vinyl disc colour, label colour, spin speed,
 * and the track-info opt-out. Saved in {@code LYRICS_COVER_STYLE_PARAMS} as a
 * JSON object keyed by style id.
 *
 * <p>Colours are palette tokens; a stored token that is neither a palette
 * token nor {@code auto} falls back to the style default when decoded.
 */
public record CoverStyleConfig(String style, int cornerRadiusDp,
                               int shadowDp, int borderWidthDp, String frameColor, String accentColor,
                               String textColor, String discColor, String labelColor,
                               float spinSpeed, boolean showTrackInfo,
                               int titleSizeSp, int artistSizeSp, String filmTone,
                               int perforationCount, int perforationRadiusDp,
                               String paperColor, String shellColor,
                               float tiltDegrees) {

    /**
     * Unknown or missing style ids resolve to this one in `defaults`, `withStyle`, `fromJson` and
     * `save`.
     */
    public static final String DEFAULT_STYLE = "plain";

    /** The known styles; a config names one of these or falls back. */
    public static final List<String> STYLES = List.of(
            "plain", "film", "vinyl", "polaroid", "cassette", "cd", "poster",
            "framed", "phonograph", "ipod", "fisheye", "recordbox",
            "emboss", "projector");

    /** The fixed palette the colour controls draw from. */
    public static final Map<String, Integer> PALETTE = createPalette();

    /** Default JSON for every style, keyed by style id. */
    public static final String DEFAULT_PARAMS_JSON;

    static {
        // Each style's `toJson` text is parsed back into a `JSONObject`, so the defaults are
        // nested objects and not quoted strings. A failure is rethrown unchecked, which makes
        // class initialisation fail.
        JSONObject defaults = new JSONObject();
        for (String value : STYLES) {
            try {
                defaults.put(value, new JSONObject(defaults(value).toJson()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        DEFAULT_PARAMS_JSON = defaults.toString();
    }

    /**
     * Insertion order is kept, so iterating the palette always yields the eleven tokens in the
     * order listed.
     */
    private static Map<String, Integer> createPalette() {
        Map<String, Integer> colors = new LinkedHashMap<>();
        colors.put("charcoal", 0xFF1A1A1E);
        colors.put("ivory", 0xFFFFF6E3);
        colors.put("crimson", 0xFFC6424E);
        colors.put("amber", 0xFFE8A33D);
        colors.put("teal", 0xFF3E8E8A);
        colors.put("violet", 0xFF8A6BC6);
        colors.put("slate", 0xFF4A5568);
        colors.put("sand", 0xFFD8C3A5);
        colors.put("rose", 0xFFD9738C);
        colors.put("mint", 0xFF74C69D);
        colors.put("sky", 0xFF6BA8E8);
        return colors;
    }

    /**
     * Resolves a palette token to its colour, or {@code fallback} for a null or
     * unknown token.
     */
    public static int color(String token, int fallback) {
        // The lookup ignores case, so "Teal" finds the teal entry. The token "auto" is not in the
        // palette, so it returns `fallback`.
        Integer color = token == null ? null : PALETTE.get(token.toLowerCase(Locale.ROOT));
        return color != null ? color : fallback;
    }

    /** The built-in defaults for {@code style}. */
    public static CoverStyleConfig defaults(String style) {
        // Only the three disc styles vinyl, cd and phonograph default `discColor` to "auto". A
        // border appears only for poster and framed (8 dp), cassette alone hides track info, and
        // polaroid alone tilts by -2 degrees.
        String resolved = STYLES.contains(style) ? style : DEFAULT_STYLE;
        boolean vinyl = resolved.equals("vinyl")
                || resolved.equals("cd")
                || resolved.equals("phonograph");
        return new CoverStyleConfig(resolved,
                6,
                6,
                resolved.equals("poster") || resolved.equals("framed") ? 8 : 0,
                "charcoal",
                "ivory",
                "ivory",
                vinyl ? "auto" : "slate",
                resolved.equals("vinyl") ? "crimson" : "ivory",
                switch (resolved) {
                    case "vinyl" -> 0.6f;
                    case "cd" -> 0.8f;
                    case "cassette" -> 0.4f;
                    case "phonograph" -> 0.5f;
                    default -> 0f;
                },
                !resolved.equals("cassette"),
                18,
                13,
                "charcoal",
                8,
                2,
                "ivory",
                "charcoal",
                resolved.equals("polaroid") ? -2f : 0f);
    }

    /** A copy of this record with {@code style} substituted (clamped to the known styles). */
    public CoverStyleConfig withStyle(String style) {
        // The style is clamped here but no other field is, so the clamping in `fromJson` is the
        // only range check on these values.
        return new CoverStyleConfig(STYLES.contains(style) ? style : DEFAULT_STYLE,
                cornerRadiusDp, shadowDp, borderWidthDp, frameColor, accentColor,
                textColor, discColor, labelColor, spinSpeed, showTrackInfo,
                titleSizeSp, artistSizeSp, filmTone, perforationCount,
                perforationRadiusDp, paperColor, shellColor, tiltDegrees);
    }

    /**
     * Decodes a single style record from JSON, falling back to defaults on
     * empty or malformed input. Numbers are clamped and colour tokens validated.
     */
    public static CoverStyleConfig fromJson(String json) {
        CoverStyleConfig defaults = defaults(DEFAULT_STYLE);
        // Null, empty or whitespace-only input gives the plain defaults without any parsing.
        if (json == null || json.trim().isEmpty()) return defaults;
        try {
            JSONObject o = new JSONObject(json);
            String style = o.optString("style", defaults.style);
            // Fields missing from the JSON take the chosen style's own defaults. For example,
            // {"style":"vinyl","spinSpeed":5} keeps discColor "auto" and labelColor "crimson", and
            // clamps spinSpeed to 2.0. An unknown style falls back to the plain defaults and the
            // plain style.
            CoverStyleConfig base = defaults(style);
            return new CoverStyleConfig(STYLES.contains(style) ? style : DEFAULT_STYLE,
                    clamp(o.optInt("cornerRadiusDp", base.cornerRadiusDp), 0, 24),
                    clamp(o.optInt("shadowDp", base.shadowDp), 0, 16),
                    clamp(o.optInt("borderWidthDp", base.borderWidthDp), 0, 12),
                    token(o.optString("frameColor", base.frameColor), base.frameColor),
                    token(o.optString("accentColor", base.accentColor), base.accentColor),
                    token(o.optString("textColor", base.textColor), base.textColor),
                    token(o.optString("discColor", base.discColor), base.discColor),
                    token(o.optString("labelColor", base.labelColor), base.labelColor),
                    clamp((float) o.optDouble("spinSpeed", base.spinSpeed), 0f, 2f),
                    o.optBoolean("showTrackInfo", base.showTrackInfo),
                    clamp(o.optInt("titleSizeSp", base.titleSizeSp), 12, 24),
                    clamp(o.optInt("artistSizeSp", base.artistSizeSp), 10, 18),
                    token(o.optString("filmTone", base.filmTone), base.filmTone),
                    clamp(o.optInt("perforationCount", base.perforationCount), 4, 12),
                    clamp(o.optInt("perforationRadiusDp", base.perforationRadiusDp), 1, 4),
                    token(o.optString("paperColor", base.paperColor), base.paperColor),
                    token(o.optString("shellColor", base.shellColor), base.shellColor),
                    clamp((float) o.optDouble("tiltDegrees", base.tiltDegrees), -8f, 8f));
        } catch (JSONException e) {
            // Only text that cannot be parsed as an object reaches this branch. Wrong-typed fields
            // fall back through the opt* defaults instead.
            Logger.printDebug(() -> "Invalid cover style JSON", e);
            return defaults;
        }
    }

    /** Encodes this style record; round-trips through {@link #fromJson(String)}. */
    public String toJson() {
        // The keys written here must match the keys read in `fromJson`, or a saved value will
        // silently revert to its default on load.
        try {
            JSONObject o = new JSONObject();
            o.put("style", style);
            o.put("cornerRadiusDp", cornerRadiusDp);
            o.put("shadowDp", shadowDp);
            o.put("borderWidthDp", borderWidthDp);
            o.put("frameColor", frameColor);
            o.put("accentColor", accentColor);
            o.put("textColor", textColor);
            o.put("discColor", discColor);
            o.put("labelColor", labelColor);
            o.put("spinSpeed", spinSpeed);
            o.put("showTrackInfo", showTrackInfo);
            o.put("titleSizeSp", titleSizeSp);
            o.put("artistSizeSp", artistSizeSp);
            o.put("filmTone", filmTone);
            o.put("perforationCount", perforationCount);
            o.put("perforationRadiusDp", perforationRadiusDp);
            o.put("paperColor", paperColor);
            o.put("shellColor", shellColor);
            o.put("tiltDegrees", tiltDegrees);
            return o.toString();
        } catch (JSONException e) {
            Logger.printException(() -> "Could not serialize cover style", e);
            // "{}" decodes in `fromJson` to the plain defaults.
            return "{}";
        }
    }

    /** Reads the saved config for {@code style}, or defaults if none is saved. */
    public static CoverStyleConfig load(String style) {
        // The saved setting holds all styles in one object, so reading one style still parses the
        // whole setting.
        String json = Settings.LYRICS_COVER_STYLE_PARAMS.get();
        if (json == null || json.trim().isEmpty()) return defaults(style);
        try {
            JSONObject all = new JSONObject(json);
            // `optString` gives a nested object's JSON text, which `fromJson` then parses. A
            // missing key gives "", which leads to the defaults below.
            String entry = all.optString(style, "");
            // `withStyle` forces the result to carry the requested style, even when the stored
            // entry names a different one.
            if (!entry.isEmpty()) return fromJson(entry).withStyle(style);
        } catch (JSONException e) {
            Logger.printDebug(() -> "Invalid cover style params", e);
        }
        return defaults(style);
    }

    public static void save(String style, CoverStyleConfig config) {
        // Every other style's entry is rebuilt from the current setting, so only the one updated
        // entry changes value.
        Map<String, CoverStyleConfig> all = loadAll();
        // The map key and the record's style are both clamped the same way, so an unknown style is
        // saved under "plain".
        all.put(STYLES.contains(style) ? style : DEFAULT_STYLE, config.withStyle(style));
        JSONObject json = new JSONObject();
        for (Map.Entry<String, CoverStyleConfig> entry : all.entrySet()) {
            try {
                json.put(entry.getKey(), new JSONObject(entry.getValue().toJson()));
            } catch (JSONException e) {
                // A style that fails to serialise is skipped and logged, and the rest are still
                // written.
                Logger.printException(() -> "Could not save cover style " + entry.getKey(), e);
            }
        }
        // The whole object is written back in one save, replacing the previous setting.
        Settings.LYRICS_COVER_STYLE_PARAMS.save(json.toString());
    }

    private static Map<String, CoverStyleConfig> loadAll() {
        Map<String, CoverStyleConfig> styles = new LinkedHashMap<>();
        String json = Settings.LYRICS_COVER_STYLE_PARAMS.get();
        if (json == null || json.trim().isEmpty()) return styles;
        try {
            JSONObject all = new JSONObject(json);
            // Only keys listed in `STYLES` are read, so `save` drops any other keys when it
            // rewrites the setting.
            for (String style : STYLES) {
                String entry = all.optString(style, "");
                if (!entry.isEmpty()) styles.put(style, fromJson(entry).withStyle(style));
            }
        } catch (JSONException e) {
            // A parse failure is thrown by the constructor, before any entry is read, so this
            // returns an empty map.
            Logger.printDebug(() -> "Invalid cover style params", e);
        }
        return styles;
    }

    private static int clamp(int value, int min, int max) {
        // Inner `min` then outer `max` pins the value to the range, so clamp(30, 0, 24) gives 24
        // and clamp(-3, 0, 24) gives 0.
        return Math.max(min, Math.min(max, value));
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Normalises a stored colour token, keeping it only if it is a palette token
     * (or {@code auto}) and otherwise falling back to {@code fallback}.
     */
    private static String token(String value, String fallback) {
        // Lower-casing lets stored tokens such as "Crimson" pass as "crimson". Tokens like
        // "purple" are replaced by the fallback, which always comes from the style's defaults and
        // so is already valid.
        String normalized = value == null ? null : value.toLowerCase(Locale.ROOT);
        return normalized != null && (normalized.equals("auto") || PALETTE.containsKey(normalized))
                ? normalized : fallback;
    }
}
