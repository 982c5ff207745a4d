package unnamed;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Arrays;

/** Removes emoji code points from inserted text. */
final class EmojiInputFilter implements InputFilter {
  /**
   * Drops emoji code points from {@code source[sourceStart..sourceEnd-1]}.
   *
   * @return the inserted text without those code points, or null when none were found
   */
  @Override
  public final CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest,
      int destStart, int destEnd) {
    // Stays null until an emoji is found, so input without one returns null, which InputFilter
    // treats as accepting the source unchanged.
    SpannableStringBuilder acceptableCharsAndSpans = null;
    int acceptableEnd = sourceStart;
    int charCount;
    // Steps by whole code points so surrogate pairs are never split.
    for(int offset = sourceStart; offset < sourceEnd; offset += charCount) {
      int codepoint = Character.codePointAt(source, offset);
      charCount = Character.charCount(codepoint);
      // Groups of 4096 code points. For example, U+1F600 (128512) / 4096 gives block 31.
      int block = codepoint / 4096;
      // U+1F000..U+1FFFF, listed symbols in U+2000..U+3FFF, VS16 (U+FE0F) and the (C)/(R) signs.
      if(block == 31 || (block == 2 ? Arrays.binarySearch(PanelContainer.EMOJI_CODE_POINTS, codepoint) >= 0
          : block == 3
          ? codepoint == 12336 || codepoint == 12349 || codepoint == 12951 || codepoint == 12953
          : block == 15 ? codepoint == 65039 : codepoint == 169 || codepoint == 174)) {
        if(acceptableCharsAndSpans == null) {
          acceptableCharsAndSpans = new SpannableStringBuilder();
        }

        // Copies the run of accepted text since the previous emoji, if there is one.
        if(offset > acceptableEnd) {
          acceptableCharsAndSpans.append(source.subSequence(acceptableEnd, offset));
        }

        acceptableEnd = offset + charCount;
      }
    }

    // Appends the accepted tail after the last emoji. This only applies when at least one emoji
    // was removed.
    if(acceptableCharsAndSpans != null && acceptableEnd < sourceEnd) {
      acceptableCharsAndSpans.append(source.subSequence(acceptableEnd, sourceEnd));
    }

    return acceptableCharsAndSpans;
  }

  public EmojiInputFilter() {}
}
