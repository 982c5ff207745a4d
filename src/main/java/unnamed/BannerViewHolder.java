/*
 * Binds a banner message to a live chat banner view. bindBanner either ends a banner that asks to
 * be dismissed, or checks that the header and contents carry the expected extensions, then resets
 * the animation, collapse state, listeners, dismiss button and message text before the base class
 * renders the contents. It works on state held in LiveChatBannerBase, such as the container,
 * handler, auto-collapse runnable and duration, collapse state and the shown flag. The last step
 * either starts showing the banner on its first bind or reschedules auto-collapse on later binds.
 * The remaining overrides give the base class its child views by id lookup on bannerView.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.libraries.youtube.livechat.ui.view.LiveChatBannerContainerLayout;

import java.time.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;

public final class BannerViewHolder extends LiveChatBannerBase {

	/**
	 * The same provider is also passed to the base constructor; here it is read only for the
	 * dismiss experiment check in bindBanner.
	 */
	private final Provider experiments;

	public BannerViewHolder(ComponentRegistry componentregistry,
			TaskScheduler2 taskscheduler, CommandRouter2 commandprocessor,
			ItemStoreAccessor itemstoreaccessor, ElementFactory factory,
			Handler handler, Provider provider, View view,
			LayersInteractionLogger layersinteractionlogger) {
		// The base constructor takes the factory before the item store, the reverse of this
		// constructor's parameter order.
		super(componentregistry, taskscheduler, commandprocessor,
				factory, itemstoreaccessor, layersinteractionlogger,
				handler, provider, view);
		experiments = provider;
	}

	/**
	 * Nothing in the view changes when a dismiss is requested but its experiment flag is off, when
	 * flags bit 8 is clear, when bit 4 is set but the header lacks the header extension, or when
	 * the contents carry neither the content nor the animation extension.
	 */
	@Override
	public final void bindBanner(BannerRenderer banner) {
		BannerBehavior behavior = banner.behavior;
		// An absent behavior is read as the default instance, whose shouldDismiss is the protobuf
		// default false, so a banner without behavior is never dismissed here.
		if ((behavior == null ? BannerBehavior.DEFAULT_INSTANCE : behavior).shouldDismiss) {
			if (((ExperimentFlags) experiments.get()).getBooleanFlagFromProvider(28, 45825352L)) {
				// With the flag on, a dismiss request hands off to onRefreshEnded and skips all
				// rendering.
				onRefreshEnded();
				return;
			}
		} else {
			int flags = banner.flags;
			// Bit 8 gates all rendering; bit 4 marks a header, and a header marked this way must
			// carry the header extension or the bind is dropped.
			if ((flags & 8) != 0) {
				if ((flags & 4) != 0) {
					GeneratedMessageLite.ExtendableMessage header = banner.header;
					if (header == null) {
						header = ExtensionContainer.DEFAULT_INSTANCE;
					}
					GeneratedMessageLite.GeneratedExtension headerExtension = ExtensionAccess.checkIsLite(HeaderExtensions.HEADER_EXTENSION);
					ExtensionAccess.verifyExtensionContainingType(header, headerExtension);
					if (!ExtensionAccess.hasField(header, headerExtension)) {
						return;
					}
				}
				GeneratedMessageLite.ExtendableMessage contents = banner.contents;
				if (contents == null) {
					contents = ExtensionContainer.DEFAULT_INSTANCE;
				}
				GeneratedMessageLite.GeneratedExtension contentExtension = ExtensionAccess.checkIsLite(ContentExtensions.CONTENT_EXTENSION);
				ExtensionAccess.verifyExtensionContainingType(contents, contentExtension);
				// Contents pass when either extension is present, so contents that have only the
				// animation extension still render.
				if (!ExtensionAccess.hasField(contents, contentExtension)) {
					GeneratedMessageLite.GeneratedExtension animationExtension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
					ExtensionAccess.verifyExtensionContainingType(contents, animationExtension);
					if (!ExtensionAccess.hasField(contents, animationExtension)) {
						return;
					}
				}
				clickTrackingParams = banner.trackingParams;
				// A slide still running from an earlier bind is ended so that it does not keep
				// moving the container while the new banner is set up.
				ObjectAnimator slideAnimator = this.slideAnimator;
				if (slideAnimator != null && slideAnimator.isRunning()) {
					this.slideAnimator.end();
				}
				LiveChatBannerContainerLayout bannerContainer = this.bannerContainer;
				bannerContainer.a = !banner.locked;
				int style = banner.style;
				CommandProto expandCommand = banner.expandCommand;
				expandAction = expandCommand == null ? CommandProto.DEFAULT_INSTANCE : expandCommand;
				CommandProto collapseCommand = banner.collapseCommand;
				collapseAction = collapseCommand == null ? CommandProto.DEFAULT_INSTANCE : collapseCommand;
				// The pending auto-collapse of the previous banner is cancelled here; it is
				// scheduled again at the end only when the banner was already shown.
				this.handler.removeCallbacks(this.autoCollapseRunnable);
				Provider flagsProvider = this.flagsProvider;
				boolean collapseFlagEnabled = ((ExperimentFlags) flagsProvider.get()).getBooleanFlagFromProvider(12, 45756228L);
				boolean isCollapsed = this.isCollapsed;
				// With the flag on, setCollapsed(false) runs only if the banner is already
				// expanded, so a collapsed banner stays collapsed; with the flag off it runs only
				// if collapsed, so the banner leaves this step expanded.
				if (collapseFlagEnabled) {
					if (!isCollapsed) {
						setCollapsed(false);
					}
				} else if (isCollapsed) {
					setCollapsed(false);
				}
				PresentContext eventLogger = this.eventLogger;
				// The context is cleared and refilled on each bind, so content clicks and
				// accessibility data reach this holder and no entries from the previous banner
				// remain.
				eventLogger.clear();
				eventLogger.put("on_content_clicked_listener", this);
				eventLogger.put("accessibility_data_receiver_key", this);
				eventLogger.setInteractionLogger(eventListener);
				// Action views from the previous banner are dropped; this method adds none back.
				this.actionContainer.removeAllViews();
				// Bit 4 was already checked above to carry the header extension, so the value read
				// below comes from the header itself.
				if ((banner.flags & 4) != 0) {
					this.isEmphasized = true;
					GeneratedMessageLite.ExtendableMessage header = banner.header;
					if (header == null) {
						header = ExtensionContainer.DEFAULT_INSTANCE;
					}
					GeneratedMessageLite.GeneratedExtension headerExtension = ExtensionAccess.checkIsLite(HeaderExtensions.HEADER_EXTENSION);
					ExtensionAccess.verifyExtensionContainingType(header, headerExtension);
					Object headerValue = ExtensionAccess.getField(header, headerExtension);
					// A missing extension value falls back to the extension's default value.
					BannerHeader bannerHeader = (BannerHeader) (headerValue == null ? headerExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(headerExtension, headerValue));
					// Header bit 4 configures the dismiss button; without it the button is hidden
					// (8 is View.GONE).
					if ((bannerHeader.flags & 4) != 0) {
						GeneratedMessageLite.ExtendableMessage button = bannerHeader.button;
						if (button == null) {
							button = ExtensionContainer.DEFAULT_INSTANCE;
						}
						GeneratedMessageLite.GeneratedExtension actionExtension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
						ExtensionAccess.verifyExtensionContainingType(button, actionExtension);
						Object actionValue = ExtensionAccess.getField(button, actionExtension);
						LargeRendererRequest request = (LargeRendererRequest) (actionValue == null ? actionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(actionExtension, actionValue));
						AccessibilityText accessibility;
						// The content description comes from the request animation's accessibility
						// text when bit 0x40000 is set, otherwise from requestLayout, each falling
						// back to a default instance.
						if ((request.requestFlags & 0x40000) != 0) {
							AccessibilityData animation = request.requestAnimation;
							accessibility = (animation == null ? AccessibilityData.DEFAULT_INSTANCE : animation).accessibilityText;
							if (accessibility == null) {
								accessibility = AccessibilityText.DEFAULT_INSTANCE;
							}
						} else {
							accessibility = request.requestLayout;
							if (accessibility == null) {
								accessibility = AccessibilityText.DEFAULT_INSTANCE;
							}
						}
						if (accessibility != null) {
							this.dismissButton.setContentDescription(accessibility.text);
						}
						// dismissAction is replaced only when bit 0x2000 is set; otherwise it
						// keeps the value from an earlier bind.
						if ((request.requestFlags & 0x2000) != 0) {
							CommandProto body = request.requestBody;
							dismissAction = body == null ? CommandProto.DEFAULT_INSTANCE : body;
						}
						ImageButton dismissButton = this.dismissButton;
						dismissButton.setOnClickListener(this);
						// 0 is View.VISIBLE.
						dismissButton.setVisibility(0);
					} else {
						this.dismissButton.setVisibility(8);
					}
					TextView messageView = this.messageView;
					FormattedText text = bannerHeader.text;
					UiUtil.setTextOrHide(messageView, TextFormatter.format(null, text == null ? FormattedText.DEFAULT_INSTANCE : text, null, false));
				} else {
					// Without a header the banner is not emphasized and both the message and the
					// dismiss button are gone.
					this.isEmphasized = false;
					TextView messageView = this.messageView;
					messageView.setText(null);
					messageView.setVisibility(8);
					this.dismissButton.setVisibility(8);
				}
				ExtensionContainer contentsRenderer = banner.contents;
				// The contents are kept in bannerRenderer, and the base renderContent draws from
				// that field.
				this.bannerRenderer = contentsRenderer == null ? ExtensionContainer.DEFAULT_INSTANCE : contentsRenderer;
				super.renderContent(this.bannerRenderer);
				ItemStoreAccessor structureProvider = this.structureProvider;
				if (structureProvider != null) {
					structureProvider.bindRenderer(banner, contentContainer);
				}
				// Padding is updated only after the header and content visibility have been
				// settled.
				super.updatePadding();
				BannerBehavior durationBehavior = banner.behavior;
				// Behavior bit 4 supplies a display duration, which replaces autoCollapseDuration
				// only when it is positive; for example a zero-second duration keeps the previous
				// value. Without the bit the base default is used.
				if (((durationBehavior == null ? BannerBehavior.DEFAULT_INSTANCE : durationBehavior).flags & 4) != 0) {
					com.google.protobuf.Duration displayDuration = (durationBehavior == null ? BannerBehavior.DEFAULT_INSTANCE : durationBehavior).displayDuration;
					Duration duration = TimeConversions.toDuration(displayDuration == null ? com.google.protobuf.Duration.getDefaultInstance() : displayDuration);
					if (SharedHelpers.isPositiveDuration(duration)) {
						this.autoCollapseDuration = duration;
					}
				} else {
					this.autoCollapseDuration = LiveChatBannerBase.DEFAULT_DISPLAY_DURATION;
				}
				BannerBehavior suspendBehavior = banner.behavior;
				// isSuspended is taken from the behavior only when bit 8 is set and is cleared
				// otherwise, so it never carries over from the previous banner.
				if (((suspendBehavior == null ? BannerBehavior.DEFAULT_INSTANCE : suspendBehavior).flags & 8) != 0) {
					isSuspended = (suspendBehavior == null ? BannerBehavior.DEFAULT_INSTANCE : suspendBehavior).suspended;
				} else {
					isSuspended = false;
				}
				// Translation is reset so that a container left partly slid by an earlier
				// animation starts in place.
				bannerContainer.setTranslationY(0.0F);
				// On the first bind the banner is shown through start() when the flag is on, or by
				// registering with dataHost when it is off. isShown then stays true, so later
				// binds only reschedule auto-collapse.
				if (!isShown) {
					if (((ExperimentFlags) flagsProvider.get()).getBooleanFlagFromProvider(12, 45756228L)) {
						start();
					} else {
						dataHost.add(this);
					}
					isShown = true;
				} else {
					super.scheduleAutoCollapse();
				}
			}
		}
	}

	/**
	 * Each container getter looks its view up by id on bannerView on every call, with no caching.
	 */
	@Override
	protected final ViewGroup getTopContainer() {
		return (ViewGroup) bannerView.findViewById(2131427720);
	}

	@Override
	protected final ViewGroup getBottomContainer() {
		return (ViewGroup) bannerView.findViewById(2131428666);
	}

	@Override
	protected final ViewGroup getActionContainer() {
		return (ViewGroup) bannerView.findViewById(2131428796);
	}

	@Override
	protected final ViewGroup getTrailingContainer() {
		return (ViewGroup) bannerView.findViewById(2131429105);
	}

	@Override
	protected final ImageButton getCloseButton() {
		return (ImageButton) bannerView.findViewById(2131428102);
	}

	@Override
	protected final TextView getTitleView() {
		return (TextView) bannerView.findViewById(2131428804);
	}

	@Override
	protected final LiveChatBannerContainerLayout getBannerLayout() {
		return (LiveChatBannerContainerLayout) bannerView
				.findViewById(2131429104);
	}
}
