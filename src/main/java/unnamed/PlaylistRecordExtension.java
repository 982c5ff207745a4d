/*
 * Declares a protobuf-lite extension letting ExtensionContainer messages carry a PlaylistRecord at
 * field number 161205744.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class PlaylistRecordExtension {
	public static final GeneratedExtension PLAYLIST_RECORD;

	static {
		ExtensionContainer uploadsExt = ExtensionContainer.DEFAULT_INSTANCE;
		PlaylistRecord playlistRecord = PlaylistRecord.DEFAULT_INSTANCE;
		// When absent, the extension reads as PlaylistRecord's default instance; a message field
		// needs no enum map, hence null.
		PLAYLIST_RECORD = GeneratedMessageLite.newSingularGeneratedExtension(uploadsExt, playlistRecord,
				playlistRecord, null, 161205744, FieldType.MESSAGE, PlaylistRecord.class);
	}

	private PlaylistRecordExtension() {
	}
}
