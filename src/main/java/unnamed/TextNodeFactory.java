/*
 * Element factory for text nodes: it measures text into a layout, lays nodes out and builds or
 * updates TextPaintUnit objects that hold the laid-out text. measure() builds a layout through the
 * layout strategy, sizes it against the measure specs and, unless layout is skipped, stores a
 * ReusableLayout in the selection state. layoutNode() then reuses that layout at the padded target
 * size when it can, otherwise builds a fresh one, and replaces the state with a finished
 * TextPaintUnit. updatePaintUnit() and updateUnit() likewise accept a measured ReusableLayout, a
 * unit to copy from, or anything else, which means no cached layout is passed.
 */
package unnamed;

import android.text.Layout;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.RuntimeSharedBuffer;
import com.google.android.libraries.multiplatform.elements.text.experimental.Paragraph;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

import libcore.io.Memory;

public final class TextNodeFactory implements ElementFactory {
  /**
   * Shared by every paint unit this factory creates and by measure() and layoutNode().
   */
  private final BaseTextLayoutFactory layoutStrategy;

  public TextNodeFactory(BaseTextLayoutFactory layoutStrategy) {
    this.layoutStrategy = layoutStrategy;
  }

  private final PaintUnit createPaintUnit(
      TextTypeOuterClass$TextType text, ElementsServices services, Object layout) {
    // Any object that is not an android Layout is dropped, so the unit receives no cached layout.
    if (!(layout instanceof Layout)) {
      layout = null;
    }
    // Units built here invalidate layout from bounds and draw the rotation pivot, unlike the view
    // units from createNodeView().
    TextPaintUnit u =
        new TextPaintUnit(
            layoutStrategy,
            /* invalidateLayoutFromBounds= */ true,
            /* shouldDrawRotationPivot= */ true,
            services);
    u.setTextLayout(text, (Layout) layout);
    return u;
  }

  @Override
  public int getTypeId() {
    return 388;
  }

  @Override
  public MessageFactory4 getSchema() {
    return TextTypeOuterClass$TextType.d;
  }

  @Override
  public NodeViewInterface createNodeView(NodeTreeProcessor processor) {
    TextPaintUnit u =
        new TextPaintUnit(
            layoutStrategy,
            /* invalidateLayoutFromBounds= */ false,
            /* shouldDrawRotationPivot= */ false,
            processor.getServices());
    // The view units use false for both flags.
    return new TextNodeView(processor, u);
  }

  @Override
  public PaintUnit newPaintUnit(MessageInterface2 text, ElementsServices services) {
    return createPaintUnit((TextTypeOuterClass$TextType) text, services, null);
  }

  @Override
  public PaintUnit updatePaintUnit(
      MessageInterface2 element,
      ElementsServices services,
      float boundsWidth,
      float boundsHeight,
      Object layout) {
    PaintUnit unit;
    // A measured layout is reused at the given bounds, and clipping follows whether that layout
    // was marked single-line.
    if (layout instanceof ReusableLayout) {
      ReusableLayout reusable = (ReusableLayout) layout;
      unit =
          createPaintUnit(
              (TextTypeOuterClass$TextType) element,
              services,
              ReusableLayout.reuseLayout(reusable, boundsWidth, boundsHeight));
      ((TextPaintUnit) unit).clipToBounds = reusable.singleLine;
    } else {
      unit = createPaintUnit((TextTypeOuterClass$TextType) element, services, null);
    }
    return unit;
  }

  @Override
  public PaintUnit createPlaceholderUnit(ElementsServices services) {
    ElementsUtils.logSkipApplyTypeExtensionNotImplemented(services);
    // Callers get null and only a log entry; no placeholder unit exists for text.
    return null;
  }

  @Override
  public boolean bindNodeView(MessageInterface2 text, NodeViewInterface nodeView) {
    // Assumes the view came from createNodeView(); any other view type fails the cast with
    // ClassCastException.
    MutablePaintUnitView matView = ((TextNodeView) nodeView);
    ((TextPaintUnit) matView.paintUnit)
        .setTextLayout((TextTypeOuterClass$TextType) text, /* cachedLayout= */ null);
    return true;
  }

