/*
 * Presents one element into a parent ViewGroup through one of two paths. A RenderNextElement is
 * rendered by a NodeTreeHolder that is created on first use from ElementsServices and a fixed
 * width; an ElementsException2 on that path is logged and the element goes through the raster path
 * instead, as do all other elements. The raster path obtains an ElementPresenter once from its
 * provider, renders into it and moves its view into the parent. The presented field records which
 * path the last call finished on, and release frees both presenters.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;
import com.google.android.libraries.multiplatform.elements.ElementsServices;

import java.util.Optional;
import javax.inject.Provider;

/**
 * Presents an element with RenderNext when the element supports it and falls back to an
 * {@link ElementPresenter} otherwise.
 */
public final class HybridElementPresenter {

    private static final ElementsConfig defaultLocalServices = ElementsConfig.DEFAULT;

    public static final int VIEW_TYPE_HYBRID = 0;
    private static final CommandListener2 logTag = CommandListener2.builder().build();
    public final Provider presenterProvider;
    public final PresentContextLoader presentContextLoader;

    public KeyProvider presenterFactory;

    public ElementPresenter elementPresenter;

    public NodeTreeHolder renderNextPresenter;

    private final ElementsLogger errorReporter;
    private final boolean useRetainedState;
    private final int renderWidth;
    private final Provider servicesProvider;
    private final Provider localServicesProvider;

    /**
     * Whether the view was successfully presented using RenderNext.
     */
    public boolean presented = false;

    /**
     * Copies the builder's values; a null servicesProvider or localServicesProvider makes present
     * read that value from the PresentContext instead.
     */
    public HybridElementPresenter(HybridElementPresenterBuilder builder) {
        this.presenterProvider = builder.presenterProvider;
        this.presentContextLoader = builder.presentContextLoader;
        this.servicesProvider = builder.servicesProvider;
        this.localServicesProvider = builder.localServicesProvider;
        this.errorReporter = builder.errorReporter;
        this.renderWidth = builder.renderWidth;
        this.useRetainedState = builder.useRetainedState;
    }

    /**
     * Releases the presenters.
     */
    public final void release() {
        // The fields keep their references after release, so a later present reuses the same
        // objects.
        if (renderNextPresenter != null) {
            renderNextPresenter.release();
        }
        if (elementPresenter != null) {
            elementPresenter.setAdapter(null);
        }
    }

    /**
     * Presents a view into a given parent.
     * This will use RenderNext if the element is a RenderNext element.
     *
     * @param parent the parent that the view will be added to
     * @param presentContext PresentContext which applies to this presentation
     * @param element the element to present
     */
    public final void present(ViewGroup parent, PresentContext presentContext, PresentableElement element) {

            try {
                // Only ElementsException2 is caught, so other exceptions from this path reach the
                // caller without the raster fallback.
                if (element instanceof RenderNextElement) {
                    RenderNextElement creationNodeWrapper = (RenderNextElement) element;

                    // Lazily create RenderNextPresenter if necessary
                    NodeTreeHolder renderNextPresenter = this.renderNextPresenter;
                    // The holder is built once; if a check below throws, nothing is cached and the
                    // next RenderNext element tries again.
                    if (renderNextPresenter == null) {
                        ElementsServices servicesInstance;
                        if (servicesProvider == null) {
                            Object fromContext =
                                    presentContext.get("RenderNextPresenter.ELEMENTS_SERVICES_KEY");
                            Object value;
                            // The services entry must be an Optional holding ElementsServices; a
                            // missing key, an empty Optional or another type all throw and lead to
                            // the raster fallback.
                            if (!(fromContext instanceof Optional)
                                    || !((value = ((Optional) fromContext).orElse(null))
                                            instanceof ElementsServices)) {
                                throw new ElementsException2(
                                        "HybridElementPresenter:"
                                                + " ElementsServices not provided through builder or"
                                                + " PresentContext.");
                            }
                            servicesInstance = (ElementsServices) value;
                        } else {
                            servicesInstance = (ElementsServices) servicesProvider.get();
                        }

                        int width = renderWidth;
                        // A negative width, for example -1, stops RenderNext here.
                        if (width < 0) {
                            throw new ElementsException2(
                                    "HybridElementPresenter requires a known width to use"
                                            + " RenderNext.");
                        }

                        Context androidContext = servicesInstance.getContext();
                        renderNextPresenter =
                                new NodeTreeHolder(servicesInstance, androidContext, width);
                        // The ready callback is bound to the parent of the call that builds the
                        // holder; later calls reuse that holder and callback.
                        renderNextPresenter.setReadyCallback(
                                new TaskRunnable3(renderNextPresenter, parent, 9, null));
                        this.renderNextPresenter = renderNextPresenter;
                    }

                    byte[] creationNode = creationNodeWrapper.creationNode;
                    ElementsRetainedState renderNextRetainedState = creationNodeWrapper.retainedState;

                    ElementsConfig localServices;
                    // Unlike the services entry, this key is expected to hold an ElementsConfig
                    // directly; anything else, including no entry, gives ElementsConfig.DEFAULT.
                    if (localServicesProvider != null) {
                        localServices = (ElementsConfig) localServicesProvider.get();
                    } else {
                        Object fromContext =
                                presentContext.get("RenderNextPresenter.LOCAL_ELEMENTS_SERVICES_KEY");
                        localServices =
                                fromContext instanceof ElementsConfig
                                        ? (ElementsConfig) fromContext
                                        : defaultLocalServices;
                    }

                    renderNextPresenter.render(
                            creationNode, renderNextRetainedState, localServices);

                    // Rendered with render-next
                    presented = true;
                    // Returning here skips the raster path, so presented stays true and no
                    // ElementPresenter is created.
                    return;
                }
            } catch (ElementsException2 e) {
                // Log exception and fall back to rasterization.
                errorReporter.logVerboseWithThrowable(
                        LogType.LOG_TYPE_INTERNAL_ERROR,
                        logTag,
                        e,
                        "Failed to present element with RenderNext");
            }

            // Lazily create ElementPresenter if necessary
            if (elementPresenter == null) {
                // The source tag is set only when the presenter is created, so a later change to
                // presenterFactory does not reach it.
                elementPresenter = (ElementPresenter) presenterProvider.get();
                elementPresenter.setSourceTag(this.presenterFactory);
            }
            elementPresenter.renderAsync(
                    presentContext, element, false, useRetainedState);
            View presentedView = elementPresenter.getView2();

            // Add view if necessary
            if (presentedView.getParent() != parent) {
                // When the view is not already a child of this parent, the parent is emptied and
                // the view is detached from any old parent before being added, so the parent ends
                // up holding only this view.
                parent.removeAllViews();
                PromptStickerEditLayer.removeFromParent(presentedView);
                parent.addView(presentedView);
            }

            // Rendered with raster
            presented = false;
    }
}
