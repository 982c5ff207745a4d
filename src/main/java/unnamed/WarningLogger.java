/*
 * BiConsumer that logs its first argument, cast to String, as a WARNING in the uncategorized
 * category, and attaches the second argument as a Throwable when it is non-null.
 */
package unnamed;
import java.util.function.BiConsumer;

public final class WarningLogger implements BiConsumer {

    @Override
    public final void accept(final Object tag, Object throwable) {
        // Throws ClassCastException if tag is not a String.
        final String _tag = (String) tag;
        Severity severity = Severity.WARNING;
        LogCategory2 category = LogCategory2.uncategorized;
        if (throwable == null) {
            ErrorReportConfig.log(severity, category, _tag);
        }
        else {
            ErrorReportConfig.log(severity, category, _tag, (Throwable) throwable);
        }
    }
}
