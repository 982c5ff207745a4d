/*
 * Decides whether a command that carries an Overlay extension should start a cast session to the
 * receiver the overlay names, and starts it if so. prepare pulls out the Overlay, then either
 * waits on the handoff stream held by screenProvider or calls checkAutoconnect at once, depending
 * on an experiment flag. checkAutoconnect runs its gates in order, then calls startSession, calls
 * connectWithDiscovery, or waits on the account status stream. connectWithDiscovery starts the
 * session when a route for the device is already known. Otherwise it registers a ScreenListener,
 * which calls startSession once discovery reports that screen. Session and route work is attached
 * as callbacks to an already-completed future with the main or background executor, so it runs
 * there rather than on the caller's thread.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;
import javax.inject.Provider;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import java.util.Optional;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

import androidx.mediarouter.media.MediaRouter;
import com.google.common.base.Preconditions;

public final class AutoconnectGateCommandResolver extends CommandHandler3 {
   public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/AutoconnectGateCommandResolver");
   private final Executor backgroundExecutor;
   /**
    * Read at the start of checkAutoconnect: a refresh request queues work and lets the check go
    * on, while a non-null value with no refresh pending stops the check.
    */
   public final ClickListener autoconnectSettings;
   /**
    * Supplies a Boolean that checkAutoconnect unboxes, so it must not yield null; false blocks
    * autoconnect to audio-capable routes that the device store does not know.
    */
   private final Provider autoconnectFlag;
   private final AccountStatusMonitor accountStatus;
   private final Context context;
   public final Scheduler sessionSubject;
   public final DialDeviceFinder discoveryListenerRegistry;
   private final Executor mainExecutor;
   private final HandoffController screenProvider;
   public final ClickListener connectionState;
   public final MediaRouteManager routeUtil;
   public final MdxConnectionManager routeManager;
   private final ExperimentFlags experimentFlags;
   /**
    * Holds the handoff subscription that prepare makes when the experiment flag is on.
    */
   private final CompositeDisposable disposables;
   /**
    * Looked up by device id in checkAutoconnect; disconnect removes sessions from it.
    */
   private final MdxSessionManager mdxDeviceStore;
   /**
    * Finds routes by device id, by device id plus context, and as the full route list that
    * getRouteForScreen scans.
    */
   private final MediaRouteSession routeInfoProvider;

   public AutoconnectGateCommandResolver(MdxConnectionManager routeManager, ClickListener connectionState, MediaRouteManager routeUtil, Context context,
         MediaRouteSession routeInfoProvider, Executor backgroundExecutor, Scheduler sessionSubject, Executor mainExecutor, AccountStatusMonitor accountStatus,
         DialDeviceFinder discoveryListenerRegistry, Provider autoconnectFlag, MdxSessionManager mdxDeviceStore, ClickListener autoconnectSettings,
         HandoffController screenProvider, ExperimentFlags experimentFlags) {
      this.disposables = new CompositeDisposable();
      this.routeManager = routeManager;
      this.connectionState = connectionState;
      this.routeUtil = routeUtil;
      this.context = context;
      this.routeInfoProvider = routeInfoProvider;
      this.backgroundExecutor = backgroundExecutor;
      this.sessionSubject = sessionSubject;
      this.mainExecutor = mainExecutor;
      this.accountStatus = accountStatus;
      this.discoveryListenerRegistry = discoveryListenerRegistry;
      this.autoconnectFlag = autoconnectFlag;
      this.mdxDeviceStore = mdxDeviceStore;
      this.autoconnectSettings = autoconnectSettings;
      this.screenProvider = screenProvider;
      this.experimentFlags = experimentFlags;
   }

   /**
    * Returns at the first gate that fails. A refresh request does not stop the check, because its
    * callback is only queued and not awaited.
    */
   public final void checkAutoconnect(Overlay overlay) {
      ClickListener settings = this.autoconnectSettings;
      if (settings.needsRefresh()) {
         // The future is already complete, so the callback runs on backgroundExecutor soon after,
         // while this method carries on with the remaining gates.
         FutureCallbacks.addCallback(Futures.immediateVoidFuture(), this.backgroundExecutor, new ErrorHandlerDispatcher(5), new DispatchingConsumer4(this, 4), null);
      } else if (settings.value != null) {
         return;
      }

      ReceiverInfo position = overlay.position;
      // A missing position falls back to the default instance, so the id can be read without a
      // null check; every later read of position follows the same pattern.
      String deviceId = (position == null ? ReceiverInfo.DEFAULT_INSTANCE : position).deviceId;
      if (deviceId.isEmpty()) {
         ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning())
               .withInjectedLogSite("com/google/android/apps/youtube/music/command/AutoconnectGateCommandResolver",
               "canUserAutoconnectToReceiver", 295, "AutoconnectGateCommandResolver.java"))
               .log("Discovery Device ID is empty.");
         return;
      }

      // The audio-route gate applies only to devices absent from the store; a stored device goes
      // straight to the overlay checks. Example: an unknown id whose route is audio-capable, with
      // the flag false, returns with nothing started.
      if (!this.mdxDeviceStore.findDevice(deviceId).isPresent()) {
         Optional route = this.routeInfoProvider.findRoute(deviceId);
         if (route.isPresent() && RouteUtils.isAudioCapableRoute((DeviceId) route.get()) && !(Boolean) this.autoconnectFlag.get()) {
            return;
         }
      }

      // Not visible and not enabled starts the session directly; not visible but enabled goes
      // through discovery. Visible hands the decision to the account status stream, whose outcome
      // goes to DispatchConsumer3 (built with this resolver and the overlay) and whose errors go
      // to FailureConsumer.
      if (!overlay.visible) {
         if (!overlay.enabled) {
            ReceiverInfo receiverValue = overlay.position;
            ReceiverInfo receiver = receiverValue == null ? ReceiverInfo.DEFAULT_INSTANCE : receiverValue;
            // forNumber returns null for a number outside the enum; that null is mapped to
            // MDX_SESSION_SOURCE_UNKNOWN, so startSession always gets a source.
            MdxSessionSource source = MdxSessionSource.forNumber(overlay.index);
            this.startSession(receiver, source == null ? MdxSessionSource.MDX_SESSION_SOURCE_UNKNOWN : source);
         } else {
            this.connectWithDiscovery(overlay);
         }
      } else {
         ((Flowable) this.accountStatus.getProcessor().stateStream).aw().w(new ConvertingFunction(5)).C(500L, TimeUnit.MILLISECONDS, Single.just(Boolean.FALSE))
               .F(new DispatchConsumer3(this, overlay, 4), new FailureConsumer(7));
      }
   }

   /**
    * CommandDispatcher case 0 calls this with an emitted route; it queues a MultiStepCallback
    * holding the source, route and session on the background executor.
    */
   public final void connectRoute(DeviceId route, MdxSessionSource source, SessionDescriptor session) {
      String routeName = route.getDescription();
      ListenableFuture done = Futures.immediateVoidFuture();
      ErrorHandlerDispatcher errorHandler = new ErrorHandlerDispatcher(7);
      MultiStepCallback callback = new MultiStepCallback(this, source, route, session, 1);
      FutureCallbacks.addCallback(done, this.backgroundExecutor, errorHandler, callback, null);
   }

   /**
    * Does nothing for an empty device id. If a route is known for the device, the session starts
    * now; otherwise a ScreenListener waits for discovery and removes itself after a match or when
    * discovery ends.
    */
   public final void connectWithDiscovery(Overlay overlay) {
      ReceiverInfo position = overlay.position;
      String deviceId = (position == null ? ReceiverInfo.DEFAULT_INSTANCE : position).deviceId;
      if (!deviceId.isEmpty()) {
         if (this.routeInfoProvider.findRouteForDevice(deviceId, this.context).isPresent()) {
            ReceiverInfo receiverValue = overlay.position;
            ReceiverInfo receiver = receiverValue == null ? ReceiverInfo.DEFAULT_INSTANCE : receiverValue;
            MdxSessionSource source = MdxSessionSource.forNumber(overlay.index);
            this.startSession(receiver, source == null ? MdxSessionSource.MDX_SESSION_SOURCE_UNKNOWN : source);
         } else {
            ReceiverInfo receiverValue = overlay.position;
            String screenId = (receiverValue == null ? ReceiverInfo.DEFAULT_INSTANCE : receiverValue).deviceId;
            ScreenListener listener = new ScreenListener(this, screenId, overlay);
            // The listener keeps the whole overlay, so it can rebuild the receiver and the source
            // when the screen appears.
            this.discoveryListenerRegistry.addListener(listener, true);
         }
      }
   }

   @Override
   public final void prepare(CommandProto command) {
      // The extension is required: checkArgument throws IllegalArgumentException when the command
      // lacks it, before any value is read.
      GeneratedMessageLite.GeneratedExtension requiredExtension = ExtensionAccess.checkIsLite(Overlay.extension);
      ExtensionAccess.verifyExtensionContainingType(command, requiredExtension);
      Preconditions.checkArgument(ExtensionAccess.hasField(command, requiredExtension));
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(Overlay.extension);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      Object value = ExtensionAccess.getField(command, extension);
      // An unset field reads as null and is replaced by the extension's default value; a set field
      // is converted from its stored form.
      Object overlayValue = value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value);
      ExperimentFlags flags = this.experimentFlags;
      Overlay overlay = (Overlay) overlayValue;
      // With the flag on, DispatchConsumer3 (built with the overlay) handles each value from the
      // handoff stream, and the subscription is kept in disposables; with it off, the gates run
      // now.
      if (flags.getBooleanFlagSafe(105, 45615440L, false)) {
         this.disposables.add(this.screenProvider.alwaysAutoconnectHandoff.ao().F(new DispatchConsumer3(this, overlay, 3), new FailureConsumer(6)));
      } else {
         this.checkAutoconnect(overlay);
      }
   }

   /**
    * Builds an MdxScreenProto from the session's name and device token, then scans
    * getRoutes(false, false). It returns the first route whose name matches the token under
    * MediaRouteSession.idsMatch, or empty if none does.
    */
   public final Optional getRouteForScreen(SessionDescriptor session) {
      GeneratedMessageLite.Builder builder = MdxScreenProto.DEFAULT_INSTANCE.newBuilderForType();
      String name = session.getName();
      BuilderAccess.copyOnWrite(builder);
      MdxScreenProto nameInstance = (MdxScreenProto) BuilderAccess.instance(builder);
      // getClass dereferences name, so a null name throws NullPointerException before it reaches
      // the proto field.
      name.getClass();
      nameInstance.presenceBits |= 1;
      nameInstance.name = name;
      String deviceToken = session.getDeviceToken().value;
      BuilderAccess.copyOnWrite(builder);
      MdxScreenProto tokenInstance = (MdxScreenProto) BuilderAccess.instance(builder);
      tokenInstance.presenceBits |= 8;
      tokenInstance.deviceToken = deviceToken;
      MdxScreenProto screen = (MdxScreenProto) builder.build();
      DeviceId route;
      if (screen != null && (screen.presenceBits & 8) != 0) {
         Iterator iterator = this.routeInfoProvider.getRoutes(false, false).iterator();
         while (iterator.hasNext()) {
            route = (DeviceId) iterator.next();
            if (MediaRouteSession.idsMatch(screen.deviceToken, route.getName())) {
               return Optional.ofNullable(route);
            }
         }
      } else {
         ((GoogleLogger.Api) ((GoogleLogger.Api) MediaRouteSession.context.c().with(LogTags.TAG, "MDX.RouteUtil"))
               .withInjectedLogSite("com/google/android/libraries/youtube/mdx/mediaroute/RouteUtil", "getRouteInfoFromMdxScreen",
               426, "RouteUtil.java")).log("Invalid MdxScreen.");
      }

      route = null;
      return Optional.ofNullable(route);
   }

   public final void disconnect(SessionDescriptor session) {
      // The session must be a SessionMetadataA, or the cast throws ClassCastException.
      this.mdxDeviceStore.removeDevice((SessionMetadataA) session);
   }

   /**
    * Queues CallbackDispatcher4 with the receiver and source on mainExecutor; the future is
    * already complete, so the callback runs as soon as that executor reaches it.
    */
   public final void startSession(ReceiverInfo receiver, MdxSessionSource source) {
      ListenableFuture done = Futures.immediateVoidFuture();
      ErrorHandlerDispatcher errorHandler = new ErrorHandlerDispatcher(6);
      CallbackDispatcher4 callback = new CallbackDispatcher4(this, receiver, source, 0);
      FutureCallbacks.addCallback(done, this.mainExecutor, errorHandler, callback, null);
   }
}
