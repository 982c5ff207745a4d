/*
 * Runs one of two completion actions chosen by caseId. Case 0 may release a content URI
 * permission, and any other case shows a bottom sheet described by a request. The two constructors
 * store different types in the same four generic fields, and onComplete casts them back according
 * to caseId. caseId must therefore match the constructor that was used.
 */
package unnamed;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class MergedCompletionCallback implements CompletionCallback {
    private final int caseId;
    public final int value;
    public final Object source;
    public final Object data;
    public final Object extra;

    /**
     * Used for case 0: value holds flags, source the content info, data the logger and extra the
     * context reference.
     */
    public MergedCompletionCallback(int type, InputContentInfoCompat contentInfo, ElementsLogger logger, CommandListener2 contextRef, int caseId) {
        this.caseId = caseId;
        this.value = type;
        this.source = contentInfo;
        this.data = logger;
        this.extra = contextRef;
    }

    @Override
    public void onComplete() {
        if (this.caseId == 0) {
            String str = Ids.ID;
            // Permission is released only when the low bit of value is set. A RuntimeException
            // from the release is logged through the stored logger with the context reference, not
            // rethrown.
            if ((this.value & 1) != 0) {
                try {
                    ((InputContentInfoCompat) this.source).releasePermission();
                    return;
                } catch (RuntimeException e) {
                    ElementsLogger logger = (ElementsLogger) this.data;
                    logger.logVerboseWithThrowable(LogType.LOG_TYPE_INTERNAL_ERROR, (CommandListener2) this.extra, e, "InputContentInfoCompat#releasePermission() failed. This is usually due to developer error, such as releasing permission before finished with the file. Review the EditableTextSpec implementation.", new Object[0]);
                    return;
                }
            }
            return;
        }
        // Missing request fields get defaults before the sheet is shown. A null target becomes
        // DEFAULT_INSTANCE, a mapped offset of 0 becomes 1, and an unknown index becomes the
        // UNKNOWN rotate mode.
        SheetRequest sheetRequest = (SheetRequest) this.data;
        SheetItems sheetItems = sheetRequest.target;
        if (sheetItems == null) {
            sheetItems = SheetItems.DEFAULT_INSTANCE;
        }
        SheetItems sheetItems2 = sheetItems;
        int mapInt17 = EnumNumberHelpers.mapInt17(sheetRequest.offset);
        if (mapInt17 == 0) {
            mapInt17 = 1;
        }
        DismissBottomSheetOnRotateMode dismissBottomSheetOnRotateMode = DismissBottomSheetOnRotateMode.forNumber(sheetRequest.index);
        if (dismissBottomSheetOnRotateMode == null) {
            dismissBottomSheetOnRotateMode = DismissBottomSheetOnRotateMode.DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_UNKNOWN;
        }
        DismissBottomSheetOnRotateMode dismissBottomSheetOnRotateMode2 = dismissBottomSheetOnRotateMode;
        Object type = this.source;
        CommandContext mutationContext = (CommandContext) this.extra;
        int topPadding = sheetRequest.delayMs;
        int i = this.value;
        // A timeout of 0 is replaced by -2 before it is stored on the controller; any other value,
        // such as 5000, is stored as given.
        if (i == 0) {
            i = -2;
        }
        SheetController sheetController = (SheetController) ((CommandHandler5) type).host;
        sheetController.timeoutMs = i;
        long autoDismissTimeoutMs = SheetController.resolveDuration(mutationContext);
        sheetController.show(sheetItems2, mapInt17, dismissBottomSheetOnRotateMode2, mutationContext, autoDismissTimeoutMs, topPadding, null, null);
    }

    /**
     * Used for the sheet case: source holds the handler whose host is the controller, data the
     * request, value the timeout and extra the mutation context.
     */
    public MergedCompletionCallback(CommandHandler5 this$0, SheetRequest bottomSheet, int timeoutMs, CommandContext mutationContext, int caseId) {
        this.caseId = caseId;
        this.source = this$0;
        this.data = bottomSheet;
        this.value = timeoutMs;
        this.extra = mutationContext;
    }
}
