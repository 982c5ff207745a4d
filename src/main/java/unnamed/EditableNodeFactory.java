/*
 * Builds, binds and measures the element type 40 editable field. createNodeView wraps a new
 * PanelContainer in an EditableNodeView, and bindNode pushes each incoming UpbElementMessage into
 * that container. The first bind after attach binds the container wholesale. Later binds diff the
 * input type, option list and displayed text against the previous message and apply only the
 * changes. measureWithValue sizes a separate container built for each call. Paint units are not
 * produced for this type: the creation methods log and return null, and apply and update return
 * false.
 */
package unnamed;
import com.google.common.base.Optional;

import android.content.Context;
import android.text.Editable;
import android.util.Size;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import java.util.Objects;

import java.util.List;

import libcore.io.Memory;

// Factory that creates an editable text field for editing.
//
public final class EditableNodeFactory implements ElementFactory {

  /**
   * Context given to each PanelContainer built by createNodeView.
   */
  final Context context;

  /**
   * Text layout factory handed to every PanelContainer this factory creates, for display and for
   * measuring alike.
   */
  final BaseTextLayoutFactory layoutFactory;

  public EditableNodeFactory(Context context, BaseTextLayoutFactory factory) {
    this.context = context;
    this.layoutFactory = factory;
  }

  @Override
  public final int getType() {
    return 40;
  }

  @Override
  public final MessageFactory4 getFactory() {
    return UpbElementMessage.factory;
  }

  @Override
  public final NodeViewInterface createNodeView(NodeTreeProcessor processor) {
    ElementsServices services = processor.getServices();
    ElementsConfig treeState = processor.getTreeState();
    PanelContainer container = new PanelContainer(context, services, treeState, layoutFactory);
    EditableNodeView view = new EditableNodeView(processor, container);
    // The container is passed to the EditableNodeView constructor and also added as its child
    // here, so it is laid out inside the node view.
    view.addView(view.editor);
    return view;
  }

  @Override
  public final PaintUnit createPaintUnit(MessageInterface2 src, ElementsServices services) {
    // This call and the sized and empty variants below only log and return null.
    ElementsUtils.logPaintUnitNotImplemented(services);
    return null;
  }

  @Override
  public final PaintUnit createPaintUnitWithSize(
      MessageInterface2 src, ElementsServices services,
      float left, float top, Object object
  ) {
    ElementsUtils.logPaintUnitNotImplemented(services);
    return null;
  }

  @Override
  public final PaintUnit createEmptyPaintUnit(ElementsServices services) {
    ElementsUtils.logSkipApplyTypeExtensionNotImplemented(services);
    return null;
  }

