/*
 * Declares a protobuf-lite extension letting ExtensionContainer messages carry a
 * PhoneBrowseItemData at field number 161429595.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class PhoneBrowseItemExtension {
	public static final GeneratedExtension PHONE_BROWSE_ITEM;

	static {
		ExtensionContainer uploadsExt = ExtensionContainer.DEFAULT_INSTANCE;
		PhoneBrowseItemData phoneBrowseItem = PhoneBrowseItemData.DEFAULT_INSTANCE;
		// Reading DEFAULT_INSTANCE first makes PhoneBrowseItemData initialize, so neither default
		// argument is null.
		PHONE_BROWSE_ITEM = GeneratedMessageLite.newSingularGeneratedExtension(uploadsExt, phoneBrowseItem,
				phoneBrowseItem, null, 161429595, FieldType.MESSAGE, PhoneBrowseItemData.class);
	}

	private PhoneBrowseItemExtension() {
	}
}
