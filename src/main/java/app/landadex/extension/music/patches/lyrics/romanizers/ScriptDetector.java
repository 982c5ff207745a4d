package app.landadex.extension.music.patches.lyrics.romanizers;

import app.landadex.extension.shared.Utils;

import java.lang.Character.UnicodeScript;
import java.util.List;

/**
 * What script a body of text is written in, and which characters fall inside a given script.
 */
public final class ScriptDetector {
	private static final int KANA_PER_HAN = 6;
	private static final int MIN_KANA = 3;
	private static final Script[] SCRIPTS = Script.values();
	/** Extra slot after the scripts, counting hiragana alone. */
	private static final int HIRAGANA = SCRIPTS.length;
	private static final int COUNTS = SCRIPTS.length + 1;

	/** The script of a line, or of several lines taken as one. */
	public enum Script {
		HAN,
		JAPANESE,
		KOREAN,
		CYRILLIC,
		GEORGIAN,
		ARMENIAN,
		GREEK,
		HEBREW,
		ARABIC,
		ETHIOPIC,
		SYRIAC,
		OTHER
	}

	/** The script of {@code text}, or null for null text. */
	public static Script detect(String text) {
		if (text == null) return null;
		return classify(count(text));
	}

	/** The script of several lines taken together; null lines are skipped. */
	public static Script detect(List<String> lines) {
		// Counts are summed across lines before classifying, so the ratios apply to the whole
		// list, not line by line.
		int[] counts = new int[COUNTS];
		for (String text : lines) {
			if (text == null) continue;
			add(counts, count(text));
		}
		return classify(counts);
	}

