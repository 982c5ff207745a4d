/*
 * Turns a YouTube web or youtu.be link into a WatchRequest protobuf that carries a playback
 * command, or returns null when the link is not one it accepts. resolve checks the host and path
 * and picks the video id. buildWatchRequest then rejects unknown query parameters, parses the t
 * start time, validates an optional PL playlist and its index, and wraps the resulting
 * PlaybackArgs as an extension on a CommandProto inside the WatchRequest. Every failure, including
 * any exception thrown while parsing, ends in null rather than an error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.net.Uri;

import java.util.Locale;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Resolves YouTube URLs to client playback "watch" requests.
 */
public final class YoutubeUrlResolver {
	public static final int DEFAULT_FLAGS = 0;

	/**
	 * Whitelist of query parameter names; a link with any other parameter, such as
	 * ?v=abc&feature=share, resolves to null.
	 */
	private static final StringSet ALLOWED_PARAMS = StringSet.ofArray("v", "t", "list", "index", "autoplay", "fs",
			new String[0]);
	private static final StringSet YOUTUBE_HOSTS = StringSet.of("youtube.com", "m.youtube.com", "www.youtube.com",
			"youtu.be");

	public YoutubeUrlResolver() {}

	/**
	 * The int argument is ignored.
	 */
	public YoutubeUrlResolver(int i) {}

	/**
	 * Returns a playback request for the given YouTube URI, or null if the URI is
	 * not a YouTube "watch" URI.
	 *
	 * @param uri The URI to resolve.
	 */
	public final WatchRequest resolve(Uri uri) {
		try {
			String host = uri.getHost();
			if (host == null) {
				return null;
			}
			String loweredHost = host.toLowerCase(Locale.US);
			if (!YOUTUBE_HOSTS.contains(loweredHost)) {
				return null;
			} else if (Intrinsics.areEqual(loweredHost, "youtu.be")) {
				String path = uri.getPath();
				if (path == null) {
					return null;
				} else if (path.length() >= 2 && (!Optional2.matchesPrefix(path, "/addme", false))) {
					String v = uri.getQueryParameter("v");
					if (v == null || v.length() == 0) {
						String substring = path.substring(1);
						substring.getClass();
						v = substring;
					}
					return buildWatchRequest(uri, v);
				} else {
					return null;
				}
			} else if (!Intrinsics.areEqual(uri.getPath(), "/watch")) {
				return null;
			} else {
				return buildWatchRequest(uri, uri.getQueryParameter("v"));
			}
		} catch (Exception unused) {
			return null;
		}
	}

