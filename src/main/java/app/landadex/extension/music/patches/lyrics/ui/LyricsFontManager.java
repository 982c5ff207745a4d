/*
 * Loads an optional user-imported font file for synced lyrics and hands out Typefaces, a weight
 * variation string and axis flags to callers. The stored setting holds "file|label". reload reads
 * that file from the font directory and parses its SFNT table directory in memory for weight,
 * italic flag, variation axes and a display name. It then builds bold-like and regular-like
 * Typefaces and caches them in volatile statics. Getters call ensureLoaded first, which loads
 * once, in the background when first touched on the main thread. Import copies a picked file to a
 * temp file, validates it, renames it into place and reloads, while clear deletes the directory
 * contents and reloads.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.Build;

import app.landadex.extension.music.patches.lyrics.LyricsDirectories;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.patches.CustomFontPatch;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

/**
 * Optional <strong>user-supplied</strong> typeface for synced lyrics.
 *
 * <p>We parse the SFNT header (name/fvar/OS/2), build {@link Font}/{@link FontFamily} with a {@link FontStyle}
 * derived from OS/2 + fvar weight axis, and attach it through {@link Typeface.CustomFallbackBuilder} with
 * {@code sans-serif} as the system fallback family on Android 10+.</p>
 */
@SuppressWarnings("unused")
public final class LyricsFontManager {

    /**
     * Imported fonts always land under this base name plus .ttf, .otf or .ttc, and import purges
     * every other file, so only one stored font exists at a time.
     */
    private static final String STORED_FONT_BASENAME = "custom_lyrics_font";
    /**
     * Staging name for an import in progress; import deletes it in finally and skips it while
     * purging other files.
     */
    private static final String TEMP_FONT_NAME = STORED_FONT_BASENAME + ".tmp";
    /** Safety cap for imported font files. */
    private static final int MAX_FONT_BYTES = 48 << 20;

    /**
     * Written only by reload, and null means defaults are used. Volatile because the background
     * load writes it while UI threads read it.
     */
    private static volatile Typeface cachedMainTypeface;
    private static volatile Typeface cachedRegularTypeface;
    /**
     * Set together with the main typeface, so once reload returns, a non-null main typeface
     * implies non-null metadata.
     */
    private static volatile FontMetadata cachedMetadata;
    /**
     * Set true before any loading starts, so repeated getter calls during a background load don't
     * start a second one; getters return defaults until that load finishes.
     */
    private static volatile boolean initialized;

    private LyricsFontManager() {}

    /** Bold-equivalent Typeface for the active lyrics line. */
    public static Typeface mainTypeface() {
        ensureLoaded();
        Typeface typeface = cachedMainTypeface;
        // Falls back to the shared default bold typeface when no custom font is loaded or the load
        // is still running.
        return typeface != null ? typeface : CustomFontPatch.getDefaultBoldTypeface();
    }

    /**
     * Regular-equivalent Typeface for inactive lines. Falls back to the main custom typeface when no regular
     * variant could be built, and to system {@code sans-serif} when no custom font is loaded.
     */
    public static Typeface regularOrMainTypeface() {
        ensureLoaded();
        Typeface typeface = cachedRegularTypeface;
        return typeface != null ? typeface : CustomFontPatch.createTypeface("sans-serif", Typeface.NORMAL);
    }

    /**
     * CSS font-variation-settings string for the active line when the loaded font is variable.
     * Returns {@code null} when the font has no weight axis or nothing is loaded.
     */
    public static String mainFontVariation() {
        ensureLoaded();
        FontMetadata metadata = cachedMetadata;
        if (cachedMainTypeface == null || metadata == null || !metadata.hasWeightAxis()) {
            return null;
        }
        // The active line uses at least 700 even if the file's default weight is lighter: OS/2
        // weight 400 gives "'wght' 700", weight 900 gives "'wght' 900".
        int target = Math.max(700, metadata.weight());
        return "'wght' " + target;
    }

    public static boolean isCustomFontActive() {
        ensureLoaded();
        return cachedMainTypeface != null;
    }

    /**
     * Whether the loaded font carries a {@code wdth} variation axis.
     * Stock/system lyrics are treated as {@code true}.
     */
    public static boolean activeFontSupportsWidthAxis() {
        ensureLoaded();
        FontMetadata metadata = cachedMetadata;
        if (cachedMainTypeface == null || metadata == null) {
            // No custom font means stock lyrics, which are reported as supporting width.
            return true;
        }
        return metadata.hasWidthAxis();
    }

