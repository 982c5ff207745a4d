/*
 * One mutable holder serves three uses through two untyped fields. It builds a CacheEntry5 from a
 * Body and CacheMetadata, builds a TickInfo from two strings, and wraps a CacheRequest3 whose tab
 * contents are built lazily and whose bytes can be serialized. Which types the fields hold depends
 * on the constructor and setters used, and each getter casts to match. Calling a method meant for
 * another use throws ClassCastException.
 */
package unnamed;

import app.landadex.extension.music.patches.AndroidAutoPatch;
import app.landadex.extension.music.patches.lyrics.ui.DeviceLyricsTab;

public final class SectionTabBuilder implements AndroidAutoPatch.PhoneBrowseTab, DeviceLyricsTab.TabModelAccess {
    public Object tickName;        // tick name, Body or PanelState6
    public Object actionNonce;     // action nonce, CacheMetadata or CacheRequest3

    public SectionTabBuilder() {}

    public SectionTabBuilder(int unused) {}

    /**
     * Both arrays are ignored and the fields start null.
     */
    public SectionTabBuilder(byte[] signature, byte[] version) {
        this.tickName = null;
        this.actionNonce = null;
    }

    // CacheEntry5-based constructor
    public SectionTabBuilder(CacheEntry5 entry) {
        this.tickName = entry.item;
        this.actionNonce = entry.metadata;
    }

    // CacheRequest3-based constructor
    public SectionTabBuilder(CacheRequest3 request) {
        // getClass() makes a null request throw NullPointerException at construction.
        request.getClass();
        this.actionNonce = request;
    }

    // low-level setter
    public final void setTickName(String tickName) {
        if (tickName == null) {
            throw new NullPointerException("Null tickName");
        }
        this.tickName = tickName;
    }

    // low-level setter
    public final void setActionNonce(String actionNonce) {
        if (actionNonce == null) {
            throw new NullPointerException("Null actionNonce");
        }
        this.actionNonce = actionNonce;
    }

    @Override
    public final Iterable patch_getSectionContents() {
        PanelState6 contents = getSectionContents();
        // Returns null, not an empty Iterable, when getSectionContents built nothing.
        return contents != null ? contents.getContents() : null;
    }

    public final CacheEntry5 buildTabItem() {
        if (this.tickName == null || this.actionNonce == null) {
            // The message names each missing part; with both null it reads "Missing required
            // properties: item metadata".
            StringBuilder sb = new StringBuilder();

            if (tickName == null) {
                sb.append(" item");
            }

            if (actionNonce == null) {
                sb.append(" metadata");
            }

            throw new IllegalStateException("Missing required properties:" + sb.toString());
        } else {
            Body item = (Body) tickName;
            CacheMetadata metadata = (CacheMetadata) actionNonce;

            return new CacheEntry5(item, metadata);
        }
    }

    public final TickInfo buildTickInfo() {
        if (this.tickName == null || this.actionNonce == null) {
            StringBuilder sb = new StringBuilder();
            if (tickName == null) {
                sb.append(" tickName");
            }
            if (actionNonce == null) {
                sb.append(" actionNonce");
            }
            throw new IllegalStateException("Missing required properties:" + sb.toString());
        } else {
            // The locals swap names and are passed swapped again, so tickName still goes to
            // TickInfo.tickName and actionNonce to TickInfo.actionNonce.
            String tickName = (String) this.actionNonce;
            String actionNonce = (String) this.tickName;
            return new TickInfo(actionNonce, tickName);
        }
    }

    // low-level setter
    public final void setMetadata(CacheMetadata metadata) {
        if (metadata == null) {
            throw new NullPointerException("Null metadata");
        }
        this.actionNonce = metadata;
    }

    // Lazily builds the section contents from the request's config
    public final PanelState6 getSectionContents() {
        // tickName doubles as the cache for the built contents, so the work repeats only until it
        // succeeds once.
        if (this.tickName == null) {
            CacheConfig4 config = ((CacheRequest3) this.actionNonce).config;
            // A null config falls back to CacheConfig4.defaultInstance. When bit 1 of its version
            // is clear, nothing is built and the method returns null, retrying on the next call.
            if (((config == null ? CacheConfig4.defaultInstance : config).version & 1) != 0) {
                config = ((CacheRequest3) this.actionNonce).config;
                Endpoint3 endpoint = (config == null ? CacheConfig4.defaultInstance : config).config;
                if (endpoint == null) {
                    endpoint = Endpoint3.DEFAULT_INSTANCE;
                }
                this.tickName = new PanelState6(endpoint);
            }
        }
        return (PanelState6) this.tickName;
    }

    @Override
    public final byte[] patch_serializeTabRenderer() {
        // Null when no request has been stored.
        return actionNonce == null ? null : ((CacheRequest3) actionNonce).toByteArray();
    }
}
