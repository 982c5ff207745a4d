/*
 * RxJava consumer whose constructor index picks the behaviour. Index 0 hands a Throwable to
 * ErrorCodes.handleError, 4 logs it at error severity and 5 ignores a Boolean. Every other index,
 * including unknown ones, passes the value to SharedHelpers.propagateThrowable.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class PlayerErrorHandlers implements Consumer {
    private final int index;

    public PlayerErrorHandlers(int i) {
        this.index = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                // Cases 0 and 4 cast the item to Throwable, so any other item type throws
                // ClassCastException.
                ErrorCodes.handleError((Throwable) obj);
                return;
            case 1:
                SharedHelpers.propagateThrowable(obj);
                return;
            case 2:
                SharedHelpers.propagateThrowable(obj);
                return;
            case 3:
                SharedHelpers.propagateThrowable(obj);
                return;
            case 4:
                Throwable th = (Throwable) obj;
                ErrorReportConfig.log(Severity.ERROR, LogCategory2.player, "MediaViewAttachmentController failed unexpectedly while receiving an RX event.", th);
                return;
            case 5:
                Boolean bool = (Boolean) obj;
                return;
            case 6:
                SharedHelpers.propagateThrowable(obj);
                return;
            default:
                SharedHelpers.propagateThrowable(obj);
                return;
        }
    }
}
