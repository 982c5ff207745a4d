/*
 * Converts MediaItemInfo protobuf messages to and from string media ids. Encoding serializes the
 * message and Base64-encodes the bytes. Decoding reverses both steps and then checks any server id
 * against serverIdPattern. Parse and decode failures come back as failed futures, and a warning is
 * logged unless the id, or one of its dot-separated prefixes, is a known playback type.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.util.Base64;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class MediaItemInfoCodecKt
{
	public static final int DEFAULT_VERSION = 0;
	/**
	 * Accepts only letters, digits, underscore and hyphen; because of the *, it also accepts the
	 * empty string.
	 */
	private static final RegexMatcher serverIdPattern;
	private static final GoogleLogger logger;
		
	static
	{
		logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mediaservices/io/MediaItemInfoEncoding");
		serverIdPattern = new RegexMatcher("^[a-zA-Z0-9_-]*$");
	}
	
	public final static String encodeBase64(byte[] encoded) 
	{
		// Flag 11 combines Base64.URL_SAFE, NO_WRAP and NO_PADDING, so the ids contain no +, /, =
		// or line breaks.
		String encodedString = Base64.encodeToString(encoded,11);
		return encodedString;
	}
	
	public final static String encodeMediaItemInfo(MediaItemInfo info) 
	{
		final String mediaIdString = encodeBase64(info.toByteArray());
		return mediaIdString;
	}
	
	// Skips the warning when the id or one of its dot-separated prefixes is a known playback type.
	private static final void logMediaIdWarning(Exception exc, String mediaId) 
	{
		if (!StreamingUtils.isKnownPlaybackType(mediaId)) {
			for (int dotIndex = Optional2.indexOfChar(mediaId,'.',0,6); dotIndex > 0;
					dotIndex--, dotIndex = Optional2.indexOfChar(mediaId,'.',dotIndex,4)) {
				String prefix = mediaId.substring(0,dotIndex);
				if (StreamingUtils.isKnownPlaybackType(prefix)) {
					return;
				}
			}
			((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withCause(exc)
					.withInjectedLogSite("com/google/android/libraries/youtube/mediaservices/io/MediaItemInfoEncoding",
					"logMediaIdWarning", 79, "MediaItemInfoEncoding.kt"))
					.log("Failed to parse media id: %s", mediaId);
		}
	}
	
	/**
	 * Returns either the parsed MediaItemInfo or a failed future, so callers must check which one
	 * they got.
	 */
	public final static Object decodeMediaItemInfo(String mediaId) 
	{
		Object result;
		try {
			// Uses the same flags as encodeBase64, so that encoded ids decode back.
			byte[] byteBuffer = Base64.decode(mediaId, 11);
			ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
			MediaItemInfo mediaItemInfo = (MediaItemInfo) MessageAccess.parseFrom(MediaItemInfo.DEFAULT_INSTANCE, byteBuffer, registry);
			result = mediaItemInfo;
			int valueCase = mediaItemInfo.valueCase;
			// Only value case 1, the server id, is checked; messages with other cases are returned
			// as parsed.
			if (valueCase == 1) {
				String serverId = valueCase == 1 ? (String) mediaItemInfo.value : "";
				// Example: abc_1-2 passes, while abc/1 fails and is returned as a failed future
				// holding an IllegalArgumentException.
				if (!MediaItemInfoCodecKt.serverIdPattern.matches(serverId)) {
					((GoogleLogger.Api) logger.atWarning()
							.withInjectedLogSite("com/google/android/libraries/youtube/mediaservices/io/MediaItemInfoEncoding",
							"isValid", 70, "MediaItemInfoEncoding.kt"))
							.log("Invalid serverId in parsed MediaItemInfo: %s",
							mediaItemInfo.valueCase == 1 ? (String) mediaItemInfo.value : "");
					String message = SharedHelpers.prependString(
							mediaItemInfo.valueCase == 1 ? (String) mediaItemInfo.value : "",
							"MediaItemInfo contains an invalid serverId: ");
					result = FutureHelper.failedFuture(new IllegalArgumentException(message));
				}
			}
		}
		catch (InvalidProtocolException exc1) {
			// Each caught failure goes through logMediaIdWarning and comes back as a failed
			// future; exception types not caught here propagate to the caller.
			MediaItemInfoCodecKt.logMediaIdWarning(exc1, mediaId);
			result = FutureHelper.failedFuture(exc1);
		}
		catch (IllegalArgumentException exc1) {
			MediaItemInfoCodecKt.logMediaIdWarning(exc1, mediaId);
			result = FutureHelper.failedFuture(exc1);
		}
		catch (StringIndexOutOfBoundsException exc1) {
			MediaItemInfoCodecKt.logMediaIdWarning(exc1, mediaId);
			result = FutureHelper.failedFuture(exc1);
		}
		return result;
	}

}
