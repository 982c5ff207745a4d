package unnamed;

import io.reactivex.functions.Action;

/**
 * Defers an action for later execution.
 */
public final class DeferredAction5 implements Action {
    /**
     * kind records which constructor was used. Nonzero means owner is a PanelContainer and target
     * an MediaUtil2; zero means owner is a String tag and target a PlaybackPageView. The
     * casts in run depend on this pairing.
     */
    private final int kind;
    public final Object owner;
    public final int flags;
    public final Object target;

    public DeferredAction5(PanelContainer logger, int flags, MediaUtil2 inputContentInfo, int kind) {
        this.kind = kind;
        this.owner = logger;
        this.flags = flags;
        this.target = inputContentInfo;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            int flags = this.flags;
            Object target = this.target;
            // Only flag bit 1 asks for the permission release. A RuntimeException from it is
            // logged and swallowed, so run never throws from this branch.
            if ((flags & 1) != 0) {
                try {
                    ((MediaUtil2) target).releasePermission();
                } catch (RuntimeException e) {
                    ((PanelContainer) owner).logger.getLogger().logVerbose(LogType.LOG_TYPE_INTERNAL_ERROR, "InputContentInfoCompat#releasePermission() failed. This is usually due to developer error, such as releasing permission before finished with the file. Review the EditTextView implementation.", e);
                }
            }
        } else {
            PageSectionController controller = ((PlaybackPageView) target).pageController;
            // Without a page controller the deferred dispatch is dropped.
            if (controller != null) {
                int flags = this.flags;
                controller.dispatch((String) owner, flags, null);
            }
        }
    }

    public DeferredAction5(PlaybackPageView itcEventListener, String logTag, int logType, int kind) {
        this.kind = kind;
        this.target = itcEventListener;
        this.owner = logTag;
        this.flags = logType;
    }

}
