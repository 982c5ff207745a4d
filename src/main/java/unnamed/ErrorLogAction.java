/*
 * A Kotlin one-argument function whose behavior is picked by caseId: cases 0 and 2 through 6 pass
 * the tag "Rive/CQ" to the logger's a method and return Unit, case 1 maps a View to its ViewGroup
 * children, and any other value tests whether the argument is an awuw.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.ViewGroupKt;

import app.rive.v1.RiveLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorLogAction implements Function1 {
    /**
     * Case 7 falls to the default branch, so invoking this returns a Boolean from the awuw
     * instance test rather than logging.
     */
    public static final ErrorLogAction LOG_ERROR = new ErrorLogAction(7);
    public static final ErrorLogAction VIEW_GROUP_MAPPER = new ErrorLogAction(1);
    private final int caseId;

    public ErrorLogAction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object o) {
        switch (caseId) {
            case 0:
                RiveLog.INSTANCE.getLogger().a("Rive/CQ");
                return Unit.INSTANCE;
            case 1:
                // A View that is not a ViewGroup yields null instead of an empty sequence, so the
                // result has to be null-checked before use.
                View v = (View) o;
                ViewGroup group;
                if (v instanceof ViewGroup) {
                    group = (ViewGroup) v;
                } else {
                    group = null;
                }
                if (group == null) {
                    return null;
                }
                return ViewGroupKt.getChildren(group);
            case 2:
                RiveLog.INSTANCE.getLogger().a("Rive/CQ");
                return Unit.INSTANCE;
            case 3:
                RiveLog.INSTANCE.getLogger().a("Rive/CQ");
                return Unit.INSTANCE;
            case 4:
                RiveLog.INSTANCE.getLogger().a("Rive/CQ");
                return Unit.INSTANCE;
            case 5:
                RiveLog.INSTANCE.getLogger().a("Rive/CQ");
                return Unit.INSTANCE;
            case 6:
                RiveLog.INSTANCE.getLogger().a("Rive/CQ");
                return Unit.INSTANCE;
            default:
                return o instanceof awuw;
        }
    }
}
