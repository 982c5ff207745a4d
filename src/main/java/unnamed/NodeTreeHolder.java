/*
 * Owns one node-tree processor and the ElementsView that renders it, and creates each on first
 * use. render loads serialized bytes into the processor at a fixed width and hands the view a
 * retained processor. A changed ElementsConfig closes the old processor, so the next access builds
 * one with the new config. release clears the ready callback, resets the view and closes the
 * processor; a later render builds a fresh one. The ready callback is copied into the view
 * whenever the view is created or the callback set, so the two may happen in either order.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

import java.util.Objects;

public final class NodeTreeHolder {
  private final ElementsServices services;
  private final int width;
  private final Context context;
  private NodeBinding nodeTreeProcessor;
  private ElementsConfig elementsProperties;
  private ElementsView renderer;
  private Runnable readyCallback;

  public NodeTreeHolder(ElementsServices services, Context context, int width) {
    this.services = services;
    this.width = width;
    this.context = context;
  }

  private NodeBinding getOrCreateProcessor() {
    NodeBinding nodeTreeProcessor = this.nodeTreeProcessor;
    if (nodeTreeProcessor == null) {
      ElementsConfig properties = this.elementsProperties;
      if (properties == null) {
        // Before any render supplies a config, the processor is built with ElementsConfig.DEFAULT.
        properties = ElementsConfig.DEFAULT;
      }

      nodeTreeProcessor = NodeBinding.of(((TreeProcessorHost)this.services.getViewProcessor().get()).createNodeTreeProcessor(properties));
      this.nodeTreeProcessor = nodeTreeProcessor;
    }

    return this.nodeTreeProcessor;
  }

  public final ElementsView getRenderer() {
    if (this.renderer == null) {
      this.renderer = new ElementsView(this.context, 2);
      if (this.readyCallback != null) {
        this.renderer.pendingCallback = this.readyCallback;
      }
    }

   return this.renderer;
  }

  public final void release() {
    this.readyCallback = null;
    if (this.renderer != null) {
      this.renderer.resetState();
    }

    if (this.nodeTreeProcessor != null) {
      try {
        this.nodeTreeProcessor.close();
      } catch (Exception e) {
        ((TreeProcessorHost)this.services.getViewProcessor().get()).getLogger().logWithCause(LogType.LOG_TYPE_INTERNAL_ERROR, "Failed to close NodeTreeProcessor", e);
      } finally {
        // The field is cleared in finally, so even a failed close leads to a new processor on next
        // use.
        this.nodeTreeProcessor = null;
      }
    }
  }

  public final void render(byte[] data, ElementsRetainedState retainedState, ElementsConfig properties) {
    // Configs are compared with Objects.equals, so an equal config passed in a later call keeps
    // the existing processor.
    if (!Objects.equals(this.elementsProperties, properties)) {
      this.elementsProperties = properties;
      if (this.nodeTreeProcessor != null) {
        try {
          this.nodeTreeProcessor.close();
        } catch (Exception e) {
          ((TreeProcessorHost)this.services.getViewProcessor().get()).getLogger().logWithCause(LogType.LOG_TYPE_INTERNAL_ERROR, "Failed to close NodeTreeProcessor", e);
        } finally {
          this.nodeTreeProcessor = null;
        }
      }
    }

    // The holder's width goes into a measure spec with a fixed mode constant; the height spec is
    // passed as 0.
    int spec = View.MeasureSpec.makeMeasureSpec(this.width, 1073741824);
    ((NodeTreeProcessor)this.getOrCreateProcessor().get()).loadFromBytes(data, spec, 0, retainedState);
    // The view receives retain() of the binding, not the holder's binding itself.
    this.getRenderer().setProcessor(this.getOrCreateProcessor().retain());
  }

  public final void setReadyCallback(Runnable runnable) {
    this.readyCallback = runnable;
    if (this.renderer != null) {
      this.renderer.pendingCallback = this.readyCallback;
    }

  }
}