  @Override
  public boolean updateUnit(MessageInterface2 text, PaintUnit unit, Object source) {
    TextTypeOuterClass$TextType textType = (TextTypeOuterClass$TextType) text;
    if (unit instanceof TextPaintUnit) {
      TextPaintUnit textUnit = (TextPaintUnit) unit;
      // Source priority: copy another unit's state, else reuse the measured layout at the content
      // size, else pass no cached layout.
      if (source instanceof TextPaintUnit) {
        TextPaintUnit src = (TextPaintUnit) source;
        textUnit.copyFrom(src);
      } else if (source instanceof ReusableLayout) {
        ReusableLayout reusable = (ReusableLayout) source;
        textUnit.setTextLayout(
            textType,
            ReusableLayout.reuseLayout(
                reusable,
                textUnit.right - textUnit.left - textUnit.paddingLeft - textUnit.paddingRight,
                textUnit.bottom - textUnit.top - textUnit.paddingTop - textUnit.paddingBottom));
        textUnit.clipToBounds = reusable.singleLine;
      } else {
        textUnit.setTextLayout(textType, /* cachedLayout= */ null);
      }
    }
    // Returns true even when the unit is not a TextPaintUnit and nothing was changed.
    return true;
  }

  @Override
  public boolean applyUnitToView(NodeViewInterface nodeView, Object unit) {
    if (unit instanceof TextPaintUnit) {
      TextPaintUnit textUnit = (TextPaintUnit) unit;
      // The view keeps its own unit and copies state into it, rather than having it replaced.
      MutablePaintUnitView mat = ((TextNodeView) nodeView);
      ((TextPaintUnit) mat.paintUnit).copyFrom(textUnit);
    }
    return true;
  }

