/*
 * Turns a list of media routes into the list message behind the device picker, as a one-argument
 * function bound to a MediaHubControllerImpl receiver. For each route it builds one item holding a
 * device id, a route key and a device-info block. That block's title, kind, connection state,
 * volume, playback, subtitle, timestamps, session state and client interface come mostly from the
 * controller's CastRouter and its remote session registry. After the loop it records whether local
 * network access is missing and may append the controller's lazily built no-session and no-devices
 * placeholder items before returning the built list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class CreateMediaHubItemsFunction extends FunctionReferenceImpl implements Function1 {
 public CreateMediaHubItemsFunction(Object target) {
  // Arity 1, the method name and the JVM signature let the Kotlin runtime treat this object as a
  // reference to the receiver's createMediaHubItems method, but invoke below computes the result
  // itself instead of calling it.
  super(1, target, MediaHubControllerImpl.class, "createMediaHubItems", "createMediaHubItems(Ljava/util/List;)Lcom/google/protos/youtube/client/blocks/api/mdx/MediaHubUiDeviceItemsResult;", 0);
 }

 /**
  * Expects obj to be a List of MediaHubRoute. The getClass calls here and below act as null checks
  * that throw NullPointerException, so a null list, string or built message fails at once instead
  * of being stored.
  */
 @Override
 public final Object invoke(Object obj) {
  Iterable routes = (List) obj;
  routes.getClass();
  MediaHubControllerImpl controller = (MediaHubControllerImpl) this.receiver;
  int initMarker = MediaHubControllerImpl.INIT_MARKER;
  GeneratedMessageLite.Builder resultBuilder = ItemList20.defaultInstance.newBuilderForType();
  resultBuilder.getClass();
  MediaHubProtoDsl.itemsList(resultBuilder);
  // collectionSizeOrDefault returns the list's size, and 10 only for iterables that are not
  // collections. One item is made per route, in input order. An empty list gives no route items,
  // but the placeholders at the end can still be added.
  Collection items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(routes, 10));
  for (MediaHubRoute route : (Iterable<MediaHubRoute>) routes) {
   GeneratedMessageLite.Builder itemBuilder = Document.DEFAULT_INSTANCE.newBuilderForType();
   itemBuilder.getClass();
   CastRouter castRouter = controller.castRouter;
   DeviceId routeInfo = route.device;
   String routeDeviceId;
   // First match wins. A cast route gives the cast device's id field, or empty when there is no
   // device or the field is null. A lounge route with extras gives its lounge_device_id extra or
   // empty. A route-id route gives its own id, and the local route gives THIS_DEVICE. Anything
   // else gives the empty string. For example, a lounge route whose extras Bundle is null falls
   // through to the route-id and local checks.
   if (castRouter.castChecker.isCastRoute(routeInfo)) {
    CastDevice castDevice = RouteUtils.getCastDevice(routeInfo);
    if (castDevice == null || (routeDeviceId = castDevice.m) == null) {
     routeDeviceId = "";
    }
   } else {
    Bundle extras;
    if (RouteUtils.isLoungeRoute(routeInfo) && (extras = routeInfo.extras) != null) {
     if (!extras.containsKey("lounge_device_id") || (routeDeviceId = extras.getString("lounge_device_id")) == null) {
      routeDeviceId = "";
     }
    } else if (RouteUtils.usesRouteId(routeInfo)) {
     routeDeviceId = routeInfo.id;
    } else if (route.isLocal()) {
     routeDeviceId = "THIS_DEVICE";
    } else {
     routeDeviceId = "";
    }
   }
   routeDeviceId.getClass();
   MediaHubProtoDsl.setDeviceId(routeDeviceId, itemBuilder);
   GeneratedMessageLite.Builder keyBuilder = Variant2.defaultInstance.newBuilderForType();
   keyBuilder.getClass();
   String key = route.getKey();
   key.getClass();
   // copyOnWrite gives the builder a mutable message of its own before its fields are written
   // directly. The same pair of calls comes before every direct field write in this method.
   BuilderAccess.copyOnWrite(keyBuilder);
   Variant2 variant2 = (Variant2) BuilderAccess.instance(keyBuilder);
   variant2.b = 1;
   variant2.c = key;
   GeneratedMessageLite builtKey = keyBuilder.build();
   builtKey.getClass();
   BuilderAccess.copyOnWrite(itemBuilder);
   Document document = (Document) BuilderAccess.instance(itemBuilder);
   document.routeKey = (Variant2) builtKey;
   // The OR-ed bit records that the field is set, since protobuf lite messages track field
   // presence in bit fields. The later bitField0 and b updates do the same for their fields.
   document.bitField0 |= 2;
   GeneratedMessageLite.Builder infoBuilder = Layout2.defaultInstance.newBuilderForType();
   infoBuilder.getClass();
   MediaHubProtoDsl.setAsnvRank(castRouter.getRank(route), infoBuilder);
   FormattedText defaultText = FormattedText.DEFAULT_INSTANCE;
   GeneratedMessageLite.Builder titleBuilder = defaultText.newBuilderForType();
   titleBuilder.getClass();
   // Built-in routes are titled with a localized resource string instead of their deviceId field.
   String string = route.isBuiltIn() ? castRouter.context.getString(2132019845) : route.deviceId;
   string.getClass();
   MediaHubProtoDsl.setText(string, titleBuilder);
   MediaHubProtoDsl.setTitle(MediaHubProtoDsl.buildText(titleBuilder), infoBuilder);
   int deviceKind;
   // The local route is 5. Otherwise device type 1 maps to 2, device type 2 or 12 or any cast-type
   // route maps to 3, and every other type maps to 7. For example, a non-local route of type 4
   // that is not a cast type gets 7.
   if (route.isLocal()) {
    deviceKind = 5;
   } else {
    int deviceType = route.getDeviceType();
    deviceKind = deviceType != 1 ? deviceType != 2 && deviceType != 12 && !route.isCastType() ? 7 : 3 : 2;
   }
   MediaHubProtoDsl.setDeviceKind(deviceKind, infoBuilder);
   MediaHubRoute pendingRoute = castRouter.pendingRoute;
   int connectionState;
   // The selected route, unless it is local, is 4, the pending route is 3 and all others are 2.
   // The selected check wins when a route is both. The stored field is one less, so 4 is written
   // as 3.
   if (!route.isLocal() && route.getKey().equals(castRouter.selectedRoute.getKey())) {
    connectionState = 4;
   } else if (pendingRoute != null && route.getKey().equals(pendingRoute.getKey())) {
    connectionState = 3;
   } else {
    connectionState = 2;
   }
   BuilderAccess.copyOnWrite(infoBuilder);
   Layout2 layout2 = (Layout2) BuilderAccess.instance(infoBuilder);
   layout2.connectionState = connectionState - 1;
   layout2.b |= 16;
   int volume;
   // Only the selected route reports a volume, and only while a session is active. A cached value
   // that is not negative is used as is, while a negative one such as -1 falls back to asking
   // volumeSource. Every other route gets 0.
   if (castRouter.hasActiveSession() && route.equals(castRouter.selectedRoute)) {
    volume = castRouter.cachedVolume;
    if (volume < 0) {
     volume = castRouter.volumeSource.currentVolume();
    }
   } else {
    volume = 0;
   }
   BuilderAccess.copyOnWrite(infoBuilder);
   Layout2 layout22 = (Layout2) BuilderAccess.instance(infoBuilder);
   layout22.b |= 64;
   layout22.volume = volume;
   // Playback comes from the route's remote session, from a session matching the selected route, or from the local player.
   Object playback;
   // Labeled blocks choose the source. break resolved skips the local-player path entirely, while
   // break notSelected drops into it when the selected route has no matching session in the
   // registry.
   resolved: {
    RemoteRouteMetadata activeSession;
    // A remote-session route whose key has a registered session takes that session's playback as
    // is. It skips the tracked-state and built-in overrides below.
    if (RouteUtils.isRemoteSessionRoute(routeInfo) && (activeSession = castRouter.remoteRegistry.findSession(route.getKey())) != null) {
     playback = activeSession.playback;
    } else {
     notSelected: {
      if (!castRouter.selectedRoute.isLocal() && castRouter.selectedRoute.equals(route)) {
       Iterator iterator = castRouter.remoteRegistry.sessions.iterator();
       RemoteRouteMetadata candidate;
       do {
        if (!iterator.hasNext()) {
         break notSelected;
        }
        candidate = (RemoteRouteMetadata) iterator.next();
       } while (!castRouter.sessionMatcher.matches(routeInfo, candidate));
       playback = candidate.playback;
       break resolved;
      }
     }
     // The default playback stands unless playbackFor has a response for this route. In that case
     // the message is rebuilt from the response and the current player.
     ActiveDevicePlayback current = ActiveDevicePlayback.DEFAULT_INSTANCE;
     playback = current;
     Optional responseOptional = castRouter.playbackFor(route);
     if (responseOptional.isPresent()) {
      Object response = responseOptional.get();
      PlaybackService player = castRouter.getPlayer();
      GeneratedMessageLite.Builder playbackBuilder = current.newBuilderForType();
      String videoId = ((PlayerResponse) response).getVideoId();
      BuilderAccess.copyOnWrite(playbackBuilder);
      ActiveDevicePlayback activeDevicePlayback = (ActiveDevicePlayback) BuilderAccess.instance(playbackBuilder);
      videoId.getClass();
      activeDevicePlayback.bitField0 |= 2;
      activeDevicePlayback.videoId = videoId;
      ThumbnailSet thumbnails = ((PlayerResponse) response).getThumbnails();
      RepeatedItemsMessage2 thumbnailMessage;
      // With no thumbnail images the default thumbnail list is used. Otherwise the list holds one
      // image whose source is the URL of the first representation of the best thumbnail.
      if (((List) thumbnails.images).isEmpty()) {
       thumbnailMessage = RepeatedItemsMessage2.defaultInstance;
      } else {
       GeneratedMessageLite.Builder thumbnailsBuilder = RepeatedItemsMessage2.defaultInstance.newBuilderForType();
       GeneratedMessageLite.Builder imageBuilder = ImageSource.DEFAULT_INSTANCE.newBuilderForType();
       String url = ((ImageRepresentation) thumbnails.getBest().representations.get(0)).url;
       BuilderAccess.copyOnWrite(imageBuilder);
       ImageSource imageSource = (ImageSource) BuilderAccess.instance(imageBuilder);
       url.getClass();
       imageSource.sourceCase = 1;
       imageSource.source = url;
       ImageSource builtImage = (ImageSource) imageBuilder.build();
       BuilderAccess.copyOnWrite(thumbnailsBuilder);
       RepeatedItemsMessage2 thumbnailList = (RepeatedItemsMessage2) BuilderAccess.instance(thumbnailsBuilder);
       builtImage.getClass();
       thumbnailList.ensureImagesIsMutable();
       thumbnailList.images.add(builtImage);
       thumbnailMessage = (RepeatedItemsMessage2) thumbnailsBuilder.build();
      }
      BuilderAccess.copyOnWrite(playbackBuilder);
      ActiveDevicePlayback activeDevicePlayback2 = (ActiveDevicePlayback) BuilderAccess.instance(playbackBuilder);
      thumbnailMessage.getClass();
      activeDevicePlayback2.thumbnails = thumbnailMessage;
      activeDevicePlayback2.bitField0 |= 8;
      GeneratedMessageLite.Builder stateBuilder = PlayerStateMessage.DEFAULT_INSTANCE.newBuilderForType();
      // The state is playing if the player is playing, paused if it is only active, and not
      // playing otherwise. This path always sets presence bit 131072, which the tracked-state
      // check below tests.
      if (player.isPlaying()) {
       PlayerState playerState = PlayerState.ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_PLAYING;
       BuilderAccess.copyOnWrite(stateBuilder);
       PlayerStateMessage stateMessage = (PlayerStateMessage) BuilderAccess.instance(stateBuilder);
       stateMessage.value = playerState.number;
       stateMessage.bitField0 |= 1;
      } else if (player.isActive()) {
       PlayerState playerState2 = PlayerState.ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_PAUSED;
       BuilderAccess.copyOnWrite(stateBuilder);
       PlayerStateMessage stateMessage2 = (PlayerStateMessage) BuilderAccess.instance(stateBuilder);
       stateMessage2.value = playerState2.number;
       stateMessage2.bitField0 |= 1;
      } else {
       PlayerState playerState3 = PlayerState.ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_NOT_PLAYING;
       BuilderAccess.copyOnWrite(stateBuilder);
       PlayerStateMessage stateMessage3 = (PlayerStateMessage) BuilderAccess.instance(stateBuilder);
       stateMessage3.value = playerState3.number;
       stateMessage3.bitField0 |= 1;
      }
      PlayerStateMessage builtState = (PlayerStateMessage) stateBuilder.build();
      BuilderAccess.copyOnWrite(playbackBuilder);
      ActiveDevicePlayback activeDevicePlayback3 = (ActiveDevicePlayback) BuilderAccess.instance(playbackBuilder);
      builtState.getClass();
      activeDevicePlayback3.playerState = builtState;
      activeDevicePlayback3.bitField0 |= 131072;
      FormattedText title = castRouter.titleFor((PlayerResponse) response, player);
      BuilderAccess.copyOnWrite(playbackBuilder);
      ActiveDevicePlayback activeDevicePlayback4 = (ActiveDevicePlayback) BuilderAccess.instance(playbackBuilder);
      title.getClass();
      activeDevicePlayback4.title = title;
      activeDevicePlayback4.bitField0 |= 4;
      FormattedText subtitle;
      // During an ad the subtitle stays the default text instead of the response's secondary text.
      if (player.isAdPlaying()) {
       subtitle = defaultText;
      } else {
       GeneratedMessageLite.Builder subtitleTextBuilder = defaultText.newBuilderForType();
       String secondaryText = ((PlayerResponse) response).getSecondaryText();
       BuilderAccess.copyOnWrite(subtitleTextBuilder);
       FormattedText formattedString = (FormattedText) BuilderAccess.instance(subtitleTextBuilder);
       secondaryText.getClass();
       formattedString.bitField0 |= 1;
       formattedString.text = secondaryText;
       subtitle = (FormattedText) subtitleTextBuilder.build();
      }
      BuilderAccess.copyOnWrite(playbackBuilder);
      ActiveDevicePlayback activeDevicePlayback5 = (ActiveDevicePlayback) BuilderAccess.instance(playbackBuilder);
      subtitle.getClass();
      activeDevicePlayback5.subtitle = subtitle;
      activeDevicePlayback5.bitField0 |= 16;
      BuilderAccess.copyOnWrite(playbackBuilder);
      ActiveDevicePlayback activeDevicePlayback6 = (ActiveDevicePlayback) BuilderAccess.instance(playbackBuilder);
      // Before the minus-one shift, an inactive player is 1, an active player showing an ad is 3
      // and any other active player is 2. So an active player with no ad stores 1.
      activeDevicePlayback6.state = (!castRouter.getPlayer().isActive() ? 1 : castRouter.getPlayer().isAdPlaying() ? 3 : 2) - 1;
      activeDevicePlayback6.bitField0 |= 1;
      current = (ActiveDevicePlayback) playbackBuilder.build();
      playback = current;
      // The built playback and the player's session are cached on playbackCache. When both the
      // session and the progress tracker exist, the session's progress is first set from the
      // tracker's current value.
      NavigationState navigationState = castRouter.playbackCache;
      PlaybackService latestPlayer = castRouter.getPlayer();
      playback.getClass();
      latestPlayer.getClass();
      navigationState.lastPlayback = playback;
      PlaybackSession session = latestPlayer.getSession();
      ProgressTracker progressTracker = latestPlayer.getProgressTracker();
      if (session != null && progressTracker != null) {
       session.setProgress(progressTracker.current());
      }
      navigationState.lastSession = session;
     }
     // The built path always sets bit 131072, so this lookup runs only when playbackFor returned
     // nothing. Even then it runs only behind the flag, and only for routes that are not local, do
     // not match the selected route and are not remote-session routes.
     if ((current.bitField0 & 131072) == 0 && castRouter.flags.isEnabled(268, 45882629L, false) && !route.isLocal() && !route.matches(castRouter.selectedRoute) && !RouteUtils.isRemoteSessionRoute(routeInfo)) {
      PlayerStateTracker tracker = castRouter.playerStateTracker;
      route.getClass();
      Bundle routeExtras = routeInfo.extras;
      String playerStateName = null;
      PlayerState trackedState = null;
      if (routeExtras != null) {
       // A lounge route looks for a registry screen whose id equals the screen id read from the
       // extras and that isTracked accepts, then parses that screen's playerState status entry. A
       // missing screen or status passes null to parse. Any other route reads the state stored for
       // its cast device's id, holding the map's monitor while it reads.
       if (RouteUtils.isLoungeRoute(routeInfo)) {
        String screenId = SessionDescriptor.getScreenFromBundle(routeExtras);
        LoungeScreen screen;
        if (screenId != null) {
         Iterator screenIterator = ((RemoteSessionRegistry) tracker.registry).screens.iterator();
         Object screenCandidate;
         do {
          if (!screenIterator.hasNext()) {
           screenCandidate = null;
           break;
          }
          screenCandidate = screenIterator.next();
         } while (!Intrinsics.areEqual(((LoungeScreen) screenCandidate).screenInfo.id, screenId));
         screen = (LoungeScreen) screenCandidate;
         if (screen == null || !PlayerStateTracker.isTracked(screen)) {
          screen = null;
         }
        } else {
         screen = null;
        }
        if (screen != null) {
         Map status = screen.getStatusMap();
         if (status != null) {
          playerStateName = (String) status.get("playerState");
         }
        }
        trackedState = PlayerStateParser.parse(playerStateName);
       } else {
        CastDevice castDevice = RouteUtils.getCastDevice(routeInfo);
        if (castDevice != null) {
         Object castPlayerStates = tracker.castPlayerStates;
         synchronized (castPlayerStates) {
          trackedState = (PlayerState) ((Map) castPlayerStates).get(castDevice.getDeviceId());
         }
        }
       }
      }
      if (trackedState != null) {
       // A state that was found replaces only the player state, on a copy of the current playback,
       // and keeps its other fields.
       GeneratedMessageLite.Builder updatedBuilder = current.toBuilder();
       GeneratedMessageLite.Builder trackedStateBuilder = PlayerStateMessage.DEFAULT_INSTANCE.newBuilderForType();
       BuilderAccess.copyOnWrite(trackedStateBuilder);
       PlayerStateMessage stateMessage4 = (PlayerStateMessage) BuilderAccess.instance(trackedStateBuilder);
       stateMessage4.value = trackedState.number;
       stateMessage4.bitField0 |= 1;
       BuilderAccess.copyOnWrite(updatedBuilder);
       ActiveDevicePlayback activeDevicePlayback7 = (ActiveDevicePlayback) BuilderAccess.instance(updatedBuilder);
       PlayerStateMessage builtTrackedState = (PlayerStateMessage) trackedStateBuilder.build();
       builtTrackedState.getClass();
       activeDevicePlayback7.playerState = builtTrackedState;
       activeDevicePlayback7.bitField0 |= 131072;
       playback = (ActiveDevicePlayback) updatedBuilder.build();
      }
     }
     NavigationState playbackCache = castRouter.playbackCache;
     route.getClass();
     // For built-in routes, behind a flag, a cached local playback whose video id presence bit (2,
     // as set when the video id is written above) is on replaces whatever was chosen above.
     if (route.isBuiltIn()) {
      Object localPlayback = playbackCache.localPlayback;
      if (localPlayback != null && (((ActiveDevicePlayback) localPlayback).bitField0 & 2) != 0 && castRouter.flags.isEnabled(175, 45694635L, false)) {
       playback = playbackCache.localPlayback;
      }
     }
    }
   }
   playback.getClass();
   BuilderAccess.copyOnWrite(infoBuilder);
   Layout2 layout23 = (Layout2) BuilderAccess.instance(infoBuilder);
   layout23.playback = (ActiveDevicePlayback) playback;
   layout23.b |= 8;
   GeneratedMessageLite.Builder subtitleBuilder = defaultText.newBuilderForType();
   subtitleBuilder.getClass();
   MediaHubRoute pending = castRouter.pendingRoute;
   String string2;
   // The pending route, matched here by device rather than key, shows a fixed resource string. A
   // remote-session route with a session shows that session's app name when its state is neither
   // not playing nor unspecified; a null or unknown state counts as unspecified. A non-remote
   // route with a response and no ad shows the current title. Otherwise the format string is
   // filled with a fixed app name when the route has that app, and the subtitle stays empty when
   // it does not.
   if (pending != null && routeInfo.equals(pending.device)) {
    string2 = castRouter.context.getString(2132017768);
   } else {
    boolean remoteSession = RouteUtils.isRemoteSessionRoute(routeInfo);
    string2 = "";
    if (remoteSession) {
     RemoteRouteMetadata subtitleSession = castRouter.remoteRegistry.findSession(route.getKey());
     if (subtitleSession != null) {
      PlayerStateMessage sessionState = subtitleSession.playback.playerState;
      if (sessionState == null) {
       sessionState = PlayerStateMessage.DEFAULT_INSTANCE;
      }
      PlayerState sessionPlayerState = PlayerState.forNumber(sessionState.value);
      if (sessionPlayerState == null) {
       sessionPlayerState = PlayerState.ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_UNSPECIFIED;
      }
      String appName = subtitleSession.appName;
      if (appName != null && sessionPlayerState != PlayerState.ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_NOT_PLAYING
        && sessionPlayerState != PlayerState.ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_UNSPECIFIED) {
       string2 = castRouter.context.getString(2132019129, appName);
      } else if (route.hasYouTubeApp()) {
       string2 = castRouter.context.getString(2132019129, "YouTube");
      }
     } else if (route.hasYouTubeApp()) {
      string2 = castRouter.context.getString(2132019129, "YouTube");
     }
    } else if (castRouter.playbackFor(route).isPresent() && !castRouter.getPlayer().isAdPlaying()) {
     String playingTitle = castRouter.titleFor((PlayerResponse) castRouter.playbackFor(route).get(), castRouter.getPlayer()).text;
     string2 = castRouter.context.getString(2132019129, playingTitle);
    } else if (route.hasYouTubeApp()) {
     string2 = castRouter.context.getString(2132019129, "YouTube");
    }
   }
   string2.getClass();
   MediaHubProtoDsl.setText(string2, subtitleBuilder);
   MediaHubProtoDsl.setSubtitle(MediaHubProtoDsl.buildText(subtitleBuilder), infoBuilder);
   GeneratedMessageLite.Builder extrasBuilder = DeviceItemExtras.DEFAULT_INSTANCE.newBuilderForType();
   extrasBuilder.getClass();
   // The route timestamp comes from the router's clock. The session timestamp is the remote
   // session's value, or 0 when the route is not a remote-session route or has no session.
   long routeTimestamp = route.getTimestamp(castRouter.clock);
   BuilderAccess.copyOnWrite(extrasBuilder);
   DeviceItemExtras deviceItemExtras = (DeviceItemExtras) BuilderAccess.instance(extrasBuilder);
   deviceItemExtras.bitField0 |= 1;
   deviceItemExtras.routeTimestamp = routeTimestamp;
   boolean remoteRoute = RouteUtils.isRemoteSessionRoute(routeInfo);
   long sessionTimestamp = 0L;
   if (remoteRoute) {
    RemoteRouteMetadata timestampSession = castRouter.remoteRegistry.findSession(route.getKey());
    if (timestampSession != null) {
     sessionTimestamp = timestampSession.timestamp;
    }
   }
   BuilderAccess.copyOnWrite(extrasBuilder);
   DeviceItemExtras deviceItemExtras2 = (DeviceItemExtras) BuilderAccess.instance(extrasBuilder);
   deviceItemExtras2.bitField0 |= 2;
   deviceItemExtras2.sessionTimestamp = sessionTimestamp;
   RemoteSessionRegistry registry = castRouter.remoteRegistry;
   SessionDescriptor metadata = registry.routeInfoFor(routeInfo.extras);
   boolean available;
   // App-route metadata must be connectable and the route must have the app. Other metadata only
   // needs to be connectable, and no metadata means unavailable.
   if (metadata instanceof AppRouteMetadata) {
    available = metadata.isConnectable() && route.hasYouTubeApp();
   } else {
    available = metadata != null && metadata.isConnectable();
   }
   BuilderAccess.copyOnWrite(extrasBuilder);
   DeviceItemExtras deviceItemExtras3 = (DeviceItemExtras) BuilderAccess.instance(extrasBuilder);
   deviceItemExtras3.bitField0 |= 16;
   deviceItemExtras3.available = available;
   GeneratedMessageLite builtExtras = extrasBuilder.build();
   builtExtras.getClass();
   DeviceItemExtras itemExtras = (DeviceItemExtras) builtExtras;
   BuilderAccess.copyOnWrite(infoBuilder);
   Layout2 layout24 = (Layout2) BuilderAccess.instance(infoBuilder);
   layout24.extras = itemExtras;
   layout24.b |= 128;
   int sessionState;
   // A remote-session route with a session is 2 when that session's connectionState is 2, and 3
   // otherwise. Without a session it is 1, and non-remote routes are 2. The field stores one less.
   if (RouteUtils.isRemoteSessionRoute(routeInfo)) {
    RemoteRouteMetadata stateSession = registry.findSession(route.getKey());
    if (stateSession != null) {
     int sessionConnection = stateSession.connectionState;
     sessionState = 2;
     if (sessionConnection != 2) {
      sessionState = 3;
     }
    } else {
     sessionState = 1;
    }
   } else {
    sessionState = 2;
   }
   BuilderAccess.copyOnWrite(infoBuilder);
   Layout2 layout25 = (Layout2) BuilderAccess.instance(infoBuilder);
   layout25.sessionState = sessionState - 1;
   layout25.b |= 256;
   int interfaceNumber;
   // A non-remote route takes the interface of the first registry session the matcher accepts, or
   // else the interface in its route metadata. A remote route takes its keyed session's interface.
   // Unknown numbers map to UNKNOWN_INTERFACE. When nothing is found, break missing or falling out
   // of the block leaves 0.
   found: {
    missing: {
     if (!RouteUtils.isRemoteSessionRoute(routeInfo)) {
      Iterator sessionIterator = registry.sessions.iterator();
      RemoteRouteMetadata matchingSession;
      do {
       if (!sessionIterator.hasNext()) {
        SessionDescriptor routeMetadata = registry.routeInfoFor(routeInfo.extras);
        if (routeMetadata != null) {
         ClientType2 routeInterface = ClientType2.forNumber(routeMetadata.getDeviceInfo().interfaceId);
         if (routeInterface == null) {
          routeInterface = ClientType2.UNKNOWN_INTERFACE;
         }
         interfaceNumber = routeInterface.number;
         break found;
        }
        break missing;
       }
       matchingSession = (RemoteRouteMetadata) sessionIterator.next();
      } while (!castRouter.sessionMatcher.matches(routeInfo, matchingSession));
      ClientType2 matchingInterface = ClientType2.forNumber(matchingSession.deviceInfo.interfaceId);
      if (matchingInterface == null) {
       matchingInterface = ClientType2.UNKNOWN_INTERFACE;
      }
      interfaceNumber = matchingInterface.number;
      break found;
     }
     RemoteRouteMetadata interfaceSession = registry.findSession(route.getKey());
     if (interfaceSession != null) {
      ClientType2 sessionInterface = ClientType2.forNumber(interfaceSession.deviceInfo.interfaceId);
      if (sessionInterface == null) {
       sessionInterface = ClientType2.UNKNOWN_INTERFACE;
      }
      interfaceNumber = sessionInterface.number;
      break found;
     }
    }
    interfaceNumber = 0;
   }
   BuilderAccess.copyOnWrite(infoBuilder);
   Layout2 layout26 = (Layout2) BuilderAccess.instance(infoBuilder);
   layout26.b |= 512;
   layout26.clientInterface = interfaceNumber;
   // The device info is built only after all its fields are written, and the item then joins the
   // list in route order.
   MediaHubProtoDsl.setDeviceInfo(MediaHubProtoDsl.buildDeviceInfo(infoBuilder), itemBuilder);
   items.add(MediaHubProtoDsl.buildItem(itemBuilder));
  }
  BuilderAccess.copyOnWrite(resultBuilder);
  ItemList20 itemList20 = (ItemList20) BuilderAccess.instance(resultBuilder);
  itemList20.ensureItemsIsMutable();
  MessageAccess.addAll(items, itemList20.items);
  // The value is true when the gate reports that access is not granted.
  boolean localNetworkBlocked = !controller.localNetworkGate.isGranted();
  BuilderAccess.copyOnWrite(resultBuilder);
  ItemList20 itemList202 = (ItemList20) BuilderAccess.instance(resultBuilder);
  itemList202.b |= 1;
  itemList202.localNetworkBlocked = localNetworkBlocked;
  CastRouter castRouter = controller.castRouter;
  // Placeholders go after the route items. The no-session item is added when no session is active
  // and the flag is on. The no-devices item is added when no route in allRoutes is selectable.
  // Both can appear together, and each is computed once by its lazy holder.
  if (!castRouter.hasActiveSession() && castRouter.flags.isEnabled(73, 45416615L, false)) {
   MediaHubProtoDsl.itemsList(resultBuilder);
   MediaHubProtoDsl.addItem((Document) controller.noSessionItem.getValue(), resultBuilder);
  }
  if (castRouter.selectableRoutes(castRouter.allRoutes).isEmpty()) {
   MediaHubProtoDsl.itemsList(resultBuilder);
   MediaHubProtoDsl.addItem((Document) controller.noDevicesItem.getValue(), resultBuilder);
  }
  GeneratedMessageLite builtResult = resultBuilder.build();
  builtResult.getClass();
  return (ItemList20) builtResult;
 }
}
