/*
 * Immutable value holding the settings for an About-this-ad web view listener: the endpoint,
 * whether the ad was already paused, and an optional event to send when the ad is hidden.
 * Equality, hashing and the text form are all built from these three fields. Only the endpoint is
 * null-checked when the object is built. equals, hashCode and toString call methods on
 * hideEnclosingEvent, so callers pass Optional.empty() rather than null.
 */
package unnamed;

import java.util.Optional;

public final class AboutThisAdWebViewListenerData {
    /**
     * Immutable. Endpoint of the About this ad
     */
    public final AboutThisAdEndpoint aboutThisAdEndpoint;
    /**
     * Immutable. If the ad containing this ATA dialog was already paused, this will be true, false otherwise.
     */
    public final boolean isAdAlreadyPaused;
    /**
     * Immutable. In case of "Hide ad" response in ATA, this event handler must be called.
     */
    public final Optional hideEnclosingEvent;

    public AboutThisAdWebViewListenerData(
        AboutThisAdEndpoint aboutThisAdEndpoint, boolean isAdAlreadyPaused, Optional hideEnclosingEvent) {
        // Only the endpoint is checked here, so hideEnclosingEvent is stored exactly as given.
        if (aboutThisAdEndpoint == null) {
            throw new NullPointerException("Null aboutThisAdEndpoint");
        }
        this.aboutThisAdEndpoint = aboutThisAdEndpoint;
        this.isAdAlreadyPaused = isAdAlreadyPaused;
        this.hideEnclosingEvent = hideEnclosingEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if ((obj instanceof AboutThisAdWebViewListenerData)) {
            AboutThisAdWebViewListenerData that = (AboutThisAdWebViewListenerData) obj;
            result = this.aboutThisAdEndpoint.equals(that.aboutThisAdEndpoint)
                && this.isAdAlreadyPaused == that.isAdAlreadyPaused
                && this.hideEnclosingEvent.equals(that.hideEnclosingEvent);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-and-xor scheme with 1000003 over the three fields in order. The
        // boolean contributes 1231 for true and 1237 for false, the same values as
        // Boolean.hashCode, so it matches equals field by field.
        return ((((this.aboutThisAdEndpoint.hashCode() ^ 1000003) * 1000003) ^ (this.isAdAlreadyPaused ? 1231 : 1237)) * 1000003)
            ^ this.hideEnclosingEvent.hashCode();
    }

    @Override
    public final String toString() {
        Optional optional = this.hideEnclosingEvent;
        String endpointText = this.aboutThisAdEndpoint.toString();
        String eventText = optional.toString();
        // 106 is only a sizing hint for the fixed labels and the boolean. StringBuilder grows if
        // the hint is short, so the number affects allocation and not the output.
        return new StringBuilder(endpointText.length() + 106 + eventText.length()).append("AboutThisAdWebViewListenerData{aboutThisAdEndpoint=").append(endpointText).append(", isAdAlreadyPaused=").append(this.isAdAlreadyPaused).append(", hideEnclosingEvent=").append(eventText).append("}").toString();
    }

    public AboutThisAdWebViewListenerData() {
        // throw null raises a NullPointerException, so this constructor never produces an
        // instance.
        throw null;
    }
}
