/*
 * Command span that first lets the superclass style the text, then replaces the paint colour with
 * a resource read through the owning holder's context and sets a default bold typeface from
 * CustomFontPatch.
 */
package unnamed;

import android.text.TextPaint;

import app.landadex.extension.shared.patches.CustomFontPatch;

final class ThemedBoldSpan extends CommandSpan {
  final AbstractLinkHolder owner;

  public ThemedBoldSpan(final AbstractLinkHolder owner,
      final CommandRouter2 router,
      final CommandProto command,
      final String subject) {
    super(router, command, false, subject);
    this.owner = owner;
  }

  @Override
  public final void updateDrawState(final TextPaint textPaint) {
    super.updateDrawState(textPaint);
    textPaint.setColor(this.owner.context.getResources().getColor(2131099824));
    textPaint.setTypeface(
        CustomFontPatch.getDefaultBoldTypeface());
  }
}
