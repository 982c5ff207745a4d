/*
 * Compiles the regex whose first group captures the quoted value of a MIME type's codecs
 * parameter.
 */
package unnamed;

import java.util.regex.Pattern;

final class CodecsPatternFactory extends PatternOrSetFactory
{
	@Override
	public final Object create ()
	{
		//noinspection SpellCheckingInspection
		return Pattern.compile("; *codecs=\"([^\"]*)\"");
	}

	public CodecsPatternFactory ()
	{
	}
}
