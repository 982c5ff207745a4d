/*
 * Declares a protobuf-lite extension letting ExtensionContainer messages carry a ThumbnailRecord
 * at field number 287582849.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ThumbnailRecordExtension {
	public static final GeneratedExtension THUMBNAIL_RECORD;

	static {
		ExtensionContainer uploadsExt = ExtensionContainer.DEFAULT_INSTANCE;
		ThumbnailRecord thumbnailRecord = ThumbnailRecord.DEFAULT_INSTANCE;
		THUMBNAIL_RECORD = GeneratedMessageLite.newSingularGeneratedExtension(uploadsExt, thumbnailRecord,
				thumbnailRecord, null, 287582849, FieldType.MESSAGE, ThumbnailRecord.class);
	}

	/**
	 * Private so the holder is never instantiated; callers use only the static THUMBNAIL_RECORD
	 * constant.
	 */
	private ThumbnailRecordExtension() {
	}
}
