/*
 * Decides and applies bottom padding for a player container hosted by a PlayerChromeHost.
 * getPadding picks between the stored default and zero, based on the display's shape and an
 * experiment flag. handleFullscreenCommand and setLocked keep the lock flag and its StateHolder in
 * step. setFullscreen clears the container padding directly. The host field must be set before the
 * command and fullscreen paths do anything, since both return early while it is null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class PlayerPaddingController
{
    public final EventBus eventBus;
    /**
     * Mirrors fullscreenLocked, so observers of the holder see the same value the field holds.
     */
    public final StateHolder lockedState;
    public final ExperimentFlags flagsProvider;
    public final AutoOfflineController experimentFlags;
    private final Context appContext;
    /**
     * Starts at 0 and is what getPadding returns whenever neither wide-display check applies.
     */
    public int defaultPadding;
    public boolean fullscreenLocked;
    public PlayerChromeHost host;
    public BottomOverlayLayout playerPolicy;
    public boolean chromeHidden;
    public boolean fullscreenActive;
    
    public PlayerPaddingController(Context context, EventBus eventBus, AutoOfflineController experimentFlags, ExperimentFlags flagsProvider) {
        defaultPadding=0;
        fullscreenLocked=false;
        lockedState=new StateHolder(false);
        chromeHidden=false;
        fullscreenActive=false;
        appContext=context;
        this.eventBus=eventBus;
        this.experimentFlags=experimentFlags;
        this.flagsProvider=flagsProvider;
    }

    /**
     * Returns 0 when the display exceeds the configured aspect ratio (or is a tall display),
     * otherwise the default padding.
     */
    public final int getPadding() {
        // With the flag on, only the width/height ratio is tested and the tall-display helper is
        // never consulted. For example, 2400x1080 gives about 2.22, which yields 0 when the
        // getDefaultSpeed threshold is 2.0. A zero or negative height skips the division and falls
        // through to defaultPadding.
        AutoOfflineController contr=experimentFlags;
        ExperimentFlags flags=(ExperimentFlags)contr.experimentFlags;
        if(flags.getBooleanFlagSafe(42, 45530957L, false)){
            Context context=appContext;
            float displayHeight = DisplayUtils.getDisplayHeight(context);
            float displayWidth = DisplayUtils.getDisplayWidth(context);
            if (!(displayHeight <= 0.0F) && displayWidth / displayHeight > contr.getDefaultSpeed()) {
                return 0;
            }
        }else if(ElementsUtil3.isTallDisplay(appContext)){
            return 0;
        }
        return defaultPadding;
    }
    
    public final void handleFullscreenCommand(FullscreenCommand msg) {
        if(host==null){
            return;
        }
        // A missing payload or field falls back to the default instances, so a bare command maps
        // to a value instead of failing on null.
        CommandPayload msgPayload=msg.payload,msgPayload2=msgPayload==null?CommandPayload.DEFAULT_INSTANCE:msgPayload;
        CommandField field=msgPayload2.fullscreenState,field2=field==null?CommandField.defaultInstance:field;
        int n=EnumNumberHelpers.mapInt3(field2.value);
        // A mapped value of 0 is ignored; only 2 locks and hides all chrome, and every other value
        // also does nothing.
        if(n==0){
            return;
        }
        if(n==2){
            setLocked(true);
            host.setFullscreenState(FullscreenMode.ENABLE_FULLSCREEN_HIDE_ALL);
        }
    }
    
    public final void setLocked(boolean fMode) {
        fullscreenLocked=fMode;
        lockedState.set(fMode);
    }
    
    public final void setFullscreen(boolean bool) {
        // The flag is recorded even when false, and only a true value can go on to clear padding.
        fullscreenActive=bool;
        if(!bool){
            return;
        }
        if(experimentFlags.isFullscreenSupported()){
            PlayerChromeHost playerHost=host;
            if(playerHost==null){
                return;
            }
            if(!fullscreenActive){
                return;
            }
            ViewGroup view=(ViewGroup) playerHost.getContainer();
            if(view==null){
                return;
            }
            // Zeroes all four sides; a missing host or container leaves the padding untouched.
            view.setPadding(0, 0, 0, 0);
        }
    }
    
    public final void schedulePaddingReset(ValueHolder7 future, View view) {
        ExperimentFlags flags=flagsProvider;
        // Without this flag nothing is scheduled, and the future is never touched.
        boolean bool=flags.getBooleanFlagSafe(28, 45400535L, false);
        if(!bool){
            return;
        }
        InnertubeContextTask task=new InnertubeContextTask(this,view,20);
        // The task is built around this controller and the view, and runs only once the future
        // reports it has started.
        future.runWhenStarted(task);
    }
}
