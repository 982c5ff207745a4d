/*
 * Drives the connection to one Cast device for one session. It uses an integer state, whose values
 * 1 to 5 appear here, guarded by sessionLock, and a lazily created CastClient guarded by
 * clientLock. connect creates or reuses the client and registers the callbacks and the custom-data
 * listener; RemoteConnCallbacks and CustomDataSender then move the state to 4 and request custom
 * data. disconnectWith tears the client down and records an error, after which disconnect either
 * suspends to state 5 or resets to state 1 while notifying the CastDeviceManager listeners.
 * connect, stop, stopSession and disconnectWith synchronize on the instance.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.Feature;

import android.content.Context;

import com.google.android.gms.cast.CastDevice;

import java.util.Set;

public final class RemoteConnectionController {
   public static final MediaKeys LOG = new MediaKeys("RemoteConnController", null);
   /**
    * Both locks are static, so every controller instance shares them; each guards only single
    * reads and writes of state or client.
    */
   private static final Object sessionLock = new Object();
   private static final Object clientLock = new Object();
   private CastClient client;
   /**
    * Starts at 1, the same state disconnect returns to, where disconnect does nothing.
    */
   private int state = 1;
   /**
    * Set by disconnectWith from the flags, read once by disconnect to build its own flags, then
    * cleared to 0.
    */
   private int lastError = 0;
   private final Context context;
   public final WebLoginHelper session;
   public final ComponentUtils sessionCallbacks;
   private final SessionState2 sessionInfo;
   public final ComponentUtils sessionListener;
   private final BuilderUtils callback;
   public final CustomDataChannel channel;
   public final RequestCallbacks messageListener;
   /**
    * When true, connect registers the client's listener through GoogleApi event registration;
    * otherwise it only calls ensureReady.
    */
   private final boolean castInitEnabled;

   public RemoteConnectionController(Context ctx, WebLoginHelper wrapper, ComponentUtils callbacks, SessionState2 sessionInfo, ComponentUtils listener, boolean castInitEnabled) {
      this.context = ctx;
      this.session = wrapper;
      this.sessionCallbacks = callbacks;
      this.sessionInfo = sessionInfo;
      this.sessionListener = listener;
      this.callback = new RemoteConnCallbacks(this);
      this.channel = new CustomDataChannel();
      // CustomDataChannelImpl reads this controller's client at send time. The back-reference lets
      // incoming replies check isDeviceMatched and call disconnectWith.
      this.channel.addHandler(new CustomDataChannelImpl(this));
      this.channel.remoteListener = this;
      // Kind 0 makes StatusListener only trace request outcomes for this controller.
      this.messageListener = new StatusListener(this, 0);
      this.castInitEnabled = castInitEnabled;
   }

   /**
    * True when either flag is set. connect then stops instead of connecting, and stopSession only
    * acts on it.
    */
   private static final boolean either(boolean serviceNeedsRetry, boolean isCasting) {
      return isCasting || serviceNeedsRetry;
   }

   public final CastClient getClient() {
      synchronized (clientLock) {
         return this.client;
      }
   }

   public final void connect(boolean serviceNeedsRetry, boolean isCasting, boolean shouldRetry) {
      synchronized (this) {
         // With neither flag set, connect proceeds, but an app id mismatch first ends the session
         // with code 2423 in the pause path.
         if (!either(serviceNeedsRetry, isCasting)) {
            if (!this.isDeviceMatched()) {
               ErrorBuilder builder = new ErrorBuilder();
               builder.code = 2423;
               this.disconnectWith(builder.build(), false, true);
               return;
            }

            // States 2 and 3 are the ones this method sets before connecting, so a repeated call
            // only traces.
            if (this.getState() != 2 && this.getState() != 3) {
               // In state 4 the session listener's releaseResources is reported again instead of
               // reconnecting.
               if (this.getState() == 4) {
                  Object device = this.session.secondary;
                  MediaKeys.trace();
                  this.sessionListener.releaseResources();
                  return;
               }

               // Coming from state 5, which only a suspend sets, moves to 2; any other state moves
               // to 3. RemoteConnCallbacks later reads this to choose CustomDataSender's retry
               // flag.
               if (this.getState() == 5) {
                  this.setState(2);
               } else {
                  this.setState(3);
               }

               CastClient connectedClient;
               synchronized (clientLock) {
                  // The client is built once and kept until disconnectWith clears it. The
                  // callbacks are added only when the client is created, so reusing a client does
                  // not attach them twice.
                  if (this.client == null) {
                     Context context = this.context;
                     Object device = this.session.secondary;
                     BuilderUtils clientListener = new BuilderUtils(null);
                     CastDevice castDevice = (CastDevice) device;
                     ClientOptionsBuilder optionsBuilder = new ClientOptionsBuilder(castDevice, clientListener);
                     ClientOptions options = new ClientOptions(optionsBuilder);
                     int mode = ClientDefaults.mode;
                     (this.client = new CastClientImpl(context, options)).addListener(this.callback);
                  }
                  connectedClient = this.client;
               }

               Object device = this.session.secondary;
               MediaKeys.trace();
               if (this.castInitEnabled) {
                  ApiOptions apiOptions = new ApiOptions(2);
                  ListenerKey key = ((CastClientImpl) connectedClient).key;
                  ListenerHolder holder = ((GoogleApi) connectedClient).registerListener(key, "castDeviceControllerListenerKey");
                  RegistrationBuilder registration = new RegistrationBuilder();
                  GoogleApi apiClient = (GoogleApi) connectedClient;
                  ConnectRunner runner = new ConnectRunner(apiClient, apiOptions, 4);
                  CompletionHandler completion = new CompletionHandler(2);
                  ((CastClientImpl) connectedClient).connectionState = 2;
                  registration.holder = holder;
                  registration.method = runner;
                  registration.completion = completion;
                  registration.features = new Feature[]{CastFeatures.FEATURE};
                  registration.featureId = 8428;
                  FcmTokenStore registrationSpec = registration.build();
                  ((GoogleApi) connectedClient).doRegisterEventListener(registrationSpec);
               } else {
                  connectedClient.ensureReady();
               }

               // Added on every connect that gets this far, including when an existing client is
               // reused.
               connectedClient.addMessageListener(this.channel.namespace, new CustomDataMessageListener(this));
            } else {
               Object device = this.session.secondary;
               MediaKeys.trace();
            }
            return;
         }

         // A stop was asked for, but shouldRetry keeps the current state and only traces.
         if (shouldRetry) {
            Object device = this.session.secondary;
            MediaKeys.trace();
            return;
         }

         // isCasting picks 2428, otherwise 2427; the flags value built from it reaches
         // recordFailure, and listeners see the record paused.
         int code = isCasting ? 2428 : 2427;
         ErrorBuilder builder = new ErrorBuilder();
         builder.code = code;
         EffectFlags flags = builder.build();
         ComponentUtils listener = this.sessionListener;
         CastDeviceManager manager = CastDeviceManager.instance;
         WebLoginHelper listenerSession = ((RemoteConnStateListener) listener).session;
         Object device = listenerSession.secondary;
         Object appId = listenerSession.primary;
         int reason = flags.flags;
         MediaKeys.trace();
         ServiceHelper.recordFailure(listenerSession, reason);
         CastDeviceManager owner = ((RemoteConnStateListener) listener).owner;
         synchronized (owner.listenerLock) {
            for (ComponentUtils callback : (Set<ComponentUtils>) owner.listeners) {
               callback.onRecordPaused(listenerSession);
            }
         }

         // Only a controller still in state 1 has its session dropped from the manager's
         // connection map.
         if (this.getState() == 1) {
            this.sessionListener.resetState();
         }
      }
   }

   /**
    * Nothing happens in state 1, or in state 5 when asked to suspend again. The reported flags are
    * lastError, or 12 when lastError is 0 or below; for example, lastError 0 with code 2423 gives
    * flags 12 and code 2423.
    */
   public final void disconnect(boolean suspend, boolean pause, int code) {
      int current = this.getState();
      if ((!suspend || current != 5) && current != 1) {
         int last = this.lastError;
         int errorFlags = last <= 0 ? 12 : last;
         ErrorBuilder builder = new ErrorBuilder();
         builder.flags = errorFlags;
         builder.code = code;
         EffectFlags result = builder.build();
         this.lastError = 0;
         // Suspend moves to state 5 and keeps the connection entry, so a later connect resumes
         // through state 2.
         if (suspend) {
            this.setState(5);
            ComponentUtils listener = this.sessionListener;
            CastDeviceManager manager = CastDeviceManager.instance;
            RemoteConnStateListener stateListener = (RemoteConnStateListener) listener;
            WebLoginHelper listenerSession = stateListener.session;
            Object device = listenerSession.secondary;
            Object appId = listenerSession.primary;
            int reason = result.flags;
            MediaKeys.trace();
            ServiceHelper.recordEvent(listenerSession, reason);
            CastDeviceManager owner = stateListener.owner;
            synchronized (owner.listenerLock) {
               for (ComponentUtils callback : (Set<ComponentUtils>) owner.listeners) {
                  callback.onRecordResumed(listenerSession);
               }
            }
         } else {
            ComponentUtils listener = this.sessionListener;
            // Pause keeps the device's entry and reports the record as paused. The other path
            // removes the entry from connections and reports the record as cleared.
            if (pause) {
               CastDeviceManager manager = CastDeviceManager.instance;
               RemoteConnStateListener stateListener = (RemoteConnStateListener) listener;
               WebLoginHelper listenerSession = stateListener.session;
               Object device = listenerSession.secondary;
               Object appId = listenerSession.primary;
               int reason = result.flags;
               MediaKeys.trace();
               ServiceHelper.recordStart(listenerSession, reason);
               CastDeviceManager owner = stateListener.owner;
               synchronized (owner.listenerLock) {
                  for (ComponentUtils callback : (Set<ComponentUtils>) owner.listeners) {
                     callback.onRecordPaused(listenerSession);
                  }
               }
            } else {
               CastDeviceManager manager = CastDeviceManager.instance;
               RemoteConnStateListener stateListener = (RemoteConnStateListener) listener;
               WebLoginHelper listenerSession = stateListener.session;
               String deviceId = ((CastDevice) listenerSession.secondary).getDeviceId();
               Object appId = listenerSession.primary;
               int reason = result.flags;
               MediaKeys.trace();
               CastDeviceManager owner = stateListener.owner;
               owner.connections.remove(deviceId);
               ServiceHelper.recordEvent(listenerSession, reason);
               synchronized (owner.listenerLock) {
                  for (ComponentUtils callback : (Set<ComponentUtils>) owner.listeners) {
                     callback.onRecordCleared(listenerSession);
                  }
               }
            }

            // Both non-suspend paths end in state 1 and call resetState, which removes the
            // device's connection entry.
            this.setState(1);
            this.sessionListener.resetState();
         }
      }
   }

   /**
    * Suspends with 2430 when isCasting, otherwise 2429. It does nothing when neither flag is set
    * or the controller is already in state 5.
    */
   public final synchronized void stopSession(boolean serviceNeedsRetry, boolean isCasting) {
      if (either(serviceNeedsRetry, isCasting) && this.getState() != 5) {
         int code = isCasting ? 2430 : 2429;
         ErrorBuilder builder = new ErrorBuilder();
         builder.code = code;
         this.disconnectWith(builder.build(), true, false);
      }
   }

   /**
    * An empty expected app id from sessionInfo never matches; otherwise it must equal the
    * session's primary app id exactly.
    */
   public final boolean isDeviceMatched() {
      String appId = this.sessionInfo.appId;
      return !appId.isEmpty() && ((String) this.session.primary).equals(appId);
   }

   /**
    * Reads under sessionLock so a state written on another thread is seen.
    */
   final int getState() {
      synchronized (sessionLock) {
         return this.state;
      }
   }

   public final void setState(int state) {
      synchronized (sessionLock) {
         this.state = state;
      }
   }

   /**
    * Tears down in the clear path, with no suspend and no pause.
    */
   public final synchronized void stop(EffectFlags flags) {
      this.disconnectWith(flags, false, false);
   }

   /**
    * Does nothing when there is no client, so a second teardown call is a no-op. lastError must be
    * set before disconnect, which builds its flags from it.
    */
   public final void disconnectWith(EffectFlags flags, boolean suspend, boolean pause) {
      synchronized (this) {
         CastClient current = this.getClient();
         if (current != null) {
            int code = flags.flags;
            this.lastError = PlayerSession.fromFlags(code);
            Object device = this.session.secondary;
            MediaKeys.trace();
            int currentState = this.getState();
            // In states 2, 3 and 4 a status request is issued first, with its result going to
            // DispatchCallback.
            if (currentState == 4 || currentState == 3 || currentState == 2) {
               MediaKeys.trace();
               current.getStatus().whenSuccess(new DispatchCallback(this, 3));
            }

            // The client is disconnected and cleared before disconnect runs, so onConnecting and
            // message sends that follow find no client.
            current.disconnectClient();
            synchronized (clientLock) {
               this.client = null;
            }

            this.disconnect(suspend, pause, code);
         }
      }
   }
}
