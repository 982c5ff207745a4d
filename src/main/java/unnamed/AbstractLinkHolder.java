/*
 * Base for list item holders that turn a label and a second text into one string, where the second
 * part carries a command span drawn by ThemedBoldSpan.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;

public abstract class AbstractLinkHolder implements ItemHolder {
  public final Context context;
  private final CommandRouter2 settings;

  public AbstractLinkHolder(final Context context, final CommandRouter2 settings) {
    this.context = context;
    this.settings = settings;
  }

  @Override
  public final void setAdapter(AdapterContext adapter) {
  }

  protected final CharSequence createLinkedText(
      final CharSequence label,
      final CharSequence labelText,
      final CommandProto command,
      final String track) {
    // If either text is null the result is null, not a partial string.
    if (label == null || labelText == null) {
      return null;
    }

    final SpannableString spannable = new SpannableString(labelText);
    final CommandRouter2 scheme = this.settings;
    final int length = labelText.length();
    spannable.setSpan(new ThemedBoldSpan(this, scheme, command, track), 0, length, 33);
    // For "By" and "Ann" the result reads "By Ann", and only "Ann" carries the span, which uses
    // SPAN_EXCLUSIVE_EXCLUSIVE (33).
    return TextUtils.concat(new CharSequence[] { label, " ", spannable });
  }
}
