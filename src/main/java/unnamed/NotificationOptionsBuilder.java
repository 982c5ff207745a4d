/*
 * Builds MediaOptions, starting from a default NotificationSettings2 made from the default action
 * list, the default indices, 10000L and resource IDs looked up by name. build passes the receiver
 * class name, the current settings and the two flags, with no expanded controller and no image
 * picker. After reset, build passes null settings, and MediaOptions hands that null to
 * writeParcelable for field 5.
 */
package unnamed;

public final class NotificationOptionsBuilder {
    /**
     * Defaults to false and becomes enableConnectWithOptions in the built options.
     */
    public boolean autoHide;
    private final String receiverClassName;
    private NotificationSettings2 options;
    /**
     * Becomes enableExtra in the built options.
     */
    public boolean enabled;

    public NotificationOptionsBuilder() {
        // This fixed class name fills the receiverAppId argument of MediaOptions.
        this.receiverClassName = "com.google.android.gms.cast.framework.media.MediaIntentReceiver";
        ActionList actionList = NotificationSettings2.defaultList;
        int[] iArr = NotificationSettings2.defaultIndices;
        // Every drawable, dimension and string resource ID is resolved by name through
        // Preconditions3.lookupResId here, so each new builder runs all of these lookups.
        this.options = new NotificationSettings2(actionList, iArr, 10000L, null,
                Preconditions3.lookupResId("smallIconDrawableResId"),
                Preconditions3.lookupResId("stopLiveStreamDrawableResId"),
                Preconditions3.lookupResId("pauseDrawableResId"),
                Preconditions3.lookupResId("playDrawableResId"),
                Preconditions3.lookupResId("skipNextDrawableResId"),
                Preconditions3.lookupResId("skipPrevDrawableResId"),
                Preconditions3.lookupResId("forwardDrawableResId"),
                Preconditions3.lookupResId("forward10DrawableResId"),
                Preconditions3.lookupResId("forward30DrawableResId"),
                Preconditions3.lookupResId("rewindDrawableResId"),
                Preconditions3.lookupResId("rewind10DrawableResId"),
                Preconditions3.lookupResId("rewind30DrawableResId"),
                Preconditions3.lookupResId("disconnectDrawableResId"),
                Preconditions3.lookupResId("notificationImageSizeDimenResId"),
                Preconditions3.lookupResId("castingToDeviceStringResId"),
                Preconditions3.lookupResId("stopLiveStreamStringResId"),
                Preconditions3.lookupResId("pauseStringResId"),
                Preconditions3.lookupResId("playStringResId"),
                Preconditions3.lookupResId("skipNextStringResId"),
                Preconditions3.lookupResId("skipPrevStringResId"),
                Preconditions3.lookupResId("forwardStringResId"),
                Preconditions3.lookupResId("forward10StringResId"),
                Preconditions3.lookupResId("forward30StringResId"),
                Preconditions3.lookupResId("rewindStringResId"),
                Preconditions3.lookupResId("rewind10StringResId"),
                Preconditions3.lookupResId("rewind30StringResId"),
                Preconditions3.lookupResId("disconnectStringResId"),
                null, false, false);
        // Starts as true, so built options have enableExtra set unless a caller clears it.
        this.enabled = true;
    }

    /**
     * Every call creates a new MediaOptions that shares the same NotificationSettings2 instance.
     */
    public final MediaOptions build() {
        return new MediaOptions(this.receiverClassName, null, null, this.options, this.autoHide, this.enabled);
    }

    /**
     * Drops the default settings. Nothing in this builder restores them, so every later build
     * carries null.
     */
    public final void reset() {
        this.options = null;
    }
}
