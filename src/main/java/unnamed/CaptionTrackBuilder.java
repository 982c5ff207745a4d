/*
 * Mutable builder for CaptionTrack. Each setter overwrites one field, and build() passes all
 * seventeen values positionally to the CaptionTrack constructor. Six fields are public and can be
 * written directly, without a setter. Nothing is validated or synchronized.
 */
package unnamed;

import java.util.Optional;

/**
 * Collects the fields of a CaptionTrack; build() takes the values set so far. CaptionTrack.newBuilder()
 * fills the text defaults; the region stays absent unless setRegion is called.
 */
public final class CaptionTrackBuilder {
    public String optionName;
    public String displayName;
    private String languageCode;
    private String vssId;
    /**
     * An int field that is never set reaches build() as 0, and a boolean field as false.
     */
    private int kind;
    public String label;
    private String sourceLanguage;
    private boolean isDefault;
    private int sortIndex;
    public String languageHint;
    private String trackId;
    private String kindName;
    public String baseUrl;
    private String trackParam;
    /**
     * Starts as Optional.empty() rather than null. setRegion wraps its argument with Optional.of,
     * which throws NullPointerException on a null region.
     */
    private Optional position = Optional.empty();
    /**
     * No setter exists for this field, so it is filled only by writing it directly; otherwise
     * build() passes null.
     */
    public CharSequence displayText;
    private boolean enabled;

    public final void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public final void setVssId(String vssId) {
        this.vssId = vssId;
    }

    public final void setKind(int kind) {
        this.kind = kind;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setSourceLanguage(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    public final void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public final void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public final void setLanguageHint(String languageHint) {
        this.languageHint = languageHint;
    }

    public final void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public final void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public final void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public final void setTrackParam(String trackParam) {
        this.trackParam = trackParam;
    }

    public final void setRegion(CaptionPosition region) {
        this.position = Optional.of(region);
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Each call makes a new CaptionTrack from the current values, so the builder can be reused.
     * The arguments are positional, so their order must match CaptionTrack's constructor.
     */
    public final CaptionTrack build() {
        return new CaptionTrack(optionName, displayName, languageCode, vssId, kind, label, sourceLanguage,
                isDefault, sortIndex, languageHint, trackId, kindName, baseUrl, trackParam, position,
                displayText, enabled);
    }
}