  @Override
  public Size measure(
      MessageInterface2 text,
      ElementsServices services,
      int widthSpec,
      int heightSpec,
      boolean isFlooring,
      SelectionState selectionState) {
    Layout layout;
    Size result;
    TextTypeOuterClass$TextType textType = (TextTypeOuterClass$TextType) text;

    // A flag byte read from native memory selects the paragraph-aware path; when it is clear, the
    // simpler path at the end runs.
    if (Memory.peekByte(FlagServices.b().address + 33L) != 0) {
      Object runtime = services.getViewProcessor().get();
      Paragraph paragraph = null;
      // A Paragraph is built only for an ElementsRuntimeImpl runtime with a nonzero buffer address
      // and both a paragraph handle and an arena address.
      if (runtime instanceof ElementsRuntimeImpl) {
        RuntimeSharedBuffer sharedBuffer = ((ElementsRuntimeImpl) runtime).j;
        long bufferAddress = RuntimeSharedBuffer.c();
        long arenaAddress =
            Memory.peekLong(RuntimeSharedBuffer.jniGetThreadLocalAddress() + 8L, false);
        if (bufferAddress != 0L) {
          long paragraphHandle = Paragraph.jniGetParagraphHandle(bufferAddress);
          if (paragraphHandle != 0L && arenaAddress != 0L) {
            // A second flag byte chooses which arena wrapper is used; if the checked wrapper
            // returns null, the paragraph handle is released instead of wrapped.
            if (Memory.peekByte(FlagServices.b().address + 84L) == 0) {
              paragraph = new Paragraph(paragraphHandle, UpbArena.a(arenaAddress));
            } else {
              UpbArena arena = UpbArena.b(arenaAddress);
              if (arena != null) {
                paragraph = new Paragraph(paragraphHandle, arena);
              } else {
                Paragraph.jniReleaseParagraph(paragraphHandle);
              }
            }
          } else {
            // Only one of the two native handles was obtained; release it.
            if (paragraphHandle != 0L) {
              Paragraph.jniReleaseParagraph(paragraphHandle);
            }
            if (arenaAddress != 0L && Memory.peekByte(FlagServices.b().address + 84L) == 0) {
              UpbArena.c(arenaAddress);
            }
          }
        }
      }
      // The finally block calls k() on any created paragraph on every exit, including the early
      // zero-size return.
      try {
        // The skip check runs only after the paragraph setup and returns 0x0 without storing a
        // ReusableLayout.
        if (Memory.peekByte(FlagServices.b().address + 97L) != 0
            && layoutStrategy.shouldSkipLayout(textType)) {
          return new Size(0, 0);
        }

        // Paragraph layout needs both a paragraph and a ParagraphLayoutFactory strategy; otherwise
        // the plain layout is built. Each call gets a new ImageLoader2.
        if (paragraph != null && layoutStrategy instanceof ParagraphLayoutFactory) {
          layout =
              ((ParagraphLayoutFactory) layoutStrategy)
                  .createParagraphLayout(
                      textType,
                      paragraph,
                      new ImageLoader2(),
                      widthSpec,
                      heightSpec,
                      services,
                      isFlooring);
        } else {
          layout =
              layoutStrategy.createLayout(
                  textType, new ImageLoader2(), widthSpec, heightSpec, services, isFlooring);
        }

        // Text that is null or empty measures as 0x0 whatever the specs say.
        if (TextUtils.isEmpty(layout.getText())) {
          result = new Size(0, 0);
        } else {
          int intrinsicWidth = layout.getWidth();
          int widthMode = View.MeasureSpec.getMode(widthSpec);
          int widthSize = View.MeasureSpec.getSize(widthSpec);
          // Example: a layout width of 300 becomes 250 under AT_MOST 250 and 250 under EXACTLY
          // 250, and stays 300 when UNSPECIFIED; height below follows the same rule.
          switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
              intrinsicWidth = widthSize;
              break;
            case View.MeasureSpec.AT_MOST:
              intrinsicWidth = Math.min(intrinsicWidth, widthSize);
              break;
            case View.MeasureSpec.UNSPECIFIED:
            default:
              break;
          }

          int intrinsicHeight = layout.getHeight();
          int heightMode = View.MeasureSpec.getMode(heightSpec);
          int heightSize = View.MeasureSpec.getSize(heightSpec);
          switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
              intrinsicHeight = heightSize;
              break;
            case View.MeasureSpec.AT_MOST:
              intrinsicHeight = Math.min(intrinsicHeight, heightSize);
              break;
            case View.MeasureSpec.UNSPECIFIED:
            default:
              break;
          }
          result = new Size(intrinsicWidth, intrinsicHeight);
        }

        // We're done measuring, create the ReusableLayout and set it to the state so we
        // reuse the layout in update/layout().
        boolean isSingleLine = false;
        // A layout counts as single-line only on the paragraph path, and only when the paragraph's
        // truncation maps to MARQUEE.
        if (paragraph != null && layoutStrategy instanceof ParagraphLayoutFactory) {
          ParagraphLayoutFactory paragraphFactory = (ParagraphLayoutFactory) this.layoutStrategy;
          isSingleLine =
              layout != null
                  && RichTextLayouts.toTruncateAt(paragraph.d()) == TextUtils.TruncateAt.MARQUEE;
        }
        boolean canSkipDraw;
        if (textType.H()) {
          canSkipDraw = true;
        } else if (paragraph != null && paragraph.m()) {
          canSkipDraw = true;
        } else {
          canSkipDraw = false;
        }
        ReusableLayout reusableLayout =
            new ReusableLayout(layout, result, isSingleLine, canSkipDraw);
        // The measured layout and size are left in the selection state for layoutNode() and the
        // update methods to reuse.
        selectionState.value = reusableLayout;
      } finally {
        if (paragraph != null) {
          paragraph.k();
        }
      }
    } else if (Memory.peekByte(FlagServices.b().address + 97L) != 0
        && layoutStrategy.shouldSkipLayout(textType)) {
      result = new Size(0, 0);
    } else {
      // Measure the text.
      layout =
          layoutStrategy.createLayout(
              textType, new ImageLoader2(), widthSpec, heightSpec, services, isFlooring);
      if (TextUtils.isEmpty(layout.getText())) {
        result = new Size(0, 0);
      } else {
        int intrinsicWidth = layout.getWidth();
        int intrinsicHeight = layout.getHeight();
        // On this path height is never clamped, and width is clamped only when
        // ConfigGate.clampWidthToSpec() returns true.
        if (ConfigGate.clampWidthToSpec()) {
          int widthMode = View.MeasureSpec.getMode(widthSpec);
          int widthSize = View.MeasureSpec.getSize(widthSpec);
          switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
              intrinsicWidth = widthSize;
              break;
            case View.MeasureSpec.AT_MOST:
              intrinsicWidth = Math.min(intrinsicWidth, widthSize);
              break;
            case View.MeasureSpec.UNSPECIFIED:
            default:
              break;
          }
        }
        result = new Size(intrinsicWidth, intrinsicHeight);
      }

      // We're done measuring, create the ReusableLayout and set it to the state so we
      // reuse the layout in update/layout().
      ReusableLayout reusableLayout =
          new ReusableLayout(
              layout, result, /*isSingleLine= */ false, (boolean) textType.H());
      selectionState.value = reusableLayout;
    }
    return result;
  }

  @Override
  public Size measureDeferred(
      MessageInterface2 message,
      ElementsServices services,
      int widthSpec,
      int heightSpec,
      boolean isFlooring,
      SelectionState state,
      IndexedItemProvider imageProvider,
      Object sizingInfo,
      ElementsConfig renderConfig) {
    // Deferred measuring is not supported here; the shared fallback size is returned without
    // looking at the message.
    return ElementsUtils.getUnsupportedSizeFallback();
  }

  @Override
  public boolean layoutNode(
      MessageInterface2 text,
      ElementsServices services,
      IndexedItemProvider assetItemProvider,
      int left,
      int top,
      int right,
      int bottom,
      boolean formFactorLayoutRtl,
      UpbMessageWrapper paddingHolder,
      SelectionState selectionState,
      int baseline) {
    TextTypeOuterClass$TextType textType = (TextTypeOuterClass$TextType) text;
    // A TextPaintUnit in the state means an earlier call finished layout, so nothing is redone.
    if (selectionState.value instanceof TextPaintUnit) {
      return true;
    }

    float paddingLeft;
    float paddingRight;
    float paddingTop;
    float paddingBottom;

    // The paddings are read in one of two ways:
    // 1) If all_padding is set, use the same padding value for all four sides.
    // 2) Else, get all 4 values individually
    if ((Memory.peekByte(paddingHolder.address + 9L) & 16) != 0) {
      paddingRight = Float.intBitsToFloat(Memory.peekInt(paddingHolder.address + 76L, false));
      paddingBottom = paddingRight;
      paddingLeft = paddingBottom;
      paddingTop = paddingLeft;
    } else {
      paddingLeft = Float.intBitsToFloat(Memory.peekInt(paddingHolder.address + 60L, false));
      paddingTop = Float.intBitsToFloat(Memory.peekInt(paddingHolder.address + 64L, false));
      paddingRight = Float.intBitsToFloat(Memory.peekInt(paddingHolder.address + 68L, false));
      paddingBottom = Float.intBitsToFloat(Memory.peekInt(paddingHolder.address + 72L, false));
    }

    // Example: left 0, right 200 and horizontal paddings of 10 each leave 180 as the width passed
    // to reuseLayout.
    int targetWidth = right - left;
    int targetHeight = bottom - top;
    Layout layout = null;
    boolean isSingleLine = false;
    boolean didReuseLayout = false;
    if (selectionState.value instanceof ReusableLayout) {
      didReuseLayout = true;
      ReusableLayout reusable = (ReusableLayout) selectionState.value;
      isSingleLine = reusable.singleLine;
      layout =
          ReusableLayout.reuseLayout(
              reusable,
              targetWidth - paddingLeft - paddingRight,
              targetHeight - paddingTop - paddingBottom);
    }

    // Layout is still null when nothing was measured or reuse failed. The skip check applies only
    // in the first case, so a failed reuse always leads to a fresh layout.
    if (layout == null) {
      boolean skipLayout = false;
      if (!didReuseLayout) {
        UpbMessageWrapper flags = FlagServices.a;
        skipLayout =
            Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 97L) != 0
                && layoutStrategy.shouldSkipLayout(textType);
      }
      if (!skipLayout) {
        // Both specs come from the padded target size, truncated to int.
        layout =
            layoutStrategy.createLayout(
                textType,
                new ImageLoader2(),
                View.MeasureSpec.makeMeasureSpec((int) (targetWidth - paddingLeft - paddingRight), 1073741824),
                View.MeasureSpec.makeMeasureSpec((int) (targetHeight - paddingTop - paddingBottom), 1073741824),
                services,
                formFactorLayoutRtl);
      }
    }

    // Layout invalidation from bounds is turned on only when baseline equals 3.
    TextPaintUnit u =
        new TextPaintUnit(
            layoutStrategy,
            /* invalidateLayoutFromBounds= */ baseline == 3,
            /* shouldDrawRotationPivot= */ true,
            services);
    u.setTextLayout(textType, layout);
    u.clipToBounds = isSingleLine;
    u.setBounds(left, top, right, bottom);
    u.readProperties(paddingHolder);
    u.updateRenderNode();
    // Putting the unit in the state makes later calls return early at the TextPaintUnit check
    // above.
    selectionState.value = u;
    return true;
  }
}
