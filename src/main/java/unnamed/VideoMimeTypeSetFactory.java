/*
 * Builds an unmodifiable set holding exactly three video container MIME types: 3GPP, MP4 and WebM.
 */
package unnamed;


import java.util.HashSet;

import lombok.val;

final class VideoMimeTypeSetFactory extends PatternOrSetFactory
{
	@Override
	public final Object create ()
	{
		var set = new HashSet<String>();
		set.add("video/3gpp");
		set.add("video/mp4");
		set.add("video/webm");
		return java.util.Collections.unmodifiableSet(set);
	}

	public VideoMimeTypeSetFactory ()
	{
	}
}
