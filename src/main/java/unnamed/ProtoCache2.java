/*
 * Parser that memoizes decoded keys in an LRU cache of at most maxSize entries. On a miss, the key
 * is decoded through LocalEntityKeys.decodeProto.
 */
package unnamed;
import com.google.protobuf.InvalidProtocolBufferException;

import android.util.LruCache;

public final class ProtoCache2 extends LruCache implements ProtoParser2 {
	public ProtoCache2(int maxSize) {
		super(maxSize);
	}

	@Override
	public final RawEvent parse(String base64Proto) {
		return (RawEvent) super.get(base64Proto);
	}

	@Override
	protected final Object create(Object key) {
		String encodedProto = (String) key;

		RawEvent protoData = null;
		try {
			protoData = LocalEntityKeys.decodeProto(encodedProto);
		} catch (InvalidProtocolBufferException | IllegalArgumentException e) {
		}
		// LruCache does not cache a null result, so an undecodable key is decoded again on each
		// parse.
		return protoData;
	}
}
