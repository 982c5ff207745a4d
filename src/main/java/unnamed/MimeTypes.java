package unnamed;

import java.util.regex.Pattern;

import lombok.val;

/**
 * Utility methods for working with stream MIME types.
 */
public final class MimeTypes
{
	private static final PatternOrSetFactory
	codecsPattern = new CodecsPatternFactory();

	/**
	 * A lazily built, unmodifiable set of video container MIME types.
	 */
	public static final PatternOrSetFactory
	videoTypes = new VideoMimeTypeSetFactory();

	/**
	 * Returns the value of the {@code codecs} parameter of the specified MIME
	 * type, or {@code null} if there is none.
	 *
	 * @param mimeType
	 *        The media type specifier.
	 * @return The codecs, or {@code null}.
	 */
	public static String getCodecs (final String mimeType)
	{
		// mimeType must not be null; both the flagged scan and the regex path throw
		// NullPointerException on it.
		@SuppressWarnings("UnnecessaryLocalVariable") var string = mimeType;
		final FlagBufferStore flags = BufferSinkHolder.sink;
		// With the flag on, a plain scan replaces the regex. For 'video/webm; codecs="vp9, opus"'
		// it returns 'vp9, opus'.
		if (flags != null && flags.getBoolean(1073830508))
		{
			for (int index = string.indexOf(';');
				 index >= 0;
				 index = string.indexOf(';', index + 1))
			{
				int first = index + 1;
				var last = string.length();
				while (first < last && string.charAt(first) == ' ')
				{
					first++;
				}
				if (string.startsWith("codecs=\"", first))
				{
					first += "codecs=\"".length();
					var end = string.indexOf('"', first);
					// If there is no closing quote, this parameter is skipped and the scan moves
					// on to the next semicolon.
					if (end >= 0)
					{
						return string.substring(first, end);
					}
				}
			}
			return null;
		}
		var matcher = ((Pattern) codecsPattern.get()).matcher(mimeType);
		String match = null;
		if (matcher.find())
		{
			match = matcher.group(1);
		}
		return match;
	}

	/**
	 * Returns the type / sub-type portion of a MIME type. For example, given
	 * {@code 'video/webm; codecs="vp9, opus"'}, this method returns the
	 * substring starting from the beginning thru the portion before the first
	 * semicolon (which excludes the specifications of any parameters, e.g.,
	 * codecs). So the result would be {@code 'video/webm'} in this case.
	 *
	 * @param mimeType
	 *        The media type specifier.
	 * @return A subrange of the specified media type specifier that excludes
	 *         any additional specifications.
	 */
	public static String stripParameters (final String mimeType)
	{
		final FlagBufferStore flags = BufferSinkHolder.sink;
		// This gives the same result as getBaseType but finds the first semicolon with indexOf
		// instead of split.
		if (flags != null && flags.getBoolean(1073830508))
		{
			int position = mimeType.indexOf(';');
			return position < 0 ? mimeType : mimeType.substring(0, position);
		}
		return getBaseType(mimeType);
	}

	/**
	 * Return the substring of the specified media type indicator that
	 * includes everything before the first semicolon, if present, else the
	 * original string.
	 *
	 * @param mimeType
	 *        The media type specifier.
	 * @return The base portion of the media type specifier.
	 */
	public final static String getBaseType (final String mimeType)
	{
		// A limit of 2 stops at the first semicolon, and with no semicolon the whole string is
		// element 0; "video/mp4;x" gives "video/mp4".
		return mimeType.split(";", 2)[0];
	}

	/**
	 * Does the base portion of the specified media type indicator end with
	 * {@code webm}?
	 *
	 * @param mimeType
	 *        The media type specifier.
	 * @return {@code true} if the specified format is a WebM format, {@code
	 * false} otherwise.
	 */
	public static boolean isWebm (final String mimeType)
	{
		final FlagBufferStore flags = BufferSinkHolder.sink;
		if (flags != null && flags.getBoolean(1073830508))
		{
			int semicolon = mimeType.indexOf(';');
			if (semicolon < 0)
			{
				semicolon = mimeType.length();
			}
			// Compares the four characters just before the first semicolon, or before the end,
			// with "webm", case-sensitively. "webm" alone matches, while "web" is too short and
			// gives false.
			return semicolon >= 4 &&
				mimeType.regionMatches(semicolon - 4, "webm", 0, 4);
		}
		var baseType = getBaseType(mimeType);
		//noinspection SpellCheckingInspection
		return baseType.endsWith("webm");
	}
}
