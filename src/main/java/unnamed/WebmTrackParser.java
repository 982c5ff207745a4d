/*
 * Extends the EBML parser to collect pairs of string values inside elements with id 26568 and pass
 * each complete pair to trackOutput.parseHeaders. One StickerBuilder per open element, kept on a
 * stack, holds the two strings, so nested elements fill their own pairs. A value containing
 * Crypto-Period-Index is held until element 25152 ends, then attached as DRM init data to the
 * current parser state.
 */
package unnamed;
import com.google.common.base.Preconditions;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

final class WebmTrackParser extends EbmlParser {
    private final NavigationStack trackOutput;
    private final ArrayDeque pendingElements = new ArrayDeque();
    String pendingCryptoIndex = null;

    public WebmTrackParser(NavigationStack trackOutput) {
        this.trackOutput = trackOutput;
    }

    @Override // unnamed.EbmlParser
    public final void reset(long j, long j2) {
        this.pendingElements.clear();
        super.reset(j, j2);
    }

    @Override // unnamed.EbmlParser
    public final int getElementKind(int elementId) {
        // The two ids read by onStringElement get kind 3 and the three ids below get kind 1; every
        // other id uses the base mapping.
        if (elementId == 17543 || elementId == 17827) {
            return 3;
        }
        return (elementId == 26568 || elementId == 29555 || elementId == 307544935) ? 1 : super.getElementKind(elementId);
    }

    @Override // unnamed.EbmlParser
    protected final void onElementStart(int elementId, long j, long j2) throws NetworkException2 {
        if (elementId == 26568) {
            this.pendingElements.addFirst(new StickerBuilder(0));
        }
        super.onElementStart(elementId, j, j2);
    }

    @Override // unnamed.EbmlParser
    protected final void onStringElement(int elementId, String str) throws NetworkException2 {
        StickerBuilder element = (StickerBuilder) this.pendingElements.peekFirst();
        if (elementId == 17827) {
            // A string with one of these ids arriving outside an open 26568 element fails the null
            // check.
            Preconditions.checkNotNull(element);
            element.primary = str;
        } else if (elementId == 17543) {
            Preconditions.checkNotNull(element);
            element.secondary = str;
        }
        super.onStringElement(elementId, str);
    }

    @Override // unnamed.EbmlParser
    protected final void onElementEnd(int elementId) throws NetworkException2 {
        if (elementId == 26568) {
            StickerBuilder element = (StickerBuilder) this.pendingElements.removeFirst();
            // A pair missing either string is dropped without notice.
            if (element.primary != null && element.secondary != null) {
                this.trackOutput.parseHeaders((String) element.primary, (String) element.secondary);
                if (((String) element.secondary).contains("Crypto-Period-Index")) {
                    this.pendingCryptoIndex = (String) element.secondary;
                }
            }
        }
        super.onElementEnd(elementId);
        if (elementId == 25152) {
            String str = this.pendingCryptoIndex;
            ParserState formatHolder = this.currentState;
            // Nothing is attached without both a held value and a current state; in that case the
            // held value is kept for a later 25152.
            if (str == null || formatHolder == null) {
                return;
            }
            // Only the filtered lines of the held value, encoded as UTF-8, become the init data,
            // and the value is then cleared so it is used once.
            formatHolder.drmInitData = new bip(null, true, new bio(Uuids.DEFAULT_UUID, null, "video/webm", SharedHelpers.filterCryptoPeriodLines(this.pendingCryptoIndex).getBytes(StandardCharsets.UTF_8)));
            this.pendingCryptoIndex = null;
        }
    }
}