	private static final WatchRequest buildWatchRequest(Uri uri, String str) {
		WatchRequest request;
		Set<String> queryParameterNames = uri.getQueryParameterNames();
		queryParameterNames.getClass();
		if (!queryParameterNames.isEmpty()) {
			for (String contains : queryParameterNames) {
				if (!ALLOWED_PARAMS.contains(contains)) {
					return null;
				}
			}
		}
		if (str == null || str.length() == 0) {
			return null;
		}
		// The id is passed through Optional2.truncate with a limit of 11 before use.
		String truncate = Optional2.truncate(str, 11);
		String queryParameter = uri.getQueryParameter("t");
		// "t" is either plain seconds or a combination of h, m and s units in that order; invalid values give 0
		int startTime = 0;
		if (queryParameter != null && queryParameter.length() != 0) {
			int value = 0;
			int total = 0;
			boolean hasUnit = false;
			boolean hasDigits = false;
			boolean seenHours = false;
			boolean seenMinutes = false;
			boolean seenSeconds = false;
			boolean valid = true;
			int length = queryParameter.length();
			// For example t=1h2m3s gives 3600 + 120 + 3 = 3723 and t=90 gives 90, while t=1m30
			// (digits left over after a unit) and t=3s2m (units out of order) both leave 0.
			for (int position = 0; position < length; position++) {
				int charAt = queryParameter.charAt(position);
				if (charAt >= '0' && charAt <= '9') {
					value = (value * 10) + (charAt - '0');
					hasDigits = true;
				} else {
					if (charAt == 'h' && !seenHours && !seenMinutes && !seenSeconds && hasDigits) {
						total += value * 3600;
						hasUnit = true;
						seenHours = true;
					} else if (charAt == 'm' && !seenMinutes && !seenSeconds && hasDigits) {
						total += value * 60;
						hasUnit = true;
						seenMinutes = true;
					} else if (charAt == 's' && !seenSeconds && hasDigits) {
						total += value;
						hasUnit = true;
						seenSeconds = true;
					} else {
						valid = false;
						break;
					}
					// Digits are reset after each unit, so a unit with no digits before it, as in
					// t=5hm, is rejected.
					hasDigits = false;
					value = 0;
				}
			}
			if (valid) {
				if (!hasUnit) {
					startTime = value;
				} else if (!hasDigits) {
					startTime = total;
				}
			}
		}
		String queryParameter2 = uri.getQueryParameter("list");
		String str2 = null;
		// A list shorter than two characters is ignored. One that fails the PL check marks the
		// whole link as unsupported, while a PL list of the wrong length, or with a character that
		// fails the check, is simply dropped and the video still resolves.
		if (queryParameter2 != null && queryParameter2.length() >= 2) {
			if (!Optional2.startsWith(queryParameter2, "PL", false)) {
				str2 = "&UNSUPPORTEDPLAYLIST&";
			} else {
				int length2 = queryParameter2.length();
				if (length2 == 18 || length2 == 34) {
					Function1 astralChunkCondition = new DispatchingFunction8(8);
					boolean allValid = true;
					for (int i = 0; i < queryParameter2.length(); i++) {
						if (!((Boolean) astralChunkCondition.invoke(queryParameter2.charAt(i))).booleanValue()) {
							allValid = false;
							break;
						}
					}
					if (allValid) {
						str2 = queryParameter2;
					}
				}
			}
		}
		// The marker only signals rejection and is never stored as a playlist id.
		if (Intrinsics.areEqual(str2, "&UNSUPPORTEDPLAYLIST&")) {
			return null;
		}
		GeneratedMessageLite.Builder createBuilder = PlaybackArgs.DEFAULT_INSTANCE.newBuilderForType();
		BuilderAccess.copyOnWrite(createBuilder);
		PlaybackArgs playbackArgs = (PlaybackArgs) BuilderAccess.instance(createBuilder);
		playbackArgs.bitField0 |= 1;
		playbackArgs.videoId = truncate;
		// startSeconds and bit 256 are set only for a positive time, so t=0 or an invalid t leaves
		// the field absent.
		if (startTime > 0) {
			BuilderAccess.copyOnWrite(createBuilder);
			PlaybackArgs playbackArgs2 = (PlaybackArgs) BuilderAccess.instance(createBuilder);
			playbackArgs2.bitField0 |= 256;
			playbackArgs2.startSeconds = startTime;
		}
		if (str2 != null) {
			BuilderAccess.copyOnWrite(createBuilder);
			PlaybackArgs playbackArgs3 = (PlaybackArgs) BuilderAccess.instance(createBuilder);
			playbackArgs3.bitField0 |= 2;
			playbackArgs3.playlistId = str2;
			String queryParameter3 = uri.getQueryParameter("index");
			if (queryParameter3 != null) {
				Number parseNumber = Optional2.parseNumber(queryParameter3);
				if (parseNumber != null) {
					// The index is one-based in the link and stored zero-based, so index=3 gives
					// playlistIndex 2; zero or negative values are dropped, and the index is read
					// only when a playlist was kept.
					if (parseNumber.intValue() <= 0) {
						parseNumber = null;
					}
					if (parseNumber != null) {
						int index = parseNumber.intValue() - 1;
						BuilderAccess.copyOnWrite(createBuilder);
						PlaybackArgs playbackArgs4 = (PlaybackArgs) BuilderAccess.instance(createBuilder);
						playbackArgs4.bitField0 |= 4;
						playbackArgs4.playlistIndex = index;
					}
				}
			}
		}
		// The playback arguments travel as the payloadExtension on a CommandProto, which becomes
		// the WatchRequest's command with bit 2.
		GeneratedMessageLite.ExtendableBuilder createBuilder2 = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
		createBuilder2.setExtension(PayloadExtensionHolder.payloadExtension, createBuilder.build());
		GeneratedMessageLite build = createBuilder2.build();
		CommandProto command = (CommandProto) build;
		GeneratedMessageLite.Builder createBuilder3 = WatchRequest.DEFAULT_INSTANCE.newBuilderForType();
		BuilderAccess.copyOnWrite(createBuilder3);
		WatchRequest watchRequest = (WatchRequest) BuilderAccess.instance(createBuilder3);
		watchRequest.command = command;
		watchRequest.bitField0 |= 2;
		request = (WatchRequest) createBuilder3.build();
		return request;
	}
}
