/*
 * Abstract ClickableSpan with no members of its own, used as a common supertype for clickable
 * spans.
 */
package unnamed;

import android.text.style.ClickableSpan;

public abstract class BaseClickableSpan extends ClickableSpan {
}
