/*
 * Node view hosting a PanelContainer editor: input connections and getView go to the editor, and
 * touches are refused. attachTree resets the editor's bind state so that
 * EditableNodeFactory.bindNode does a full bind next. bindSection and bindText set the editor's
 * accessibility delegate from a section or a BorderStyle. Single bits read from the item's memory
 * decide which strings are used.
 */
package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

import libcore.io.Memory;

public final class EditableNodeView extends WrappedViewContainer implements ElementsHost3 {

  public static final int DEFAULT_MODE;

  public final PanelContainer editor;

  public EditableNodeView(NodeTreeProcessor processor, PanelContainer editor) {
    super(processor, editor);
    this.editor = editor;
  }

  @Override
  public final void attachTree(NodeTreeProcessor processor) {
    super.attachTree(processor);
    // Clearing initialized forces the next bindNode to bind fully. The items and the pending
    // selection are reset, and options takes the new processor's tree state.
    editor.initialized = false;
    editor.items.clear();
    editor.pendingSelection = false;
    editor.options = processor.getTreeState();
  }

  @Override
  public final boolean canHandleTouch(int x, int y) {
    // Always false, so this view never claims a touch.
    return false;
  }

  @Override
  public final InputConnection onCreateInputConnection(EditorInfo editor) {
    return this.editor.onCreateInputConnection(editor);
  }

  @Override
  public final View getView() {
    return editor;
  }

  /**
   * Lists are ignored by this node.
   */
  @Override
  public final void bindList(ListDescriptor list, ClickHandler3 handler) {
  }

  @Override
  public final void bindSection(SectionDescriptor section) {

    // Attempt to load an item to build the descriptor.
    BorderStyle borderItemDescriptor = null;
    if (section.hasBorderStyle()) {
      borderItemDescriptor = section.getBorderStyleOrDefault();
    }

    // Load section state for building and tracking the accessibility information.
    String title = section.getTitle();

    boolean shouldShowTitle = false;
    if (borderItemDescriptor != null) {
      // The title is used only when bit 0 of the byte at offset 8 is set and the style name is not
      // blank. Bit 0 at offset 9 gates the subtitle in the same way.
      boolean hasStyleBit = (Memory.peekByte(borderItemDescriptor.address + 8L) & 0x01) != 0;
      if (hasStyleBit) {
        String styleName = borderItemDescriptor.getStyleName();
        shouldShowTitle = !SharedHelpers.isBlank(styleName);
      }
    }

    boolean shouldShowSubtitle = false;
    if (borderItemDescriptor != null) {
      boolean hasSecondary = (Memory.peekByte(borderItemDescriptor.address + 9L) & 0x01) != 0;
      if (hasSecondary) {
        String secondaryLabel = borderItemDescriptor.getSecondaryLabel();
        shouldShowSubtitle = !SharedHelpers.isBlank(secondaryLabel);
      }
    }

    boolean shouldShowHint = false;
    // A null or blank section title gives no hint.
    if (title != null) {
      shouldShowHint = !SharedHelpers.isBlank(title);
    }

    // Set new info or reset existing info (if there is nothing to show).
    boolean hasInfo = shouldShowTitle || shouldShowSubtitle || shouldShowHint;
    // A new AccessibilityInfoDelegate replaces any previous delegate, and when nothing is shown
    // the delegate is cleared.
    if (hasInfo) {
      AccessibilityInfoDelegate delegate = new AccessibilityInfoDelegate(borderItemDescriptor, shouldShowTitle, shouldShowSubtitle, shouldShowHint, title);
      ViewCompat.setAccessibilityDelegate(editor, delegate);
    } else {
      editor.setAccessibilityDelegate(null);
    }
  }

  static {
    DEFAULT_MODE = 0;
  }

  @Override
  public final void bindText(BorderStyle item) {
    // Reads the same byte at offset 8 that bindSection checks for the title.
    long bits = Memory.peekByte(item.address + 0x8L);
    boolean isHeader = (bits & 0x01) != 0;

    // When the bit is clear or the name is blank, the existing delegate is left in place rather
    // than cleared.
    if (isHeader) {
      String styleName = item.getStyleName();
      if (!SharedHelpers.isBlank(styleName)) {
        AccessibilityHeadingDelegate delegate = new AccessibilityHeadingDelegate(item);
        ViewCompat.setAccessibilityDelegate(editor, delegate);
      }
    }
  }
}
