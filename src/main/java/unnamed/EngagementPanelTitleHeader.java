/*
 * Builds and keeps up to date the title header of an engagement panel: a row inflated from a
 * layout that holds title, subtitle and description text, a pair of thumbnail images, an info
 * button, an action button with a command stub, extra action buttons, an optional top content area
 * and a sort/filter popup. setModel reads a proto model and stores each part in fields, pushing it
 * to views only if they already exist. createView inflates the row once through initializeView and
 * then replays all stored state onto it, so the model and the view may arrive in either order.
 * onStart subscribes to panel-size and selection streams, while onDetach and onDestroyView release
 * presenters, subscriptions and cached view keys. Many branches depend on experiment flags read at
 * call time.
 */
package unnamed;

import androidx.appcompat.widget.ListPopupWindow;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.landadex.extension.music.patches.components.CommentsFilter;

import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

import io.reactivex.disposables.Disposable;
import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import dagger.Lazy;

/**
 * Implements PanelHeader by holding every piece of header state in fields, so that each setter can
 * run before or after the views exist and createView can re-apply the state.
 */
public final class EngagementPanelTitleHeader implements PanelHeader {
	private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/engagementpanel/EngagementPanelTitleHeader");
	private final IconStyleResolver iconStyleResolver;
	private final SelectionBinder selectionBinder;
	/**
	 * Read only by onVisibilityChanged to decide whether a newly shown info button is logged.
	 */
	public final ExperimentFlags baseFlags;
	private final ElementPresenter primaryPresenter;
	private final ElementPresenter secondaryPresenter;
	private final Provider componentProvider;
	private final Lazy elementProvider;
	private final Context baseContext;
	private final ViewTagCache viewTagCache;
	private final ExperimentFlags headerFlags;
	private final ExperimentFlags panelFlags;
	private final ExperimentFlags actionFlags;
	private final ExperimentFlags thumbFlags;
	private final FeatureFlags featureFlags;
	private final ImpressionTracker impressionTracker;
	private final SpanSizeProvider spanSizeProvider;
	private final ViewEventListener viewEventListener;
	public final CommandRouter2 commandRouter;
	private final ComponentRegistry componentRegistry;
	/**
	 * One PanelLayoutHelper per extra action button: target holds the renderer taken from the
	 * model, cursor the view added for it, and extractor a presenter kept only while the panel
	 * flag is on. addActionButtons fills the view side and clearActionButtons empties it.
	 */
	public final List panelItems = new ArrayList<>();
	/**
	 * Badge holders created in addActionButtons for ClientConfig items; clearActionChildren hides
	 * and drops them.
	 */
	private final List actionHolders = new ArrayList<>();
	/**
	 * Panel-size subscription opened in onStart and disposed in onStart and onDestroyView.
	 */
	private Disposable actionSubscription;
	/**
	 * Starts true; setHeaderVisible changes it and forwards only real changes to the effect
	 * handler.
	 */
	private boolean visible;
	private final LogFactory logFactory;
	private final TypographyStyler typographyStyler;
	private EffectAssetHandler effectHandler;
	/**
	 * Together with artwork, command and tintDisabled, the last arguments given to
	 * updateToggleButtons, kept so createView can call it again with the same values.
	 */
	private int alignmentMode;
	public ClientConfig actionCommand;
	public ViewStub actionStub;
	private ArtworkThumbnail artwork;
	private CommandProto command;
	private final EventBus eventBus;
	private final ImageLoader imageLoader;
	/**
	 * Created lazily from actionStub by whichever of setModel, updateActionCommand or createView
	 * first needs it, then reused.
	 */
	private StubBadgeHolder actionButtonHolder;
	public LargeRendererRequest actionButtonRenderer;
	public LargeRendererRequest infoButtonRenderer;
	private final ConfigStore configStore;
	private final ImageUploadHelper imageUploadHelper;
	private final PanelSizeController panelSizeController;
	/**
	 * Renderer for the info image; when empty, updateInfoButton shows a default button whose
	 * visibility depends on the panel stack.
	 */
	private Optional infoButtonOptional;
	public ElementsController elementsController;
	public LayersInteractionLogger interactionLogger;
	private final PanelStack panelStack;
	public ImageView infoButton;
	private ImageView infoButtonImage;
	public ImageView actionButton;
	/**
	 * When non-null, it takes precedence over baseContext in getContext and createView.
	 */
	public Context context;
	public EffectAssetHandler overlayEffect;
	public PanelListener listener;
	/**
	 * Top padding for the alternate description view, set in initializeView as 1.5sp converted to
	 * pixels.
	 */
	private int alternatePaddingTop;
	private int defaultPaddingTop;
	private View headerDivider;
	private boolean tintDisabled;
	private TextView subtitleView;
	private TextView titleView;
	private String layoutStyle;
	private ListMessage3 backgroundRenderer;
	private RequestEnvelope2 descriptionRenderer;
	private CharSequence descriptionText;
	private TextView descriptionView;
	private CharSequence subtitleText;
	private CharSequence titleText;
	/**
	 * Child count of actionContainer right after inflation, which is the index where extra action
	 * buttons start; empty until initializeView runs, and clearActionButtons does nothing while it
	 * is empty.
	 */
	private Optional actionStartIndex;
	private EntityProto2 headerModel;
	private FrameLayout topContentContainer;
	private Integer marginOverride;
	private ViewStub overflowStub;
	private ViewStub topContentStub;
	private ElementPresenter topContentPresenter;
	private SortFilterMenuController sortFilterMenuController;
	private ImageView secondActionImage;
	private ImageView firstActionImage;
	private View topView;
	private LinearLayout titleRow;
	private LinearLayout actionContainer;
	private HeaderExtensionSet headerExtension;
	private ExtensionContainer topContentRenderer;
	/**
	 * Selection subscription opened in onStart only while a top view exists; disposed and nulled
	 * in onDestroyView.
	 */
	private Disposable headerSubscription;

	/**
	 * Only stores collaborators and creates the two presenters; no view is built here, so every
	 * setter must tolerate null views until createView runs.
	 */
	public EngagementPanelTitleHeader(Context context, ComponentRegistry componentRegistry, Provider componentProvider, Lazy elementProvider, LogFactory logFactory, CommandRouter2 commandRouter, ViewEventListener viewEventListener, SpanSizeProvider spanSizeProvider, IconStyleResolver iconStyleResolver, ImageLoader imageLoader, ImpressionTracker impressionTracker, LayersInteractionLogger interactionLogger, ConfigStore configStore, ImageUploadHelper imageUploadHelper, EventBus eventBus, ViewTagCache viewTagCache, PanelStack panelStack, PanelSizeController panelSizeController, SelectionBinder selectionBinder, ExperimentFlags baseFlags, FeatureFlags featureFlags, ExperimentFlags actionFlags, TypographyStyler typographyStyler, ExperimentFlags headerFlags, ExperimentFlags panelFlags, ExperimentFlags thumbFlags) {
		this.infoButtonOptional = Optional.empty();
		this.actionStartIndex = Optional.empty();
		this.tintDisabled = false;
		this.baseContext = context;
		this.componentRegistry = componentRegistry;
		this.componentProvider = componentProvider;
		// Both presenters are created up front. The primary one renders the top renderer, and the
		// secondary one has its adapter released in onDetach.
		this.primaryPresenter = (ElementPresenter) componentProvider.get();
		this.secondaryPresenter = (ElementPresenter) componentProvider.get();
		this.elementProvider = elementProvider;
		this.logFactory = logFactory;
		this.commandRouter = commandRouter;
		this.viewEventListener = viewEventListener;
		this.spanSizeProvider = spanSizeProvider;
		this.iconStyleResolver = iconStyleResolver;
		this.visible = true;
		this.imageLoader = imageLoader;
		this.impressionTracker = impressionTracker;
		this.interactionLogger = interactionLogger;
		this.configStore = configStore;
		this.imageUploadHelper = imageUploadHelper;
		this.eventBus = eventBus;
		this.viewTagCache = viewTagCache;
		this.panelStack = panelStack;
		this.panelSizeController = panelSizeController;
		this.selectionBinder = selectionBinder;
		this.baseFlags = baseFlags;
		this.featureFlags = featureFlags;
		this.actionFlags = actionFlags;
		this.typographyStyler = typographyStyler;
		this.headerFlags = headerFlags;
		this.panelFlags = panelFlags;
		this.thumbFlags = thumbFlags;
	}

	/**
	 * Gets the context for inflation and resource lookups, preferring the one set from outside and
	 * falling back to the constructor's context.
	 */
	private final Context getContext() {
		Context result;
		if (this.context == null) {
			result = this.baseContext;
		} else {
			result = this.context;
		}
		return result;
	}

