/*
 * Runs one of several unrelated lookups or actions, chosen by caseIndex, each treating source as
 * the object acted on and argument as its input. The cases hit-test a pointer, find screens and
 * media routes, pick config values, resolve playback requests, build panels, insert a queue item
 * or match the current player. Many return an Optional that is empty when the lookup finds
 * nothing. Nothing is cached, so each get() repeats its work.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;

import java.time.Duration;
import java.util.Optional;

import java.util.Collections;
import java.util.Iterator;
import java.util.function.Supplier;
import com.google.common.flogger.GoogleLogger;

import androidx.mediarouter.media.MediaRouter;

public final class LazyValueSupplier implements Supplier {
    /**
     * Selects the branch in get(); any value other than 0 to 13 takes the default player-match
     * branch.
     */
    private final int caseIndex;
    public final Object source;
    public final Object argument;

    public LazyValueSupplier(Object source, Object argument, int caseId) {
        this.caseIndex = caseId;
        this.source = source;
        this.argument = argument;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                Object source = this.source;
                Object argument = this.argument;
                SwitchFunction5 switchFunction5 = new SwitchFunction5(source, argument, 17);
                // Case 0 hit-tests at the snapshot's second pointer against its playerDimensions.
                // With no second pointer, the snapshot's empty Optional is returned as is;
                // getClass rejects a null hit result.
                Optional previousSecondary = ((MotionEventSnapshot) argument).pointSecondary;
                Object result = previousSecondary;
                if (previousSecondary.isPresent()) {
                    result = ((MediaEngineGestureController) switchFunction5.first).hitTestAt((PointF) previousSecondary.get(), ((MotionEventSnapshot) switchFunction5.second).playerDimensions);
                    result.getClass();
                }
                return result;
            }
            case 1: {
                // Shifts the duration 1000 ns (one microsecond) later before calling the source's
                // c, and returns the first element of the resulting stream as an Optional, empty
                // when there is none.
                Duration eventTime = ((Duration) this.argument).plusNanos(1000L);
                return (((agxu) this.source).c(eventTime)).stream().findFirst();
            }
            case 2: {
                Object source = this.source;
                ElementsController elementsController = (ElementsController) source;
                ScrollHidingPanel scrollHidingPanel = elementsController.scrollHidingPanel;
                DownloadStore factoryStore = elementsController.downloadStore;
                LayersInteractionLogger logger = ((AbstractPanelController) source).host;
                Context context = elementsController.getContext();
                Object argument = this.argument;
                // Case 2 builds the component factory from the argument, the host logger and the
                // controller itself, then passes it to panelCreator together with the context and
                // the scroll-hiding panel.
                PanelComponentFactory componentFactory = factoryStore.createComponentFactory((Dispatcher3) argument, logger, (AbstractLoadingFrameController) source);
                return elementsController.panelCreator.createPanel(context, logger, (Dispatcher3) argument, componentFactory, elementsController, scrollHidingPanel);
            }
            case 3: {
                Object source = this.source;
                ElementsController elementsController = (ElementsController) source;
                elementsController.getContext();
                DownloadStore panelFactory = elementsController.downloadStore;
                LayersInteractionLogger logger = ((AbstractPanelController) source).host;
                // Case 3 still reads the context and creates the component factory, but discards
                // both and returns the fallback panel.
                panelFactory.createComponentFactory((Dispatcher3) this.argument, logger, (AbstractLoadingFrameController) source);
                return elementsController.fallbackPanelProvider.provide();
            }
            case 4: {
                // Case 4 gives empty if no screen record matches the id string, or if the matching
                // record's screen is null.
                Optional screenRecord = ((MdxConnectCommandResolver) this.source).screenManager.findScreen((String) this.argument);
                if (screenRecord.isPresent()) {
                    return Optional.ofNullable(((ScreenRecord) screenRecord.get()).screen);
                }
                return screenRecord;
            }
            case 5: {
                String accountId = ((MdxConnectCommand) this.argument).targetId;
                MediaRouteSession sessionFactory = ((MdxConnectCommandResolver) this.source).sessionFactory;
                // Case 5 looks up a route for the command's target id and maps it through
                // getCastScreen; with no route the empty Optional is returned.
                Optional route = sessionFactory.findRoute(accountId);
                if (route.isPresent()) {
                    return MdxConnectCommandResolver.getCastScreen((DeviceId) route.get());
                }
                return route;
            }
            case 6: {
                String accountId = ((MdxConnectCommand) this.argument).targetId;
                Object source = this.source;
                MediaRouteSession sessionFactory = ((MdxConnectCommandResolver) source).sessionFactory;
                Optional route = Optional.empty();
                // Case 6 skips the search when there is no router. Otherwise the first route from
                // getRoutes(false, false) that is not skipped and whose name matches the target id
                // is used.
                if (sessionFactory.router != null) {
                    Iterator iterator = sessionFactory.getRoutes(false, false).iterator();
                    while (iterator.hasNext()) {
                        DeviceId candidate = (DeviceId) iterator.next();
                        if (!MediaRouteSession.shouldSkipRoute(candidate) && MediaRouteSession.idsMatch(accountId, candidate.getName())) {
                            route = Optional.of(candidate);
                            break;
                        }
                    }
                }
                RouteScreenFunction routeScreenFunction = new RouteScreenFunction(source, 2);
                if (route.isPresent()) {
                    Object routeInfo = route.get();
                    Object resolver = routeScreenFunction.resolver;
                    Bundle extras = ((DeviceId) routeInfo).extras;
                    Optional screen;
                    // A route without extras gives empty. Otherwise the screen read from the
                    // extras is used, and if that is null the RouteFallbackSupplier for the route
                    // supplies the value.
                    if (extras == null) {
                        screen = Optional.empty();
                    } else {
                        screen = Optional.ofNullable(((MdxConnectCommandResolver) resolver).screenManager.fromRouteExtras(extras)).or(new RouteFallbackSupplier(routeInfo, 8));
                    }
                    screen.getClass();
                    return screen;
                }
                return route;
            }
            case 7: {
                PlayerConfig7 config = (PlayerConfig7) this.argument;
                // Case 7 uses a nonzero primary value; 0.0 is treated as absent and defers to the
                // override value.
                return config.getPrimaryValue() != 0.0f ? Optional.of(config.getPrimaryValue()) : ((AoyrWrapper) this.source).getOverrideValue();
            }
            case 8: {
                // Case 8 uses the secondary value only when it is nonzero and an override other
                // than -19 exists. E.g. secondary 0.5 with override 1.2 gives 0.5, while override
                // -19 or no override gives the override Optional, and a secondary of 0.0 always
                // does. getOverrideValue is called up to three times.
                PlayerConfig7 config2 = (PlayerConfig7) this.argument;
                // -19 marks an override value that must not be replaced.
                if (config2.getSecondaryValue() == 0.0f || !((AoyrWrapper) this.source).getOverrideValue().isPresent() || ((Float) ((AoyrWrapper) this.source).getOverrideValue().get()).floatValue() == -19.0f) {
                    return ((AoyrWrapper) this.source).getOverrideValue();
                }
                return Optional.of(config2.getSecondaryValue());
            }
            case 9:
                // Cases 9, 10 and 11 are identical: the offline request provider's resolver
                // handles the descriptor directly.
                return ((PlaybackRequestResolver) ((PlayerRequestRouter) this.source).offlineRequestProvider.get()).resolve((PlaybackStartDescriptor) this.argument);
            case 10:
                return ((PlaybackRequestResolver) ((PlayerRequestRouter) this.source).offlineRequestProvider.get()).resolve((PlaybackStartDescriptor) this.argument);
            case 11:
                return ((PlaybackRequestResolver) ((PlayerRequestRouter) this.source).offlineRequestProvider.get()).resolve((PlaybackStartDescriptor) this.argument);
            case 12:
                // Case 12 resolves the same way but converts the result with futureToObservable
                // and returns its getResult.
                return CommonUtils3.futureToObservable(((PlaybackRequestResolver) ((PlayerRequestRouter) this.source).offlineRequestProvider.get()).resolve((PlaybackStartDescriptor) this.argument)).getResult();
            case 13: {
                Object argument = this.argument;
                PlaybackStartDescriptor psd = ((PlaybackQueueItem) argument).getMediaItem();
                // A non-null media item only triggers a warning; the argument is inserted either
                // way.
                if (psd != null) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) AbstractNavigablePlaybackQueue.LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/player/features/queue/AbstractNavigablePlaybackQueue", "getVideoItemForNavigationHelper", 206, "AbstractNavigablePlaybackQueue.java")).log("cannot resolve INSERT navigation within the queue list, PSD=%s", psd);
                }
                AbstractNavigablePlaybackQueue currentQueue = (AbstractNavigablePlaybackQueue) this.source;
                // Inserts right after the current index, clamped at 0: index 3 gives 4, and -1 or
                // lower gives 0. The returned item carries that insertion index.
                int insertionIdx = Math.max(0, currentQueue.getCurrentIndex() + 1);
                currentQueue.insertItems(0, insertionIdx, Collections.singleton(argument));
                return Optional.of(new IndexedQueueItem(argument, insertionIdx));
            }
            default: {
                // Default case: returns the current player only when one exists and its video id
                // equals the argument; otherwise it returns empty.
                Optional onlyPlayer = Optional.ofNullable(((PlayerRegistry) this.source).currentPlayer);
                Object videoId = this.argument;
                VideoIdMatcher videoIdMatcher = new VideoIdMatcher(videoId, 7);
                if (onlyPlayer.isPresent()) {
                    if (((PlayerController) onlyPlayer.get()).getVideoId().equals(videoIdMatcher.videoId)) {
                        return onlyPlayer;
                    }
                }
                return Optional.empty();
            }
        }
    }

    /**
     * Stores its typed arguments in the same slots as the other constructor, the descriptor as
     * argument and the wrapper as source.
     */
    public LazyValueSupplier(PlayerFlags2 watchDescriptor, AoyrWrapper playerControllerFactory, int caseId) {
        this.caseIndex = caseId;
        this.argument = watchDescriptor;
        this.source = playerControllerFactory;
    }
}
