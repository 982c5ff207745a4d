package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.Optional;

import org.json.JSONObject;

/**
 * DataBridge handler contract for playable ads: the actions it handles, an
 * optional document-start JS shim and the handling of incoming messages.
 */
public interface PlayableBridge {
  /**
   * Actions whose messages this bridge expects to receive in onMessage.
   */
  ImmutableSet createMessage();

  /** Returns the JS shim to inject at document start. */
  Optional<String> getShimScript();

  void onMessage(String action, JSONObject message);
}
