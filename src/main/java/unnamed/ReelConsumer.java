/*
 * Bundles several unrelated handlers into one java.util.function.Consumer, with the constructor's
 * int choosing which branch accept() runs on the incoming object and the two Object slots holding
 * captured context. Branches move a reel pager to the next page, swap a prefetch future, react to
 * player state when a config arrives, clear a page's ad entry, dispatch a command, update a
 * latency logger's config, or build and show a dialog from a request. andThen gives the default
 * composition for every kind.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.Optional;

import java.util.List;
import java.util.function.Consumer;

public final class ReelConsumer implements Consumer {
	// Selects which task accept() runs.
	private final /* synthetic */ int kind;
	public final /* synthetic */ Object subject;
	public final /* synthetic */ Object argument;

	public ReelConsumer(Object x1, Object x2, int i) {
		kind = i;
		subject = x1;
		argument = x2;
	}

	// Same as the three-argument constructor, with the two values given in reverse order.
	public ReelConsumer(Object x2, Object x1, int i, byte[] marker) {
		kind = i;
		argument = x2;
		subject = x1;
	}

	@Override
	public final void accept(Object object) {
		switch (this.kind) {
			case 0: {
				PageItem page = (PageItem) object;
				// The next index is the anchor page's timestamp plus one, narrowed to int; for
				// example, timestamp 4 targets child 5, and nothing happens when that index is
				// past the end of the list.
				long next = ((PageItem) argument).timestamp + 1L;
				List list = page.children;
				int size = list.size();
				int i = (int) next;
				if (i < size) {
					CommandProto command = ((PageItem) list.get(i)).pageConfig;
					// Navigation happens only if the child has a config from which a command can
					// be extracted.
					if (command != null && ElementsUtil2.getCommandFromMessage(command) != null) {
						ReelPresenter reelPresenter = (ReelPresenter) subject;
						reelPresenter.fragment.reelRecyclerView.navigateTo(command);
					}
				}
				return;
			}
			case 1: {
				ListenableFuture listenableFuture = (ListenableFuture) object;
				ClientPrefetchController controller = (ClientPrefetchController) subject;
				ListenableFuture future = controller.prefetchFuture;
				if (future != null) {
					// Receiving the future already held is a no-op, so no callback is attached
					// twice.
					if (future == listenableFuture) {
						return;
					}
					// The previous future is cancelled without interrupt unless the controller is
					// enabled and the item at the current index exists and is still current.
					if (controller.isEnabled()) {
						SequenceItem candidate = AppSearchUtil.getItemAt(controller.currentIndex, controller.sequence);
						if (candidate == null || !controller.isCurrent(candidate)) {
							future.cancel(false);
						}
					} else {
						future.cancel(false);
					}
				}
				SequenceSlot item = (SequenceSlot) argument;
				controller.prefetchFuture = listenableFuture;
				controller.activeItem = item;
				// Callbacks run on the callback executor or on the background executor, depending
				// on config.
				FutureCallbacks.addCallback(listenableFuture, controller.config.useCallbackExecutor ? controller.callbackExecutor : controller.backgroundExecutor, new FailureCallback4(controller, 16), new ProfileEventConsumer(controller, 15), new PrefetchTask(4));
				return;
			}
			case 2: {
				// Player state is acted on only when restart on quality change is on: a reset
				// state captures an empty frame and shows the image, and a stopped state hides the
				// shorts view.
				if (((ReelWatchPageConfig) object).shouldRestartPlaybackOnVideoQualityChangeEnabled) {
					YouTubePlayerStateEvent playerStateEvent = (YouTubePlayerStateEvent) subject;
					CaptureController captureController = (CaptureController) argument;
					if (playerStateEvent.isReset()) {
						Optional empty = Optional.empty();
						captureController.captureFrame(empty);
						captureController.showImage();
						return;
					}
					if (playerStateEvent.isStopped()) {
						captureController.shortsView.hide();
						return;
					}
					return;
				}
				return;
			}
			case 3: {
				ReelRequest reelRequest = (ReelRequest) object;
				CommandProto commandProto = (CommandProto) ((PageItem) ((Optional) argument).get()).pageConfig;
				ReelPageController reelPager = (ReelPageController) subject;
				// The host is cleared and the request cancelled before the ad check, whatever its
				// outcome.
				reelPager.playerViewHost.clear();
				reelRequest.cancelRequest();
				// The current page's ad entry is marked entered and removed from the queue only
				// when ads apply to the command and the current page holds that same command.
				if (reelPager.shouldShowAds(commandProto) && reelPager.currentPage.isPresent() && ((PageItem) ((SessionController) reelPager.currentPage.get()).backing).pageConfig.equals(commandProto)) {
					((ReelEntry) ((SessionController) reelPager.currentPage.get()).store).markEntered();
					reelPager.reelQueue.removeItem((ReelAdsItem) ((SessionController) reelPager.currentPage.get()).store);
				}
				return;
			}
			case 4: {
				CommandProto command = (CommandProto) object;
				CommandListener listener = (CommandListener) argument;
				CommandContextBuilder contextBuilder = CommandContext.builder();
				contextBuilder.setListener(listener);
				CommandContext context = contextBuilder.build();
				CommandConverter2 commandConverter = (CommandConverter2) subject;
				commandConverter.convert(command, context).subscribe();
				return;
			}
			case 5: {
				SampledLoggerProvider loggerState = (SampledLoggerProvider) object;
				boolean samplingEnabled = loggerState.isSamplingEnabled();
				Object key = argument;
				// When sampling is enabled, a listener for event 269 keyed by argument is created
				// and flushed first.
				if (samplingEnabled) {
					ActionLogger logger = ((EventLoggerRegistry) loggerState.loggerProvider.get()).getLogger();
					LatencyActionLoggerCacheEntryType latencyActionLoggerCacheEntryType = LatencyActionLoggerCacheEntryType.DEFAULT;
					logger.createListener(269, new LatencyActionLoggerCacheEntryType((String) key, false)).flush();
				}
				Object message = subject;
				int defaultCode = ZoomGestureUtil.DEFAULT_CODE;
				String subtitle = null;
				ActionLogConfig config;
				// Each optional field is passed only when its presence bit in count is set: 1
				// title, 2 visible, 4 selected, 8 subtitle; for example, count 5 passes title and
				// selected and nulls for the rest, and a null message passes all nulls.
				if (message == null) {
					config = ZoomGestureUtil.buildLogEvent(null, null, null, null);
				} else {
					FlagsAndTextMessage l2 = (FlagsAndTextMessage) message;
					int i2 = l2.count;
					config = ZoomGestureUtil.buildLogEvent((i2 & 1) != 0 ? l2.title : null, (i2 & 2) != 0 ? Boolean.valueOf(l2.visible) : null, (l2.count & 4) != 0 ? Boolean.valueOf(l2.selected) : null, (l2.count & 8) != 0 ? l2.subtitle : subtitle);
				}
				if (loggerState.isSamplingEnabled()) {
					ActionLogger logger2 = ((EventLoggerRegistry) loggerState.loggerProvider.get()).getLogger();
					Optional existing = logger2.getString(269, (String) key);
					MutationConsumer mutationConsumer = new MutationConsumer(config, 10);
					// The built config replaces the config of an existing logger instance for the
					// key; with no instance, nothing is stored.
					if (existing.isPresent()) {
						ActionLoggerInstance instance = (ActionLoggerInstance) existing.get();
						Object value3 = mutationConsumer.target;
						instance.setConfig((ActionLogConfig) value3);
						return;
					}
				}
				return;
			}
			default: {
				DialogRequest dialogRequest = (DialogRequest) subject;
				Boolean cancelable = dialogRequest.cancelable;
				DialogHost dialogHost = (DialogHost) object;
				// Only an explicit FALSE makes the dialog non-cancelable; null counts as
				// cancelable.
				boolean isCancelable = !Objects.equals(cancelable, Boolean.FALSE);
				DialogBuilder builder = DialogOptions.builder();
				builder.setCancelable(isCancelable);
				String title = dialogRequest.title;
				if (title != null) {
					builder.title = title;
				}
				String body = dialogRequest.body;
				if (body != null) {
					builder.formattedBody = TextFormatter.format(body);
				}
				// Positive and negative actions are set only when a text command could be built
				// from the request's text and command pair.
				CommandMessage textCommand = ElementsUtil2.buildTextCommand(dialogRequest.positiveText, dialogRequest.positiveCommand);
				if (textCommand != null) {
					builder.positiveAction = ElementsUtil2.setCommandTypeB(textCommand);
				}
				CommandMessage textCommand2 = ElementsUtil2.buildTextCommand(dialogRequest.negativeText, dialogRequest.negativeCommand);
				if (textCommand2 != null) {
					builder.negativeAction = ElementsUtil2.setCommandTypeA(textCommand2);
				}
				CommandProto dialogLogger = ElementsUtil2.resolveRenderedPayload(dialogRequest, ((ElementsDialogController) argument).experiments);
				if (dialogLogger != null) {
					builder.logger = dialogLogger;
				}
				dialogHost.showDialogFromRequest(builder.build());
				return;
			}
		}
	}

	/**
	 * Every kind delegates to the default andThen, so the composed consumer runs accept and then
	 * the given consumer.
	 */
	public final Consumer andThen(Consumer consumer) {
		switch (this.kind) {
			case 0:
				return Consumer.super.andThen(consumer);
			case 1:
				return Consumer.super.andThen(consumer);
			case 2:
				return Consumer.super.andThen(consumer);
			case 3:
				return Consumer.super.andThen(consumer);
			case 4:
				return Consumer.super.andThen(consumer);
			case 5:
				return Consumer.super.andThen(consumer);
			default:
				return Consumer.super.andThen(consumer);
		}
	}
}
