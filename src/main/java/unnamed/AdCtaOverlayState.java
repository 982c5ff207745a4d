/*
 * Holds an immutable snapshot of an ad call-to-action overlay: two optional renderers, tracking
 * bytes, a trigger list, a visual-state code, a playback position and five flags. New values start
 * from newBuilder(), which presets every field. A changed copy comes from toBuilder() followed by
 * the builder's build. equals compares all eleven fields, but hashCode leaves out
 * onClickedRenderer. toString adds a dismissed=false entry that no field backs.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Optional;
import com.google.common.base.Objects;
import com.google.protobuf.ByteString;

public final class AdCtaOverlayState {
    /**
     * Built once at class load from the builder defaults: visualState 1, position 0, all flags
     * false, absent renderers, empty params and no triggers.
     */
    public static final AdCtaOverlayState DEFAULT = newBuilder().build();
    public final Optional renderer;
    public final Optional onClickedRenderer;
    public final ByteString trackingParams;
    public final ItemList visualStateChangeTriggers;
    /**
     * Coded state where 0 is treated as unset: equals throws for it and toString prints null.
     * Other values print one lower, so the default 1 shows as 0.
     */
    public final int visualState;
    public final long currentPositionMillis;
    public final boolean animate;
    public final boolean fullscreen;
    public final boolean shownLogged;
    public final boolean visualChanged;
    public final boolean visaPortraitCtaVisible;

    /**
     * Stores each argument as given, with no checks. A null renderer or trackingParams makes both
     * equals and hashCode throw NullPointerException, and null triggers make hashCode throw.
     */
    public AdCtaOverlayState(Optional renderer, Optional onClickedRenderer, ByteString trackingParams, ItemList visualStateChangeTriggers, int visualState, long currentPositionMillis, boolean animate, boolean fullscreen, boolean shownLogged, boolean visualChanged, boolean visaPortraitCtaVisible) {
        this.renderer = renderer;
        this.onClickedRenderer = onClickedRenderer;
        this.trackingParams = trackingParams;
        this.visualStateChangeTriggers = visualStateChangeTriggers;
        this.visualState = visualState;
        this.currentPositionMillis = currentPositionMillis;
        this.animate = animate;
        this.fullscreen = fullscreen;
        this.shownLogged = shownLogged;
        this.visualChanged = visualChanged;
        this.visaPortraitCtaVisible = visaPortraitCtaVisible;
    }

    /**
     * Presets every field before returning, so a caller that sets only some fields still builds a
     * complete state; clearDismissed leaves the dismissed flag off.
     */
    public static AdCtaOverlayStateBuilder newBuilder() {
        AdCtaOverlayStateBuilder builder = new AdCtaOverlayStateBuilder();
        Optional absent = Optional.absent();
        builder.setRenderer(absent);
        builder.setOnClickedRenderer(absent);
        builder.setTrackingParams(ByteString.EMPTY);
        builder.setVisualStateChangeTriggers(ImmutableList.of());
        builder.setVisualState(1);
        builder.setCurrentPositionMillis(0L);
        builder.setAnimate(false);
        builder.setFullscreen(false);
        builder.setShownLogged(false);
        builder.setVisualChanged(false);
        builder.setVisaPortraitCtaVisible(false);
        builder.clearDismissed();
        return builder;
    }

    /**
     * Starts from newBuilder and then overwrites all eleven fields from this instance. Dismissed
     * is cleared again, so it never carries over into the copy.
     */
    public final AdCtaOverlayStateBuilder toBuilder() {
        AdCtaOverlayStateBuilder builder = newBuilder();
        builder.setRenderer(this.renderer);
        builder.setOnClickedRenderer(this.onClickedRenderer);
        builder.setTrackingParams(this.trackingParams);
        builder.setVisualStateChangeTriggers(this.visualStateChangeTriggers);
        builder.setVisualState(this.visualState);
        builder.setCurrentPositionMillis(this.currentPositionMillis);
        builder.setAnimate(this.animate);
        builder.setFullscreen(this.fullscreen);
        builder.setShownLogged(this.shownLogged);
        builder.setVisualChanged(this.visualChanged);
        builder.setVisaPortraitCtaVisible(this.visaPortraitCtaVisible);
        builder.clearDismissed();
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AdCtaOverlayState) {
            AdCtaOverlayState other = (AdCtaOverlayState) o;
            // The four reference fields are compared first. The visual state is inspected only
            // when all four match, so a 0 state throws only against a state with equal renderers,
            // params and triggers.
            if (this.renderer.equals(other.renderer) && this.onClickedRenderer.equals(other.onClickedRenderer) && this.trackingParams.equals(other.trackingParams) && Objects.equal(this.visualStateChangeTriggers, other.visualStateChangeTriggers)) {
                // a visual state of 0 means unset
                if (this.visualState == 0) {
                    // throw null raises NullPointerException, so equals on such a state fails
                    // instead of returning a result.
                    throw null;
                }
                return this.visualState == other.visualState && this.currentPositionMillis == other.currentPositionMillis && this.animate == other.animate && this.fullscreen == other.fullscreen && this.shownLogged == other.shownLogged && this.visualChanged == other.visualChanged && this.visaPortraitCtaVisible == other.visaPortraitCtaVisible;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes fields in declaration order by multiplying by 1000003 and XORing in the next hash.
        // onClickedRenderer does not enter the hash, so states that differ only there collide,
        // while equals still tells them apart.
        int result = (((this.renderer.hashCode() ^ 1000003) * 1000003 ^ 0x79a31aac) * 1000003 ^ this.trackingParams.hashCode()) * 1000003 ^ this.visualStateChangeTriggers.hashCode();
        int visualState = this.visualState;
        ValueChecks.checkValue(visualState);
        result = (result * 1000003 ^ visualState) * 1000003;
        long position = this.currentPositionMillis;
        // Folds the high and low 32 bits together, which is the same value Long.hashCode gives.
        int positionHash = (int) (position >>> 32 ^ position);
        // 1231 and 1237 are what Boolean.hashCode returns for true and false.
        int animateHash = this.animate ? 1231 : 1237;
        int fullscreenHash = this.fullscreen ? 1231 : 1237;
        int shownLoggedHash = this.shownLogged ? 1231 : 1237;
        int visualChangedHash = this.visualChanged ? 1231 : 1237;
        int visaHash = this.visaPortraitCtaVisible ? 1231 : 1237;

        result = ((((result ^ positionHash) * 1000003 ^ animateHash) * 1000003 ^ fullscreenHash) * 1000003 ^ shownLoggedHash) * 1000003 ^ visualChangedHash;
        // the trailing 1237 is the hash of the always-false dismissed flag
        return (result * 1000003 ^ visaHash) * 1000003 ^ 1237;
    }

    @Override
    public final String toString() {
        int visualState = this.visualState;
        String visualStateText;
        // 0 prints as null; any other value is shifted down by one, so 3 prints as 2.
        if (visualState != 0) {
            visualStateText = Integer.toString(visualState - 1);
        } else {
            visualStateText = "null";
        }

        String rendererText = String.valueOf(this.renderer);
        String onClickedRendererText = String.valueOf(this.onClickedRenderer);
        String trackingParamsText = String.valueOf(this.trackingParams);
        String triggersText = String.valueOf(this.visualStateChangeTriggers);
        long position = this.currentPositionMillis;
        boolean animate = this.animate;
        boolean fullscreen = this.fullscreen;
        boolean shownLogged = this.shownLogged;
        boolean visualChanged = this.visualChanged;
        boolean visaPortraitCtaVisible = this.visaPortraitCtaVisible;
        // The capacity is the lengths of the variable strings plus 315 for the fixed labels,
        // digits and booleans. It only presizes the buffer, and an underestimate just lets the
        // buffer grow.
        StringBuilder builder = new StringBuilder(rendererText.length() + 315 + onClickedRendererText.length() + trackingParamsText.length() + visualStateText.length() + triggersText.length());
        builder.append("AdCtaOverlayState{renderer=");
        builder.append(rendererText);
        builder.append(", onClickedRenderer=");
        builder.append(onClickedRendererText);
        builder.append(", trackingParams=");
        builder.append(trackingParamsText);
        builder.append(", visualStateChangeTriggers=");
        builder.append(triggersText);
        builder.append(", visualState=");
        builder.append(visualStateText);
        builder.append(", currentPositionMillis=");
        builder.append(position);
        builder.append(", animate=");
        builder.append(animate);
        builder.append(", fullscreen=");
        builder.append(fullscreen);
        builder.append(", shownLogged=");
        builder.append(shownLogged);
        builder.append(", visualChanged=");
        builder.append(visualChanged);
        builder.append(", visaPortraitCtaVisible=");
        builder.append(visaPortraitCtaVisible);
        builder.append(", dismissed=");
        // Always false, because the class has no dismissed field.
        builder.append(false);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Always throws NullPointerException, so this constructor can never produce an instance.
     */
    public AdCtaOverlayState() {
        throw null;
    }
}
