/*
 * Supplies the card view and header view for one engagement panel and reports engagement changes
 * to a block client. The card container is inflated lazily. onShow converts the panel data into
 * sections through the lazy presenter provider, hides the container when there are none, and
 * otherwise renders them asynchronously; clear undoes this. When the client flag is on, the
 * constructor captures a block client manager and a header-visibility client, and onShow and
 * onHide then send an engagement-state request for the panel id. setHeaderLayout builds the header
 * view that onShow later watches for selection changes.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

import java.util.Optional;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class EngagementPanelController2
	implements PanelViewProvider {

	public final LayersInteractionLogger viewModel;
	private final ExperimentFlags experiments;
	private final Lazy presenterProvider;
	private final ElementPresenter templateRenderer;
	private final SelectionBinder elementsRenderer;
	private final SessionState renderOptions;
	private final String panelId;

	/**
	 * Non-null only after onShow has rendered a non-empty list; onShow skips rebuilding while it
	 * is set, and clear resets it to null.
	 */
	public SectionList sections;

	/**
	 * Set only when the client flag was on at construction; onShow and onHide require it before
	 * sending a request.
	 */
	private BlockClientManager client;

	/**
	 * Source of the request channel used by sendEngagementRequest; null when the flag was off at
	 * construction.
	 */
	private HeaderVisibilityClient clientHandle;

	public DetailContainer panelData;

	/**
	 * Selection subscription made in onShow; any live one is disposed before a new one is made and
	 * when clear drops the sections.
	 */
	private Disposable pendingSubscription;

	private final ExperimentFlags flags;

	private final Context context;

	/**
	 * Created on first need by inflateContainer and reused afterwards; clear empties it but keeps
	 * the instance.
	 */
	private ViewGroup container;

	/**
	 * Header view built by setHeaderLayout; null when the layout carries no header renderer
	 * extension.
	 */
	private View contentView;
	public ElementsController listener;

	public EngagementPanelController2(Context context, ElementPresenter templateRenderer, SelectionBinder elementsRenderer, Lazy presenterProvider, Lazy clientHandleProvider, Lazy clientManagerProvider, ExperimentFlags experiments, ExperimentFlags flags, LayersInteractionLogger viewModel, SessionState renderOptions, DetailContainer detailContainer, String panelId) {
		this.context = context;
		this.presenterProvider = presenterProvider;
		this.templateRenderer = templateRenderer;
		this.elementsRenderer = elementsRenderer;
		this.viewModel = viewModel;
		this.panelData = detailContainer;
		this.experiments = experiments;
		this.panelId = panelId;
		this.renderOptions = renderOptions;
		this.flags = flags;

		// Flag 292/45739301 defaults to true; when it is off both client fields stay null and
		// sendEngagementRequest never sends anything.
		if (experiments.getBooleanFlagSafe(292, 45739301L, true)) {
			this.client = (BlockClientManager) ((InnerTubeManager) clientManagerProvider.get()).store;
			templateRenderer.setSourceTag(this.client);
			this.clientHandle = (HeaderVisibilityClient) ((ServiceRegistry) clientHandleProvider.get()).delegate;
		}
	}

	/**
	 * Inflates with a null parent and attachToRoot false, so the container stays detached until a
	 * caller adds it; the null check makes later calls reuse the first instance.
	 */
	private final void inflateContainer() {
		if (this.container == null) {
			Context context = this.context;
			LayoutInflater from = LayoutInflater.from(context);
			ViewGroup viewGroup = (ViewGroup) from.inflate(R.layout.engagement_panel_card_container,
					null, false);
			this.container = viewGroup;
		}
		return;
	}

	/**
	 * Builds an EngagementStateProto with engaged (presence bit 1) and the panel id (bit 2), wraps
	 * it in an EngagementStateRequest (bit 1) and delivers it. Does nothing when the handle or the
	 * panel id is null.
	 */
	private final void sendEngagementRequest(boolean engaged) {
		BaseClient handle = this.clientHandle;
		if (handle != null) {
			String panelId = this.panelId;
			if (panelId != null) {
				Optional.empty();
				GeneratedMessageLite.Builder stateBuilder = EngagementStateProto.DEFAULT_INSTANCE.newBuilderForType();
				// copyOnWrite runs before each direct field write into the builder's instance, as
				// protobuf-lite builders require.
				BuilderAccess.copyOnWrite(stateBuilder);
				EngagementStateProto state = (EngagementStateProto) BuilderAccess.instance(stateBuilder);
				state.bitField0 |= 1;
				state.engaged = engaged;
				BuilderAccess.copyOnWrite(stateBuilder);
				EngagementStateProto stateWithId = (EngagementStateProto) BuilderAccess.instance(stateBuilder);
				stateWithId.bitField0 |= 2;
				stateWithId.panelId = panelId;
				Optional optional = Optional.of((EngagementStateProto) stateBuilder.build());
				OptionalStateHolder headerVisibilityHolder = new OptionalStateHolder(optional);
				GeneratedMessageLite.Builder requestBuilder = EngagementStateRequest.DEFAULT_INSTANCE.newBuilderForType();

				Optional heldState = headerVisibilityHolder.state;
				BuilderHolder headerVisibilitySettings = new BuilderHolder(requestBuilder, 0);
				heldState.isPresent();
				Object heldBuilder = headerVisibilitySettings.builder;
				Object stateValue = heldState.get();
				GeneratedMessageLite.Builder targetBuilder = (GeneratedMessageLite.Builder) heldBuilder;
				BuilderAccess.copyOnWrite(targetBuilder);
				EngagementStateRequest request = (EngagementStateRequest) BuilderAccess.instance(targetBuilder);
				request.state = (EngagementStateProto) stateValue;
				request.bitField0 |= 1;

				// A HeaderVisibilityProxy with a handler receives the request directly; otherwise
				// it goes through the client's f call with an EmptyMessage parser, and the
				// response is unused.
				InstanceProxy proxy = handle.d();
				HeaderVisibilityHandler handler;
				if (proxy instanceof HeaderVisibilityProxy) {
					handler = ((HeaderVisibilityProxy) proxy).handler;
				} else {
					handler = null;
				}
				if (handler != null) {
					handler.onRequest((EngagementStateRequest) requestBuilder.build());
				} else {
					EngagementStateRequest builtRequest = (EngagementStateRequest) requestBuilder.build();
					EmptyMessage defaultResponse = EmptyMessage.DEFAULT_INSTANCE;
					EmptyMessage response = (EmptyMessage) handle.f(834112479, builtRequest, EmptyMessage.DEFAULT_INSTANCE.getParserForType());
				}
			}
		}
		return;
	}

	@Override
	public final View getHeaderView() {
		return this.contentView;
	}

	@Override
	public final View getCardView() {
		// Inflates on the first call, so the returned card view is never null.
		inflateContainer();
		ViewGroup viewGroup = this.container;
		return (View) viewGroup;
	}

	@Override
	public final View getView(Context context) {
		// The passed context is ignored; the card is inflated with the context given at
		// construction.
		return this.getCardView();
	}

	@Override
	public final void onHide() {
		// Sends engaged=false only when the flag is on and the handle, manager and panel id are
		// all set; onShow applies the same guards to the true request.
		ExperimentFlags flagAccessor = this.experiments;
		boolean booleanFlagSafe = flagAccessor.getBooleanFlagSafe(292, 45739301L, true);
		if (!booleanFlagSafe) {
			return;
		}
		HeaderVisibilityClient handle = this.clientHandle;
		if (handle == null) {
			return;
		}
		BlockClientManager manager = this.client;
		if (manager == null) {
			return;
		}
		String id = this.panelId;
		if (id != null) {
			sendEngagementRequest(false);
		}
		return;
	}

	@Override
	public final void clear() {
		// Nothing happens to the views if the container was never inflated.
		ViewGroup viewGroup = this.container;
		if (viewGroup != null) {
			viewGroup.removeAllViews();
			ExperimentFlags flagAccessor = this.experiments;
			boolean booleanFlagSafe = flagAccessor.getBooleanFlagSafe(292, 45739301L, true);
			if (booleanFlagSafe) {
				SectionList sectionList = this.sections;
				// The instanceof test is false for null, so teardown runs only after onShow stored
				// a section list.
				if (sectionList instanceof SectionList) {
					sectionList.dispose();
					this.sections = null;
					// The next show rebuilds the sections and subscribes again.
					Disposable subscription = this.pendingSubscription;
					if (subscription != null && !subscription.isDisposed()) {
						SubscriptionDisposer.dispose((AtomicReference) subscription);
					}
				}
			}
			ElementPresenter presenter = this.templateRenderer;
			// The presenter's adapter is cleared whenever the container exists, whether or not the
			// flag is on.
			presenter.setAdapter(null);
		}
		ExperimentFlags flagAccessor2 = this.flags;
		// Flag 321/45801387 defaults to false; only when it is on is the header binder's adapter
		// cleared, both here and in setHeaderLayout.
		boolean booleanFlagSafe2 = flagAccessor2.getBooleanFlagSafe(321, 45801387L, false);
		if (booleanFlagSafe2) {
			SelectionBinder binder = this.elementsRenderer;
			binder.setAdapter(null);
		}
		return;
	}

	@Override
	public final void onStart() {
	}

	@Override
	public final void onShow() {
		// The visual element is logged on every show, even when the sections are already built.
		VisualElementWrapper visualElementWrapper = new VisualElementWrapper(this.panelData.d, null);
		LayersInteractionLogger logger = this.viewModel;
		logger.addVisualElement(visualElementWrapper);
		ExperimentFlags flagAccessor = this.experiments;
		if (flagAccessor.getBooleanFlagSafe(292, 45739301L, true) && this.clientHandle != null
				&& this.client != null && this.panelId != null) {
			sendEngagementRequest(true);
		}
		// Sections are built once and reused on later shows until clear resets the field.
		if (this.sections == null) {
			inflateContainer();
			SectionList sectionList = ((SectionConverter) this.presenterProvider.get()).convertModel(this.panelData);
			int length = sectionList.data.length;
			ViewGroup viewGroup = this.container;
			// An empty list sets the container GONE (8) and leaves sections null, so the next show
			// tries the conversion again; 0 is VISIBLE.
			if (length == 0) {
				viewGroup.setVisibility(8);
			} else {
				viewGroup.setVisibility(0);
				this.sections = sectionList;
				// The presenter context gets an empty map, the interaction logger and, when one
				// exists, the session state.
				PresenterContext presenterContext = new PresenterContext();
				presenterContext.putAll(new HashMap<>());
				presenterContext.setLogger(logger);
				SessionState sessionState = this.renderOptions;
				if (sessionState != null) {
					presenterContext.sessionState = sessionState;
				}
				ElementPresenter presenter = this.templateRenderer;
				// The presenter view is added only when it has no parent, since a view that
				// already has a parent cannot be added again.
				if (presenter.getView2().getParent() == null) {
					this.container.addView(presenter.getView2());
				}
				presenter.renderAsync(presenterContext, sectionList, false, false);
				// A selection subscription is made only once setHeaderLayout has produced a header
				// view, and any live earlier one is disposed first so that only one stays active.
				if (this.contentView != null) {
					Disposable subscription = this.pendingSubscription;
					if (subscription != null && !subscription.isDisposed()) {
						SubscriptionDisposer.dispose((AtomicReference) subscription);
					}
					this.pendingSubscription = this.elementsRenderer.observeSelected().subscribe(new ArticleCache3(this, 16));
				}
			}
		}
	}

	@Override
	public final void onStop() {
	}

	@Override
	public final void onExpandedChanged(boolean z) {
	}

	@Override
	public final void onFullscreenChanged(boolean z) {
	}

	@Override
	public final void setHeaderModel(ListMessage3 headerModel) {
	}

	@Override
	public final void setCallback(PanelViewCallback callback) {
	}

	/**
	 * Uses the layout's header renderer extension when it is present: it binds the extension with
	 * a fresh presenter context and keeps the binder's view as the header. A null layout or a
	 * missing extension clears the header instead.
	 */
	@Override
	public final void setHeaderLayout(ElementLayoutProto layout) {
		if (layout != null) {
			GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(HeaderRendererProto.rendererExtension);
			ExtensionAccess.verifyExtensionContainingType(layout, extension);
			if (ExtensionAccess.hasField(layout, extension)) {
				GeneratedMessageLite.GeneratedExtension headerExtension = ExtensionAccess.checkIsLite(HeaderRendererProto.rendererExtension);
				ExtensionAccess.verifyExtensionContainingType(layout, headerExtension);
				Object stored = ExtensionAccess.getField(layout, headerExtension);
				// An absent stored value falls back to the extension's default instance.
				HeaderRendererProto header = (HeaderRendererProto) (stored == null ? headerExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(headerExtension, stored));
				PresenterContext presenterContext = new PresenterContext();
				SelectionBinder binder = this.elementsRenderer;
				binder.bindSelection(presenterContext, header);
				this.contentView = binder.getView2();
				return;
			}
		}
		this.contentView = null;
		if (this.flags.getBooleanFlagSafe(321, 45801387L, false)) {
			this.elementsRenderer.setAdapter(null);
		}
	}

	@Override
	public final void setTitle(CharSequence charSequence) {
	}

	@Override
	public final void setTitleEllipsize(TextUtils.TruncateAt truncateAt) {
	}

	@Override
	public final boolean hasCustomHeader() {
		return false;
	}

	@Override
	public final void setElementsController(ElementsController elementsController) {
		this.listener = elementsController;
	}

	@Override
	public final void addAssetHandler(EffectAssetHandler handler) {
	}

	@Override
	public final void removeAssetHandler(EffectAssetHandler handler) {
	}
}
