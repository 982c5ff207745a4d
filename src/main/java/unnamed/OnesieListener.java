/*
 * Callback that receives data as ByteBuffers and then a final success flag.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface OnesieListener {
	void onData(ByteBuffer data);

	void onComplete(boolean success);
}
