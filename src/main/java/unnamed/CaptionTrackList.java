/*
 * Wraps one video's captions message and turns its indexed items into CaptionTrack lists for a
 * picker. The selected track info starts as the entry at defaultIndex. Both it and selectedIndex
 * are public and mutable, and each lookup method reads them when it is called. Item references are
 * indices into captionItems: each is bounds-checked, and out-of-range ones are skipped.
 * getAvailableTracks builds the menu, getTranslationTracks builds one translated track per
 * language, and getCaptionState maps the selected info's codes to a CaptionState.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CaptionTrackList {

    private final String videoId;
    public final CaptionsMessage trackList;
    /**
     * Passed to setTranslated on each track built from an item. When true, it also suppresses the
     * auto-translate menu entry.
     */
    private final boolean isAsr;
    private final String offLabel;
    private final String autoTranslateLabel;
    public TrackInfoMessage selectedTrack;
    public int selectedIndex;

    private CaptionTrackList(String videoId, boolean isAsr,
                             CaptionsMessage trackList,
                             String offLabel, String autoTranslateLabel) {
        this.videoId = videoId;
        this.trackList = trackList;
        this.isAsr = isAsr;
        this.offLabel = offLabel;
        this.autoTranslateLabel = autoTranslateLabel;
        // selectedTrack is null when defaultIndex is negative or past the end. selectedIndex takes
        // defaultIndex unchecked, so -1 stays -1.
        this.selectedTrack = (trackList.defaultIndex >= 0
                && trackList.defaultIndex < trackList.trackInfos.size())
                ? (TrackInfoMessage) trackList.trackInfos.get(trackList.defaultIndex)
                : null;
        this.selectedIndex = trackList.defaultIndex;
    }

    /**
     * Takes the "off" and auto-translate labels from resources. It returns null under the same
     * conditions as create.
     */
    public static CaptionTrackList forVideo(PlayerResponse response, Context context) {
        return create(response.getVideoId(), response.getCaptions(), response.isAsr(),
                context.getString(R.string.off),
                context.getString(2132017545));
    }

    public static CaptionTrackList create(String videoId, CaptionsMessage trackList,
                                          boolean isAsr, String offLabel,
                                          String autoTranslateLabel) {
        // Returns null when the video id or the captions message is missing, so callers must
        // handle null.
        if (videoId == null || trackList == null) return null;
        return new CaptionTrackList(videoId, isAsr, trackList, offLabel, autoTranslateLabel);
    }

    /**
     * Every track built straight from an item through this path is disabled.
     */
    private CaptionTrack buildTrack(CaptionItemMessage item) {
        CaptionTrackBuilder b = newTrackBuilder(item);
        b.setEnabled(false);
        return b.build();
    }

    /**
     * vssId is the video id rather than a per-item value. Display text is formatted from
     * item.style only when presence bit 16 is set, with DEFAULT_INSTANCE standing in for a null
     * style; when the bit is clear, null is passed. The label is used only under bit 256,
     * otherwise "". The builder is returned unbuilt so callers can adjust it.
     */
    public final CaptionTrackBuilder newTrackBuilder(CaptionItemMessage item) {
        CaptionTrackBuilder b = CaptionTrack.newBuilder();
        b.setOptionName(item.optionName);
        b.setVssId(videoId);
        b.setTrackId(item.trackId);
        b.setBaseUrl(item.baseUrl);
        TextStyle ts = (item.presenceBits & 16) != 0
                ? (item.style != null ? item.style : TextStyle.DEFAULT_INSTANCE)
                : null;
        b.displayText = TextFormatter.format(null, ts, null, false);
        b.setTranslated(isAsr);
        b.setLabel((item.presenceBits & 256) != 0 ? item.label : "");
        return b;
    }

    public final CaptionTrack getSelectedTrack() {
        // Returns a track only if a selection exists, it is flagged as default, and its itemIndex
        // lies inside captionItems.
        if (selectedTrack == null || !selectedTrack.isDefaultTrack
                || selectedTrack.itemIndex < 0
                || selectedTrack.itemIndex >= trackList.captionItems.size())
            return null;
        return buildTrack((CaptionItemMessage) trackList.captionItems.get(selectedTrack.itemIndex));
    }

    public final CaptionTrack findTrackByName(String name) {
        if (name == null || selectedTrack == null) return null;
        // Scans the selected info's itemIndices in order and returns the first item whose
        // optionName matches, so list order settles duplicates.
        for (Iterator it = selectedTrack.itemIndices.iterator(); it.hasNext(); ) {
            int idx = ((Integer) it.next()).intValue();
            if (idx >= 0 && idx < trackList.captionItems.size()
                    && ((CaptionItemMessage) trackList.captionItems.get(idx)).optionName.equals(name)) {
                return buildTrack((CaptionItemMessage) trackList.captionItems.get(idx));
            }
        }
        return null;
    }

    public final CaptionState getCaptionState() {
        if (selectedTrack == null) return CaptionState.UNKNOWN;
        CaptionState defaultState = CaptionState.UNKNOWN;
        CaptionState result;
        // Presence bit 64 selects the initial-state table; otherwise the caption-mode table is
        // used. A code that forNumber cannot resolve becomes the UNKNOWN key. For example, with
        // bit 64 clear and a mode of FORCED_ON, the result is ON.
        if ((selectedTrack.presenceBits & 64) != 0) {
            Map m = CaptionState.stateByInitialState;
            CaptionInitialState key = CaptionInitialState.forNumber(selectedTrack.initialStateCode);
            if (key == null) key = CaptionInitialState.CAPTIONS_INITIAL_STATE_UNKNOWN;
            result = (CaptionState) AndroidUtils.getValueOrDefault(m, key, CaptionState.UNKNOWN);
        } else {
            Map m = CaptionState.stateByCaptionMode;
            CaptionMode key = CaptionMode.forNumber(selectedTrack.captionModeCode);
            if (key == null) key = CaptionMode.UNKNOWN;
            result = (CaptionState) AndroidUtils.getValueOrDefault(m, key, CaptionState.UNKNOWN);
        }
        return result != null ? result : CaptionState.UNKNOWN;
    }

    public final List getTranslationTracks() {
        ArrayList result = new ArrayList();
        CaptionsMessage tl = trackList;
        // The result is empty unless items, translations, track infos, a selection and
        // auto-translate indices are all present.
        if (tl.captionItems.size() == 0
                || tl.translations.size() == 0
                || tl.trackInfos.size() == 0
                || selectedTrack == null
                || tl.autoTranslateIndices.size() == 0) {
            return result;
        }
        for (Iterator it = tl.translations.iterator(); it.hasNext(); ) {
            TranslationMessage tr = (TranslationMessage) it.next();
            // Exclusion is checked against selectedIndex (the track-info position), not against an
            // item index.
            if (tr.excludedIndices.contains(selectedIndex)) continue;
            if (selectedTrack == null) continue;
            Integer autoIdx = null;
            // Takes the first item index from this translation that the selected info also lists.
            // If there is none, it falls back to the first shared entry in autoTranslateIndices.
            // If neither matches, the translation is dropped.
            for (Iterator ti = tr.itemIndices.iterator(); ti.hasNext(); ) {
                int idx = ((Integer) ti.next()).intValue();
                if (idx >= 0 && idx < tl.captionItems.size() && selectedTrack.itemIndices.contains(idx)) {
                    autoIdx = idx;
                    break;
                }
            }
            if (autoIdx == null) {
                for (Iterator ti = tl.autoTranslateIndices.iterator(); ti.hasNext(); ) {
                    int idx = ((Integer) ti.next()).intValue();
                    if (idx >= 0 && idx < tl.captionItems.size() && selectedTrack.itemIndices.contains(idx)) {
                        autoIdx = idx;
                        break;
                    }
                }
            }
            if (autoIdx != null) {
                CaptionTrack autoTrack = buildTrack((CaptionItemMessage) tl.captionItems.get(autoIdx));
                if (autoTrack != null) {
                    // Presence bit 2 on the translation controls its style, with DEFAULT_INSTANCE
                    // standing in for a null style.
                    TextStyle ts = (tr.presenceBits & 2) != 0
                            ? (tr.style != null ? tr.style : TextStyle.DEFAULT_INSTANCE)
                            : null;
                    CharSequence text = TextFormatter.format(null, ts, null, false);
                    String lang = tr.languageCode;
                    String displayText = text.toString();
                    CaptionTrackBuilder b = CaptionTrack.newBuilder();
                    // optionName is the language code itself. For source trackId "12" and lang
                    // "fr", trackId becomes "t12.fr" and "&tlang=fr" is appended to the source
                    // baseUrl.
                    b.setOptionName(lang);
                    b.setLanguageHint("");
                    b.setVssId(autoTrack.vssId);
                    b.setTrackId(CaptionTrack.makeTrackId(autoTrack.trackId, lang));
                    b.setBaseUrl(autoTrack.baseUrl + "&tlang=" + lang);
                    b.displayText = displayText;
                    result.add(b.build());
                }
            }
        }
        return result;
    }

    public final List getAvailableTracks() {
        ArrayList result = new ArrayList();
        CaptionsMessage tl = trackList;
        // When items, infos or a selection are missing, the list is empty, without even the off
        // entry.
        if (tl.captionItems.size() == 0
                || tl.trackInfos.size() == 0
                || selectedTrack == null) {
            return result;
        }
        // The result order is: the off entry, then one track per valid selected item index in list
        // order, then the optional auto-translate entry.
        result.add(CaptionTrack.disableOption(offLabel));
        if (selectedTrack != null) {
            for (Iterator it = selectedTrack.itemIndices.iterator(); it.hasNext(); ) {
                int idx = ((Integer) it.next()).intValue();
                if (idx >= 0 && idx < tl.captionItems.size()) {
                    result.add(buildTrack((CaptionItemMessage) tl.captionItems.get(idx)));
                }
            }
        }
        if (tl.autoTranslateIndices.size() > 0 && !isAsr) {
            CaptionTrackBuilder b = CaptionTrack.newBuilder();
            b.setOptionName("AUTO_TRANSLATE_CAPTIONS_OPTION");
            b.setVssId(videoId);
            b.setLanguageHint("");
            // This entry has empty trackId and baseUrl. isAutoTranslate recognises it by
            // optionName alone.
            b.setTrackId("");
            b.setBaseUrl("");
            b.displayText = autoTranslateLabel;
            b.setEnabled(false);
            result.add(b.build());
        }
        return result;
    }
}
