/*
 * Holds a replaceable SignalState and a RuntimeSignal built over the factory's proxy with
 * identifier 108255250. The constructor hands the signal a false BoolMessage, and sendSignal hands
 * it each later payload.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.Instance;
import com.google.android.libraries.blocks.runtime.RuntimeSignal;

public final class SignalingInstance extends Instance {
   private final BlockClientFactory creator;
   private final RuntimeSignal signal;
   /**
    * Volatile, so a state written by the proxy is seen by later reads on other threads without
    * locking.
    */
   public volatile SignalState state;

   public SignalingInstance(BlockClientFactory creator) {
      this.creator = creator;
      BoolMessage payload = BoolMessage.of(false);
      LiteMessage.getParserForClass(BoolMessage.class);
      RuntimeSignal runtimeSignal = new RuntimeSignal(108255250, creator.proxy);
      runtimeSignal.b(payload);
      this.signal = runtimeSignal;
      SignalState defaultState = SignalState.DEFAULT_INSTANCE;
      defaultState.getClass();
      this.state = defaultState;
   }

   public final EmptyMessage sendSignal(BoolMessage payload) {
      payload.getClass();
      this.signal.b(payload);
      EmptyMessage response = EmptyMessage.DEFAULT_INSTANCE;
      response.getClass();
      return response;
   }
}
