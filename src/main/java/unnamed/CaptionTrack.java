/*
 * Holds one immutable, parcelable caption choice, which can be a real track, a translated track,
 * the "off" entry or the auto-translate entry. These are told apart by optionName and by a leading
 * "t" on trackId. Instances come from CaptionTrackBuilder: newBuilder sets the shared defaults,
 * and disableOption and translateTo are preset recipes built on it. Equality and hashing look only
 * at trackId, vssId and sourceLanguage, so tracks that differ only in label or text compare equal.
 * writeToParcel flattens the optional position into four doubles, filling in defaults when it is
 * empty.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Optional;

public final class CaptionTrack implements Parcelable {
    /**
     * The reader this creator builds must consume values in exactly the order writeToParcel writes
     * them, so any reordering there has to be mirrored.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator2(8);
    public final String optionName;
    public final String displayName;
    public final String languageCode;
    public final String vssId;
    public final int kind;
    public final String label;
    public final String sourceLanguage;
    public final boolean isDefault;
    public final int sortIndex;
    public final String languageHint;
    public final String trackId;
    public final String kindName;
    public final String baseUrl;
    public final String trackParam;
    /**
     * Holds a CaptionPosition when present. An empty value is parcelled as x=0, y=0, width=1,
     * height=1.
     */
    public final Optional position;
    public final CharSequence displayText;
    public final boolean enabled;

    public CaptionTrack(String optionName, String displayName, String languageCode,
                        String vssId, int kind, String label, String sourceLanguage,
                        boolean isDefault, int sortIndex, String languageHint,
                        String trackId, String kindName, String baseUrl,
                        String trackParam, Optional position,
                        CharSequence displayText, boolean enabled) {
        this.optionName = optionName;
        this.displayName = displayName;
        this.languageCode = languageCode;
        this.vssId = vssId;
        this.kind = kind;
        this.label = label;
        this.sourceLanguage = sourceLanguage;
        this.isDefault = isDefault;
        this.sortIndex = sortIndex;
        this.languageHint = languageHint;
        this.trackId = trackId;
        this.kindName = kindName;
        this.baseUrl = baseUrl;
        this.trackParam = trackParam;
        this.position = position;
        this.displayText = displayText;
        this.enabled = enabled;
    }

    /**
     * Supplies defaults so callers set only what differs: empty strings for text fields, sort
     * index 0, position -1, and false for enabled and translated. optionName, vssId, trackId and
     * baseUrl get no default here, and every caller in this code sets them itself.
     */
    public static CaptionTrackBuilder newBuilder() {
        CaptionTrackBuilder b = new CaptionTrackBuilder();
        b.setDisplayName("");
        b.setLanguageCode("");
        b.setLanguageHint("");
        b.setSortIndex(0);
        b.setSourceLanguage("");
        b.setEnabled(false);
        b.setTranslated(false);
        b.setPosition(-1);
        b.setLabel("");
        return b;
    }

    /**
     * Builds the "turn captions off" entry. Its optionName makes isDisableOption true, and its
     * trackId "-" does not start with "t", so isTranslated stays false.
     */
    public static CaptionTrack disableOption(String displayText) {
        CaptionTrackBuilder b = newBuilder();
        b.setOptionName("DISABLE_CAPTIONS_OPTION");
        b.setVssId("");
        b.setLanguageHint("");
        b.setTrackId("-");
        b.setBaseUrl("");
        b.displayText = displayText;
        b.setEnabled(false);
        return b.build();
    }

    // Track id of a translated track: "t<sourceTrackId>.<language>"
    public static String makeTrackId(String trackId, String lang) {
        // For example, trackId "12" with lang "fr" yields "t12.fr".
        return "t" + trackId + "." + lang;
    }

    public final boolean isAutoTranslate() {
        return "AUTO_TRANSLATE_CAPTIONS_OPTION".equals(optionName);
    }

    /**
     * This is a plain prefix test, so any trackId beginning with "t" counts, whether or not
     * makeTrackId produced it.
     */
    public final boolean isTranslated() {
        return trackId.startsWith("t");
    }

    public final boolean isDisableOption() {
        return "DISABLE_CAPTIONS_OPTION".equals(optionName);
    }

    /**
     * Copies identity and text fields into a fresh builder, marks it translated and records
     * targetLang on the builder. displayText and label are copied only when non-null; otherwise
     * newBuilder's defaults stay. languageHint is reset to "", and position and enabled keep their
     * defaults.
     */
    public final CaptionTrack translateTo(String targetLang) {
        CaptionTrackBuilder b = newBuilder();
        CharSequence text = displayText;
        if (text != null) b.displayText = text.toString();
        String lbl = label;
        if (lbl != null) b.label = lbl;
        b.setOptionName(optionName);
        b.setVssId(vssId);
        b.setLanguageHint("");
        b.setTrackId(trackId);
        b.setBaseUrl(baseUrl);
        b.setDisplayName(displayName);
        b.setLanguageCode(languageCode);
        b.setSortIndex(kind);
        b.setSourceLanguage(sourceLanguage);
        b.setTranslated(true);
        b.translateTo = targetLang;
        return b.build();
    }

    @Override
    public final boolean equals(Object obj) {
        // TextUtils.equals treats two nulls as equal. Only the same three fields hashCode uses are
        // compared, so the equals/hashCode contract holds.
        if (!(obj instanceof CaptionTrack)) return false;
        CaptionTrack other = (CaptionTrack) obj;
        return TextUtils.equals(trackId, other.trackId)
                && TextUtils.equals(vssId, other.vssId)
                && TextUtils.equals(sourceLanguage, other.sourceLanguage);
    }

    @Override
    public final int hashCode() {
        // Both branches hash only the three fields that equals compares.
        FlagBufferStore ef = BufferSinkHolder.sink;
        if (ef != null) {
            int baseValue = FeatureFlags6.baseValue;
            if (ef.getBoolean(1073840115)) {
                int h = 17 * 31 + (trackId != null ? trackId.hashCode() : 0);
                h *= 31;
                h += (vssId != null ? vssId.hashCode() : 0);
                h *= 31;
                h += (sourceLanguage != null ? sourceLanguage.hashCode() : 0);
                return h;
            }
        }
        // This is the standard 17/31 scheme. If all three fields are null, the result is
        // (17*31)*31*31 = 506447.
        int h = 17 * 31 + (trackId != null ? trackId.hashCode() : 0);
        h *= 31;
        h += (vssId != null ? vssId.hashCode() : 0);
        h *= 31;
        h += (sourceLanguage != null ? sourceLanguage.hashCode() : 0);
        return h;
    }

    @Override
    public final String toString() {
        return TextUtils2.nullToEmptyChars(displayText).toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes strings first, then kind as an int, then the remaining strings, then four
        // position doubles, then the display text and kindName. isDefault, sortIndex and enabled
        // are not written.
        dest.writeString(optionName);
        dest.writeString(displayName);
        dest.writeString(languageCode);
        dest.writeString(vssId);
        dest.writeString(trackParam);
        dest.writeInt(kind);
        dest.writeString(label);
        dest.writeString(sourceLanguage);
        dest.writeString(languageHint);
        dest.writeString(trackId);
        dest.writeString(baseUrl);
        Optional pos = position;
        // Each coordinate is pulled from the position on its own. When the position is empty, the
        // defaults are 0 for x and y and 1 for width and height.
        Optional x = pos.isPresent()
                ? Optional.ofNullable(Double.valueOf(((CaptionPosition) pos.get()).x))
                : pos;
        dest.writeDouble((Double) x.orElse(0.0));
        Optional y = pos.isPresent()
                ? Optional.ofNullable(Double.valueOf(((CaptionPosition) pos.get()).y))
                : pos;
        dest.writeDouble((Double) y.orElse(0.0));
        Optional w = pos.isPresent()
                ? Optional.ofNullable(Double.valueOf(((CaptionPosition) pos.get()).width))
                : pos;
        dest.writeDouble((Double) w.orElse(1.0));
        Optional h = pos.isPresent()
                ? Optional.ofNullable(Double.valueOf(((CaptionPosition) pos.get()).height))
                : pos;
        dest.writeDouble((Double) h.orElse(1.0));
        // toString on the text drops any spans, so only plain characters survive parcelling.
        dest.writeString(TextUtils2.nullToEmptyChars(displayText).toString());
        dest.writeString(kindName);
    }

    public CaptionTrack() {
        // throw null raises a NullPointerException, so every call to this constructor fails.
        throw null;
    }
}