  @Override
  public final boolean bindNode(MessageInterface2 src, NodeViewInterface view) {
    UpbElementMessage editable = (UpbElementMessage) src;
    EditableNodeView node = (EditableNodeView) view;
    UpbElementMessage oldNode = null;

    PanelContainer field = node.editor;
    // EditableNodeView.attachTree clears initialized, so the first bind after each attach does a
    // full bindNode and skips all the diffing below.
    if (!field.initialized) {
      field.bindNode(editable, false);
      field.initialized = true;
      return true;
    }

    // Save information about the current (old) state.
    boolean showedCompletionChanged = false;
    // The previous message is kept on the container and swapped for the new one here. When it is
    // null, every comparison below counts as a change.
    oldNode = field.node;
    field.node = editable;
    // The text is captured as present or absent before updateNodeState runs.
    Optional newText = editable.hasText() ? Optional.of(editable.getText()) : Optional.absent();

    if (oldNode != null) {
      long oldNodeAddress = oldNode.address;
      long editableAddress = editable.address;
      // The input type is an int read at a fixed offset in the message: 0x28 when
      // AddressLayout.USE_LONG_ADDRESSES is set, 0x40 otherwise.
      long inputTypeOffset = true == AddressLayout.USE_LONG_ADDRESSES ? 0x28L : 0x40L;
      int oldInputType = Memory.peekInt(oldNodeAddress + inputTypeOffset, false);
      int newInputType = Memory.peekInt(editableAddress + inputTypeOffset, false);
      // applyInputType runs only when the value differs, so an unchanged input type is not
      // reapplied.
      if (oldInputType != newInputType) {
        field.inputType = newInputType;
        field.applyInputType();
      }
    } else {
      // With no previous message, the input type is read and applied unconditionally.
      long inputTypeOffset = true == AddressLayout.USE_LONG_ADDRESSES ? 0x28L : 0x40L;
      field.inputType = Memory.peekInt(editable.address + inputTypeOffset, false);
      field.applyInputType();
    }

    // Option count, options (compared one by one) and keys match up.
    boolean optionsMatch = false;
    if (oldNode != null) {
      int listCount = oldNode.getChildCount();
      // Options match only when the counts are equal, each child is equal by Objects.equals in
      // order, and the keys compare equal with ==. For example, the same three children under a
      // different key still count as changed.
      boolean compatible = listCount == editable.getChildCount();
      if (compatible) {
        for (int i = 0; i < listCount; ++i) {
          if (!Objects.equals(oldNode.getChild(i), editable.getChild(i))) {
            compatible = false;
            break;
          }
        }
      }
      if (compatible) {
        if (oldNode.getKey() == editable.getKey()) {
          optionsMatch = true;
        }
      }
    }
    // A null previous message leaves optionsMatch false, so the restart check below always runs in
    // that case.
    if (!optionsMatch) {
      showedCompletionChanged = true;
    }

    // The options have changed, restart the input method if it is tracking the field.
    if (showedCompletionChanged) {
      InputMethodManager inputManager = (InputMethodManager)
          field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (inputManager != null) {
        boolean isViewFocused = field.isFocused();
        // The restart is limited to a field that has focus or that the input method is active on;
        // otherwise the input method is left alone.
        if (isViewFocused || inputManager.isActive(field)) {
          inputManager.restartInput(field);
        }
      }
    }

    // Apply changes to the text and completion-related state.
    field.updateNodeState(oldNode, newText, false);

    // Text to show in the field.
    CharSequence previewText;

    // List of completion options.
    final List<CharSequence> options = field.items;
    // The option list is the container's items as they stand after updateNodeState, and it may be
    // empty. Text counts only when the message has text and bit 0 of the byte at offset 8 of the
    // text object is set.
    if (options.isEmpty()) {

      // Text is present and flagged.
      if (editable.hasText() && (Memory.peekByte(editable.getText().address + 0x8L) & 0x01) != 0) {
        StringBuilderWrapper textBuilder = editable.getText();
        previewText = textBuilder.getString();
      }

      // No text.
      else {
        previewText = "";
      }
    }

    // One or more completion strings.
    else {
      String text = null;
      if (editable.hasText() && (Memory.peekByte(editable.getText().address + 0x8L) & 0x01) != 0) {
        StringBuilderWrapper textBuilder = editable.getText();
        text = textBuilder.getString();
      }

      // No text, use the first entry.
      if (text == null) {
        // With options but no usable text, the first option is shown; for example, options [apple,
        // apricot] show apple.
        previewText = options.get(0);
      }

      // Keep the text unless an option matches it ignoring case. On a match, show the text
      // followed by the rest of the first entry if that starts with the match, else the
      // first entry.
      else {
        // Matching ignores case, but the startsWith test is case sensitive. For example, text APP
        // with options [apple, app] matches app, and apple starts with app, so APP plus le gives
        // APPle. Text app with options [Apple pie, APP] matches APP, but Apple pie does not start
        // with APP, so Apple pie is shown. When no option matches, the text stays as it is.
        previewText = text;
        CharSequence first = options.get(0);
        String firstString = first.toString();
        for (CharSequence source : options) {
          // Null options are skipped during the search.
          if (source == null) {
            continue;
          }

          final String option = source.toString();
          if (option.equalsIgnoreCase(text)) {
            if (firstString.startsWith(option)) {
              int firstLength = option.length();
              StringBuilder sb = new StringBuilder(text);
              String next = firstString.substring(firstLength);
              sb.append(next);
              previewText = sb.toString();
            } else {
              previewText = firstString;
            }
            // Only the first matching option decides the preview.
            break;
          }
        }
      }
    }

    // Check the preview text and replace the content if different. This is performed
    // AFTER all other state updates are processed.
    boolean shouldUpdate = true;
    final Editable fieldText = field.getText();
    if (fieldText != null) {
      final String fieldString = fieldText.toString();
      // When the field has no Editable, shouldUpdate stays true, but the replace below also needs
      // an Editable, so nothing is written.
      shouldUpdate = !fieldString.contentEquals(previewText);
    }
    if (shouldUpdate) {
      final Editable current = field.getText();
      if (current != null) {
        String currentString = current.toString();

        // Preview text has changed.
        if (!currentString.contentEquals(previewText)) {
          // The selection is captured before the replace so that restoreSelection can put it back
          // inside the same batch edit.
          int selectionStart = field.getSelectionStart();
          int selectionEnd = field.getSelectionEnd();

          // suppressChanges is held only while the field is replaced in code, and the finally
          // block clears it even if the edit throws.
          field.suppressChanges = true;
          try {
            field.beginBatchEdit();
            current.replace(0, currentString.length(), previewText);
            field.restoreSelection(selectionStart, selectionEnd);
            field.endBatchEdit();
          } finally {
            field.suppressChanges = false;
          }
        }
      }
    }

    // Mark it as done.
    return true;
  }

