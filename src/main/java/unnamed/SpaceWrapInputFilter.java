package unnamed;

import android.text.InputFilter;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;

// Records the destination state, and drops a space typed at the end of a line whose width
// has already reached the available width of the view.
//
final class SpaceWrapInputFilter implements InputFilter {

  final PanelContainer view;

  public SpaceWrapInputFilter(PanelContainer view) {
    this.view = view;
  }

  @Override
  public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

    String destString = dest.toString();
    // The text and replaced range are stored before any early return, so they reflect every call,
    // including deletions and edits at the start of the content.
    view.lastText = destString;
    view.lastStart = dstart;
    view.lastEnd = dend;

    // Not the beginning of content.
    if (dstart != 0 || dend != 0) {
      // Text is being inserted.
      if (!TextUtils.isEmpty(source)) {

        // We have a layout, and we have text.
        Layout layout = view.getLayout();
        if (layout != null) {
          int lineCount = layout.getLineCount();
          if (lineCount > 0) {

            // The last character about to be inserted.
            char lastChar = source.charAt(end - 1);

            // Last char is a space.
            if (lastChar == ' ' || lastChar == '\u3000') {

              // Get the last line.
              float lineWidth = layout.getLineWidth(lineCount - 1);
              // Example: a width of 500 with paddings of 20 and 20 gives 460, so a last line of
              // 450 or wider blocks the space.
              float paddedWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();

              // Line has reached the available width (minus a small margin). Don't apply a space.
              if (paddedWidth > 0 && lineWidth >= (paddedWidth - 10.0F)) {
                // Only the final character of source is tested, and an empty result drops all of
                // the inserted text, not just the space.
                return "";
              }

            }
          }
        }
      }
    }

    // Returning null keeps the source text unchanged.
    return null;
  }
}
