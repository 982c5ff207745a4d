/*
 * Runs one of twenty actions chosen by caseId on target, which each case casts to the type it
 * needs, so every id must be paired with a matching object. The cases cover banners, polls, swipe
 * containers, overlays, metrics counters, a heartbeat client, interaction logging, media route
 * selection, channel reconnection and a cast session; any other id sends a wake-on-LAN packet.
 * Several cases re-post this same instance to poll: the poll countdown, the swipe fling, the route
 * wait and repeating wake-on-LAN. Each of these stops on its own end condition.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.OverScroller;

import com.google.android.libraries.youtube.livechat.ui.view.LiveChatSwipeableContainerLayout;

import java.util.Optional;

import java.io.IOException;
import java.net.MulticastSocket;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;

public final class DispatchRunnable24 implements Runnable {
    /**
     * The receiver of the action; its required type depends on caseId.
     */
    public final Object target;
    private final int caseId;

    public DispatchRunnable24(Object target, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.target = target;
    }

    public DispatchRunnable24(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                ((LiveChatBannerBase) this.target).setCollapsed(true);
                break;

            case 1: {
                PollCountdown countdown = (PollCountdown) this.target;
                // A stopped countdown ends the re-post chain.
                if (!countdown.running) {
                    return;
                }

                long now = System.currentTimeMillis();
                long duration = countdown.durationMillis;
                // Progress is the fraction of time left, e.g. 2500 ms remaining of 10000 gives
                // 0.25 and drawable level 2500 on the 0 to 10000 level scale. A zero duration or a
                // passed end time gives 0.
                float progress = 0.0F;
                if (duration != 0L && countdown.endTimeMillis > now) {
                    progress = (float) (countdown.endTimeMillis - now) / (float) duration;
                }

                countdown.levelDrawable.setLevel((int) (10000.0F * progress));
                // At zero the level is already 0 and no re-post is made; otherwise the view ticks
                // again after 300 ms.
                if (progress <= 0.0F) {
                    return;
                }

                countdown.view.postDelayed(this, 300L);
                break;
            }

            case 2:
                ((ContinuationController) this.target).update();
                return;

            case 3: {
                LiveChatPollView pollView = (LiveChatPollView) this.target;
                LiveChatSwipeableContainerLayout swipeContainer = pollView.swipeContainer;
                // Slides the swipe container up from one container height below its rest position
                // to 0 over 300 ms.
                pollView.slideAnimator = ObjectAnimator.ofFloat(
                    swipeContainer,
                    View.TRANSLATION_Y,
                    new float[] {
                        (float) swipeContainer.getHeight(),
                        0.0F
                    }
                );
                pollView.slideAnimator.setDuration(300L);
                pollView.slideAnimator.setInterpolator(TouchFeedbackAnimations.fastOutSlowInterpolator);
                pollView.slideAnimator.addListener(new PollSlideInListener(pollView));
                pollView.rootView.getHeight();
                swipeContainer.getHeight();
                // The target and current offsets are reset to 0 before the start, so the slide
                // begins from an unswiped container.
                swipeContainer.targetOffset = 0;
                swipeContainer.setOffset(0);
                pollView.slideAnimator.start();
                return;
            }

            case 4:
                // Every choice row swaps its icon for a progress bar.
                for (PollChoiceViewHolder choiceView : (List<PollChoiceViewHolder>) ((LiveChatPollView) this.target).choiceViews) {
                    choiceView.iconView.setVisibility(View.GONE);
                    choiceView.progressBar.setVisibility(View.VISIBLE);
                }
                break;

            case 5:
                ((LiveChatPanelController) this.target).refresh();
                return;

            case 6: {
                OverlayAnimationListener listener = (OverlayAnimationListener) this.target;
                // The visible flag is cleared before the fade starts, so a second run does
                // nothing. The target also serves as the fade's AnimationListener.
                if (!listener.visible) {
                    return;
                }

                listener.visible = false;
                Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
                fadeOut.setInterpolator(TouchFeedbackAnimations.fastOutSlowInterpolator);
                fadeOut.setDuration(300L);
                fadeOut.setAnimationListener((Animation.AnimationListener) this.target);
                listener.overlayView.startAnimation(fadeOut);
                return;
            }

            case 7: {
                ConfigRefreshView refreshView = (ConfigRefreshView) this.target;
                PlayerGeometryController geometryController = refreshView.listener;
                if (geometryController == null) {
                    return;
                }

                geometryController.applyGeometry(refreshView);
                return;
            }

            case 8: {
                LiveChatSwipeableContainerLayout layout = (LiveChatSwipeableContainerLayout) this.target;
                // A container with no children has nothing to scroll.
                if (layout.getChildCount() <= 0) {
                    return;
                }

                OverScroller scroller = layout.scroller;
                // Advances the fling and adds the scroller's movement since the last step to the
                // current offset, e.g. old position 100, new position 130 and offset 20 give 50.
                scroller.computeScrollOffset();
                int lastTouchPos = layout.lastTouchPos;
                layout.lastTouchPos = layout.vertical ? scroller.getCurrY() : scroller.getCurrX();
                int delta = layout.getScrollOffset() + (layout.lastTouchPos - lastTouchPos);
                int viewSize = layout.getViewSize();
                int childSize = layout.getChildSize();
                // The offset is capped at childSize - viewSize, e.g. 400 - 300 = 100, so 50 passes
                // through. With allowDismiss off it snaps to 0. The axis follows vertical.
                int scrollTarget = layout.allowDismiss ? Math.min(childSize - viewSize, delta) : 0;
                if (layout.vertical) {
                    layout.scrollTo(0, scrollTarget);
                } else {
                    layout.scrollTo(scrollTarget, 0);
                }

                // Keeps re-posting until the scroller reports the fling finished.
                if (!scroller.isFinished()) {
                    layout.post(this);
                }

                return;
            }

            case 9: {
                MetricsCountersBuilder builder = ((MetricsCounters) this.target).builder;
                // The new count is read from the current instance before copyOnWrite. It is then
                // written, with a bit in presenceBits, onto the instance present after the copy.
                long eventCount = ((ClientMetrics) BuilderAccess.instance(builder)).eventCount + 1L;
                BuilderAccess.copyOnWrite(builder);
                ClientMetrics metrics = (ClientMetrics) BuilderAccess.instance(builder);
                metrics.presenceBits |= 256;
                metrics.eventCount = eventCount;
                return;
            }

            case 10: {
                MetricsCountersBuilder builder = ((MetricsCounters) this.target).builder;
                // Same steps as case 9, for clickCount with a different presenceBits bit.
                long clickCount = ((ClientMetrics) BuilderAccess.instance(builder)).clickCount + 1L;
                BuilderAccess.copyOnWrite(builder);
                ClientMetrics metrics = (ClientMetrics) BuilderAccess.instance(builder);
                metrics.presenceBits |= 64;
                metrics.clickCount = clickCount;
                return;
            }

            case 11:
                ((MetricsCounters) this.target).incrementEvents();
                return;

            case 12: {
                HeartbeatClient client = (HeartbeatClient) this.target;
                // The state check and update happen under the client's lock. Once state is 3 later
                // runs return at once, so the heartbeat is recorded and stopped only once.
                synchronized (client.lock) {
                    if (client.state == 3) {
                        return;
                    }

                    client.state = 3;
                    client.recordHeartbeat(4, null, null, false);
                    client.stopHeartbeat();
                    return;
                }
            }

            case 13: {
                Optional absent = Optional.empty();
                ((InteractionLogger2) this.target).optionalEvent = absent;
                return;
            }

            case 14: {
                InteractionLogger2 logger = (InteractionLogger2) this.target;
                // Without a stored state, queued consumers stay queued.
                if (!logger.optionalEvent.isPresent()) {
                    return;
                }

                VisibilityState2 state = (VisibilityState2) logger.optionalEvent.get();
                // Drains the queue, handing each consumer the stored state until poll returns
                // null.
                while (true) {
                    Consumer consumer = (Consumer) logger.pendingQueue.poll();
                    if (consumer == null) {
                        return;
                    }

                    logger.resolveAndConsume(state, consumer);
                }
            }

            case 15: {
                InteractionLogger2 logger = (InteractionLogger2) this.target;
                // Drops the queued consumers and the stored event together.
                logger.pendingQueue.clear();
                logger.optionalEvent = Optional.empty();
                return;
            }

            case 16:
                ((MdxBackgroundController) this.target).routeSelector.addListener(this.target);
                return;

            case 17: {
                MdxBackgroundController controller = (MdxBackgroundController) this.target;
                RouteRequest request = controller.routeRequest;
                if (request == null) {
                    return;
                }

                // Gives up once the time since startMillis reaches the request timeout, e.g. 30
                // seconds allows 30000 ms, and finishes the controller with code 0.
                int timeoutSeconds = request.timeoutSeconds;
                long timeoutMillis = TimeUnit.SECONDS.toMillis(timeoutSeconds);
                long elapsed = controller.clock.instant().toEpochMilli() - controller.startMillis;
                if (elapsed >= timeoutMillis) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) MdxBackgroundController.LOGGER
                       .warningLogger()
                       .with(LogTags.TAG, "MDX.DefaultBackgroundPC"))
                       .withInjectedLogSite("com/google/android/libraries/youtube/mdx/background/DefaultMdxBackgroundPlaybackController$CheckForRouteRunnable",
                       "run",
                       287,
                       "DefaultMdxBackgroundPlaybackController.java"))
                       .log("timed out waiting for device");

                    controller.finish(0, null);
                    return;
                }

                // Finds the requested route by isSameId; when it is absent, the check runs again
                // 300 ms later until the route is found or the wait times out.
                List<DeviceId> list = controller.routeProvider.getRoutes(false);
                String targetId = request.routeId;
                DeviceId selected = null;
                for (DeviceId id : list) {
                    if (MediaRouteSession.isSameId(targetId, id.id)) {
                        selected = id;
                        break;
                    }
                }

                if (selected == null) {
                    controller.handler.postDelayed(this, 300L);
                    return;
                }

                if (!targetId.equals(selected.id)) {
                    MetadataKey tag = LogTags.TAG;
                }

                // The selection listener is registered before selectRoute is called; a false
                // result is logged and finishes the controller with code 2.
                KeyedSource selectionSubscription = controller.selectionHandler;
                Object selectionListener = controller.selectionListener;
                selectionSubscription.register(selectionListener);
                if (!controller.routeSelector.selectRoute(selected, request.routeOptions)) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) MdxBackgroundController.LOGGER.infoLogger()
                        .with(LogTags.TAG, "MDX.DefaultBackgroundPC"))
                        .withInjectedLogSite("com/google/android/libraries/youtube/mdx/background/DefaultMdxBackgroundPlaybackController$CheckForRouteRunnable",
                        "runInternal",
                        317,
                        "DefaultMdxBackgroundPlaybackController.java"))
                        .log("failed selecting route");

                    controller.finish(2, null);
                }

                return;
            }

            case 18: {
                MetadataKey tag = LogTags.TAG;
                CloudChannel channel = (CloudChannel) this.target;
                ConnectionProperties properties = channel.properties;
                // SET_PLAYLIST and CONNECT_PARAMS requests are dropped together with their params,
                // while other methods are kept. userInitiated survives only while the feature flag
                // is off. The rebuilt properties are stored before sendConnection.
                boolean flagEnabled = channel.featureFlags.getBooleanFlag(262, 45849099L, false);
                ChannelRequest method = properties.method;
                boolean dropsRequest = method == ChannelRequest.SET_PLAYLIST || method == ChannelRequest.CONNECT_PARAMS;
                ChannelRequest newMethod = dropsRequest ? null : method;
                Params2 params = properties.params;
                Params2 newParams = dropsRequest ? null : params;
                boolean userInitiated = properties.userInitiated && !flagEnabled;
                channel.properties = new ConnectionProperties(properties.browserChannelUrl, properties.magmaKey,
                    newMethod, newParams, userInitiated, properties.pairingInfo, properties.loungeToken);
                channel.sendConnection(null);
                return;
            }

            case 19: {
                DefaultCastSdkClient client = (DefaultCastSdkClient) this.target;
                // Builds a player session from the pending session on the client's executor; the
                // target also receives the result callback.
                Executor executor = client.sourceId;
                PlayerSession.create(client.pendingSession, executor).addCallback((ResultCallback15) this.target);
                return;
            }

            default: {
                WolSender target = (WolSender) this.target;
                // Without a wifi interface or a multicast socket, an error is reported and the
                // packet is not sent.
                DelegatingNetworkInterface network = target.networkProvider.findWifiInterface();
                if (network == null) {
                    ErrorReportConfig.report(Severity.ERROR, LogCategory2.mdx,
                        "failed to obtain a wifi network interface, not sending wol packet to device");
                    return;
                }

                MulticastSocket socket = target.socketFactory.openSocket(network, null);
                if (socket == null) {
                    ErrorReportConfig.report(Severity.ERROR, LogCategory2.mdx,
                        "failed to create a multicast socket, not sending wol packet to device");
                    return;
                }

                // finally closes the socket whether send succeeds or throws; send errors are only
                // logged.
                try {
                    socket.send(target.packet);
                } catch (IOException e) {
                    SharedHelpers.logDebugWithCause(
                        WolSender.LOGGER.infoLogger().with(LogTags.TAG, "MDX.WakeOnLan"),
                        "Error sending Magic packet",
                        "com/google/android/libraries/youtube/mdx/discovery/WakeOnLan$1",
                        "run",
                        'H',
                        "WakeOnLan.java",
                        e
                    );
                } catch (NumberFormatException e) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) WolSender.LOGGER.infoLogger().with(LogTags.TAG, "MDX.WakeOnLan"))
                        .withCause(e))
                        .withInjectedLogSite("com/google/android/libraries/youtube/mdx/discovery/WakeOnLan$1", "run", 74, "WakeOnLan.java"))
                        .logf("Error parsing mac address [%s]", target.macAddress);
                } finally {
                    socket.close();
                }

                // Repeating senders post themselves again after intervalMillis; each run rechecks
                // repeating.
                if (!target.repeating) {
                    return;
                }

                target.handler.postDelayed(this, target.intervalMillis);
                break;
            }
        }
    }
}