  @Override
  public final boolean applyPaintUnit(MessageInterface2 src, PaintUnit paintUnit, Object object) {
    return false;
  }

  @Override
  public final boolean updatePaintUnit(NodeViewInterface view, Object object) {
    EditableNodeView nodeView = (EditableNodeView) view;
    return false;
  }

  @Override
  public final Size measure(
      MessageInterface2 src, ElementsServices services,
      int widthSpec, int heightSpec, boolean unused,
      SelectionState selectedState
  ) {
    UpbElementMessage message = (UpbElementMessage) src;
    // This overload always throws; this type is measured only through measureWithValue.
    throw new UnsupportedOperationException("measure is not supported");
  }

  @Override
  public final boolean applyTypeExtension(
      MessageInterface2 src, ElementsServices services,
      IndexedItemProvider itemProvider, int anchorX, int positionX,
      int width, int height, boolean unused, UpbMessageWrapper upbMessage,
      SelectionState state, int flags
  ) {
    UpbElementMessage message = (UpbElementMessage) src;
    // Returns true without reading any of its arguments.
    return true;
  }

  @Override
  public final Size measureWithValue(
      MessageInterface2 src, ElementsServices services,
      int widthSpec, int heightSpec, boolean unused,
      SelectionState selectedState, IndexedItemProvider itemProvider,
      Object object, ElementsConfig config
  ) {
    UpbElementMessage message = (UpbElementMessage) src;
    Context context = services.getContext();
    // A null config falls back to ElementsConfig.defaults().build().
    ElementsConfig treeState = config == null ? ElementsConfig.defaults().build() : config;
    BaseTextLayoutFactory factory = layoutFactory;
    // Measuring uses a new container bound to the message on each call, separate from the
    // containers that createNodeView builds.
    PanelContainer container = new PanelContainer(context, services, treeState, factory);
    container.bindNode(message, true);

    // Use the given text details if present, else the node's text.
    if (object instanceof EditableTextInputDetails) {
      EditableTextInputDetails details = (EditableTextInputDetails) object;
      container.setText(details.text);
    } else {
      Optional<StringBuilderWrapper> valueString = Optional.of(message.hasText() ? message.getText() : PanelContainer.EMPTY_TEXT);
      container.setTextValue(valueString);
    }

    // Measure using the container and return the size.
    container.measure(widthSpec, heightSpec);
    int widthMode = View.MeasureSpec.getMode(widthSpec);
    // Mode 0 is MeasureSpec.UNSPECIFIED, where the measured width is used as is. Under any other
    // mode the width is capped at the spec size; for example, a 300 spec with a measured 420 gives
    // 300. The height is never capped.
    int width = widthMode == 0 ? container.getMeasuredWidth() : Math.min(View.MeasureSpec.getSize(widthSpec), container.getMeasuredWidth());
    return new Size(width, container.getMeasuredHeight());
  }
}