	/**
	 * Rebuilds the extra action button views from panelItems; it does nothing before
	 * initializeView has set actionContainer. Old views are removed first, so calling it twice
	 * does not duplicate buttons.
	 */
	private final void addActionButtons() {
		if (this.actionContainer != null) {
			this.clearActionButtons();

			// Every view below is inserted at this same index, so each new one lands before those
			// added earlier: with items A and B and a count of 5, A goes to 5, then B is inserted
			// at 5 and A moves to 6.
			int childCount = this.actionContainer.getChildCount();
			Iterator iterator = this.panelItems.iterator();
			while (true) {
				if (!iterator.hasNext()) {
					break;
				} else {
					PanelLayoutHelper panelLayoutHelper = (PanelLayoutHelper) iterator.next();
					if (this.actionContainer != null) {
						Object button = panelLayoutHelper.target;
						if (button instanceof LargeRendererRequest) {
							Context context = this.getContext();
							// Inflated without attaching, so the container's layout params apply
							// while the view is still added explicitly at the chosen index; cursor
							// records it so clearActionButtons can count it.
							ImageView newImage = (ImageView) LayoutInflater.from(context).inflate(2131624304, this.actionContainer, false);
							panelLayoutHelper.cursor = newImage;
							this.actionContainer.addView(newImage, childCount);
							this.bindIconButton(newImage, (LargeRendererRequest) button);
						}
						// A ClientConfig item gets a stub whose badge holder is kept in
						// actionHolders so clearActionChildren can hide it later.
						if (button instanceof ClientConfig) {
							Context context = this.getContext();
							ViewStub newStub = (ViewStub) LayoutInflater.from(context).inflate(2131624300, this.actionContainer, false);
							panelLayoutHelper.cursor = newStub;
							this.actionContainer.addView(newStub, childCount);
							StubBadgeHolder stubBadge = this.imageUploadHelper.createPresenter(newStub);
							this.actionHolders.add(stubBadge);
							this.bindCommandButton((ClientConfig) button, stubBadge);
						}
						// A detail item is converted into an element tree by the lazily created
						// converter and rendered by a new presenter. An item that matches none of
						// the three types gets no view and keeps a null cursor, so it is not
						// counted on removal.
						if (button instanceof DetailContainer) {
							DetailContainer container = (DetailContainer) button;
							ProtoMessageWrapper tree = ((ItemConverter) this.elementProvider.get()).convertModel(container);
							ElementData data = new ElementData();
							// With this flag on, each detail item gets its own presenter, stored
							// in extractor so clearActionButtons can drop its adapter. With the
							// flag off, each detail item also gets its own presenter, not stored.
							if (this.panelFlags.getBooleanFlagSafe(321, 45801387L, false)) {
								ElementPresenter elementPresenter = (ElementPresenter) this.componentProvider.get();
								elementPresenter.renderAsync(data, tree, false, false);
								panelLayoutHelper.cursor = elementPresenter.getView2();
								this.actionContainer.addView(elementPresenter.getView2(), childCount);
								panelLayoutHelper.extractor = elementPresenter;
							} else {
								ElementPresenter itemPresenter = (ElementPresenter) this.componentProvider.get();
								itemPresenter.renderAsync(data, tree, false, false);
								panelLayoutHelper.cursor = itemPresenter.getView2();
								this.actionContainer.addView(itemPresenter.getView2(), childCount);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * A null renderer hides the view; otherwise the view is shown, given a content description and
	 * click listener, and possibly an icon.
	 */
	private final void bindIconButton(ImageView view, LargeRendererRequest button) {
		if (button != null) {
			CommonUtils.setVisibleOrGone(view, true);
			AccessibilityText text;
			// The description text comes from the accessibility data when its first bit is set,
			// otherwise from the renderer's requestLayout text; default instances stand in for
			// absent messages.
			AccessibilityData data = button.requestAnimation;
			if (data == null) {
				data = AccessibilityData.DEFAULT_INSTANCE;
			}
			if ((data.bitField0 & 1) != 0) {
				data = button.requestAnimation;
				if (data == null) {
					data = AccessibilityData.DEFAULT_INSTANCE;
				}
				text = data.accessibilityText;
				if (text == null) {
					text = AccessibilityText.DEFAULT_INSTANCE;
				}
			} else {
				text = button.requestLayout;
				if (text == null) {
					text = AccessibilityText.DEFAULT_INSTANCE;
				}
			}
			// The text is applied only when its second bit is set, so a renderer without label
			// text leaves any earlier description in place.
			if (text != null && (text.bitField0 & 2) != 0) {
				view.setContentDescription(text.text);
			}
			// The click listener carries this header and the renderer, so a tap is handled with
			// the renderer that was bound last.
			view.setOnClickListener(new ClickDispatcher3(this, button, 1));
			// When requestMode is 8 the extra is read as Dimensions3, otherwise its default
			// instance is used; the icon is set only when the width bit test passes, using the
			// resource that spanSizeProvider returns for the icon type, or for UNKNOWN when the
			// number maps to no IconType.
			if ((((button.requestMode == 8) ? (Dimensions3) button.requestExtra : Dimensions3.defaultInstance).width & 1) != 0) {
				SpanSizeProvider spanSizeProvider = this.spanSizeProvider;
				IconType iconType = IconType.forNumber(((button.requestMode == 8) ? (Dimensions3) button.requestExtra : Dimensions3.defaultInstance).iconType);
				view.setImageResource(spanSizeProvider.getSpanSize(iconType == null ? IconType.UNKNOWN : iconType));
			}
		} else {
			CommonUtils.setVisibleOrGone(view, false);
		}
	}

	/**
	 * A null command hides the badge; otherwise the badge is bound with fresh element data that
	 * carries the current interaction logger.
	 */
	private final void bindCommandButton(ClientConfig button, StubBadgeHolder holder) {
		if (button == null) {
			holder.hide();
		} else {
			ElementData data = new ElementData();
			data.setInteractionLogger(this.interactionLogger);
			holder.bind(data, button);
		}
	}

	/**
	 * Inflates the title row once and caches every view the other methods use; createView calls it
	 * only while titleRow is null.
	 */
	private final void initializeView(Context context) {
		// The headerFlags flag chooses between two row layouts; the same flag gates setTopContent,
		// which needs the top content container.
		int resId = true != this.headerFlags.getBooleanFlagSafe(228, 45828593L, false) ? 2131624220 : 2131624221;
		LayoutInflater inflater = LayoutInflater.from(context);
		LinearLayout titleLayout = (LinearLayout) inflater.inflate(resId, null, false);
		this.titleRow = titleLayout;
		// If the layout has no inner row, the title row itself holds the action buttons.
		LinearLayout row = (LinearLayout) this.titleRow.findViewById(2131428836);
		LinearLayout container;
		if (row == null) {
			container = this.titleRow;
		} else {
			container = row;
		}
		this.actionContainer = container;
		this.topContentStub = (ViewStub) this.titleRow.findViewById(2131430812);
		this.topContentContainer = (FrameLayout) this.titleRow.findViewById(2131430853);
		// layoutStyle is read here at inflation, so setLayoutStyle affects the stub layout only
		// when it is called before the first createView.
		if (this.isCompactLayout()) {
			this.topContentStub.setLayoutResource(2131624214);
		} else {
			this.topContentStub.setLayoutResource(2131624219);
		}

		this.topContentStub.inflate();
		this.firstActionImage = (ImageView) this.titleRow.findViewById(2131430735);
		this.secondActionImage = (ImageView) this.titleRow.findViewById(2131429465);
		this.titleView = (TextView) this.titleRow.findViewById(2131430806);
		this.subtitleView = (TextView) this.titleRow.findViewById(2131430571);
		ImageView infoView = (ImageView) this.titleRow.findViewById(2131428930);
		// The info view is passed to CommentsFilter.hideCommentsInfoButton before it is stored as
		// infoButton.
		CommentsFilter.hideCommentsInfoButton(infoView);
		this.infoButton = infoView;
		this.actionButton = (ImageView) this.titleRow.findViewById(2131427436);
		this.actionStub = (ViewStub) this.titleRow.findViewById(2131428852);
		this.headerDivider = this.titleRow.findViewById(2131429564);
		TextView description = (TextView) this.titleRow.findViewById(2131428104);
		TextView alternateDescription = (TextView) this.titleRow.findViewById(2131429316);
		this.descriptionView = description;
		this.infoButtonImage = (ImageView) this.titleRow.findViewById(2131427685);
		ImageView sortMenuAnchor = (ImageView) this.titleRow.findViewById(2131430438);
		// The anchor is tinted only when the flag is on and a drawable is found; a missing color
		// resource is logged instead of stopping inflation.
		if (this.featureFlags.tintSortMenuAnchor()) {
			Drawable drawable = this.iconStyleResolver.getBackgroundDrawable(context, IconAsset.SORT_MENU_ANCHOR);
			if (drawable != null) {
				try {
					drawable.setTint(CommonUtils3.getColorAttr(context, 2130971054));
					sortMenuAnchor.setImageDrawable(drawable);
				} catch (Resources.NotFoundException exception) {
					SharedHelpers.logDebugWithCause(logger.atSevere(), "sortMenuAnchor could not be tinted", "com/google/android/libraries/youtube/engagementpanel/EngagementPanelTitleHeader", "initializeView", '\u0430', "EngagementPanelTitleHeader.java", exception);
				}
			}
		}

		// Each inflation builds a new sort/filter controller with its own observed list and popup
		// window; releaseOverlay later dismisses that popup.
		ObservedList observedList = new ObservedList();
		ListPopupWindow popupMenu = new ListPopupWindow(context, null, 2130969807);
		SortFilterMenuController sortFilterController = new SortFilterMenuController(context, this.componentRegistry, this.logFactory, sortMenuAnchor, this.impressionTracker, this.interactionLogger, this.configStore, this.eventBus, observedList, popupMenu, this.featureFlags);
		this.sortFilterMenuController = sortFilterController;
		// A listener set before inflation is wired here; one set afterwards is wired by
		// setListener.
		if (this.listener != null) {
			sortFilterController.continuationListener = new ForwardingCallback2(this, 0);
		}

		this.overflowStub = (ViewStub) this.titleRow.findViewById(2131430810);
		LinearLayout headerLayout = this.actionContainer;
		int childCount = headerLayout.getChildCount();
		// Recorded after all other children exist, so extra action buttons added later start at
		// this index.
		this.actionStartIndex = Optional.of(childCount);
		TypographyStyler typographyStyler = this.typographyStyler;
		// With the typography override, the first title, subtitle and description views are hidden
		// and the fields are switched to alternate views that get the styled text roles.
		if (typographyStyler.isOverrideEnabled()) {
			this.titleView.setVisibility(8);
			this.titleView = (TextView) this.titleRow.findViewById(2131429319);
			typographyStyler.applyAppCompatTextStyle(YouTubeFontAttributes.createWithRoleAndSize(2, 2), context, (YouTubeAppCompatTextView) this.titleView);
			this.subtitleView.setVisibility(8);
			this.subtitleView = (TextView) this.titleRow.findViewById(2131429318);
			typographyStyler.applyAppCompatTextStyle(YouTubeFontAttributes.createWithRoleAndSize(3, 2), context, (YouTubeAppCompatTextView) this.subtitleView);
			this.descriptionView.setVisibility(8);
			// The description switches only when the alternate view exists; otherwise the field
			// keeps the original view that was just hidden.
			if (alternateDescription != null) {
				this.descriptionView = alternateDescription;
				typographyStyler.applyAppCompatTextStyle(YouTubeFontAttributes.createWithRoleAndSize(3, 3), context, (YouTubeAppCompatTextView) alternateDescription);
				this.defaultPaddingTop = alternateDescription.getPaddingTop();
				// Unit 2 is scaled pixels, so 1.5sp at a scaled density of 3.0 gives 4.5, which
				// Math.round turns into 5 pixels.
				float padding = TypedValue.applyDimension(2, 1.5F, context.getResources().getDisplayMetrics());
				this.alternatePaddingTop = Math.round(padding);
			}
		}
	}

	/**
	 * Binds an impression visual element to a view for a renderer; a null renderer does nothing.
	 */
	private final void attachVisualElement(View view, LargeRendererRequest button) {
		if (button != null) {
			int requestFlags = button.requestFlags;
			// Only when bit 1024 of requestFlags is set and the style's value case is the
			// BindingSpec case is the spec handed to the tracker with the view, the wrapper and
			// the logger.
			if ((requestFlags & 1024) != 0) {
				int valueCase = ((button.requestStyle == null) ? BindingWrapper.defaultInstance : button.requestStyle).valueCase;
				if (valueCase == 102716411) {
					ImpressionTracker impressionTracker = this.impressionTracker;
					BindingWrapper style = button.requestStyle;
					if (style == null) {
						style = BindingWrapper.defaultInstance;
					}
					BindingSpec styleSpec;
					if (style.valueCase == 102716411) {
						styleSpec = (BindingSpec) style.value;
					} else {
						styleSpec = BindingSpec.defaultInstance;
					}

					BindingWrapper wrapper;
					if (button.requestStyle == null) {
						wrapper = BindingWrapper.defaultInstance;
					} else {
						wrapper = button.requestStyle;
					}

					impressionTracker.bind(styleSpec, view, wrapper, this.interactionLogger);
				}
			}
		}
	}

	/**
	 * Under the panel flag the presenter's adapter is released, while the presenter itself stays
	 * for reuse.
	 */
	private final void clearTopContent() {
		if (this.panelFlags.getBooleanFlagSafe(321, 45801387L, false)) {
			if (this.topContentPresenter != null) {
				this.topContentPresenter.setAdapter(null);
			}
		}

		// Forgetting the renderer makes the next setTopContent rebuild the top content even for an
		// equal source.
		this.topContentRenderer = null;
	}

	/**
	 * Removes the extra action button views that addActionButtons put into actionContainer. It
	 * assumes those views form one contiguous run starting at actionStartIndex.
	 */
	private final void clearActionButtons() {
		if (this.actionContainer != null && !this.actionStartIndex.isEmpty()) {
			int removed = 0;
			Iterator iterator = this.panelItems.iterator();

			while (true) {
				if (!iterator.hasNext()) {
					// With a start index of 3 and two items that have views, views 3 and 4 are
					// removed when there are at least 5 children; with only 4 children nothing is
					// removed and an error is reported instead.
					if (((Integer) this.actionStartIndex.get()).intValue() + removed <= this.actionContainer.getChildCount()) {
						this.actionContainer.removeViews((Integer) this.actionStartIndex.get(), removed);
					} else {
						ErrorReportConfig.report(Severity.ERROR, LogCategory2.main, "[EngagementPanelTitleHeader] Cannot remove action buttons from header as the child count is out of sync. Buttons to remove exceed current header child count.");
					}
					break;
				}

				PanelLayoutHelper panelLayoutHelper = (PanelLayoutHelper) iterator.next();
				// Cursors are cleared while counting, even when the removal below is later
				// skipped.
				if (panelLayoutHelper.cursor != null) {
					panelLayoutHelper.cursor = null;
					++removed;
				}

				// Under the panel flag each item's presenter loses its adapter and is dropped.
				if (this.panelFlags.getBooleanFlagSafe(321, 45801387L, false)) {
					Object presenter = panelLayoutHelper.extractor;
					if (presenter != null) {
						((ElementPresenter) presenter).setAdapter(null);
						panelLayoutHelper.extractor = null;
					}
				}
			}
		}
	}

	/**
	 * Hides and drops the badge holders, removes the views, then empties panelItems.
	 */
	private final void clearActionChildren() {
		Iterator iterator = this.actionHolders.iterator();
		while (iterator.hasNext()) {
			StubBadgeHolder holder = (StubBadgeHolder) iterator.next();
			holder.hide();
		}

		this.actionHolders.clear();
		// Must run before panelItems is cleared, because the removal count comes from the items'
		// cursors.
		this.clearActionButtons();
		this.panelItems.clear();
	}

	/**
	 * Builds or clears the top content area from the model's top content source. The model is
	 * stored first and unconditionally so that createView can replay it once the container exists.
	 */
	private final void setTopContent(EntityProto2 model) {
		this.headerModel = model;
		ExperimentFlags headerFlags = this.headerFlags;
		// Without this flag the inflated layout is the one without a top content container, so
		// nothing is done.
		if (headerFlags.getBooleanFlagSafe(228, 45828593L, false)) {
			FrameLayout container = this.topContentContainer;
			if (container != null) {
				ExtensionContainer source = null;
				// The source is taken only when the 0x1000000 bit test passes; otherwise it is
				// null and the area is cleared.
				if (model != null && (model.b & 0x1000000) != 0) {
					source = model.topContentSource;
					if (source == null) {
						source = ExtensionContainer.DEFAULT_INSTANCE;
					}
				}

				// Rebuilds when the source differs from the one shown, compared with proto
				// equality, or when a source exists but the container is empty. A repeated call
				// with the same content therefore leaves the views alone.
				if (!Objects.equals(this.topContentRenderer, source) || source != null && container.getChildCount() <= 0) {
					container.removeAllViews();
					// A null source hides the container and forgets the renderer.
					if (source == null) {
						container.setVisibility(8);
						this.clearTopContent();
					} else {

						// A source without the detail extension is treated like no source.
						GeneratedMessageLite.GeneratedExtension check = ExtensionAccess.checkIsLite(AnimationExtensions.extension);
						ExtensionAccess.verifyExtensionContainingType(source, check);
						if (!ExtensionAccess.hasField(source, check)) {
							container.setVisibility(8);
							this.clearTopContent();
						} else {

							GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(AnimationExtensions.extension);
							ExtensionAccess.verifyExtensionContainingType(source, extension);
							Object value = ExtensionAccess.getField(source, extension);

							Object detail;
							if (value == null) {
								detail = extension.getDefaultValue();
							} else {
								detail = ExtensionAccess.fromFieldSetType(extension, value);
							}

							Lazy elementProvider = this.elementProvider;
							DetailContainer detailContainer = (DetailContainer) detail;
							ProtoMessageWrapper tree = ((ItemConverter) elementProvider.get()).convertModel(detailContainer);
							ElementData data = new ElementData();
							// With this header flag and a logger, the element data gets the logger
							// and a visual element, and the same element is also added to the
							// logger.
							if (headerFlags.getBooleanFlagSafe(136, 45693775L, false) && this.interactionLogger != null) {
								data.setInteractionLogger(this.interactionLogger);
								data.visualElementData = new VisualElementWrapper(detailContainer.d, null);
								this.interactionLogger.addVisualElement(new VisualElementWrapper(detailContainer.d, null));
							}

							// The presenter is created on first use and reused afterwards;
							// topContentRenderer is set only after rendering succeeds.
							try {
								ElementPresenter presenter = this.topContentPresenter;
								if (presenter == null) {
									presenter = (ElementPresenter) this.componentProvider.get();
									this.topContentPresenter = presenter;
								}

								presenter.renderAsync(data, tree, false, false);
								container.addView(this.topContentPresenter.getView2());
								container.setVisibility(0);
								this.topContentRenderer = source;
							} catch (RuntimeException exception) {
								SharedHelpers.logDebugWithCause(logger.atSevere(), "Failed to present top content", "com/google/android/libraries/youtube/engagementpanel/EngagementPanelTitleHeader", "setTopContent", '\u028e', "EngagementPanelTitleHeader.java", exception);
								container.setVisibility(8);
								this.clearTopContent();
							}

						}
					}
				}
			}
		}
	}

	/**
	 * Does nothing before inflation.
	 */
	private final void updateInfoButton() {
		if (this.infoButtonImage != null) {
			// An explicit renderer from the model binds and shows the info image.
			if (this.infoButtonOptional.isPresent()) {
				this.bindIconButton(this.infoButtonImage, (LargeRendererRequest) this.infoButtonOptional.get());
				CommonUtils.setVisibleOrGone(this.infoButtonImage, true);
			} else {
				// Without a renderer the image may get the header-button drawable and a default
				// click handler.
				if (this.featureFlags.useHeaderButtonIcon()) {
					Context context = this.getContext();
					Drawable drawable = this.iconStyleResolver.getBackgroundDrawable(context, IconAsset.HEADER_BUTTON);
					this.infoButtonImage.setImageDrawable(drawable);
				}

				ImageView infoButtonImage = this.infoButtonImage;
				infoButtonImage.setOnClickListener(new ClickHandler6(this, 10));
				// Shown only when the panel stack has stacked panels and an overlay effect is set;
				// for example, stacked panels without an overlay leave it GONE.
				int visibility = !this.panelStack.hasStackedPanels() || this.overlayEffect == null ? 8 : 0;
				infoButtonImage.setVisibility(visibility);
			}
		}
	}

	/**
	 * Undoes trackEndpoint by removing the pending key for a renderer's requestSubtitle or a
	 * config's label; null and other types are ignored.
	 */
	private final void clearEndpointTracking(Object endpoint) {
		if (endpoint != null) {
			if (endpoint instanceof LargeRendererRequest) {
				LargeRendererRequest request = (LargeRendererRequest) endpoint;
				String subtitle = request.requestSubtitle;
				this.viewTagCache.removePending(subtitle);
			}

			if (endpoint instanceof ClientConfig) {
				ClientConfig config = (ClientConfig) endpoint;
				String buttonTag = config.label;
				this.viewTagCache.removePending(buttonTag);
			}

		}
	}

	/**
	 * Builds one accessibility description for the whole row.
	 */
	private final void updateContentDescription() {
		String text;
		// With no title the row is described by the description text alone, or by null when there
		// is none, and the subtitle is left out.
		if (TextUtils.isEmpty(this.titleText)) {
			CharSequence description = this.descriptionText;
			if (description != null) {
				text = description.toString();
			} else {
				text = null;
			}
		} else {
			// With title "Comments", subtitle "120" and description "Newest", the result is
			// "Comments. 120. Newest"; a missing part and its ". " separator are skipped.
			StringBuilder builder = new StringBuilder();
			String title = String.valueOf(this.titleText);
			builder.append(title);
			CharSequence subtitleTextString = this.subtitleText;
			String subtitlePart;
			if (subtitleTextString != null) {
				StringBuilder subtitleBuilder = new StringBuilder();
				subtitleBuilder.append(". ");
				subtitleBuilder.append(subtitleTextString.toString());
				subtitlePart = subtitleBuilder.toString();
			} else {
				subtitlePart = "";
			}

			builder.append(subtitlePart);
			subtitleTextString = this.descriptionText;
			if (subtitleTextString != null) {
				StringBuilder descriptionBuilder = new StringBuilder();
				descriptionBuilder.append(". ");
				descriptionBuilder.append(subtitleTextString.toString());
				text = descriptionBuilder.toString();
			} else {
				text = "";
			}

			builder.append(text);
			text = builder.toString();
		}

		// Before inflation the text is computed but not applied; createView later runs this again
		// through setSubtitle.
		LinearLayout row = this.titleRow;
		if (row != null) {
			row.setContentDescription(text);
		}
	}

	/**
	 * Only under the typography override is the description's top padding changed.
	 */
	private final void updateSubtitlePadding() {
		if (this.descriptionView != null) {
			TypographyStyler typographyStyler = this.typographyStyler;
			if (typographyStyler.isOverrideEnabled()) {
				int top;
				// The alternate top padding is used only when the feature flag is on and the title
				// is visible; otherwise the padding captured at inflation returns.
				if (this.featureFlags.adjustDescriptionPadding() && this.titleView != null && this.titleView.getVisibility() == 0) {
					top = this.alternatePaddingTop;
				} else {
					top = this.defaultPaddingTop;
				}

				TextView descriptionView = this.descriptionView;
				int paddingStart = this.descriptionView.getPaddingStart();
				int paddingEnd = this.descriptionView.getPaddingEnd();
				int paddingBottom = this.descriptionView.getPaddingBottom();
				// Start, end and bottom padding are kept; only the top value changes.
				descriptionView.setPaddingRelative(paddingStart, top, paddingEnd, paddingBottom);
			}
		}
	}

	/**
	 * True for the "listen-first" and "on-the-go" styles; any other or a null style gives false.
	 */
	private final boolean isCompactLayout() {
		boolean result;
		boolean returnValue;
		if (!Objects.equals(this.layoutStyle, "listen-first")) {
			result = Objects.equals(this.layoutStyle, "on-the-go");
			returnValue = result;
		} else {
			returnValue = true;
		}
		return returnValue;
	}

	/**
	 * Tolerates null and skips an already disposed subscription, so callers may invoke it
	 * repeatedly.
	 */
	private static final void disposeSubscription(Disposable subscription) {
		if (subscription != null && !subscription.isDisposed()) {
			subscription.dispose();
		}
	}

	/**
	 * The text is set even when empty; null or empty text makes the view GONE, anything else makes
	 * it VISIBLE.
	 */
	private static final void setTextOrHide(TextView view, CharSequence text) {
		view.setText(text);
		int visibility;
		if (!TextUtils.isEmpty(text)) {
			visibility = 0;
		} else {
			visibility = 8;
		}
		view.setVisibility(visibility);
	}

	/**
	 * Shows the thumbnail in one of two image views and hides the other. The arguments are stored
	 * first, so createView can replay them after inflation.
	 */
	private final void updateToggleButtons(ArtworkThumbnail thumbnail, CommandProto command, int alignmentMode, boolean tintDisabled) {
		this.artwork = thumbnail;
		this.command = command;
		this.alignmentMode = alignmentMode;
		this.tintDisabled = tintDisabled;
		if (this.firstActionImage != null && this.secondActionImage != null) {
			ImageView show;
			ImageView hide;
			// With this flag, alignment mode 2 shows the first image and any other mode shows the
			// second; with the flag off the first image is used.
			if (this.thumbFlags.getBooleanFlagSafe(347, 45796161L, true)) {
				if (alignmentMode != 2) {
					show = this.secondActionImage;
					hide = this.firstActionImage;
				} else {
					show = this.firstActionImage;
					hide = this.secondActionImage;
				}
			} else {
				show = this.firstActionImage;
				hide = this.secondActionImage;
			}

			// A non-null thumbnail, including an empty default instance, makes the chosen view
			// visible.
			if (thumbnail != null) {
				show.setVisibility(0);
				// The tint comes from a color attribute unless tinting is disabled, in which case
				// any earlier filter is removed.
				if (!tintDisabled) {
					int colorAttr = CommonUtils3.getColorAttr(this.getContext(), 2130971054);
					show.setColorFilter(colorAttr);
				} else {
					show.setColorFilter(null);
				}

				this.imageLoader.loadModel(show, thumbnail);
				// Without a command the image is made unclickable, so a listener from an earlier
				// model does not stay active.
				if (command != null) {
					show.setOnClickListener(new ClickDispatcher3(this, command, 0));
				} else {
					show.setOnClickListener(null);
					show.setClickable(false);
				}

				// The unused view is hidden and cleared, so only one thumbnail shows.
				hide.setVisibility(8);
				this.imageLoader.clearImage(hide);
			} else {
				// A null thumbnail hides and clears both images.
				this.firstActionImage.setVisibility(8);
				this.secondActionImage.setVisibility(8);
				this.imageLoader.clearImage(this.firstActionImage);
				this.imageLoader.clearImage(this.secondActionImage);
			}

		}
	}

	/**
	 * Applies a header model to all parts of the header; with views present each part is drawn at
	 * once, otherwise the state waits in fields for createView.
	 */
	public final void setModel(EntityProto2 model) {
		// A null model resets every part: text, top renderer and content, extension, renderers,
		// command badge, extra buttons and info button.
		if (model == null) {
			// The thumbnails are reset only under this flag; otherwise the previous thumbnail
			// arguments remain.
			if (this.thumbFlags.getBooleanFlagSafe(347, 45796161L, true)) {
				this.updateToggleButtons(null, null, 0, false);
			}

			this.setTitle(null);
			this.setTopContent(null);
			this.setTopRenderer(null);
			this.headerExtension = null;
			this.setSubtitle(null);
			this.setBackgroundRenderer(null);
			this.setDescriptionRenderer(null);
			this.actionButtonRenderer = null;
			ImageView buttonView = this.actionButton;
			if (buttonView != null) {
				this.bindIconButton(buttonView, null);
			}
			// Cleared before binding, so bindCommandButton receives null and hides the badge.
			this.actionCommand = null;
			ViewStub buttonStub = this.actionStub;
			if (buttonStub != null) {
				StubBadgeHolder buttonBadge = this.actionButtonHolder;
				if (buttonBadge == null) {
					buttonBadge = this.imageUploadHelper.createPresenter(buttonStub);
					this.actionButtonHolder = buttonBadge;
				}

				this.bindCommandButton(this.actionCommand, buttonBadge);
			}

			// Also empties panelItems, so a later createView adds no extra buttons.
			this.clearActionChildren();
			this.infoButtonRenderer = null;
			this.infoButtonOptional = Optional.empty();
			this.updateInfoButton();
			return;
		}

		// In this branch the thumbnail is built from the items message and untinted; in the other
		// branch it is read directly and tinted.
		if (model.c == 28) {
			RepeatedItemsMessage2 itemsMessage = (RepeatedItemsMessage2) model.d;
			ArtworkThumbnail artwork;
			if (itemsMessage == null) {
				artwork = ArtworkThumbnail.DEFAULT_INSTANCE;
			} else if (itemsMessage.items.isEmpty()) {
				artwork = ArtworkThumbnail.DEFAULT_INSTANCE;
			} else {
				// Builds one thumbnail entry per item whose kind is 1; items of other kinds are
				// skipped. A null or empty list gives the default thumbnail, which still makes an
				// image view visible.
				ArtworkThumbnailBuilder thumbnailBuilder = (ArtworkThumbnailBuilder) ArtworkThumbnail.DEFAULT_INSTANCE.newBuilderForType();
				Iterator iterator = itemsMessage.items.iterator();

				while (iterator.hasNext()) {
					OneofPayloadMessage item = (OneofPayloadMessage) iterator.next();
					// The URL is taken from the payload, and a URL beginning with two slashes
					// gains an https: prefix, while any other URL is kept as it is.
					if (item.kind == 1) {
						GeneratedMessageLite.Builder imageBuilder = ImageRepresentation.DEFAULT_INSTANCE.newBuilderForType();
						// Protocol-relative URLs get an explicit https scheme
						String prefix = true != (item.kind == 1 ? (String) item.payload : "").startsWith("//") ? "" : "https:";
						String url = "";
						if (item.kind == 1) {
							url = (String) item.payload;
						}
						// Each field write sets its presence bit (1 for URL, 2 for width, 4 for
						// height) after copyOnWrite.
						String fullUrl = prefix.concat(String.valueOf(url));
						BuilderAccess.copyOnWrite(imageBuilder);
						ImageRepresentation image = (ImageRepresentation) BuilderAccess.instance(imageBuilder);
						image.bitField0 |= 1;
						image.url = fullUrl;
						int width = item.width;
						BuilderAccess.copyOnWrite(imageBuilder);
						ImageRepresentation image1 = (ImageRepresentation) BuilderAccess.instance(imageBuilder);
						image1.bitField0 |= 2;
						image1.width = width;
						int height = item.height;
						BuilderAccess.copyOnWrite(imageBuilder);
						ImageRepresentation image2 = (ImageRepresentation) BuilderAccess.instance(imageBuilder);
						image2.bitField0 |= 4;
						image2.height = height;
						thumbnailBuilder.addThumbnail(imageBuilder);
					}
				}

				artwork = (ArtworkThumbnail) thumbnailBuilder.build();
			}

			// The command exists only when the 0x2000 bit test passes, using the default instance
			// when the field is null.
			CommandProto command;
			if ((model.b & 0x2000) != 0) {
				command = model.primaryCommand;
				if (command == null) {
					command = CommandProto.DEFAULT_INSTANCE;
				}
			} else {
				command = null;
			}

			// When the 0x1000 bit test passes, the mapped icon type gives the mode, with 0 turned
			// into 1; otherwise the mode is 0. Only a mapped value of 2 reaches the first-image
			// case in updateToggleButtons.
			int alignmentMode;
			if ((model.b & 0x1000) != 0) {
				alignmentMode = EnumNumberHelpers.mapInt13(model.iconType);
				if (alignmentMode == 0) {
					alignmentMode = 1;
				}
			} else {
				alignmentMode = 0;
			}

			this.updateToggleButtons(artwork, command, alignmentMode, true);
		} else {
			// Only when c is 13 is a thumbnail read; any other value gives null, which hides both
			// images.
			ArtworkThumbnail artwork = model.c == 13 ? (ArtworkThumbnail) model.d : null;
			CommandProto command;
			if ((model.b & 0x2000) != 0) {
				command = model.primaryCommand;
				if (command == null) {
					command = CommandProto.DEFAULT_INSTANCE;
				}
			} else {
				command = null;
			}
			int alignmentMode;
			if ((model.b & 0x1000) != 0) {
				alignmentMode = EnumNumberHelpers.mapInt13(model.iconType);
				if (alignmentMode == 0) {
					alignmentMode = 1;
				}
			} else {
				alignmentMode = 0;
			}
			this.updateToggleButtons(artwork, command, alignmentMode, false);
		}

		// The title comes from the entity only when the 2 bit test passes; otherwise null is
		// formatted.
		ItemsContainer titleEntity;
		if ((model.b & 2) != 0) {
			titleEntity = model.titleEntity;
			if (titleEntity == null) {
				titleEntity = ItemsContainer.defaultInstance;
			}
		} else {
			titleEntity = null;
		}
		this.setTitle(TextFormatter.format(null, titleEntity, null, false));

		ItemsContainer subtitleEntity;
		if ((model.b & 0x20) != 0) {
			subtitleEntity = model.subtitleEntity;
			if (subtitleEntity == null) {
				subtitleEntity = ItemsContainer.defaultInstance;
			}
		} else {
			subtitleEntity = null;
		}
		// The subtitle entity goes to subtitleView through setSubtitleText, whereas the
		// description entity below goes to descriptionView through setSubtitle.
		this.setSubtitleText(TextFormatter.format(null, subtitleEntity, null, false));

		// A missing top renderer becomes the default instance, which has no extension, so
		// setTopRenderer clears topView.
		ExtensionContainer topRenderer = model.topRenderer;
		this.setTopRenderer(topRenderer == null ? ExtensionContainer.DEFAULT_INSTANCE : topRenderer);

		GeneratedMessageLite.ExtendableMessage headerExtContainer = model.headerExtensionContainer;
		if (headerExtContainer == null) {
			headerExtContainer = ExtensionContainer.DEFAULT_INSTANCE;
		}
		// The header extension is stored for createView, where its presence makes the overflow
		// image sized in compact layouts.
		GeneratedMessageLite.GeneratedExtension headerExt = HeaderExtension.extension;
		GeneratedMessageLite.GeneratedExtension header = ExtensionAccess.checkIsLite(headerExt);
		ExtensionAccess.verifyExtensionContainingType(headerExtContainer, header);
		HeaderExtensionSet headerExtensionSet;
		if (ExtensionAccess.hasField(headerExtContainer, header)) {
			GeneratedMessageLite.ExtendableMessage headerExtensionMessage = model.headerExtensionContainer;
			if (headerExtensionMessage == null) {
				headerExtensionMessage = ExtensionContainer.DEFAULT_INSTANCE;
			}
			GeneratedMessageLite.GeneratedExtension hdrExtension = ExtensionAccess.checkIsLite(headerExt);
			ExtensionAccess.verifyExtensionContainingType(headerExtensionMessage, hdrExtension);
			Object headerData = ExtensionAccess.getField(headerExtensionMessage, hdrExtension);
			headerExtensionSet = (HeaderExtensionSet) (headerData == null ? hdrExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(hdrExtension, headerData));
		} else {
			headerExtensionSet = null;
		}
		this.headerExtension = headerExtensionSet;

		ItemsContainer descriptionEntity;
		if ((model.b & 8) != 0) {
			descriptionEntity = model.descriptionEntity;
			if (descriptionEntity == null) {
				descriptionEntity = ItemsContainer.defaultInstance;
			}
		} else {
			descriptionEntity = null;
		}
		this.setSubtitle(TextFormatter.format(null, descriptionEntity, null, false));

		// A oneof holds one value case, so at most one of the background renderer and description
		// renderer is non-null; both are cleared when the 0x10 bit test fails.
		if ((model.b & 0x10) != 0) {
			HeaderOneof headerOneof = model.headerOneof;
			if (headerOneof == null) {
				headerOneof = HeaderOneof.defaultInstance;
			}
			int valueCase = headerOneof.valueCase;
			this.setBackgroundRenderer(valueCase == 76818770 ? (ListMessage3) headerOneof.value : null);
			int valueCase1 = headerOneof.valueCase;
			this.setDescriptionRenderer(valueCase1 == 66439850 ? (RequestEnvelope2) headerOneof.value : null);
		} else {
			this.setBackgroundRenderer(null);
			this.setDescriptionRenderer(null);
		}

		// The info button renderer is read from the info container's action extension, and null
		// when that extension is absent.
		GeneratedMessageLite.ExtendableMessage infoContainer = model.infoContainer;
		if (infoContainer == null) {
			infoContainer = ExtensionContainer.DEFAULT_INSTANCE;
		}
		GeneratedMessageLite.GeneratedExtension infoExt = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
		ExtensionAccess.verifyExtensionContainingType(infoContainer, infoExt);
		LargeRendererRequest infoRenderer = null;
		if (ExtensionAccess.hasField(infoContainer, infoExt)) {
			GeneratedMessageLite.ExtendableMessage infoMessage = model.infoContainer;
			if (infoMessage == null) {
				infoMessage = ExtensionContainer.DEFAULT_INSTANCE;
			}
			GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
			ExtensionAccess.verifyExtensionContainingType(infoMessage, extension2);
			Object infoData = ExtensionAccess.getField(infoMessage, extension2);
			infoRenderer = (LargeRendererRequest) (infoData == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, infoData));
		}
		this.infoButtonRenderer = infoRenderer;
		ImageView infoBtn = this.infoButton;
		if (infoBtn != null) {
			this.bindIconButton(infoBtn, infoRenderer);
		}

		// The action button renderer and the command badge both read the avatar container, one
		// through the action extension and the other through the client config extension.
		this.updateInfoAvatar(model);
		this.updateActionCommand(model);
		this.rebuildActionButtons(model);
		this.setTopContent(model);
		// When the 0x200000 bit test passes, the extra info renderer is read without a presence
		// check, falling back to the extension's default value.
		if ((model.b & 0x200000) != 0) {
			GeneratedMessageLite.ExtendableMessage extraInfoContainer = model.extraInfoContainer;
			if (extraInfoContainer == null) {
				extraInfoContainer = ExtensionContainer.DEFAULT_INSTANCE;
			}
			GeneratedMessageLite.GeneratedExtension extraInfoExt = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
			ExtensionAccess.verifyExtensionContainingType(extraInfoContainer, extraInfoExt);
			Object extraData = ExtensionAccess.getField(extraInfoContainer, extraInfoExt);
			this.infoButtonOptional = Optional.of((LargeRendererRequest) (extraData == null ? extraInfoExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(extraInfoExt, extraData)));
		} else {
			this.infoButtonOptional = Optional.empty();
		}

		// Must follow the assignment above so the info image reflects the new renderer.
		this.updateInfoButton();
		// Visibility changes only when the 0x200 bit test passes; otherwise the earlier value
		// stays.
		if ((model.b & 0x200) != 0) {
			this.setHeaderVisible(!model.hidden);
		}
	}

	/**
	 * Stores the renderer and, once the divider and event listener exist, shows the divider only
	 * for a non-null renderer and binds it.
	 */
	public final void setDescriptionRenderer(RequestEnvelope2 render) {
		this.descriptionRenderer = render;
		View divider = this.headerDivider;
		if (divider != null) {
			ViewEventListener eventListener = this.viewEventListener;
			if (eventListener != null) {
				CommonUtils.setVisibleOrGone(divider, render != null);
				eventListener.bind(this.headerDivider, render, render, this.interactionLogger);
				// The label comes from the accessibility text when the config's first bit is set,
				// otherwise null; with a null renderer the divider's description is left as it
				// was.
				if (render != null) {
					AccessibilityData config = render.config;
					String label = null;

					if (config == null) {
						config = AccessibilityData.DEFAULT_INSTANCE;
					}

					if ((config.bitField0 & 1) != 0) {
						config = render.config;
						if (config == null) {
							config = AccessibilityData.DEFAULT_INSTANCE;
						}
						AccessibilityText text = config.accessibilityText;
						if (text == null) {
							text = AccessibilityText.DEFAULT_INSTANCE;
						}
						label = text.text;
					}
					this.headerDivider.setContentDescription(label);
				}
			}
		}
	}

	/**
	 * Stores the title; with the view present it also refreshes the description padding, which
	 * depends on title visibility, and the row description.
	 */
	public final void setTitle(CharSequence title) {
		this.titleText = title;
		TextView view = this.titleView;
		if (view != null) {
			setTextOrHide(view, title);
			this.updateSubtitlePadding();
			this.updateContentDescription();
		}

	}

	@Override
	public final View getTopView() {
		return this.topView;
	}

	@Override
	public final View createView() {
		return this.createView(this.baseContext);
	}

	/**
	 * Inflates the row on the first call and returns it, re-applying all stored state on every
	 * call.
	 */
	@Override
	public final View createView(Context context) {
		Context viewContext;
		// The stored context wins; otherwise a flag chooses between the given context and the
		// constructor's.
		if (this.context == null) {
			if (!this.featureFlags.useProvidedContext()) {
				viewContext = this.baseContext;
			} else {
				viewContext = context;
			}
		} else {
			viewContext = this.context;
		}

		// Only the first call inflates, so a later call with another context reuses the existing
		// views.
		LinearLayout titleRow = this.titleRow;
		if (titleRow == null) {
			this.initializeView(viewContext);
		}

		this.updateToggleButtons(this.artwork, this.command, this.alignmentMode, this.tintDisabled);
		this.updateInfoButton();
		TextView titleView = this.titleView;
		// getClass throws NullPointerException if initializeView did not find this view.
		titleView.getClass();
		setTextOrHide(titleView, this.titleText);
		TextView subtitleView = this.subtitleView;
		subtitleView.getClass();
		setTextOrHide(subtitleView, this.subtitleText);
		this.updateSubtitlePadding();
		// With a header extension and a compact layout, the overflow image is made square using a
		// dimension resource.
		if (this.headerExtension != null) {
			ViewStub overflowStub = this.overflowStub;
			overflowStub.getClass();
			Context context2 = this.getContext();
			if (this.isCompactLayout()) {
				LinearLayout linearLayout = this.titleRow;
				if (linearLayout != null) {
					ImageView overflowImage = (ImageView) linearLayout.findViewById(2131427711);
					if (overflowImage != null) {
						Resources resources = context2.getResources();
						int size = resources.getDimensionPixelSize(2131168568);
						CommonUtils3.updateLayoutParamsIfPresent(overflowImage, CommonUtils3.createSizeSpecs(size, size), ViewGroup.MarginLayoutParams.class);
					}
				}
			}
		}

		ImageView infoButton = this.infoButton;
		infoButton.getClass();
		this.bindIconButton(infoButton, this.infoButtonRenderer);
		ImageView actionButton = this.actionButton;
		actionButton.getClass();
		this.bindIconButton(actionButton, this.actionButtonRenderer);
		// Created here if setModel ran before inflation, when actionStub was still null.
		StubBadgeHolder actionButtonHolder = this.actionButtonHolder;
		if (actionButtonHolder == null) {
			ImageUploadHelper uploadHelper = this.imageUploadHelper;
			ViewStub actionStub = this.actionStub;
			actionStub.getClass();
			actionButtonHolder = uploadHelper.createPresenter(actionStub);
			this.actionButtonHolder = actionButtonHolder;
		}

		this.bindCommandButton(this.actionCommand, actionButtonHolder);
		// Extra buttons come from panelItems, which setModel may have filled before the view
		// existed.
		this.addActionButtons();
		// Re-applies the description and, through it, the row's content description.
		this.setSubtitle(this.descriptionText);
		SortFilterMenuController sortController = this.sortFilterMenuController;
		if (sortController != null) {
			sortController.bind(this.backgroundRenderer);
		}

		if (this.headerDivider != null && this.viewEventListener != null) {
			this.setDescriptionRenderer(this.descriptionRenderer);
		}

		Integer marginOverride = this.marginOverride;
		if (marginOverride != null) {
			int margin = marginOverride;
			this.marginOverride = marginOverride;
			TextView descriptionView = this.descriptionView;
			if (descriptionView != null) {
				CommonUtils3.updateLayoutParamsIfPresent(descriptionView, new MarginDecoration2(margin, 0), ViewGroup.MarginLayoutParams.class);
			}
		}

		// Replays the stored model; when the same source is already shown with children,
		// setTopContent leaves the views untouched.
		EntityProto2 headerModel = this.headerModel;
		this.setTopContent(headerModel);
		LinearLayout titleRow2 = this.titleRow;
		titleRow2.getClass();
		return titleRow2;
	}

	@Override
	public final void onAttach() {
	}

	@Override
	public final void onDetach() {
		// Only under the panel flag are adapters released and extra actions cleared; panelItems is
		// empty afterwards until the next setModel.
		if (this.panelFlags.getBooleanFlagSafe(321, 45801387L, false)) {
			this.primaryPresenter.setAdapter(null);
			this.clearTopContent();
			this.secondaryPresenter.setAdapter(null);
			this.selectionBinder.setAdapter(null);
			this.clearActionChildren();
		}
	}

	@Override
	public final void onDestroyView() {
		// Disposes the panel-size subscription, removes cached view keys for each renderer,
		// dismisses the popup and drops the selection subscription.
		Disposable actionSubscription = this.actionSubscription;
		disposeSubscription(actionSubscription);

		this.clearEndpointTracking(this.infoButtonRenderer);
		this.clearEndpointTracking(this.actionButtonRenderer);
		this.clearEndpointTracking(this.actionCommand);
		Iterator iterator = this.panelItems.iterator();
		while (iterator.hasNext()) {
			PanelLayoutHelper panelLayoutHelper = (PanelLayoutHelper) iterator.next();
			Object target = panelLayoutHelper.target;
			this.clearEndpointTracking(target);
		}

		this.releaseOverlay();
		disposeSubscription(this.headerSubscription);
		this.headerSubscription = null;
	}

	@Override
	public final void onStart() {
		// Adds a visual element container of a fixed type when the info image is visible at start.
		ImageView infoButtonImage = this.infoButtonImage;
		if (infoButtonImage != null && infoButtonImage.getVisibility() == 0) {
			this.interactionLogger.addVisualElementContainer(new VisualElementWrapper(VeTypeRegistry.createVeType(33917)));
		}

		// Under this flag the action button's metadata is logged when its 0x200000 bit is set.
		if (this.actionFlags.getBooleanFlagSafe(2, 45387578L, false)) {
			LayersInteractionLogger logger = this.interactionLogger;
			if (logger != null) {
				LargeRendererRequest actionButtonRenderer = this.actionButtonRenderer;
				if (actionButtonRenderer != null && (actionButtonRenderer.requestFlags & 0x200000) != 0) {
					logger.addVisualElementContainer(new VisualElementWrapper(actionButtonRenderer.requestMetadata, null));
				}
			}
		}

		// The previous subscription is disposed first, so repeated starts do not stack
		// subscriptions.
		disposeSubscription(this.actionSubscription);
		this.actionSubscription = this.panelSizeController.stateStream.y(new IntegerSource(12)).am(new CallbackDispatcher8(this, 18));
		View view = this.topView;
		// The selection subscription exists only while a top view is present, which setTopRenderer
		// decides.
		if (view != null) {
			disposeSubscription(this.headerSubscription);
			this.headerSubscription = this.selectionBinder.observeSelected().subscribe(new CallbackDispatcher8(this, 19));
		}
	}

	@Override
	public final void onImpressionLogged() {
		// Binds impression elements to the action and info buttons and to each
		// LargeRendererRequest item that has a view.
		ImageView button = this.actionButton;
		if (button != null) {
			this.attachVisualElement(button, this.actionButtonRenderer);
		}

		button = this.infoButton;
		if (button != null) {
			this.attachVisualElement(button, this.infoButtonRenderer);
		}

		Iterator iterator = this.panelItems.iterator();
		while (true) {
			if (!iterator.hasNext()) {
				return;
			}

			PanelLayoutHelper panelLayoutHelper = (PanelLayoutHelper) iterator.next();

			Object target = panelLayoutHelper.target;
			if (target instanceof LargeRendererRequest) {
				Object view = panelLayoutHelper.cursor;
				if (view != null) {
					this.attachVisualElement((View) view, (LargeRendererRequest) target);
				}
			}
		}
	}

	@Override
	public final void onVisibilityChanged(boolean visible) {
		// Shows or hides the info image.
		ImageView view = this.infoButtonImage;
		if (view != null) {
			int previousVisibility = view.getVisibility();
			CommonUtils.setVisibleOrGone(this.infoButtonImage, visible);
			// Under this flag it logs only on a change from hidden to shown: a previous GONE state
			// with visible true logs, while a previous VISIBLE state does not.
			if (this.baseFlags.getBooleanFlagSafe(5, 45363147L, false) && visible && previousVisibility != 0) {
				this.interactionLogger.addVisualElementContainer(new VisualElementWrapper(VeTypeRegistry.createVeType(33917)));
			}

		}
	}

	@Override
	public final void setHeaderVisible(boolean visible) {
		// Only a real change is stored and passed on; a handler set later does not receive the
		// current value.
		if (this.visible != visible) {
			this.visible = visible;
			EffectAssetHandler handler = this.effectHandler;
			if (handler != null) {
				handler.applyEffectFlag(visible);
			}

		}
	}

	@Override
	public final void setBackgroundRenderer(ListMessage3 renderer) {
		// Stored so a controller created later in initializeView gets it through createView.
		this.backgroundRenderer = renderer;
		SortFilterMenuController controller = this.sortFilterMenuController;
		if (controller != null) {
			controller.bind(renderer);
		}

	}

	@Override
	public final void setListener(PanelListener listener) {
		// Replaces the controller's continuation callback only when the listener changes and the
		// controller exists.
		if (this.listener != listener) {
			this.listener = listener;
			SortFilterMenuController controller = this.sortFilterMenuController;
			if (controller != null) {
				controller.continuationListener = new ForwardingCallback2(listener, 1);
			}

		}
	}

	@Override
	public final void setTopRenderer(ExtensionContainer render) {
		// The detail extension takes precedence over the selection extension; a renderer with
		// neither, or null, clears topView.
		if (render != null) {
			GeneratedMessageLite.GeneratedExtension check = ExtensionAccess.checkIsLite(AnimationExtensions.extension);
			ExtensionAccess.verifyExtensionContainingType(render, check);
			if (ExtensionAccess.hasField(render, check)) {
				GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(AnimationExtensions.extension);
				ExtensionAccess.verifyExtensionContainingType(render, extension);
				Object value = ExtensionAccess.getField(render, extension);

				Object detailContainerInstance;
				if (value == null) {
					detailContainerInstance = extension.getDefaultValue();
				} else {
					detailContainerInstance = ExtensionAccess.fromFieldSetType(extension, value);
				}

				Lazy elementProvider = this.elementProvider;
				DetailContainer typedDetail = (DetailContainer) detailContainerInstance;
				ProtoMessageWrapper tree = ((ItemConverter) elementProvider.get()).convertModel(typedDetail);
				ElementData data = new ElementData();

				if (this.headerFlags.getBooleanFlagSafe(136, 45693775L, false) && this.interactionLogger != null) {
					data.setInteractionLogger(this.interactionLogger);
					data.visualElementData = new VisualElementWrapper(typedDetail.d, null);
					this.interactionLogger.addVisualElement(new VisualElementWrapper(typedDetail.d, null));
				}

				// The primary presenter renders the detail, and the selection binder's adapter is
				// released under the panel flag.
				ElementPresenter primaryPresenter = this.primaryPresenter;
				primaryPresenter.renderAsync(data, tree, false, false);
				this.topView = primaryPresenter.getView2();
				if (this.panelFlags.getBooleanFlagSafe(321, 45801387L, false)) {
					this.selectionBinder.setAdapter(null);
				}

				return;
			}

			// The selection binder shows the selection proto, and the primary presenter's adapter
			// is released under the panel flag.
			GeneratedMessageLite.GeneratedExtension selectionCheck = ExtensionAccess.checkIsLite(SelectionProto.extension);
			ExtensionAccess.verifyExtensionContainingType(render, selectionCheck);
			if (ExtensionAccess.hasField(render, selectionCheck)) {
				GeneratedMessageLite.GeneratedExtension selectionExtension = ExtensionAccess.checkIsLite(SelectionProto.extension);
				ExtensionAccess.verifyExtensionContainingType(render, selectionExtension);
				Object selectionValue = ExtensionAccess.getField(render, selectionExtension);
				SelectionProto proto = (SelectionProto) (selectionValue == null ? selectionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(selectionExtension, selectionValue));

				ElementData selectionData = new ElementData();
				SelectionBinder selectionBinder = this.selectionBinder;
				selectionBinder.bindSelection(selectionData, proto);
				this.topView = selectionBinder.getView2();
				if (this.panelFlags.getBooleanFlagSafe(321, 45801387L, false)) {
					this.primaryPresenter.setAdapter(null);
				}

				return;
			}
		}

		// With no top view, onStart opens no selection subscription.
		this.topView = null;
		if (this.panelFlags.getBooleanFlagSafe(321, 45801387L, false)) {
			this.primaryPresenter.setAdapter(null);
			this.selectionBinder.setAdapter(null);
		}
	}

	@Override
	public final void setSubtitleText(CharSequence text) {
		// Stored for createView; with the view present it is drawn and the row description is
		// refreshed.
		this.subtitleText = text;
		TextView view = this.subtitleView;
		if (view != null) {
			setTextOrHide(view, text);
			this.updateContentDescription();
		}
	}

	@Override
	public final void setEllipsize(TextUtils.TruncateAt where) {
		// Applies to whichever subtitle view is current, which is the alternate one under the
		// typography override; before inflation nothing happens.
		TextView view = this.subtitleView;
		if (view != null) {
			view.setEllipsize(where);
		}

	}

	@Override
	public final boolean isVisibleFlag() {
		return this.visible;
	}

	@Override
	public final void setElementsController(ElementsController elementsController) {
		this.elementsController = elementsController;
	}

	@Override
	public final void setOverlayEffect(EffectAssetHandler overlayEffect) {
		this.overlayEffect = overlayEffect;
	}

	@Override
	public final void setEffectHandler(EffectAssetHandler effectHandler) {
		// Only stores the handler; the current visibility is not pushed to it.
		if (this.effectHandler != effectHandler) {
			this.effectHandler = effectHandler;
		}

	}

	/**
	 * Dismisses the sort/filter popup if it is showing; before inflation there is no controller.
	 */
	public final void releaseOverlay() {
		SortFilterMenuController controller = this.sortFilterMenuController;
		if (controller != null) {
			ListPopupWindow popupMenu = controller.popupMenu;
			if (popupMenu.isShowing()) {
				popupMenu.dismiss();
			}

		}
	}

	/**
	 * Records the view under the renderer's requestSubtitle or the config's label;
	 * clearEndpointTracking removes the same keys.
	 */
	public final void trackEndpoint(View view, Object endpoint) {
		if (view != null && endpoint != null) {
			if (endpoint instanceof LargeRendererRequest) {
				String subtitle = ((LargeRendererRequest) endpoint).requestSubtitle;
				this.viewTagCache.setViewKey(subtitle, view);
			}

			if (endpoint instanceof ClientConfig) {
				String label = ((ClientConfig) endpoint).label;
				this.viewTagCache.setViewKey(label, view);
			}

		}
	}

	/**
	 * A null model or a container without the action extension gives a null renderer, which hides
	 * the action button.
	 */
	public final void updateInfoAvatar(EntityProto2 model) {
		LargeRendererRequest renderer = null;
		if (model != null) {
			GeneratedMessageLite.ExtendableMessage avatarContainer = model.avatarContainer;
			if (avatarContainer == null) {
				avatarContainer = ExtensionContainer.DEFAULT_INSTANCE;
			}
			GeneratedMessageLite.GeneratedExtension check = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
			ExtensionAccess.verifyExtensionContainingType(avatarContainer, check);
			if (ExtensionAccess.hasField(avatarContainer, check)) {
				GeneratedMessageLite.ExtendableMessage container = model.avatarContainer;
				if (container == null) {
					container = ExtensionContainer.DEFAULT_INSTANCE;
				}
				GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
				ExtensionAccess.verifyExtensionContainingType(container, extension);
				Object value = ExtensionAccess.getField(container, extension);
				renderer = (LargeRendererRequest) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
			}
		}

		this.actionButtonRenderer = renderer;
		ImageView actionButton = this.actionButton;
		if (actionButton != null) {
			this.bindIconButton(actionButton, renderer);
		}

	}

	/**
	 * The model must be non-null, because its button list is read directly.
	 */
	public final void rebuildActionButtons(EntityProto2 model) {
		this.clearActionChildren();

		// Each button message can add up to three items, one for each extension present, in the
		// order action renderer, client config and detail.
		Iterator buttonIterator = model.buttonList.iterator();
		while (buttonIterator.hasNext()) {
			GeneratedMessageLite.ExtendableMessage button = (GeneratedMessageLite.ExtendableMessage) buttonIterator.next();
			GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
			ExtensionAccess.verifyExtensionContainingType(button, extension);
			if (ExtensionAccess.hasField(button, extension)) {
				List rebuiltPanelItems = this.panelItems;
				GeneratedMessageLite.GeneratedExtension rendererExtension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
				ExtensionAccess.verifyExtensionContainingType(button, rendererExtension);
				Object value = ExtensionAccess.getField(button, rendererExtension);
				Object rendererInstance = value == null ? rendererExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(rendererExtension, value);
				rebuiltPanelItems.add(new PanelLayoutHelper(rendererInstance));
			}

			GeneratedMessageLite.GeneratedExtension configExtension = ClientConfigExtension.extension;
			GeneratedMessageLite.GeneratedExtension configCheck = ExtensionAccess.checkIsLite(configExtension);
			ExtensionAccess.verifyExtensionContainingType(button, configCheck);
			if (ExtensionAccess.hasField(button, configCheck)) {
				List rebuiltPanelItems = this.panelItems;
				GeneratedMessageLite.GeneratedExtension configRenderer = ExtensionAccess.checkIsLite(configExtension);
				ExtensionAccess.verifyExtensionContainingType(button, configRenderer);
				Object value = ExtensionAccess.getField(button, configRenderer);
				Object rendererInstance = value == null ? configRenderer.getDefaultValue() : ExtensionAccess.fromFieldSetType(configRenderer, value);
				rebuiltPanelItems.add(new PanelLayoutHelper(rendererInstance));
			}

			GeneratedMessageLite.GeneratedExtension detailCheck = ExtensionAccess.checkIsLite(AnimationExtensions.extension);
			ExtensionAccess.verifyExtensionContainingType(button, detailCheck);
			if (ExtensionAccess.hasField(button, detailCheck)) {
				List rebuiltPanelItems = this.panelItems;
				GeneratedMessageLite.GeneratedExtension detailExtension = ExtensionAccess.checkIsLite(AnimationExtensions.extension);
				ExtensionAccess.verifyExtensionContainingType(button, detailExtension);
				Object value = ExtensionAccess.getField(button, detailExtension);
				Object rendererInstance = value == null ? detailExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(detailExtension, value);
				rebuiltPanelItems.add(new PanelLayoutHelper(rendererInstance));
			}
		}

		// Adds views only if the row is already inflated; otherwise createView adds them later.
		this.addActionButtons();
	}

	/**
	 * Reads a client config from the avatar container as the command behind the action stub.
	 */
	public final void updateActionCommand(EntityProto2 model) {
		ClientConfig config = null;
		if (model != null) {
			GeneratedMessageLite.ExtendableMessage commandContainer = model.avatarContainer;
			if (commandContainer == null) {
				commandContainer = ExtensionContainer.DEFAULT_INSTANCE;
			}

			GeneratedMessageLite.GeneratedExtension clientConfigExt = ClientConfigExtension.extension;
			GeneratedMessageLite.GeneratedExtension clientConfigExtension = ExtensionAccess.checkIsLite(clientConfigExt);
			ExtensionAccess.verifyExtensionContainingType(commandContainer, clientConfigExtension);
			if (ExtensionAccess.hasField(commandContainer, clientConfigExtension)) {
				GeneratedMessageLite.ExtendableMessage container = model.avatarContainer;
				if (container == null) {
					container = ExtensionContainer.DEFAULT_INSTANCE;
				}
				GeneratedMessageLite.GeneratedExtension clientConfigExtDecl = ExtensionAccess.checkIsLite(clientConfigExt);
				ExtensionAccess.verifyExtensionContainingType(container, clientConfigExtDecl);
				Object clientConfigData = ExtensionAccess.getField(container, clientConfigExtDecl);
				config = (ClientConfig) (clientConfigData == null ? clientConfigExtDecl.getDefaultValue() : ExtensionAccess.fromFieldSetType(clientConfigExtDecl, clientConfigData));
			}
		}
		// Stored even without a stub, so createView can bind it later.
		this.actionCommand = config;

		ViewStub actionStub = this.actionStub;
		if (actionStub != null) {
			StubBadgeHolder actionButtonHolder = this.actionButtonHolder;
			if (actionButtonHolder == null) {
				actionButtonHolder = this.imageUploadHelper.createPresenter(actionStub);
				this.actionButtonHolder = actionButtonHolder;
			}

			bindCommandButton(this.actionCommand, actionButtonHolder);
		}
	}

	/**
	 * Writes the description text and view, not the subtitle; the row description is refreshed
	 * even before inflation.
	 */
	public final void setSubtitle(CharSequence subTitle) {
		descriptionText = subTitle;
		TextView view = this.descriptionView;
		if (view != null) {
			setTextOrHide(view, subTitle);
		}

		updateContentDescription();
	}

	/**
	 * A null theme is ignored, so a style once set stays until another non-null one replaces it.
	 */
	public final void setLayoutStyle(String theme) {
		if (theme != null) {
			layoutStyle = theme;
		}
	}
}
