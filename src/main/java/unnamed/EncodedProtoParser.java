/*
 * Decodes a key string into a RawEvent by URL-decoding it, Base64-decoding it with the URL-safe
 * alphabet and reading the protobuf fields by hand. Only fields 2, 4, 5 and 6 are kept, and all
 * others are skipped. parse returns null on any decoding error, on a known field with the wrong
 * wire type, on trailing unread input, or when no kept field was read.
 */
package unnamed;

import android.util.Base64;

import java.net.URLDecoder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

public final class EncodedProtoParser implements ProtoParser2 {

	@Override
	public final RawEvent parse(String base64Proto) {
		try {
			String decodedProto = URLDecoder.decode(base64Proto, StandardCharsets.UTF_8);
			CodedInputStream stream = CodedInputStream.newInstance(Base64.decode(decodedProto, 8));
			GeneratedMessageLite.Builder builder = RawEvent.DEFAULT_INSTANCE.newBuilderForType();

			boolean hasField = false;

			int tag;
			int wireType;
			parsing:
			while ((tag = stream.readTag()) > 0) {
				wireType = tag & 7;
				switch (tag >>> 3) {
					case 2:
						if (wireType != 2) {
							hasField = false;
							// hasField is cleared so that a wrong wire type yields null even if
							// the stream happens to be at its end.
							break parsing;
						}

						ByteString entityId = stream.readBytes();
						BuilderAccess.copyOnWrite(builder);
						RawEvent entityIdMessage = (RawEvent) BuilderAccess.instance(builder);
						entityId.getClass();
						entityIdMessage.bitField0 |= 8;
						entityIdMessage.entityId = entityId;
						hasField = true;
						continue;
					case 3:
					default:
						stream.skipField(tag);
						continue;
					case 4:
						if (wireType != 0) {
							hasField = false;
							break parsing;
						}

						long timestampMicros = stream.readInt64();
						BuilderAccess.copyOnWrite(builder);
						RawEvent typeMessage = (RawEvent) BuilderAccess.instance(builder);
						typeMessage.bitField0 |= 1;
						typeMessage.typeId = timestampMicros;
						hasField = true;
						continue;
					case 5:
						if (wireType != 0) {
							hasField = false;
							break parsing;
						}

						// A mapped value of 0 rejects the whole key. Otherwise one less is stored,
						// so a mapped 3 becomes keyFormat 2.
						int entityType = EnumNumberHelpers.mapInt3(stream.readEnum());
						if (entityType == 0) {
							return null;
						}
						BuilderAccess.copyOnWrite(builder);
						RawEvent formatMessage = (RawEvent) BuilderAccess.instance(builder);
						--entityType;
						formatMessage.keyFormat = entityType;
						formatMessage.bitField0 |= 2;
						hasField = true;
						continue;
					case 6:
						if (wireType != 2) {
							hasField = false;
							break parsing;
						}

						ByteString payload = stream.readBytes();
						BuilderAccess.copyOnWrite(builder);
						RawEvent update = (RawEvent) BuilderAccess.instance(builder);
						payload.getClass();
						update.bitField0 |= 4;
						update.payload = payload;
						hasField = true;
				}
			}

			return !stream.isAtEnd()
					? null
					: hasField
							? (RawEvent) builder.buildPartial()
							: null;
		} catch (IllegalArgumentException | IOException e) {
			return null;
		}
	}
}
