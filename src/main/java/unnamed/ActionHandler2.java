/*
 * Runs one of several behaviors for a command message, chosen by the integer given at
 * construction, and each behavior acts on the single target object the constructor stored.
 * execute() switches on that integer. Most branches read one protobuf extension from the command,
 * using the extension's default instance when the field is absent. They then cast target to the
 * type that branch expects and call it. Because target is held as a plain Object, the constructor
 * used and the handler type must match; a mismatched pair only fails with ClassCastException once
 * execute runs.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import javax.inject.Provider;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

/**
 * One instance serves one handlerType for its whole life; a router reaches it through the
 * CommandResolver2 methods.
 */
public final class ActionHandler2 implements CommandResolver2 {
	// Selects which kind of command this instance handles in execute().
	private final int handlerType;
	/**
	 * Collaborator that every branch casts before use, for example a Context in case 12, a
	 * CommandRouter2 in case 13, or a Provider in cases 0, 1, 2 and 15.
	 */
	private final Object target;

	/**
	 * handlerType is assigned before the null check, but a null context still throws
	 * NullPointerException here, so no instance is created.
	 */
	public ActionHandler2(Context context, int handlerType)
	{
		this.handlerType = handlerType;

		Objects.requireNonNull(context);
		this.target = context;
	}

	/**
	 * Router-backed instance, used by case 13 to re-route nested commands; a null router is
	 * rejected at construction.
	 */
	public ActionHandler2(CommandRouter2 router, int handlerType)
	{
		this.handlerType = handlerType;

		Objects.requireNonNull(router);
		this.target = router;
	}

	/**
	 * Takes any target without a null check, so a null target is only noticed when execute
	 * dereferences it.
	 */
	public ActionHandler2(Object target, int handlerType)
	{
		this.handlerType = handlerType;
		this.target = target;
	}

	/**
	 * For Provider targets, branches call get() on every execute, so the provided object is
	 * resolved per command rather than once.
	 */
	public ActionHandler2(Provider provider, int handlerType)
	{
		this.handlerType = handlerType;

		Objects.requireNonNull(provider);
		this.target = provider;
	}

	/**
	 * The marker array only picks this overload; its contents are never read.
	 */
	public ActionHandler2(Provider provider, int handlerType, byte[] marker)
	{
		this.handlerType = handlerType;

		Objects.requireNonNull(provider);
		this.target = provider;
	}

	/**
	 * Unlike the other Provider overloads, this one does not null-check the provider.
	 */
	public ActionHandler2(Provider provider, int handlerType, short[] marker)
	{
		this.handlerType = handlerType;
		this.target = provider;
	}

	/**
	 * Builds the system per-app notification settings intent for this app's package, so target
	 * must be a Context. Case 12 uses it for type 2 and as the fallback when a channel id is
	 * missing.
	 */
	private final Intent appNotificationSettingsIntent()
	{
		Intent localIntent = new Intent();
		localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
		localIntent.putExtra("android.provider.extra.APP_PACKAGE", ((Context)this.target).getPackageName());
		return localIntent;
	}

	@Override
	public final void prepare(CommandProto command)
	{
		throw null;
	}

	@Override
	public final boolean isAsync()
	{
		return true;
	}

