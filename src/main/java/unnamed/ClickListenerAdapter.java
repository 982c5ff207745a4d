/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. An integer selector
 * and a target object are fixed at construction, and each branch casts the target to the type that
 * selector expects. onClick first offers the view to JamPlayback.playButton and falls through to
 * patch_jamLocalClick only when that returns false. The branches close menus, clear search fields,
 * submit forms, build nested protobuf commands or drive the voice search state machine, mostly by
 * reading and writing the target's own fields. Ids outside 0 to 19, negative ones included, all
 * reach the MiniplayerPresenter branch.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.landadex.extension.music.patches.jam.JamPlayback;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.voice.views.NestedScrollListeningFrameLayout;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ClickListenerAdapter implements View.OnClickListener {
	/**
	 * Picks the branch patch_jamLocalClick runs. It never changes after construction, so one
	 * instance always performs the same action.
	 */
	private final int clickId;
	/**
	 * The runtime type must match what the chosen branch casts to. For example, id 1 needs a
	 * MenuController and id 12 a VoiceSearchFragment; a mismatch throws ClassCastException on
	 * click.
	 */
	public final Object target;

	/**
	 * The target comes first and the selector second. For example, new
	 * ClickListenerAdapter(menuController, 1) dismisses that menu when clicked.
	 */
	public ClickListenerAdapter(Object obj, int i) {
		this.clickId = i;
		this.target = obj;
	}

	/**
	 * The clicked view is only read by the id 2 branch; the other branches act solely on the
	 * target.
	 */
	public final void patch_jamLocalClick(View view) {
		int clickId = this.clickId;
		// Ids 0 and 1 share a MenuController target: 0 selects action 2 and 1 dismisses the menu.
		if (clickId == 0) {
			((MenuController) this.target).selectAction(2);
			return;
		}
		if (clickId == 1) {
			((MenuController) this.target).dismiss();
			return;
		}
		// Ids 0 and 1 have already returned. Id 2 skips this whole block and reaches the image
		// presenter code after it, while id 3 takes the else branch that submits the multiselect
		// form.
		if (clickId != 2) {
			if (clickId != 3) {
				if (clickId == 4) {
					((MultiselectFormScreenController) this.target).listener.onCancel();
					return;
				}
				// The field is emptied and refocused with the keyboard before the listeners are
				// notified, so each onRetry call runs with an empty search field.
				if (clickId == 5) {
					SearchBarController searchBarController = (SearchBarController) this.target;
					EditText editText = searchBarController.searchField;
					editText.setText("");
					UiUtil.showSoftInput(editText);
					Iterator it = searchBarController.listeners.iterator();
					while (it.hasNext()) {
						((TasteBuilderView) it.next()).onRetry();
					}
					return;
				}
				// The bar is reset before onSkip goes to each listener, matching the
				// clear-then-notify order of id 5.
				if (clickId == 6) {
					SearchBarController searchBarController = (SearchBarController) this.target;
					searchBarController.reset();
					Iterator it = searchBarController.listeners.iterator();
					while (it.hasNext()) {
						((TasteBuilderView) it.next()).onSkip();
					}
					return;
				}
				// Logs the click, hides the keyboard, plays haptics, then builds a command whose
				// settings extension carries the trimmed query and whose logging extension carries
				// tracking data. The finished command is dispatched through the navigator.
				if (clickId == 7) {
					VoiceSearchController voiceSearchController = (VoiceSearchController) this.target;
					LayersInteractionLogger layersInteractionLogger = voiceSearchController.eventLogger;
					layersInteractionLogger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, VoiceSearchController.visualElement, null);
					EditText searchEditText = voiceSearchController.searchEditText;
					if (searchEditText != null) {
						UiUtil.hideSoftInput(searchEditText);
					}
					voiceSearchController.haptics.perform();
					CommandRouter commandRouter = voiceSearchController.navigator;
					// Stays null when there is no edit text or it has no text. It is later turned
					// into an empty string, so only a non-empty trimmed query ever sets the title.
					String query = null;
					if (searchEditText != null) {
						Editable text = searchEditText.getText();
						if (text != null) {
							query = StringUtil.trim(text.toString()).toString();
						}
					}
					GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
					commandBuilder.getClass();
					GeneratedMessageLite.GeneratedExtension settingsExtension = TrackListSettings.SETTINGS_EXTENSION;
					settingsExtension.getClass();
					GeneratedMessageLite.Builder settingsBuilder = TrackListSettings.DEFAULT_INSTANCE.newBuilderForType();
					settingsBuilder.getClass();
					// Each settings field write is paired with OR-ing its own bit into count:
					// offset 4, title 2, token 8, limit 16. With a query, count ends as 4|2|16|8 =
					// 30; without one it ends as 28.
					BuilderAccess.copyOnWrite(settingsBuilder);
					((TrackListSettings) BuilderAccess.instance(settingsBuilder)).offset = 2;
					((TrackListSettings) BuilderAccess.instance(settingsBuilder)).count |= 4;
					if (query == null) {
						query = "";
					}
					// Whitespace-only input trims to length 0, so it leaves both the title and its
					// bit unset.
					if (query.length() > 0) {
						BuilderAccess.copyOnWrite(settingsBuilder);
						((TrackListSettings) BuilderAccess.instance(settingsBuilder)).count |= 2;
						((TrackListSettings) BuilderAccess.instance(settingsBuilder)).title = query;
					}
					BuilderAccess.copyOnWrite(settingsBuilder);
					((TrackListSettings) BuilderAccess.instance(settingsBuilder)).limit = 18;
					((TrackListSettings) BuilderAccess.instance(settingsBuilder)).count |= 16;
					// Builds the token in three layers. A CountersMessage (height 2, depth 18,
					// width bits 2|4 = 6) goes into the TagListMessage entries, and that list goes
					// into a DetailMessage with code bit 1.
					GeneratedMessageLite.Builder detailBuilder = DetailMessage.DEFAULT_INSTANCE.newBuilderForType();
					detailBuilder.getClass();
					GeneratedMessageLite.Builder tagListBuilder = TagListMessage.defaultInstance.newBuilderForType();
					tagListBuilder.getClass();
					new ProtoListAdapter(Objects.requireNonNull(java.util.Collections.unmodifiableList(((TagListMessage) BuilderAccess.instance(tagListBuilder)).entries)));
					GeneratedMessageLite.Builder countersBuilder = CountersMessage.DEFAULT_INSTANCE.newBuilderForType();
					countersBuilder.getClass();
					BuilderAccess.copyOnWrite(countersBuilder);
					((CountersMessage) BuilderAccess.instance(countersBuilder)).height = 2;
					((CountersMessage) BuilderAccess.instance(countersBuilder)).width |= 2;
					BuilderAccess.copyOnWrite(countersBuilder);
					((CountersMessage) BuilderAccess.instance(countersBuilder)).depth = 18;
					((CountersMessage) BuilderAccess.instance(countersBuilder)).width |= 4;
					GeneratedMessageLite countersResult = countersBuilder.build();
					countersResult.getClass();
					CountersMessage countersMessage = (CountersMessage) countersResult;
					BuilderAccess.copyOnWrite(tagListBuilder);
					ProtobufList entries = ((TagListMessage) BuilderAccess.instance(tagListBuilder)).entries;
					// The builder's entries can be an unmodifiable ProtobufList, and adding to it
					// directly would throw. It is therefore swapped for a mutable copy first.
					if (!entries.isModifiable()) {
						((TagListMessage) BuilderAccess.instance(tagListBuilder)).entries = MessageAccess.mutableCopy(entries);
					}
					((TagListMessage) BuilderAccess.instance(tagListBuilder)).entries.add(countersMessage);
					GeneratedMessageLite tagListResult = tagListBuilder.build();
					tagListResult.getClass();
					TagListMessage tagListMessage = (TagListMessage) tagListResult;
					BuilderAccess.copyOnWrite(detailBuilder);
					((DetailMessage) BuilderAccess.instance(detailBuilder)).entryList = tagListMessage;
					((DetailMessage) BuilderAccess.instance(detailBuilder)).code |= 1;
					GeneratedMessageLite detailResult = detailBuilder.build();
					detailResult.getClass();
					// The serialized DetailMessage becomes the settings token. The settings
					// builder must therefore be built only after this point, or the token and bit
					// 8 would be missing.
					ByteString byteString = ((DetailMessage) detailResult).toByteString();
					BuilderAccess.copyOnWrite(settingsBuilder);
					((TrackListSettings) BuilderAccess.instance(settingsBuilder)).count |= 8;
					((TrackListSettings) BuilderAccess.instance(settingsBuilder)).token = byteString;
					GeneratedMessageLite settingsResult = settingsBuilder.build();
					settingsResult.getClass();
					commandBuilder.setExtension(settingsExtension, (TrackListSettings) settingsResult);
					// Besides the tracking params, this second extension carries the fixed count
					// 367132. A null tracking value is sent as an empty string.
					GeneratedMessageLite.GeneratedExtension loggingExtension = ExtensionMessage.extension;
					loggingExtension.getClass();
					GeneratedMessageLite.Builder extensionBuilder = ExtensionMessage.defaultInstance.newBuilderForType();
					extensionBuilder.getClass();
					String trackingParams = layersInteractionLogger.getTrackingParams();
					UiHelpers.setDownloadName(trackingParams == null ? "" : trackingParams, extensionBuilder);
					UiHelpers.setDownloadCount(367132, extensionBuilder);
					commandBuilder.setExtension(loggingExtension, UiHelpers.buildDownloadState(extensionBuilder));
					commandRouter.dispatch(CommandUtil.buildCommand(commandBuilder));
					return;
				}
				// Id 8 is handled in the final else of this block, where it requests permission
				// instead of launching directly.
				if (clickId != 8) {
					// Starts the latency logger before the permission check. When permission is
					// missing, the flow continues through a VoiceSearchClickListener with id 0 and
					// returns without launching.
					if (clickId == 9) {
						VoiceSearchLauncher voiceSearchLauncher = (VoiceSearchLauncher) this.target;
						voiceSearchLauncher.eventLogger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, voiceSearchLauncher.clickVisualElement, null);
						EditText searchEditText = voiceSearchLauncher.searchEditText;
						if (searchEditText != null) {
							UiUtil.hideSoftInput(searchEditText);
						}
						LatencyActionLoggerFactory latencyActionLoggerFactory = voiceSearchLauncher.settings;
						latencyActionLoggerFactory.start();
						if (voiceSearchLauncher.isPermissionMissing()) {
							voiceSearchLauncher.permissionManager.request(new VoiceSearchClickListener(voiceSearchLauncher, 0));
							return;
						}
						// The tick is recorded only on the path where permission is already
						// present.
						latencyActionLoggerFactory.tick("voz_ms", 48);
						voiceSearchLauncher.resultListener.launch(VoiceSearchLauncher.createRequest());
						return;
					}
					if (clickId == 10) {
						VoiceSearchFragment voiceSearchFragment = (VoiceSearchFragment) this.target;
						// Builds a browse endpoint, then attaches tracking params (flag bit 1) and
						// veType 261068 (flag bit 2), so flags ends as 3. The endpoint is sent,
						// and then the click is logged with the same ve type.
						GeneratedMessageLite.ExtendableBuilder endpointBuilder = (GeneratedMessageLite.ExtendableBuilder) ApiHelpers.createBrowseEndpoint("FEmusic_sound_search_match").toBuilder();
						GeneratedMessageLite.GeneratedExtension loggingExtension = ExtensionMessage.extension;
						GeneratedMessageLite.Builder extensionBuilder = ExtensionMessage.defaultInstance.newBuilderForType();
						String trackingParams = voiceSearchFragment.visualElementLogger.getTrackingParams();
						BuilderAccess.copyOnWrite(extensionBuilder);
						// A null tracking value throws NullPointerException here. It is not
						// replaced by an empty string as in id 7.
						trackingParams.getClass();
						((ExtensionMessage) BuilderAccess.instance(extensionBuilder)).trackingParams = trackingParams;
						((ExtensionMessage) BuilderAccess.instance(extensionBuilder)).flags |= 1;
						BuilderAccess.copyOnWrite(extensionBuilder);
						((ExtensionMessage) BuilderAccess.instance(extensionBuilder)).veType = 261068;
						((ExtensionMessage) BuilderAccess.instance(extensionBuilder)).flags |= 2;
						endpointBuilder.setExtension(loggingExtension, (ExtensionMessage) extensionBuilder.build());
						voiceSearchFragment.commandSender.send((CommandProto) endpointBuilder.build());
						voiceSearchFragment.visualElementLogger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(261068)), null);
						return;
					}
					// Hides the results and overlay (8 is View.GONE) before the permission check,
					// so they stay hidden even when the dialog is shown.
					if (clickId == 11) {
						Object target = this.target;
						VoiceSearchFragment voiceSearchFragment = (VoiceSearchFragment) target;
						voiceSearchFragment.visualElementLogger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(189808)), null);
						NestedScrollListeningFrameLayout resultsLayout = voiceSearchFragment.resultsLayout;
						if (resultsLayout != null) {
							resultsLayout.setVisibility(8);
						}
						FrameLayout overlayLayout = voiceSearchFragment.overlayLayout;
						if (overlayLayout != null) {
							overlayLayout.setVisibility(8);
						}
						// Any nonzero result from the RECORD_AUDIO check is treated as not granted
						// and ends the click at the dialog.
						if (PermissionHelper.checkPermission(((BaseFragment) target).requireContext(), "android.permission.RECORD_AUDIO") != 0) {
							voiceSearchFragment.showPermissionDialog();
							return;
						}
						voiceSearchFragment.experiments.stop();
						// Works as a toggle: an active voice input is logged as NO_INPUT and
						// reset, and an idle one is started.
						if (voiceSearchFragment.voiceInputStarted) {
							voiceSearchFragment.loggingHelper.logState(VoiceSearchState.NO_INPUT);
							voiceSearchFragment.resetVoiceState();
							return;
						} else {
							voiceSearchFragment.startVoiceRecognition();
							return;
						}
					}
					if (clickId == 12) {
						Object target = this.target;
						VoiceSearchFragment voiceSearchFragment = (VoiceSearchFragment) target;
						// When either flag is false the click does nothing. Otherwise it cancels
						// the current query and restores the zero state.
						if (voiceSearchFragment.newUiEnabled && voiceSearchFragment.controlsShown) {
							voiceSearchFragment.visualElementLogger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(378855)), null);
							// Recording the current query id as canceled, before any pending work
							// is cleared, lets later results for that id be recognized as
							// canceled.
							voiceSearchFragment.canceledQueryId = voiceSearchFragment.currentQueryId;
							voiceSearchFragment.queryCanceled = true;
							ListenableFuture listenableFuture = voiceSearchFragment.pendingRequest;
							if (listenableFuture != null && !listenableFuture.isDone()) {
								// cancel(false) stops a pending request without interrupting a
								// running one. The field is cleared either way, so a finished
								// future is dropped too.
								voiceSearchFragment.pendingRequest.cancel(false);
							}
							voiceSearchFragment.pendingRequest = null;
							voiceSearchFragment.voiceInputStarted = false;
							VoiceSession voiceSession = voiceSearchFragment.voiceSession;
							if (voiceSession != null) {
								voiceSession.cancel();
							} else {
								// With no live session to cancel, an empty voice search is started
								// instead.
								voiceSearchFragment.startVoiceSearch("");
							}
							LoadingFrameLayout loadingFrameLayout = voiceSearchFragment.loadingLayout;
							if (loadingFrameLayout != null) {
								loadingFrameLayout.setState(1);
								voiceSearchFragment.loadingLayout.setVisibility(8);
							}
							EditText searchEditText = voiceSearchFragment.searchEditText;
							if (searchEditText != null) {
								searchEditText.setText("");
							}
							// With captions off, the animation state is set from a resource id;
							// with captions on, the caption is refreshed instead.
							if (!voiceSearchFragment.settingsStore.isCaptionEnabled()) {
								voiceSearchFragment.updateAnimationState(2132018742);
							} else {
								voiceSearchFragment.updateCaption();
							}
							ButtonStateController buttonStateController = voiceSearchFragment.animationController;
							if (buttonStateController != null) {
								buttonStateController.reset();
							}
							voiceSearchFragment.setState(BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_ZERO_STATE);
							voiceSearchFragment.setInputEnabled(true);
							LottieAnimationView lottieAnimationView = voiceSearchFragment.loadingAnimation;
							if (lottieAnimationView != null) {
								lottieAnimationView.cancelAnimation();
								voiceSearchFragment.loadingAnimation.setVisibility(8);
							}
							// The overlay is made visible again only in no-animation mode, and
							// only when it has children to show.
							if (voiceSearchFragment.noAnimation) {
								FrameLayout overlayLayout = voiceSearchFragment.overlayLayout;
								if (overlayLayout != null && overlayLayout.getChildCount() > 0) {
									voiceSearchFragment.overlayLayout.setVisibility(0);
								}
							}
							String message = ((BaseFragment) target).getString(2132017787);
							NestedScrollListeningFrameLayout scrollLayout = voiceSearchFragment.scrollLayout;
							// Takes the scroll path when the scroll layout is visible or the
							// experiment flag is set, provided a presenter exists. That path ends
							// here without touching the results layout.
							if ((scrollLayout != null && scrollLayout.getVisibility() == 0 || voiceSearchFragment.experimentFlag) && voiceSearchFragment.presenter != null) {
								NestedScrollListeningFrameLayout visibleScrollLayout = voiceSearchFragment.scrollLayout;
								if (visibleScrollLayout != null) {
									visibleScrollLayout.setVisibility(0);
								}
								SpeechRecognizerSession speechRecognizerSession = voiceSearchFragment.presenter;
								// Work is submitted only when async is enabled and no request is
								// in flight. The current requestCounter value is copied into
								// pendingCounter, and the task gets a fresh id such as canceled_
								// followed by a random UUID.
								if (speechRecognizerSession.asyncEnabled && !speechRecognizerSession.requestInFlight) {
									speechRecognizerSession.cancelPendingRequests();
									speechRecognizerSession.showViews();
									int requestId = speechRecognizerSession.requestCounter.get();
									speechRecognizerSession.pendingCounter.set(requestId);
									speechRecognizerSession.backgroundExecutor.execute(RunnableWrapper.wrap(new SessionTask(speechRecognizerSession, message, "canceled_" + String.valueOf(UUID.randomUUID()), requestId, 2)));
								}
								return;
							}
							// Fallback path: the results are cleared with the transition, then the
							// message is handed to a PresenterTask.
							NestedScrollListeningFrameLayout resultsLayout = voiceSearchFragment.resultsLayout;
							if (resultsLayout != null) {
								ViewHelpers.removeAllChildren(resultsLayout, voiceSearchFragment.transitionHelper.transition);
							}
							SpeechRecognizerSession speechRecognizerSession = voiceSearchFragment.presenter;
							if (speechRecognizerSession != null) {
								int queryId = voiceSearchFragment.currentQueryId;
								// The callback is bound to the query id read now, so it refers to
								// the query that was just marked canceled.
								IntValueCallback intValueCallback = new IntValueCallback(target, queryId, 1);
								// This path has the same async and no-request-in-flight gate as
								// the scroll path, and submits nothing when it fails.
								if (speechRecognizerSession.asyncEnabled && !speechRecognizerSession.requestInFlight) {
									speechRecognizerSession.backgroundExecutor.execute(RunnableWrapper.wrap(new PresenterTask(speechRecognizerSession, message, intValueCallback, 9)));
								}
							}
						}
					} else if (clickId == 13) {
						// Id 13 logs the click and checks the permission. It then toggles voice
						// input and calls updateUiState on both toggle paths, unlike ids 11 and
						// 16, which return right after toggling.
						Object target = this.target;
						VoiceSearchFragment voiceSearchFragment = (VoiceSearchFragment) target;
						voiceSearchFragment.visualElementLogger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(217900)), null);
						if (PermissionHelper.checkPermission(((BaseFragment) target).requireContext(), "android.permission.RECORD_AUDIO") != 0) {
							voiceSearchFragment.showPermissionDialog();
							return;
						}
						if (voiceSearchFragment.voiceInputStarted) {
							voiceSearchFragment.resetVoiceState();
						} else {
							ListenableFuture listenableFuture = voiceSearchFragment.pendingRequest;
							// Before a new recognition starts, any unfinished pending request is
							// canceled without interruption.
							if (listenableFuture != null && !listenableFuture.isDone()) {
								voiceSearchFragment.pendingRequest.cancel(false);
							}
							voiceSearchFragment.startVoiceRecognition();
						}
						voiceSearchFragment.updateUiState();
						return;
					} else if (clickId != 14) {
						if (clickId == 15) {
							VoiceSearchFragment voiceSearchFragment = (VoiceSearchFragment) this.target;
							// Focus is cleared before the query is submitted.
							voiceSearchFragment.clearQueryFocus();
							voiceSearchFragment.submitQuery();
							return;
						}
						// Id 16 runs after this nested block, ids 17 and 18 both open the language
						// selector, and id 19 submits the start command. Every remaining id treats
						// the target as a MiniplayerPresenter.
						if (clickId != 16) {
							if (clickId != 17) {
								if (clickId != 18) {
									if (clickId != 19) {
										Object target = this.target;
										MiniplayerPresenter miniplayerPresenter = (MiniplayerPresenter) target;
										// Without a command router the click is ignored, before
										// any endpoint lookup.
										if (miniplayerPresenter.commandRouterProvider.get() == null) {
											return;
										}
										Optional optional = miniplayerPresenter.findPlayerEndpoint();
										// The ActionCallback is built on the same target, so the
										// logging and dispatch below both act on this presenter.
										ActionCallback actionCallback = new ActionCallback(target, 16);
										// When no endpoint is found nothing is logged or
										// dispatched. When one is found, the click is logged with
										// ve type 91796 and then the endpoint is dispatched.
										if (true == optional.isPresent()) {
											Object endpoint = optional.get();
											Object callbackTarget = actionCallback.target;
											CommandProto command = (CommandProto) endpoint;
											VeType veType = VeTypeRegistry.createVeType(91796);
											MiniplayerPresenter presenter = (MiniplayerPresenter) callbackTarget;
											presenter.logClick(veType);
											((CommandRouter) presenter.commandRouterProvider.get()).dispatch(command);
										}
										return;
									}
									((VoiceSearchFragment) this.target).submitStartCommand();
									return;
								}
								((VoiceSearchFragment) this.target).showLanguageSelector();
								return;
							}
							((VoiceSearchFragment) this.target).showLanguageSelector();
							return;
						}
						// Id 16 hides the hint with INVISIBLE (4), which keeps its layout space.
						// It hides the results, overlay and suggestions with GONE and shows the
						// placeholder, then toggles voice input like id 11 but without a
						// permission check.
						VoiceSearchFragment voiceSearchFragment = (VoiceSearchFragment) this.target;
						voiceSearchFragment.visualElementLogger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(62943)), null);
						TextView hintLabel = voiceSearchFragment.hintLabel;
						if (hintLabel != null) {
							hintLabel.setVisibility(4);
						}
						NestedScrollListeningFrameLayout resultsLayout = voiceSearchFragment.resultsLayout;
						if (resultsLayout != null) {
							resultsLayout.setVisibility(8);
						}
						FrameLayout overlayLayout = voiceSearchFragment.overlayLayout;
						if (overlayLayout != null) {
							overlayLayout.setVisibility(8);
						}
						FrameLayout placeholderLayout = voiceSearchFragment.placeholderLayout;
						if (placeholderLayout != null) {
							placeholderLayout.setVisibility(0);
						}
						TextView suggestionsText = voiceSearchFragment.suggestionsText;
						if (suggestionsText != null) {
							suggestionsText.setVisibility(8);
						}
						voiceSearchFragment.experiments.stop();
						if (voiceSearchFragment.voiceInputStarted) {
							voiceSearchFragment.loggingHelper.logState(VoiceSearchState.NO_INPUT);
							voiceSearchFragment.resetVoiceState();
							return;
						} else {
							voiceSearchFragment.startVoiceRecognition();
							return;
						}
					} else {
						EditText searchEditText = ((VoiceSearchFragment) this.target).searchEditText;
						if (searchEditText != null) {
							searchEditText.setText("");
							return;
						}
						return;
					}
				} else {
					// Id 8 logs the click and hides the keyboard. It never starts search itself:
					// the permission request carries a VoiceSearchClickListener with id 1 to
					// continue.
					Object target = this.target;
					InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
					VisualElement visualElement = VoiceSearchEntryController.visualElement;
					VoiceSearchEntryController entryController = (VoiceSearchEntryController) target;
					entryController.eventLogger.logInteraction(gestureType, visualElement, null);
					EditText searchEditText = entryController.searchEditText;
					if (searchEditText != null) {
						UiUtil.hideSoftInput(searchEditText);
					}
					entryController.permissionManager.request(new VoiceSearchClickListener(target, 1));
				}
			} else {
				Object target = this.target;
				try {
					if (false) {
						throw (InvalidFormException) null;
					}
					// Puts the multiselect screen into loading state 2, then collects every
					// option's impression value and the selection values of selected options only,
					// in option order. For example, options A (selected), B and C (selected) give
					// impressions [a, b, c] and selections [a, c].
					Map map = new HashMap<>();
					List selectionValues = new ArrayList<>();
					List impressionValues = new ArrayList<>();
					((LoadingFrameLayout) ((MultiselectFormScreenController) target).loadingLayout.get()).setState(2);
					for (FormOption option : (List<FormOption>) ((MultiselectFormScreenController) target).options) {
						impressionValues.add(option.impressionValue);
						if (option.selected) {
							selectionValues.add(option.selectionValue);
						}
					}
					map.put("selection_values", selectionValues);
					map.put("impression_values", impressionValues);
					CommandProto nextCommand = ((MultiselectFormScreenController) target).nextCommand;
					// When there is no next command, the screen stays in loading state 2 and
					// nothing is handled.
					if (nextCommand != null) {
						((MultiselectFormScreenController) target).commandHandler.handle(nextCommand, map);
					}
				} catch (InvalidFormException exception) {
					// InvalidFormException is logged at severe level under the MultiselectFormCtlr
					// tag and not rethrown, so the click ends quietly.
					SharedHelpers.logDebugWithCause(MultiselectFormScreenController.LOGGER.atSevere().with(LogTags.TAG, "MultiselectFormCtlr"),
							"genre next button was invalid somehow when user clicked on it",
							"com/google/android/apps/youtube/music/userengagement/MultiselectFormScreenController",
							"attachListenersToViews", 'n', "MultiselectFormScreenController.java", exception);
				}
			}
			return;
		}
		// Id 2 hides the keyboard from the clicked view only when a binding context exists and its
		// hideKeyboardOnClick flag is true. A missing context counts as false. The tracking helper
		// receives the click in every case.
		ImagePresenter imagePresenter = (ImagePresenter) this.target;
		PresentContext bindingContext = imagePresenter.bindingContext;
		if (bindingContext != null && bindingContext.getBoolean("hideKeyboardOnClick")) {
			UiUtil.hideSoftInput(view);
		}
		imagePresenter.trackingHelper.onClick(view);
	}

	/**
	 * Only this entry point consults JamPlayback; calling patch_jamLocalClick directly always runs
	 * the id branch.
	 */
	@Override
	public final void onClick(View view) {
		// The jam playback patch may consume the click before the default handling.
		if (JamPlayback.playButton(view)) return;
		patch_jamLocalClick(view);
	}


}
