/*
 * Collects snackbar settings and builds SnackbarParams only when every required property is
 * present, otherwise throwing with a list of the missing ones. Six required properties are tracked
 * as bits in initializedFlags, set by their setters. clickTrackingParams counts as present when
 * non-null, and snackbarAnimationStyle when nonzero.
 */
package unnamed;

import com.google.protobuf.ByteString;

final class SnackbarParamsBuilder extends ParamsBuilderBase {
    private int duration;
    public ItemsBlockMessage snackbarInfo;
    public LayersInteractionLogger loggingContext;
    private ByteString clickTrackingParams;
    public ReelRenderer2 rateLimitConfig;
    private int bottomUiType;
    private int largeFormFactorWidthDp;
    public int snackbarAnimationStyle;
    public CommandContext commandExecutor;
    /**
     * Bit 2 marks duration, 8 bottomUiType and 16 largeFormFactorWidthDp; bits 1, 4 and 32 are
     * reported as counterfactual, rateLimited and shownOnFullscreen. build needs all six, that is
     * 63.
     */
    public byte initializedFlags;

    public SnackbarParamsBuilder() {
        super(null);
    }
    
    public final void setBottomUiType(int type) {
        this.bottomUiType = type;
        initializedFlags = (byte) (initializedFlags | 8);
    }
    
    public final void setDuration(int duration) {
        this.duration = duration;
        initializedFlags = (byte) (initializedFlags | 2);
    }
    
    public final void setLargeFormFactorWidthDp(int widthDp) {
        this.largeFormFactorWidthDp = widthDp;
        initializedFlags = (byte) (initializedFlags | 16);
    }
    
    @Override
    public final void setSnackbarAnimationStyle(int style) {
        throw null;
    }
    
    /**
     * Rejects null at once, so build's null check fails only when this setter was never called.
     */
    public final void setClickTrackingParams(ByteString params) {
        if (params == null) {
            throw new NullPointerException("Null clickTrackingParams");
        }
        this.clickTrackingParams = params;
    }
    
    @Override
    public final SnackbarParams build() {
        // 63 is 1+2+4+8+16+32, so one unset bit fails the build; for example flags 59 lack bit 4,
        // and the message then names rateLimited.
        if (this.initializedFlags == 63 && this.clickTrackingParams != null && this.snackbarAnimationStyle != 0) {
            return new SnackbarParams(
                this.duration, 
                this.snackbarInfo, 
                this.loggingContext, 
                this.clickTrackingParams, 
                this.rateLimitConfig, 
                this.bottomUiType, 
                this.largeFormFactorWidthDp, 
                this.snackbarAnimationStyle, 
                this.commandExecutor
            );
        }
        // Each missing name is appended with a leading space in a fixed order, giving for example
        // "Missing required properties: duration clickTrackingParams".
        StringBuilder sb = new StringBuilder();
        if ((this.initializedFlags & 1) == 0) {
            sb.append(" counterfactual");
        }
        if ((this.initializedFlags & 2) == 0) {
            sb.append(" duration");
        }
        if (this.clickTrackingParams == null) {
            sb.append(" clickTrackingParams");
        }
        if ((this.initializedFlags & 4) == 0) {
            sb.append(" rateLimited");
        }
        if ((this.initializedFlags & 8) == 0) {
            sb.append(" bottomUiType");
        }
        if ((this.initializedFlags & 16) == 0) {
            sb.append(" largeFormFactorWidthDp");
        }
        if (this.snackbarAnimationStyle == 0) {
            sb.append(" snackbarAnimationStyle");
        }
        if ((this.initializedFlags & 32) == 0) {
            sb.append(" shownOnFullscreen");
        }
        throw new IllegalStateException("Missing required properties:" + sb.toString());
    }
}
