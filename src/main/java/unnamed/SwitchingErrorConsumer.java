/*
 * Handles an error item from an RxJava stream in one of three ways, chosen by the branch given at
 * construction. Branch 1 logs it as severe under a widget tag with source-location metadata.
 * Branch 3 logs it at ERROR severity in the music category. Every other value, including those
 * outside 0–19, goes to SharedHelpers.propagateThrowable.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class SwitchingErrorConsumer implements Consumer {
    /**
     * Fixed for each instance; selects the case in accept.
     */
    private final int branch;

    public SwitchingErrorConsumer(int i) {
        this.branch = i;
    }

    @Override
    public final void accept(Object t) {
        switch (branch) {
            case 0:
                SharedHelpers.propagateThrowable(t);
                return;
            case 1:
                SharedHelpers.logErrorFromObject(WidgetLogging.LOGGER.atSevere().with(LogTags.TAG, "Widget.MusicWidgetCtlr"), t, "Error in widget update stream", "com/google/android/apps/youtube/music/player/widget/controllers/MusicWidgetController", "init", 'Ƒ', "MusicWidgetController.java");
                return;
            case 2:
                SharedHelpers.propagateThrowable(t);
                return;
            case 3:
                // Casts the item to Throwable, so a non-Throwable item fails here with
                // ClassCastException.
                ErrorReportConfig.log(Severity.ERROR, LogCategory2.music, "Error in HatsController subscription", (Throwable) t);
                return;
            case 4:
                SharedHelpers.propagateThrowable(t);
                return;
            case 5:
                SharedHelpers.propagateThrowable(t);
                return;
            case 6:
                SharedHelpers.propagateThrowable(t);
                return;
            case 7:
                SharedHelpers.propagateThrowable(t);
                return;
            case 8:
                SharedHelpers.propagateThrowable(t);
                return;
            case 9:
                SharedHelpers.propagateThrowable(t);
                return;
            case 10:
                SharedHelpers.propagateThrowable(t);
                return;
            case 11:
                SharedHelpers.propagateThrowable(t);
                return;
            case 12:
                SharedHelpers.propagateThrowable(t);
                return;
            case 13:
                SharedHelpers.propagateThrowable(t);
                return;
            case 14:
                SharedHelpers.propagateThrowable(t);
                return;
            case 15:
                SharedHelpers.propagateThrowable(t);
                return;
            case 16:
                SharedHelpers.propagateThrowable(t);
                return;
            case 17:
                SharedHelpers.propagateThrowable(t);
                return;
            case 18:
                SharedHelpers.propagateThrowable(t);
                return;
            case 19:
                SharedHelpers.propagateThrowable(t);
                return;
            // Branch values outside the listed cases behave like the propagate cases.
            default:
                SharedHelpers.propagateThrowable(t);
                return;
        }
    }
}
