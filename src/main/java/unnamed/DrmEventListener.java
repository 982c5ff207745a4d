/*
 * Callback for a DRM session event list and the nonce of the message it came with.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

public interface DrmEventListener {
    void onSessionEvent(ImmutableList sessionEvent, String messageNonce);
}
