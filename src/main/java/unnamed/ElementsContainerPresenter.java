/*
 * Shows a DetailContainer payload inside a ViewGroup, either through the injected ElementPresenter
 * or through a RenderNext NodeTreeHolder. present chooses the path from two experiment flags and
 * the payload's RenderNext setting and stores the choice in loading. On the flag-off path it may
 * call attach directly; on the flag-on path without RenderNext it passes a RenderCallbackAction
 * whose run calls attach. attach and present skip work when the same payload is already shown in
 * the same non-empty layout, which they detect through currentPayload and currentContainer. attach
 * sets those two fields and reset clears them; reset also releases the RenderNext holder and
 * replaces the state emitter.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewParent;

import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;
import com.google.android.libraries.multiplatform.elements.ElementsServices;

import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;

public final class ElementsContainerPresenter {
	private final Context context;
	public final ElementPresenter resolvedDocumentKey;
	private final ElementsModelConverter modelConverter;
	private final Provider elementsServicesProvider;
	private final Provider deferredProvider;
	private final Provider pageContextManagerProvider;
	private final AutoOfflineController controller;
	private final Executor executor;
	private final LayersInteractionLoggerProvider loggerProvider;
	/**
	 * Last payload and layout placed on screen by attach; together they let isSameTarget skip a
	 * repeated render.
	 */
	private DetailContainer currentPayload;
	private ViewGroup currentContainer;
	/**
	 * RenderNext holder, created by the first present that takes the RenderNext path and reused
	 * until reset releases it.
	 */
	private NodeTreeHolder renderNextView;
	public Supplier elementsSupplier;
	/**
	 * Each present that is not skipped sets this: false on the flag-off path, otherwise whether
	 * RenderNext was chosen. attach reads it to decide whether to move the holder's renderer
	 * instead of rendering through the presenter.
	 */
	boolean loading;
	public StateEmitter stateEmitter;

	public ElementsContainerPresenter(
			LayersInteractionLoggerProvider loggerProvider,
			Provider pageContextManagerProvider,
			Provider presenterProvider,
			ElementsModelConverter modelConverter,
			AutoOfflineController controller,
			Executor executor,
			Context context,
			Provider elementsServicesProvider,
			Provider deferredProvider)
	{
		this.loggerProvider = loggerProvider;
		this.resolvedDocumentKey = (ElementPresenter) presenterProvider.get();
		this.modelConverter = modelConverter;
		this.controller = controller;
		this.pageContextManagerProvider = pageContextManagerProvider;
		this.stateEmitter =
				new StateEmitter(loggerProvider.getLayersInteractionLogger(), executor, new StreamFilter(14), false);
		this.executor = executor;

		this.context = context;
		this.elementsServicesProvider = elementsServicesProvider;
		this.deferredProvider = deferredProvider;
	}

	/**
	 * The payload is compared with equals but the layout by identity, and a layout with no
	 * children never counts as the same target, so an emptied layout is rendered again.
	 */
	private boolean isSameTarget(ViewGroup layout, DetailContainer payload) {
		return payload.equals(currentPayload) && layout == currentContainer && layout.getChildCount() > 0;
	}

	/**
	 * With a non-null id and smart download enabled, the logger is the client of a page tracked
	 * for that id; otherwise it comes from a DelegatingSupplier built over this presenter.
	 */
	public final LayersInteractionLogger resolveDocument(String id) {
		return id != null && controller.isSmartDownloadEnabled() ?
			((PageContext)((PageContextManager)pageContextManagerProvider.get()).startTrackedPage(id).get()).getClient()
			: (new DelegatingSupplier(this, 1)).getLayersInteractionLogger();
	}

	public final void reset() {
		if (currentContainer != null) {
			currentContainer.removeAllViews();
			// 8 is View.GONE, which hides the emptied container.
			currentContainer.setVisibility(8);
			// Clearing both fields means the next attach or present renders again, even for the
			// same payload and layout.
			currentContainer = null;
			currentPayload = null;
		}

		this.resolvedDocumentKey.setAdapter(null);
		NodeTreeHolder holder = renderNextView;
		// Releasing the holder ends RenderNext reuse; the next RenderNext present builds a fresh
		// holder.
		if (holder != null) {
			holder.release();
			renderNextView = null;
		}

		LayersInteractionLoggerProvider loggerSupplier = this.loggerProvider;
		Executor appExecutor = this.executor;
		// The context flag that present sets lives on the old emitter; the new emitter starts from
		// its constructor values.
		stateEmitter = new StateEmitter(loggerSupplier.getLayersInteractionLogger(), appExecutor, new StreamFilter(15), false);
	}

	public final void attach(ViewGroup layout, DetailContainer payload, String id) {
		if (!isSameTarget(layout, payload)) {
			CommonUtils.setVisibleOrGone(layout, true);
			// The RenderNext path was taken and its holder exists, so the renderer it already
			// produced is reused and the model is not rendered again.
			if (renderNextView != null && loading) {
				layout.removeAllViews();
				// The renderer is detached from any earlier parent first, because Android refuses
				// to add a view that already has a parent.
				PromptStickerEditLayer.removeFromParent(renderNextView.getRenderer());
				layout.addView(renderNextView.getRenderer());
			} else {
				RenderOptions renderOptions = new RenderOptions();
				LayersInteractionLogger logger = resolveDocument(id);
				// getClass() turns a null logger into an immediate NullPointerException.
				logger.getClass();
				renderOptions.addLogger(logger);
				ElementsModel model = modelConverter.convertModel(payload);
				resolvedDocumentKey.renderSync(renderOptions, model, true);
				layout.removeAllViews();
				View view = resolvedDocumentKey.getView2();
				if (view != null) {
					// The presenter's view may still sit in a previous container, so it is removed
					// from there before being added here.
					ViewParent parent = view.getParent();
					if (parent instanceof ViewManager) {
						((ViewManager) parent).removeView(view);
					}
					layout.addView(view);
				}
			}
			// The pair is recorded only after the view is in place, so a later call for the same
			// payload and non-empty layout is skipped.
			currentPayload = payload;
			currentContainer = layout;
		}
	}

	public final void present(ViewGroup layout, DetailContainer payload, String id, boolean needsAttach) {
		if (payload != null && layout != null) {
			// When attach is requested and smart download is off, the emitter is marked and
			// flushed even if the render below is skipped.
			if (needsAttach && !controller.isSmartDownloadEnabled()) {
				stateEmitter.context = true;
				stateEmitter.flush();
			}

			if (!isSameTarget(layout, payload)) {
				CommonUtils.setVisibleOrGone(layout, true);
				ElementsModel model = modelConverter.convertModel(payload);
				RenderOptions renderOptions = new RenderOptions();
				LayersInteractionLogger logger = resolveDocument(id);
				logger.getClass();
				renderOptions.addLogger(logger);
				ExperimentFlags experimentsConfig = (ExperimentFlags) controller.experimentFlags;
				boolean experimentBoolean = false;
				// The older path runs only when both experiment flags read false: loading is
				// cleared and the model is either attached now or rendered with no callback.
				if (!experimentsConfig.getBooleanFlagSafe(86, 45649743L, false)) {
					if (!experimentsConfig.getBooleanFlagSafe(98, 45677719L, false)) {
						loading = false;
						if (needsAttach) {
							attach(layout, payload, id);
						} else {
							resolvedDocumentKey.renderWithCallback(renderOptions, model, null);
						}
						return;
					}
				}

				// RenderNext is chosen only when ElementsServices are present and either the
				// container options enable it or the RenderNext extension's payload, once encoded
				// and parsed, says so; null options fall back to
				// DetailContainerOptions.DEFAULT_INSTANCE.
				Optional servicesOptional = (Optional) elementsServicesProvider.get();
				if (servicesOptional.isPresent()) {
					int flags = ElementsPayloadEncoder.flags;
					DetailContainerOptions containerOptions = payload.options;
					if (!(containerOptions == null ? DetailContainerOptions.DEFAULT_INSTANCE : containerOptions).renderNextEnabled) {
						// Decide from the payload carried in the RenderNext extension.
						GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(RenderNextExtensions.PAYLOAD);
						ExtensionAccess.verifyExtensionContainingType(payload, extension);
						Object value = ExtensionAccess.getField(payload, extension);
						// An absent extension value is replaced by the extension's default
						// ByteString before encoding.
						byte[] serviceBytes = ElementsPayloadEncoder.encode((ByteString) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value)));
						if (AndroidUtils.isRenderNextEnabled(CodedInputStream.newInstance(serviceBytes, 0, serviceBytes.length))) {
							experimentBoolean = true;
						}
					} else {
						experimentBoolean = true;
					}
				}

				loading = experimentBoolean;
				if (loading) {
					ElementsServices services = (ElementsServices)((Optional)elementsServicesProvider.get()).get();
					NodeTreeHolder previewHolder = renderNextView;
					// The holder is built once and stored, so attach and later present calls reuse
					// the same instance.
					if (previewHolder == null) {
						GuardUtils.checkCondition(View.MeasureSpec.getMode(0) != 0,
								"Presenting RenderNext UI with unknown width");
						previewHolder = new NodeTreeHolder(services, context, View.MeasureSpec.getSize(0));
						renderNextView = previewHolder;
					}

					Provider deferredProvider = this.deferredProvider;
					LayersInteractionLoggerProvider loggerSupplier = this.loggerProvider;
					ElementsConfigBuilder configBuilder = ElementsConfig.builder();
					configBuilder.dataSupplier =
							GuardUtils.memoize(new DeferredTaskSupplier(this, deferredProvider, id, payload, 5));
					configBuilder.setMode(1);
					LayersInteractionLogger configLogger = loggerSupplier.getLayersInteractionLogger();
					configBuilder.loggingOptions = new ElementsLoggingOptions(null, null, configLogger, null);
					configBuilder.setStateSupplier(this.elementsSupplier);
					configBuilder.setEnabled(true);
					ElementsConfig config = configBuilder.build();

					previewHolder.setReadyCallback(new SwitchRunnable5(this, layout, payload, id, 18));
					// A RetainedElementsModel supplies its own retained state; any other model
					// renders with a newly constructed ElementsRetainedState.
					previewHolder.render(model.data, model instanceof RetainedElementsModel ? ((RetainedElementsModel)model).retainedState : new ElementsRetainedState(), config);
				} else {
					// The RenderCallbackAction with case 0 calls attach with this layout, payload
					// and id when it runs.
					resolvedDocumentKey.renderWithCallback(renderOptions, model, new RenderCallbackAction(this, layout, payload, id, 0));
				}
			}
		}
	}
}