    /**
     * Label part of the stored setting ({@code file|label}), or the whole trimmed value when there is no separator;
     * empty when nothing is stored.
     */
    public static String activeFontSummaryName() {
        String raw = Settings.LYRICS_CUSTOM_FONT.get();
        if (raw == null || raw.trim().isEmpty()) return "";
        // Only the first '|' splits. Import replaces '|' in labels with spaces, so
        // "custom_lyrics_font.ttf|Inter Bold" returns "Inter Bold".
        int sep = raw.indexOf('|');
        if (sep >= 0) {
            return raw.substring(sep + 1).trim();
        }
        return raw.trim();
    }

    /** On-disk file name from {@link Settings#LYRICS_CUSTOM_FONT} ({@code file} or {@code file|label}), or {@code null}. */
    private static String storedFileNameFromSetting() {
        String raw = Settings.LYRICS_CUSTOM_FONT.get();
        if (raw == null || raw.trim().isEmpty()) return null;
        int sep = raw.indexOf('|');
        // Same split as the summary name but keeps the left side, so a bare value without '|' is
        // taken as the file name.
        String fileName = (sep >= 0 ? raw.substring(0, sep) : raw).trim();
        return fileName.isEmpty() ? null : fileName;
    }

    private static void ensureLoaded() {
        if (initialized) return;
        Context context = Utils.getContext();
        if (context == null) return;
        // Off the main thread the caller can wait, so the font is parsed synchronously and the
        // getter sees the result at once.
        if (!Utils.isCurrentlyOnMainThread()) {
            reload(context); // Off-main first-touch: load synchronously.
            return;
        }
        // Marked before posting, so main-thread calls made in the meantime return early with
        // defaults instead of queueing more loads.
        initialized = true;
        // The application context is captured for the background task so an Activity context is
        // not held by it.
        Context appContext = context.getApplicationContext();
        Utils.runOnBackgroundThread(() -> {
            reload(appContext); // SFNT parse + optional Android 10+ Font builder.
            // Only a successful load notifies the panel; with no font, the defaults already shown
            // stay correct.
            if (cachedMainTypeface != null) {
                Utils.runOnMainThread(LyricsPanelInstaller::onCustomFontLoaded);
            }
        });
    }

    /** Re-reads disk and replaces the cached typefaces. Used after import / clear. */
    public static synchronized void reload(Context context) {
        // Synchronized with import and clear so reloads cannot interleave writes to the caches.
        // The caches are cleared first so every early return below leaves defaults in effect.
        initialized = true;
        cachedMainTypeface = null;
        cachedRegularTypeface = null;
        cachedMetadata = null;
        if (context == null) return;
        final String fileName = storedFileNameFromSetting();
        if (fileName == null) return; // No font staged -> defaults stay in effect

        File dir = LyricsDirectories.directory(context, "font");
        if (dir == null) return;
        File file = new File(dir, fileName);
        if (!file.isFile()) {
            // File vanished: clear the setting and fall back to defaults.
            Logger.printInfo(() -> "Custom lyrics font file missing, resetting setting: " + file);
            // Each failure path resets the setting, so a broken stored font is not retried on
            // every later load.
            Settings.LYRICS_CUSTOM_FONT.resetToDefault();
            return;
        }
        FontMetadata metadata = parseFontMetadata(file);
        if (!metadata.valid()) {
            Logger.printInfo(() -> "Custom lyrics font invalid SFNT header, resetting: " + file);
            Settings.LYRICS_CUSTOM_FONT.resetToDefault();
            return;
        }

        Typeface mainTypeface = buildAndroidTypeface(file, metadata, true);
        if (mainTypeface == null) {
            Logger.printInfo(() -> "Android Typeface could not load custom lyrics font: " + file);
            Settings.LYRICS_CUSTOM_FONT.resetToDefault();
            return;
        }
        // The regular variant is optional; if it cannot be built, inactive lines reuse the main
        // typeface.
        Typeface regularTypeface = buildAndroidTypeface(file, metadata, false);
        cachedMetadata = metadata;
        cachedMainTypeface = mainTypeface;
        cachedRegularTypeface = regularTypeface != null ? regularTypeface : mainTypeface;
    }