	/**
	 * map carries per-call extras: cases 2 and 3 look values up in it by key, and case 13 passes
	 * it unchanged to every nested route.
	 */
	@Override
	public final void execute(CommandProto command, Map map)
	{
		switch (this.handlerType)
		{
			// A handlerType outside 0 to 16 lands here. It forwards a reel's state to a listener
			// that may or may not exist.
			default: {
				GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(ReelMessage.extension);
				ExtensionAccess.verifyExtensionContainingType(command, descriptor);
				// checkArgument throws IllegalArgumentException for a command without the reel
				// extension, before any listener lookup.
				Preconditions.checkArgument(ExtensionAccess.hasField(command, descriptor));

				GeneratedMessageLite.GeneratedExtension reelDescriptor = ExtensionAccess.checkIsLite(ReelMessage.extension);
				ExtensionAccess.verifyExtensionContainingType(command, reelDescriptor);

				Object extension = ExtensionAccess.getField(command, reelDescriptor);
				ReelMessage event = (ReelMessage) (extension == null ? reelDescriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(reelDescriptor, extension));
				int eventType = SharedHelpers.mapReelEnum(event.reelType);
				// An unmapped reel type (0) becomes 1, so the listener never sees type 0.
				if (eventType == 0) {
					eventType = 1;
				}
				// The listener may be absent. The lookup and the ReelEvent are still built in that
				// case, and nothing further happens.
				Optional<ReelStateListener> optionalListener = ((StateListenerProvider) this.target).findListener();

				// Streaming is true only when bit 0x4 marks the field as set and its value is
				// true. For example, flags 6 with streaming true gives true, while flags 2 gives
				// false whatever streaming holds.
				boolean isStreaming = (event.flags & 4) != 0 && event.streaming;
				ReelEvent reelEvent = new ReelEvent(eventType, event, isStreaming);

				if (true == optionalListener.isPresent()) {
					ReelStateListener listener = optionalListener.get();

					int eventTypeField = reelEvent.type;
					ReelMessage reel = reelEvent.message;
					boolean isStreamingField = reelEvent.streaming;
					Optional<ReelNavigationReason> reason;

					// Bit 0x2 marks navigationReason as set. An unrecognized number maps to
					// REEL_NAVIGATION_REASON_UNKNOWN, so an empty Optional means only that the
					// field was not set.
					if ((reel.flags & 2) != 0) {
						ReelNavigationReason navReason = ReelNavigationReason.forNumber(reel.navigationReason);
						reason = Optional.of(navReason == null ? ReelNavigationReason.REEL_NAVIGATION_REASON_UNKNOWN : navReason);
					} else {
						reason = Optional.empty();
					}

					listener.updateState(eventTypeField, reason, isStreamingField);
				}
				break;
			}
			// Passes the command straight to the gate the provider returns.
			case 0:
				((CommandGate) ((Provider) this.target).get()).handle(command);
				break;
			case 1: {
				// Unpauses the gate and calls flushPending when it reports pending work. This
				// happens before handle, so earlier work comes ahead of this command.
				CommandGate gate = (CommandGate) ((Provider) this.target).get();
				gate.paused = false;
				if (gate.hasPending) {
					gate.flushPending();
				}
				gate.handle(command);
				break;
			}
			// Shows the inline auth fragment with the settings from the command. It reuses the
			// fragment registered under INLINE_AUTH_FRAGMENT_TAG, or adds a new one when none
			// exists.
			case 2: {
				ModalDialogPresenter presenter = (ModalDialogPresenter) ((Provider) this.target).get();
				GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(SettingsMessage3.extension);
				ExtensionAccess.verifyExtensionContainingType(command, descriptor);
				Object extension = ExtensionAccess.getField(command, descriptor);
				SettingsMessage3 settings = (SettingsMessage3) (extension == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, extension));
				EndpointTag endpointTag = (EndpointTag) AndroidUtils.getValueOfType(map, "com.google.android.libraries.youtube.innertube.endpoint.tag", EndpointTag.class);
				// The endpoint tag is optional in map; when it is missing, setEndpointTag is not
				// called.
				if (endpointTag != null) {
					presenter.setEndpointTag(endpointTag);
				}
				FragmentManager fragmentManager = presenter.fragmentManager;
				// Looking the fragment up by tag reuses one the FragmentManager already holds
				// instead of adding a second copy.
				presenter.authFragment = (ModalDialogFragment) fragmentManager.findFragmentByTag("INLINE_AUTH_FRAGMENT_TAG");
				ModalDialogFragment authFragment = presenter.authFragment;
				if (authFragment == null)
				{
					ModalDialogFragment newFragment = new ModalDialogFragment();
					// The presenter reference is set in both branches, so the fragment always
					// points at the presenter handling this command.
					newFragment.presenter = presenter;
					presenter.authFragment = newFragment;
					FragmentTransaction transaction = fragmentManager.beginTransaction();
					transaction.add(presenter.authFragment, "INLINE_AUTH_FRAGMENT_TAG");
					// commit() schedules the transaction rather than running it at once, so the
					// fragment may not be attached yet when showSettings runs below.
					transaction.commit();
				}
				else
				{
					authFragment.presenter = presenter;
					// Only a hidden fragment gets a show transaction; a visible one is left as it
					// is.
					if (!authFragment.isVisible())
					{
						FragmentTransaction transaction = fragmentManager.beginTransaction();
						transaction.show(presenter.authFragment);
						transaction.commit();
					}
				}
				presenter.showSettings(settings);
				break;
			}
			// Acts only when bit 0x1 of the header flags is set, otherwise the command is dropped.
			// A null header is read as the default instance.
			case 3: {
				GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(SectionCommand.extension);
				ExtensionAccess.verifyExtensionContainingType(command, descriptor);

				Object extension = ExtensionAccess.getField(command, descriptor);
				SectionCommand sectionCommand = (SectionCommand) (extension == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, extension));
				SectionHeader sectionHeader = sectionCommand.header;
				if (sectionHeader == null) {
					sectionHeader = SectionHeader.DEFAULT_INSTANCE;
				}
				if (((sectionHeader.flags) & 1) == 0) {
					break;
				}
				CommentEntityHolder sectionController = (CommentEntityHolder) AndroidUtils.getValueOfType(map, "sectionController", CommentEntityHolder.class);
				// With no section controller in map, the command is posted to the EventBus target
				// as a DefaultRequest instead of being shown directly.
				if (sectionController == null) {
					DefaultRequest request = new DefaultRequest(sectionCommand);
					((EventBus)this.target).post(request);
					break;
				}

				int dialogType = SharedHelpers.mapEnum(sectionCommand.displayType);
				if (dialogType == 0) {
					dialogType = 1;
				}

				// mapEnum's 0 becomes 1, and then 1 is subtracted. Display type 2 (dialogType 1)
				// shows the dialog, type 3 (dialogType 2) shows the panel, and any other value,
				// including the coerced 1, shows the header.
				dialogType--;
				// Handle the conditional flow based on the sectionCommand's dialogType
				if (dialogType != 1) {
					if (dialogType == 2) {
						sectionHeader = sectionCommand.header;
						if (sectionHeader == null) {
							sectionHeader = SectionHeader.DEFAULT_INSTANCE;
						}
						DetailPayloadMessage sectionHeaderMessage = sectionHeader.payload;
						if (sectionHeaderMessage == null) {
							sectionHeaderMessage = DetailPayloadMessage.DEFAULT_INSTANCE;
						}
						// A negative position is clamped to 0; for example, -3 becomes 0.
						sectionController.showPanel(sectionHeaderMessage, Math.max(0, sectionCommand.position));
					} else {
						sectionHeader = sectionCommand.header;
						if (sectionHeader == null) {
							sectionHeader = SectionHeader.DEFAULT_INSTANCE;
						}
						DetailPayloadMessage sectionHeaderMessage = sectionHeader.payload;
						if (sectionHeaderMessage == null) {
							sectionHeaderMessage = DetailPayloadMessage.DEFAULT_INSTANCE;
						}
						// The header branch passes the payload through ErrorCodes.forPayload
						// instead of handing it over directly.
						sectionController.showHeader(ErrorCodes.forPayload(sectionHeaderMessage));
					}
				} else {
					sectionHeader = sectionCommand.header;
					if (sectionHeader == null) {
						sectionHeader = SectionHeader.DEFAULT_INSTANCE;
					}
					DetailPayloadMessage sectionHeaderMessage = sectionHeader.payload;
					if (sectionHeaderMessage == null) {
						sectionHeaderMessage = DetailPayloadMessage.DEFAULT_INSTANCE;
					}
					sectionController.showDialog(sectionHeaderMessage, null);
				}
				break;
			}
			case 4: {
				// Target must be a FragmentActivity. The dialog is dismissed only when it is found
				// and visible, so an absent or hidden fragment is left alone.
				Fragment dialogFragment = ((FragmentActivity)this.target).getSupportFragmentManager().findFragmentByTag("comment_dialog_fragment");
				if ((dialogFragment != null) && (dialogFragment.isVisible()))
				{
					((DialogFragment)dialogFragment).dismiss();
				}
				break;
			}
			case 5: {
				GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(UpdateCommand.extension);
				ExtensionAccess.verifyExtensionContainingType(command, descriptor);
				Object extension = ExtensionAccess.getField(command, descriptor);
				UpdateCommand updateCommand = (UpdateCommand) (extension == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, extension));
				int k = updateCommand.flags;
				// Submits only when both bits 0x1 and 0x2 are set. For example, flags 3 submits,
				// while flags 1 or 2 does nothing.
				if (((k & 0x1) != 0) && ((k & 0x2) != 0))
				{
					ContinuationBuilder continuationBuilder = PageContinuation.builder();
					continuationBuilder.setTargetId(updateCommand.targetId);
					// The originating command itself becomes the continuation's logging
					// directives.
					continuationBuilder.loggingDirectives = command;
					continuationBuilder.continuationType = ContinuationType.UPDATE;
					continuationBuilder.setContinuation(updateCommand.continuation);
					continuationBuilder.setTrackingParams(updateCommand.trackingParams);
					PageContinuation pageContinuation = continuationBuilder.build();
					((PageSink)this.target).submit(pageContinuation);
				}
				break;
			}
			case 6: {
				GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(ToggleCommand.extension);
				ExtensionAccess.verifyExtensionContainingType(command, descriptor);
				Object extension = ExtensionAccess.getField(command, descriptor);
				ToggleCommand toggleCommand = (ToggleCommand) (extension == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, extension));
				int n = toggleCommand.flags;
				// Both bits 0x2 and 0x4 must be set. The enabled field then picks enable() or
				// disable() on the ToggleHandler target.
				if (((n & 0x2) != 0) && ((n & 0x4) != 0))
				{
					String enabledLabel = toggleCommand.enabledLabel;
					String disabledLabel = toggleCommand.disabledLabel;
					if (toggleCommand.enabled) {
						((ToggleHandler)this.target).enable();
					} else {
						((ToggleHandler)this.target).disable();
					}
				}
				break;
			}
			case 7: {
				GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(TextCommand.extension);
				ExtensionAccess.verifyExtensionContainingType(command, descriptor);
				Object extension = ExtensionAccess.getField(command, descriptor);
				TextCommand textCommand = (TextCommand) (extension == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, extension));
				ContainerBuilder containerBuilder = new ContainerBuilder((char[])null);
				// A zero code becomes 1, so the builder's kind is never 0.
				int k = IndexCodec.advanceSmallCode(textCommand.typeName);
				if (k == 0) {
					k = 1;
				}
				containerBuilder.kind = k;
				// The payload is read only when payloadCase is 1, with the default instance used
				// otherwise. It is copied into the builder only when it is not empty.
				if (!(textCommand.payloadCase == 1 ? (CertMessage) textCommand.payload : CertMessage.defaultInstance).isEmpty())
				{
					containerBuilder.payload = textCommand.payloadCase == 1 ? (CertMessage) textCommand.payload : CertMessage.defaultInstance;
				}
				// An empty flow name leaves the builder's name untouched.
				if (!textCommand.flowName.isEmpty()) {
					containerBuilder.name = textCommand.flowName;
				}
				AbstractEventLogger logger = (AbstractEventLogger)this.target;
				// In legacy mode, a TRANSACTION_FLOW_FAILED event is timed from the dispatcher's
				// creation time and registered as its listener. Otherwise the builder is logged as
				// a Bundle.
				if (logger.legacyEnabled)
				{
					PendingAction pendingEvent = logger.createEvent(containerBuilder.toFlowKey(), EventKind.TRANSACTION_FLOW_FAILED);
					DelayedEventHandle eventHandle = pendingEvent.policy.dispatcher;
					pendingEvent.startTime = eventHandle.getCreatedTime();
					eventHandle.addListener(pendingEvent);
				}
				else
				{
					logger.log(containerBuilder.toBundle());
				}
				break;
			}
			case 8: {
				GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(AttachmentRecord.extension);
				ExtensionAccess.verifyExtensionContainingType(command, descriptor);
				// Unlike cases 10 and 11, a missing attachment extension ends this case quietly
				// instead of throwing.
				if (!ExtensionAccess.hasField(command, descriptor)) {
					break;
				}
				GeneratedMessageLite.GeneratedExtension recordDescriptor = ExtensionAccess.checkIsLite(AttachmentRecord.extension);
				ExtensionAccess.verifyExtensionContainingType(command, recordDescriptor);
				Object extension = ExtensionAccess.getField(command, recordDescriptor);
				AttachmentRecord record = (AttachmentRecord) (extension == null ? recordDescriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(recordDescriptor, extension));
				((AttachmentSink)this.target).attach(record);
				break;
			}
			case 9: {
				GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(VideoSyncMessage.extension);
				ExtensionAccess.verifyExtensionContainingType(command, descriptor);
				Object extension = ExtensionAccess.getField(command, descriptor);
				Object message = extension == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, extension);
				int k = ((VideoSyncMessage)message).count;
				// Calls onUpdate() on each listener in the Set the target holds, in that set's
				// iteration order.
				Iterator iterator = ((Set)((ValueHolder7)this.target).value).iterator();
				while (iterator.hasNext())
				{
					((PaymentFlowListener2)iterator.next()).onUpdate();
				}
				break;
			}
			case 10: {
				GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(AssetMessage.extension);
				ExtensionAccess.verifyExtensionContainingType(command, descriptor);
				// A missing asset extension throws IllegalArgumentException. The asset goes to the
				// primary cell, while case 11 sends groups to the secondary cell in the same way.
				Preconditions.checkArgument(ExtensionAccess.hasField(command, descriptor));
				GeneratedMessageLite.GeneratedExtension assetDescriptor = ExtensionAccess.checkIsLite(AssetMessage.extension);
				ExtensionAccess.verifyExtensionContainingType(command, assetDescriptor);
				Object extension = ExtensionAccess.getField(command, assetDescriptor);
				Object message = extension == null ? assetDescriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(assetDescriptor, extension);
				AssetMessage asset = (AssetMessage)message;
				((StateCell)((SessionHolder2)this.target).primary).submit(asset);
				break;
			}
			case 11: {
				GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(GroupProto.extension);
				ExtensionAccess.verifyExtensionContainingType(command, descriptor);
				Preconditions.checkArgument(ExtensionAccess.hasField(command, descriptor));
				GeneratedMessageLite.GeneratedExtension groupDescriptor = ExtensionAccess.checkIsLite(GroupProto.extension);
				ExtensionAccess.verifyExtensionContainingType(command, groupDescriptor);
				Object extension = ExtensionAccess.getField(command, groupDescriptor);
				Object message = extension == null ? groupDescriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(groupDescriptor, extension);
				GroupProto group = (GroupProto)message;
				((StateCell)((SessionHolder2)this.target).secondary).submit(group);
				break;
			}
			case 12: {
				GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(ChannelSettings.extension);
				ExtensionAccess.verifyExtensionContainingType(command, descriptor);
				Object extension = ExtensionAccess.getField(command, descriptor);
				// settingsType picks the screen: 2 opens app notification settings, 3 opens one
				// channel's notification settings, and any other value, including unset (coerced
				// to 1), opens the app details screen.
				int n = SharedHelpers.mapEnum(((ChannelSettings) (extension == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, extension))).settingsType);
				if (n == 0) {
					n = 1;
				}

				Intent intent;
				if (n == 2)
				{
					intent = appNotificationSettingsIntent();
				}
				else if (n == 3)
				{
					GeneratedMessageLite.GeneratedExtension channelDescriptor = ExtensionAccess.checkIsLite(ChannelSettings.extension);
					ExtensionAccess.verifyExtensionContainingType(command, channelDescriptor);
					Object channelExtension = ExtensionAccess.getField(command, channelDescriptor);
					String channelId = ((ChannelSettings) (channelExtension == null ? channelDescriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(channelDescriptor, channelExtension))).channelId;
					// A null or empty channel id falls back to the app-wide notification screen
					// instead of a channel intent with no id.
					if (!TextUtils.isEmpty(channelId))
					{
						intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
						intent.putExtra("android.provider.extra.APP_PACKAGE", ((Context)this.target).getPackageName());
						intent.putExtra("android.provider.extra.CHANNEL_ID", channelId);
					}
					else
					{
						intent = appNotificationSettingsIntent();
					}
				}
				else
				{
					intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
					intent.addCategory("android.intent.category.DEFAULT");
					// The package: URI selects this app's details page; for example, package
					// com.example gives package:com.example.
					intent.setData(Uri.parse("package:" + ((Context)this.target).getPackageName()));
				}
				RunnableWrapper.startActivity((Context)this.target, intent);
				break;
			}
			case 13: {
				GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(CommandList.extension);
				ExtensionAccess.verifyExtensionContainingType(command, descriptor);
				Object extension = ExtensionAccess.getField(command, descriptor);
				// Routes each nested command through the router in list order with the same map.
				// An empty list routes nothing.
				for (CommandProto next : (Iterable<CommandProto>) ((CommandList) (extension == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, extension))).c)
				{
					CommandRouter2 router = (CommandRouter2)this.target;
					router.route(next, map);
				}
				break;
			}
			case 14: {
				GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(ListProto.extension);
				ExtensionAccess.verifyExtensionContainingType(command, descriptor);
				Object extension = ExtensionAccess.getField(command, descriptor);
				ListProto listProto = (ListProto) (extension == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, extension));
				String listName = listProto.eventName;
				List items = listProto.items;

				Bundle params = new Bundle();

				for (ListItem listItem : (List<ListItem>) items) {
					// Only items with bit 0x1 set add a value. valueCase picks the Bundle type: 2
					// is string, 4 is int, 6 is double and 5 is boolean, and any other case is
					// skipped. A repeated key overwrites the earlier value.
					if ((listItem.flags & 1) != 0) {
						int valueCase = listItem.valueCase;
						if (valueCase == 2) {
							params.putString(listItem.key, (String) listItem.value);
							continue;
						}
						if (valueCase == 4) {
							params.putInt(listItem.key, (Integer) listItem.value);
							continue;
						}
						if (valueCase == 6) {
							params.putDouble(listItem.key, (Double) listItem.value);
							continue;
						}
						if (valueCase == 5) {
							params.putBoolean(listItem.key, (Boolean) listItem.value);
						}
					}
				}

				CountryCodeAnalyticsReporter analyticsReporter = (CountryCodeAnalyticsReporter) this.target;

				// The event is logged only when reporting is enabled and collection is allowed.
				// The analytics provider is resolved only in that case.
				if (analyticsReporter.enabled && analyticsReporter.collectionAllowed) {
					FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) analyticsReporter.analyticsProvider.get();
					firebaseAnalytics.a.j((String) null, listName, params, false);
				}

				break;
			}
			case 15:
				((StateController)((Provider)this.target).get()).setActive(true);
				break;
			// Passes the whole command to the live chat poll manager target.
			case 16:
				((LiveChatPollManager)this.target).handleCommand(command);
				break;
		}
	}
}