	/** Counts the letters of each script, and hiragana in the last slot. */
	private static int[] count(CharSequence text) {
		int[] counts = new int[COUNTS];
		// This walks chars, not code points, so characters outside the BMP, such as later Han
		// extensions, are never counted here; contains() walks code points and does find them.
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Each char lands in at most one script slot; hiragana is also counted a second time,
			// in the extra slot.
			if (isHan(c)) {
				counts[Script.HAN.ordinal()]++;
			} else if (isKana(c)) {
				counts[Script.JAPANESE.ordinal()]++;
				// isHiragana is narrower than the hiragana half of isKana: U+3040, U+3097 to
				// U+309C and U+309F count as kana but not as hiragana.
				if (isHiragana(c)) counts[HIRAGANA]++;
			} else if (isHangul(c)) {
				// Only precomposed syllables vote here, so jamo alone, which isAnyHangul accepts,
				// leave a line non-Korean.
				counts[Script.KOREAN.ordinal()]++;
			} else if (isCyrillic(c)) {
				counts[Script.CYRILLIC.ordinal()]++;
			} else if (isGeorgian(c)) {
				counts[Script.GEORGIAN.ordinal()]++;
			} else if (isArmenian(c)) {
				counts[Script.ARMENIAN.ordinal()]++;
			} else if (isGreek(c)) {
				counts[Script.GREEK.ordinal()]++;
			} else if (isHebrew(c)) {
				counts[Script.HEBREW.ordinal()]++;
			} else if (isArabic(c)) {
				counts[Script.ARABIC.ordinal()]++;
			} else if (isEthiopic(c)) {
				counts[Script.ETHIOPIC.ordinal()]++;
			} else if (isSyriac(c)) {
				counts[Script.SYRIAC.ordinal()]++;
			}
		}
		return counts;
	}

	private static void add(int[] to, int[] from) {
		for (int i = 0; i < from.length; i++) to[i] += from[i];
	}

	/** A script only counts where its letters do; Korean and Japanese are weighed first because they share Han. */
	private static Script classify(int[] counts) {
		final int han = counts[Script.HAN.ordinal()];
		final int japanese = counts[Script.JAPANESE.ordinal()];
		final int korean = counts[Script.KOREAN.ordinal()];
		final int cyrillic = counts[Script.CYRILLIC.ordinal()];
		final int georgian = counts[Script.GEORGIAN.ordinal()];
		final int armenian = counts[Script.ARMENIAN.ordinal()];
		final int greek = counts[Script.GREEK.ordinal()];
		final int hebrew = counts[Script.HEBREW.ordinal()];
		final int arabic = counts[Script.ARABIC.ordinal()];
		final int ethiopic = counts[Script.ETHIOPIC.ordinal()];
		final int syriac = counts[Script.SYRIAC.ordinal()];

		// Hangul at least half as frequent as kana and Han together.
		if (korean > 0 && korean * 2 >= han + japanese) {
			return Script.KOREAN;
		}
		// Any hiragana, or kana without Han, means Japanese; katakana among Han needs MIN_KANA and one per KANA_PER_HAN Han.
		if (japanese > 0 && (han == 0 || counts[HIRAGANA] > 0 || (japanese >= MIN_KANA && japanese * KANA_PER_HAN >= han))) {
			return Script.JAPANESE;
		}
		if (han > 0) {
			return Script.HAN;
		}
		// Past CJK the order decides, not the count: one Cyrillic letter in an otherwise Greek
		// line makes it CYRILLIC.
		if (cyrillic > 0) {
			return Script.CYRILLIC;
		}
		if (georgian > 0) {
			return Script.GEORGIAN;
		}
		if (armenian > 0) {
			return Script.ARMENIAN;
		}
		if (greek > 0) {
			return Script.GREEK;
		}
		if (hebrew > 0) {
			return Script.HEBREW;
		}
		if (arabic > 0) {
			return Script.ARABIC;
		}
		if (ethiopic > 0) {
			return Script.ETHIOPIC;
		}
		if (syriac > 0) {
			return Script.SYRIAC;
		}
		// This is also the result for empty text, an empty list, and Latin or any other script not
		// counted above.
		return Script.OTHER;
	}

	/**
	 * Reports whether any of {@code script} occurs in {@code text}.
	 *
	 * @return false for a {@code null} {@code text}
	 */
	public static boolean contains(CharSequence text, UnicodeScript... script) {
		if (text == null) return false;
		for (int i = 0; i < text.length(); ) {
			final int ch = Character.codePointAt(text, i);
			i += Character.charCount(ch);
			final UnicodeScript unicodeScript = UnicodeScript.of(ch);
			// With no scripts given this is always false.
			for (UnicodeScript s : script) {
				if (unicodeScript == s) {
					return true;
				}
			}
		}
		return false;
	}

	/** Reports whether {@code script} contains hiragana or katakana. */
	public static boolean containsKana(CharSequence script) {
		return contains(script, UnicodeScript.HIRAGANA, UnicodeScript.KATAKANA);
	}

	/** Reports whether {@code script} contains Han, kana, or hangul. */
	public static boolean containsCjk(CharSequence script) {
		return contains(script, UnicodeScript.HAN, UnicodeScript.HIRAGANA, UnicodeScript.KATAKANA, UnicodeScript.HANGUL);
	}

	/**
	 * Reports whether {@code script} carries a script with no spaces between words or syllables.
	 */
	public static boolean containsUnspaced(CharSequence script) {
		return containsCjk(script)
				|| contains(script, UnicodeScript.THAI, UnicodeScript.LAO, UnicodeScript.MYANMAR,
				UnicodeScript.KHMER, UnicodeScript.TIBETAN);
	}

	/** Reports whether {@code script} contains Arabic or Hebrew. */
	public static boolean containsRtl(CharSequence script) {
		return contains(script, UnicodeScript.ARABIC, UnicodeScript.HEBREW);
	}

	/**
	 * Whether {@code line} as a whole reads from the right.
	 *
	 * @return true when it has right-to-left letters, at least as many as left-to-right ones
	 */
	public static boolean isLineRtl(CharSequence line) {
		if (Utils.isEmpty(line)) {
			return false;
		}

		int rtl = 0;
		int ltr = 0;
		for (int i = 0, length = line.length(); i < length; ) {
			final int codePoint = Character.codePointAt(line, i);
			i += Character.charCount(codePoint);

			// Only the strong letters vote - digits and punctuation are bidi-neutral and ride along with whatever surrounds them.
			byte direction = Character.getDirectionality(codePoint);
			if (direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT
					|| direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
				rtl++;
			} else if (direction == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
				ltr++;
			}
		}
		// A tie goes right-to-left, e.g. three Hebrew and three Latin letters; a line of only
		// digits and punctuation is false.
		return rtl > 0 && rtl >= ltr;
	}

	/** Reports whether {@code ch} is part of kana, Han, or hangul. */
	public static boolean isCjkCodePoint(int ch) {
		// Code points above U+FFFF give false, because casting them to char would drop the high
		// bits: U+24E00 would read as U+4E00, a Han ideograph.
		return ch <= Character.MAX_VALUE &&
				(isHan((char) ch) || isKana((char) ch) || isHangul((char) ch));
	}

	/**
	 * Reports whether {@code codePoint} is kana or Han.
	 */
	public static boolean isHanOrKana(int codePoint) {
		return codePoint <= Character.MAX_VALUE
				&& (isHan((char) codePoint) || isKana((char) codePoint));
	}

	/**
	 * Reports whether {@code codePoint} belongs to a script written with no space between its words:
	 * CJK as well as Thai, Lao, Myanmar, Khmer, and Tibetan.
	 */
	public static boolean isUnspacedCodePoint(int codePoint) {
		// The same BMP limit as isCjkCodePoint applies, so code points above U+FFFF are false.
		return isCjkCodePoint(codePoint) || (codePoint <= Character.MAX_VALUE && (
				isThai((char) codePoint) || isLao((char) codePoint) || isMyanmar((char) codePoint)
						|| isKhmer((char) codePoint) || isTibetan((char) codePoint)));
	}

	/** Hangul syllables, jamo, and compatibility jamo. */
	public static boolean isAnyHangul(char ch) {
		return isHangul(ch)
				|| ch >= '\u1100' && ch <= '\u11FF' // Jamo
				|| ch >= '\u3130' && ch <= '\u318F'; // Compatibility Jamo
	}

	public static boolean isArabic(char ch) {
		return ch >= '\u0600' && ch <= '\u06FF'   // Arabic
				|| ch >= '\u0750' && ch <= '\u077F' // Arabic Supplement
				|| ch >= '\u08A0' && ch <= '\u08FF' // Arabic Extended-A
				|| ch >= '\uFB50' && ch <= '\uFDFF' // Presentation Forms-A
				|| ch >= '\uFE70' && ch <= '\uFEFE';// Arabic Presentation Forms-B
	}

	public static boolean isArmenian(char ch) {
		return ch >= '\u0530' && ch <= '\u058F';
	}

	public static boolean isCyrillic(char ch) {
		return ch >= '\u0400' && ch <= '\u04FF'   // Cyrillic
				|| ch >= '\u0500' && ch <= '\u052F';// Cyrillic Supplement
	}

	public static boolean isEthiopic(char ch) {
		return ch >= '\u1200' && ch <= '\u137F'   // Ethiopic
				|| ch >= '\u1380' && ch <= '\u139F' // Ethiopic Supplement
				|| ch >= '\u2D80' && ch <= '\u2DDF' // Ethiopic Extended
				|| ch >= '\uAB00' && ch <= '\uAB2F';// Ethiopic Extended-A
	}

	public static boolean isGeorgian(char ch) {
		return ch >= '\u10A0' && ch <= '\u10FF'   // Georgian
				|| ch >= '\u1C90' && ch <= '\u1CBF';// Georgian Extended
	}

	public static boolean isGreek(char ch) {
		return ch >= '\u0370' && ch <= '\u03FF'   // Greek and Coptic
				|| ch >= '\u1F00' && ch <= '\u1FFF';  // Greek Extended
	}

	/** CJK ideographs and extensions, shared by Chinese, Japanese, and Korean. */
	public static boolean isHan(char ch) {
		return ch >= '\u4E00' && ch <= '\u9FFF'    // CJK
				|| ch >= '\u3400' && ch <= '\u4DBF'  // Extension A
				|| ch >= '\uF900' && ch <= '\uFAFF'; // Compatibility
	}

	public static boolean isHangul(char ch) {
		// Syllables only, up to U+D7A3, the last precomposed syllable.
		return ch >= '\uAC00' && ch <= '\uD7A3';
	}

	public static boolean isHebrew(char ch) {
		return ch >= '\u0590' && ch <= '\u05FF';
	}

	public static boolean isHiragana(char ch) {
		return ch >= '\u3041' && ch <= '\u3096'
				|| ch == '\u309D' || ch == '\u309E'; // iteration marks
	}

	/** Hiragana and katakana, and no Han. */
	public static boolean isKana(char ch) {
		return ch >= '\u3040' && ch <= '\u309F'    // Hiragana
				|| ch >= '\u30A0' && ch <= '\u30FF'  // Katakana
				|| ch >= '\u31F0' && ch <= '\u31FF'; // phonetic extensions
	}

	public static boolean isKhmer(char ch) {
		return ch >= '\u1780' && ch <= '\u17FF';
	}

	public static boolean isLao(char ch) {
		return ch >= '\u0E80' && ch <= '\u0EFF';
	}

	/**
	 * The Latin alphabet and its diacritics, and no other script.
	 */
	public static boolean isLatin(char ch) {
		return ch >= 'A' && ch <= 'Z'
				|| ch >= 'a' && ch <= 'z'
				|| ch >= '\u00C0' && ch <= '\u024F' // Latin-1, Extended-A, Extended-B
				|| ch >= '\u1E00' && ch <= '\u1EFF' // Latin Extended Additional
				|| ch >= '\uFF21' && ch <= '\uFF3A' // fullwidth capitals
				|| ch >= '\uFF41' && ch <= '\uFF5A';// fullwidth small
	}

	public static boolean isMyanmar(char ch) {
		return ch >= '\u1000' && ch <= '\u109F';
	}

	public static boolean isSyriac(char ch) {
		return ch >= '\u0700' && ch <= '\u074F';
	}

	public static boolean isThai(char ch) {
		return ch >= '\u0E00' && ch <= '\u0E7F';
	}

	public static boolean isTibetan(char ch) {
		return ch >= '\u0F00' && ch <= '\u0FFF';
	}

	private ScriptDetector() {
	}
}