    /**
     * Builds one Typeface for the file. On Android 10+ it sets an explicit weight and slant, pins
     * the wght variation for variable fonts, and uses system sans-serif for missing glyphs; older
     * versions use the plain builder. Any exception falls back to createFromFile, and null means
     * the file cannot be used.
     */
    private static Typeface buildAndroidTypeface(File file, FontMetadata metadata, boolean forMain) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Variable fonts get 700 or more for the main line and 500 for regular, while
                // static fonts use the OS/2 weight for both. Variable with weight 400 gives main
                // 700 and regular 500; static 400 gives 400 for both.
                int weight = metadata.hasWeightAxis()
                        ? (forMain ? Math.max(700, metadata.weight()) : 500)
                        : metadata.weight();
                // Clamped into 100..1000 before it is used for the font, the variation string and
                // the style.
                weight = Math.max(100, Math.min(1000, weight));
                Font.Builder fontBuilder = new Font.Builder(file)
                        .setWeight(weight)
                        .setSlant(metadata.italic() ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
                if (metadata.hasWeightAxis()) {
                    fontBuilder.setFontVariationSettings("'wght' " + weight);
                }
                Font font = fontBuilder.build();
                FontFamily family = new FontFamily.Builder(font).build();
                FontStyle style = new FontStyle(weight,
                        metadata.italic() ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
                return new Typeface.CustomFallbackBuilder(family)
                        .setSystemFallback("sans-serif")
                        .setStyle(style)
                        .build();
            }
            return new Typeface.Builder(file).build();
        } catch (Throwable t) {
            Logger.printException(() -> "Could not construct custom lyrics Typeface from " + file, t);
            // Second attempt through the older API after the builder path threw.
            try {
                return Typeface.createFromFile(file);
            } catch (Throwable ignored) {
                return null;
            }
        }
    }

    /** SFNT big-endian 4-byte tags we care about. */
    private static final int TAG_TTCF = 0x74746366; // "ttcf"
    private static final int TAG_OS2 = 0x4F532F32; // "OS/2"
    private static final int TAG_FVAR = 0x66766172; // "fvar"
    private static final int TAG_NAME = 0x6E616D65; // "name"
    private static final int TAG_WGHT = 0x77676874; // "wght"
    private static final int TAG_WDTH = 0x77647468; // "wdth"
    private static final int TAG_OTTO = 0x4F54544F; // "OTTO"
    private static final int TAG_TRUE = 0x74727565; // "true"

    /**
     * Parsed SFNT metadata for a single font file. Used to build the Android Typeface.
     */
    public record FontMetadata(boolean valid,
                               /** Typographic family + subfamily, else full name, else family + subfamily. May be empty. */
                               String displayName,
                               int weight,
                               boolean italic,
                               boolean hasWeightAxis,
                               boolean hasWidthAxis) {
        /**
         * Shared result for every rejected input; callers only check valid() before returning, so
         * its other fields are not used to build a typeface.
         */
        static final FontMetadata INVALID = new FontMetadata(false, "", 400, false, false, false);
    }

    /**
     * Reads the whole file (up to {@link #MAX_FONT_BYTES}) and parses its SFNT header.
     */
    public static FontMetadata parseFontMetadata(File file) {
        if (!file.isFile()) return FontMetadata.INVALID;
        long length = file.length();
        // Under 12 bytes cannot hold the offset table header. Files above the cap are rejected
        // before a buffer of their size is allocated, which also keeps the int cast below in
        // range.
        if (length < 12L || length > MAX_FONT_BYTES) return FontMetadata.INVALID;
        try {
            byte[] data = new byte[(int) length];
            try (InputStream in = new FileInputStream(file)) {
                int read = 0;
                // Loops because read may return fewer bytes than asked. If EOF comes early, the
                // unread tail stays zero and parsing proceeds as long as at least 12 bytes
                // arrived.
                while (read < data.length) {
                    int r = in.read(data, read, data.length - read);
                    if (r < 0) break;
                    read += r;
                }
                if (read < 12) return FontMetadata.INVALID;
            }
            return parseFontMetadata(data);
        } catch (Throwable t) {
            // Any I/O or parsing error yields INVALID instead of propagating.
            return FontMetadata.INVALID;
        }
    }

    /**
     * Locates the table directory, using the first font of a collection. It records the OS/2, name
     * and fvar tables whose ranges fit in the data, then reads weight and italic flag from OS/2,
     * axis tags from fvar and a display name from name. Missing tables keep the defaults: weight
     * 700, upright, no axes, empty name.
     */
    public static FontMetadata parseFontMetadata(byte[] data) {
        if (data == null || data.length < 12) return FontMetadata.INVALID;
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN);
        int dirOffset = 0;
        int tag = buffer.getInt(0);
        if (tag == TAG_TTCF) {
            // TTC: 4B tag, 4B version, 4B numFonts, then N × 4B offsets. We just pick the first font.
            if (data.length < 16) return FontMetadata.INVALID;
            int numFonts = buffer.getInt(8);
            if (numFonts <= 0) return FontMetadata.INVALID;
            long firstOffset = buffer.getInt(12) & 0xffffffffL;
            // The first font's offset must be at least 12 and leave 12 bytes for that font's own
            // header; an offset of 28 in a 1000-byte file gives dirOffset 28.
            if (firstOffset < 12 || firstOffset + 12 > data.length) return FontMetadata.INVALID;
            dirOffset = (int) firstOffset;
            tag = buffer.getInt(dirOffset);
        }
        // Only these three leading tags are accepted; anything else, including an unreadable
        // collection entry, is rejected.
        if (tag != 0x00010000 && tag != TAG_OTTO && tag != TAG_TRUE) {
            return FontMetadata.INVALID;
        }
        int numTables = buffer.getShort(dirOffset + 4) & 0xffff;
        // The count is an unsigned 16-bit value at offset 4, capped at 256, and all 16-byte
        // records must fit. With 10 tables at dirOffset 0, the data needs at least 12 + 160 = 172
        // bytes.
        if (numTables <= 0 || numTables > 256 || dirOffset + 12 + numTables * 16L > data.length) {
            return FontMetadata.INVALID;
        }
        int os2Offset = -1, os2Length = 0, nameOffset = -1, nameLength = 0, fvarOffset = -1, fvarLength = 0;
        for (int i = 0; i < numTables; i++) {
            // Each record holds the tag at +0, the table offset at +8 and the length at +12.
            // Tables extending past the data are skipped, and for a duplicate tag the last
            // in-range record wins.
            int entry = dirOffset + 12 + i * 16;
            int tableTag = buffer.getInt(entry);
            long offset = buffer.getInt(entry + 8) & 0xffffffffL;
            long length = buffer.getInt(entry + 12) & 0xffffffffL;
            if (offset < 0 || length < 0 || offset + length > data.length) continue;
            if (tableTag == TAG_OS2) {
                os2Offset = (int) offset;
                os2Length = (int) length;
            } else if (tableTag == TAG_NAME) {
                nameOffset = (int) offset;
                nameLength = (int) length;
            } else if (tableTag == TAG_FVAR) {
                fvarOffset = (int) offset;
                fvarLength = (int) length;
            }
        }
        int weight = 700;
        boolean italic = false;
        // 64 bytes are needed to reach the flags word at +62. A weight class outside 100..1000
        // keeps 700, and bit 0 of the flags word marks italic.
        if (os2Offset >= 0 && os2Length >= 64) {
            int fsClass = buffer.getShort(os2Offset + 4) & 0xffff;
            if (fsClass >= 100 && fsClass <= 1000) weight = fsClass;
            int styleFlags = buffer.getShort(os2Offset + 62) & 0xffff;
            italic = (styleFlags & 1) != 0;
        }
        boolean hasWeightAxis = false;
        boolean hasWidthAxis = false;
        if (fvarOffset >= 0 && fvarLength >= 16) {
            // Reads, relative to the table start, the axes array offset at +4, the axis count at
            // +8 and the per-axis size at +10. Counts above 32 or sizes under 20 skip the axis
            // scan.
            int axesArrayOffset = buffer.getShort(fvarOffset + 4) & 0xffff;
            int axisCount = buffer.getShort(fvarOffset + 8) & 0xffff;
            int axisSize = buffer.getShort(fvarOffset + 10) & 0xffff;
            if (axisSize >= 20 && axisCount > 0 && axisCount <= 32) {
                for (int i = 0; i < axisCount; i++) {
                    // Long arithmetic keeps large offsets from wrapping; the loop stops at the
                    // first entry whose tag would lie past the fvar table or the data.
                    long axisEntry = fvarOffset + (long) axesArrayOffset + (long) i * axisSize;
                    if (axisEntry + 4 > fvarOffset + fvarLength || axisEntry + 4 > data.length) break;
                    int axisTag = buffer.getInt((int) axisEntry);
                    if (axisTag == TAG_WGHT) hasWeightAxis = true;
                    else if (axisTag == TAG_WDTH) hasWidthAxis = true;
                }
            }
        }

        String displayName = "";
        // 6 bytes cover the name table header fields read by extractDisplayName.
        if (nameOffset >= 0 && nameLength >= 6) {
            displayName = extractDisplayName(buffer, data, nameOffset, nameLength);
        }
        return new FontMetadata(true, displayName, weight, italic, hasWeightAxis, hasWidthAxis);
    }

    /**
     * Picks a user-facing name from the {@code name} table (IDs 1, 2, 4, 16, 17).
     * Prefers typographic family + subfamily (IDs 16/17), then full name (ID 4), then family + subfamily (IDs 1/2).
     * Windows en-US (0x0409) and Unicode/Macintosh language 0 records win over other languages.
     */
    private static String extractDisplayName(ByteBuffer buffer, byte[] data, int nameOffset, int nameLength) {
        // Record count is at +2 and the string storage offset at +4. Records of 12 bytes start at
        // +6, and counts above 2048 are rejected outright.
        int count = buffer.getShort(nameOffset + 2) & 0xffff;
        int stringOffset = buffer.getShort(nameOffset + 4) & 0xffff;
        if (count <= 0 || count > 2048) {
            return "";
        }
        final int tableEnd = nameOffset + nameLength;
        String fam = null;
        String sub = null;
        String full = null;
        String tfml = null;
        String tfmlSub = null;
        for (int i = 0; i < count; i++) {
            long record = nameOffset + 6L + (long) i * 12;
            // Later records lie further on, so the first one past the table or data ends the scan.
            if (record + 12 > tableEnd || record + 12 > data.length) {
                break;
            }
            int ri = (int) record;
            final int platformId = buffer.getShort(ri) & 0xffff;
            final int encodingId = buffer.getShort(ri + 2) & 0xffff;
            final int languageId = buffer.getShort(ri + 4) & 0xffff;
            final int nameId = buffer.getShort(ri + 6) & 0xffff;
            final int strLen = buffer.getShort(ri + 8) & 0xffff;
            final int strOff = buffer.getShort(ri + 10) & 0xffff;
            if (nameId != 1 && nameId != 2 && nameId != 4
                    && nameId != 16 && nameId != 17) {
                continue;
            }
            // Each string offset is relative to the storage area, which is itself relative to the
            // table start. Strings reaching past the table or data are skipped.
            long absStart = nameOffset + (long) stringOffset + strOff;
            if (strLen <= 0 || absStart < 0 || absStart + strLen > tableEnd || absStart + strLen > data.length) {
                continue;
            }
            String decoded = null;
            boolean prefer;
            // Platform 3 with encoding 1 or 10 and platform 0 decode as UTF-16BE, and platform 1
            // encoding 0 as ISO-8859-1. Other records leave decoded null and are skipped below.
            if (platformId == 3 && (encodingId == 1 || encodingId == 10)) {
                decoded = new String(data, (int) absStart, strLen, StandardCharsets.UTF_16BE).trim();
                prefer = languageId == 0x0409; // en-US
            } else if (platformId == 0) {
                decoded = new String(data, (int) absStart, strLen, StandardCharsets.UTF_16BE).trim();
                prefer = languageId == 0;
            } else if (platformId == 1 && encodingId == 0) {
                decoded = new String(data, (int) absStart, strLen, StandardCharsets.ISO_8859_1).trim();
                prefer = languageId == 0;
            } else {
                prefer = false;
            }
            if (decoded == null || decoded.isEmpty()) {
                continue;
            }
            // The first decoded record for each ID is kept, and a later one replaces it only when
            // it has the preferred language, so the last preferred record wins.
            switch (nameId) {
                case 1:
                    if (fam == null || prefer) fam = decoded;
                    break;
                case 2:
                    if (sub == null || prefer) sub = decoded;
                    break;
                case 4:
                    if (full == null || prefer) full = decoded;
                    break;
                case 16:
                    if (tfml == null || prefer) tfml = decoded;
                    break;
                case 17:
                    if (tfmlSub == null || prefer) tfmlSub = decoded;
                    break;
                default:
                    break;
            }
        }
        if (tfml != null && !tfml.isEmpty()) {
            // The subfamily is appended only if the family doesn't already contain it,
            // case-insensitively. "Inter" + "Bold" gives "Inter Bold", while "Inter Bold" + "bold"
            // stays "Inter Bold".
            if (tfmlSub != null && !tfmlSub.isEmpty()
                    && !tfml.toLowerCase(Locale.ROOT).contains(tfmlSub.toLowerCase(Locale.ROOT))) {
                return tfml + ' ' + tfmlSub;
            }
            return tfml;
        }
        if (full != null && !full.isEmpty()) {
            return full;
        }
        if (fam != null && !fam.isEmpty()) {
            if (sub != null && !sub.isEmpty()
                    && !fam.toLowerCase(Locale.ROOT).contains(sub.toLowerCase(Locale.ROOT))) {
                return fam + ' ' + sub;
            }
            return fam;
        }
        return "";
    }

    // ----- Import / clear -----

    public record FontImportResult(boolean success, String displayLabel) {}

    /**
     * Copies the content URI to a temp file within the size cap and requires a valid header and a
     * buildable main Typeface. On success it moves the file to the fixed stored name, deletes
     * every other file in the directory, saves "file|label", reloads the caches and invalidates
     * the fit cache. Returns the saved label on success, or failure with an empty label.
     */
    public static synchronized FontImportResult importFontFile(Context context, Uri uri, String displayName) {
        File dir = LyricsDirectories.directory(context, "font");
        if (dir == null) return new FontImportResult(false, "");
        if (!dir.exists() && !dir.mkdirs()) {
            return new FontImportResult(false, "");
        }
        String name = displayName == null ? "" : displayName.trim();
        String lower = name.toLowerCase(Locale.ROOT);
        String extension;
        // The extension comes from the display name, case-insensitively: "MyFont.OTF" gives
        // ".otf", while anything unrecognised, including a null name, gives ".ttf".
        if (lower.endsWith(".otf")) extension = ".otf";
        else if (lower.endsWith(".ttc")) extension = ".ttc";
        else extension = ".ttf";

        File temp = new File(dir, TEMP_FONT_NAME);
        try {
            ContentResolver cr = context.getContentResolver();
            try (InputStream in = cr.openInputStream(uri); OutputStream out = new FileOutputStream(temp)) {
                // Returning inside try-with-resources still closes both streams and runs finally,
                // which deletes the partial temp file.
                if (in == null) return new FontImportResult(false, "");
                byte[] buffer = new byte[64 * 1024];
                int read;
                long total = 0;
                while ((read = in.read(buffer)) != -1) {
                    total += read;
                    // The count is checked before writing, so a stream crossing the cap aborts
                    // without writing the chunk that crossed it.
                    if (total > MAX_FONT_BYTES) return new FontImportResult(false, "");
                    out.write(buffer, 0, read);
                }
            }

            FontMetadata metadata = parseFontMetadata(temp);
            if (!metadata.valid()) {
                return new FontImportResult(false, "");
            }
            if (buildAndroidTypeface(temp, metadata, true) == null) {
                return new FontImportResult(false, "");
            }

            String finalName = STORED_FONT_BASENAME + extension;
            File finalFile = new File(dir, finalName);
            // REPLACE_EXISTING overwrites a previous font with the same extension; the purge below
            // removes one stored under a different extension.
            Files.move(temp.toPath(), finalFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            File[] others = dir.listFiles();
            if (others != null) {
                for (File other : others) {
                    if (!other.equals(temp) && !other.equals(finalFile)) Utils.deleteQuietly(other);
                }
            }
            // Prefers the parsed font name, then the picked file's display name, then the stored
            // file name.
            String finalLabel = !metadata.displayName().isEmpty() ? metadata.displayName()
                    : (name.isEmpty() ? finalName : name);
            // '|' separates file and label in the setting, so it cannot appear in the label.
            String safeLabel = finalLabel.replace('|', ' ').trim();
            Settings.LYRICS_CUSTOM_FONT.save(finalName + '|' + safeLabel);
            reload(context);
            LyricsFit.invalidateFontCache();
            return new FontImportResult(true, safeLabel);
        } catch (Exception e) {
            Logger.printException(() -> "Failed to import custom lyrics font", e);
            return new FontImportResult(false, "");
        } finally {
            // After a successful move the temp file no longer exists, so this only cleans up after
            // failed or aborted imports.
            Utils.deleteQuietly(temp);
        }
    }

    /**
     * Deletes every file in the font directory and resets the setting. The reload then finds no
     * stored file name and leaves all caches null, so getters return defaults.
     */
    public static synchronized void clearCustomFont(Context context) {
        File dir = LyricsDirectories.directory(context, "font");
        if (dir != null) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) Utils.deleteQuietly(f);
            }
        }
        Settings.LYRICS_CUSTOM_FONT.resetToDefault();
        reload(context);
        LyricsFit.invalidateFontCache();
    }
}
