/*
 * Builds and reads entity keys: a RawEvent holding an entity id, a type id and a key format,
 * serialized, Base64-encoded with the URL-safe alphabet, then URL-encoded. The readers reverse
 * these steps and turn any failure into a fallback value instead of throwing. The exception is
 * decodeProto, which lets decoding exceptions through. Type ids read back as int only when they
 * are set and positive.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.InvalidProtocolBufferException;

import android.util.Base64;

import java.net.URLDecoder;
import java.net.URLEncoder;

import java.nio.charset.StandardCharsets;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class LocalEntityKeys {
	public static final int DEFAULT_TYPE;

	static {
		DEFAULT_TYPE = 0;
		ImmutableSet.of("/device/orientation", "/app/mdx");
	}

	/**
	 * Returns the type id narrowed to int when bit 1 marks it set and it is above zero, else
	 * Integer.MIN_VALUE. For example, 7 gives 7, while an unset or 0 value gives
	 * Integer.MIN_VALUE.
	 */
	public static int toTimestamp(RawEvent event) {
		return (event.bitField0 & 1) != 0 && event.typeId > 0L
				? (int) event.typeId
				: Integer.MIN_VALUE;
	}

	public static int parseTimestamp(String encodedProto) {
		try {
			return toTimestamp((RawEvent)
					MessageAccess.parseFrom(RawEvent.DEFAULT_INSTANCE, Base64.decode(URLDecoder.decode(encodedProto, StandardCharsets.UTF_8), 8)));
		} catch (Exception e) {
			return Integer.MIN_VALUE;
		}
	}

	public static EntityIdTypeValue parseEntityIdTypeValue(String encodedProto) {
		EntityIdTypeValue result;
		try {
			RawEvent event = decodeProto(encodedProto);
			EntityIdTypeValueBuilder builder = EntityIdTypeValue.builder();
			builder.entityId = event.entityId.toStringUtf8();
			boolean hasType = (event.bitField0 & 1) != 0;
			// Without a positive type the builder keeps Integer.MIN_VALUE. Any parse failure
			// returns an empty id with that same type.
			if (hasType && event.typeId > 0L) {
				builder.setEntityType((int) event.typeId);
			}
			result = builder.build();
		} catch (Exception e) {
			result = EntityIdTypeValue.builder().build();
		}
		return result;
	}

	public static RawEvent decodeProto(String encodedProto) throws InvalidProtocolBufferException {
		return MessageAccess.parseFrom(RawEvent.DEFAULT_INSTANCE,
				Base64.decode(URLDecoder.decode(encodedProto, StandardCharsets.UTF_8), 8));
	}

	/**
	 * Rejects a non-positive timestamp with IllegalStateException and marks the key with format 2.
	 * A null entityId throws NullPointerException first. Keys from here round-trip:
	 * parseEntityIdTypeValue of encodeIdWithTimestamp(7, "x") yields id x and type 7.
	 */
	public static String encodeIdWithTimestamp(int timestampMicros, String entityId) {
		entityId.getClass();
		ByteString requestBody = ByteString.copyFromUtf8(entityId);
		if (timestampMicros <= 0) {
			throw new IllegalStateException();
		} else {
			requestBody.getClass();
			GeneratedMessageLite.Builder builder = RawEvent.DEFAULT_INSTANCE.newBuilderForType();
			BuilderAccess.copyOnWrite(builder);
			RawEvent message = (RawEvent) BuilderAccess.instance(builder);
			message.keyFormat = 2;
			message.bitField0 |= 2;
			BuilderAccess.copyOnWrite(builder);
			message = (RawEvent) BuilderAccess.instance(builder);
			message.bitField0 |= 1;
			message.typeId = timestampMicros;
			BuilderAccess.copyOnWrite(builder);
			message = (RawEvent) BuilderAccess.instance(builder);
			message.bitField0 |= 8;
			message.entityId = requestBody;
			// Flag 10 adds no-wrap to the URL-safe alphabet, so the encoded key has no line
			// breaks.
			String encoded = URLEncoder.encode(Base64.encodeToString(((RawEvent) builder.build()).toByteArray(), 10), StandardCharsets.UTF_8);
			return encoded;
		}
	}

	/**
	 * Works like encodeIdWithTimestamp, but with format 1, raw bytes as the id, and no check on
	 * the timestamp's sign.
	 */
	public static String encodeBytesWithTimestamp(int timestampMicros, ByteString data) {
		data.getClass();
		GeneratedMessageLite.Builder builder = RawEvent.DEFAULT_INSTANCE.newBuilderForType();
		BuilderAccess.copyOnWrite(builder);
		RawEvent requestBody = (RawEvent) BuilderAccess.instance(builder);
		requestBody.keyFormat = 1;
		requestBody.bitField0 |= 2;
		BuilderAccess.copyOnWrite(builder);
		requestBody = (RawEvent) BuilderAccess.instance(builder);
		requestBody.bitField0 |= 1;
		requestBody.typeId = timestampMicros;
		BuilderAccess.copyOnWrite(builder);
		requestBody = (RawEvent) BuilderAccess.instance(builder);
		requestBody.bitField0 |= 8;
		requestBody.entityId = data;
		String encoded = URLEncoder.encode(Base64.encodeToString(((RawEvent) builder.build()).toByteArray(), 10), StandardCharsets.UTF_8);
		return encoded;
	}

	public static String encodeStringWithTimestamp(int timestampMicros, String data) {
		data.getClass();
		return encodeBytesWithTimestamp(timestampMicros, ByteString.copyFromUtf8(data));
	}

	/**
	 * An undecodable key yields the empty string.
	 */
	public static String parseEntityId(String encodedProto) {
		ByteString entityId;
		try {
			entityId = ((RawEvent)
					MessageAccess.parseFrom(RawEvent.DEFAULT_INSTANCE, Base64.decode(URLDecoder.decode(encodedProto, StandardCharsets.UTF_8), 8))).entityId;
		} catch (Exception e) {
			entityId = ByteString.EMPTY;
		}
		return entityId.toStringUtf8();
	}
}
