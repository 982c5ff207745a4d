package unnamed;

import android.text.style.ClickableSpan;

/**
 * Makes the clickable span for a text run's command; TextFormatter asks it for each run that
 * carries one.
 */
public interface SpanProvider {
    ClickableSpan createSpan(CommandProto command);
}
