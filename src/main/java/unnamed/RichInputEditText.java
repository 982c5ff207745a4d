/*
 * An EditText that reports editor actions, text changes, line-count changes and committed rich
 * content to optional event handlers held in public fields. Each callback does nothing, or returns
 * false, when its handler is null. Otherwise it builds an event and dispatches it through the
 * handler's own dispatcher. It also mirrors the current text into an AtomicReference and shows or
 * hides the soft keyboard, deferring a show while the input method is not active for it. It offers
 * contentMimeTypes to the input method and sends commits through ContentReceiverListener kind 0 to
 * richContentHandler.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class RichInputEditText extends EditText implements TextView.OnEditorActionListener {
  /**
   * True while a deferred show request is posted, and reset whenever the keyboard is shown or
   * hidden directly.
   */
  public boolean pendingShowKeyboard = false;
  public EventHandlerRef editorActionHandler;
  public TextWatcher externalTextWatcher;
  public AtomicReference textReference;
  public ComponentContext lineCountListener;
  /**
   * -1 until the first measure, which keeps onTextChanged from reporting line-count changes before
   * a baseline exists.
   */
  private int lastLineCount;

  public List contentMimeTypes;
  public EventHandlerRef richContentHandler;
  public EventHandlerRef focusHandler;
  public EventHandlerRef keyHandler;
  public EventHandlerRef backspaceHandler;
  public EventHandlerRef selectionHandler;
  public EventHandlerRef textChangedHandler;
  public EventHandlerRef cursorHandler;

  public RichInputEditText(Context context) {
    super(context);
    lastLineCount = -1;
    // Registers the view as its own listener so editor actions reach editorActionHandler.
    setOnEditorActionListener(this);
  }

  final void setSoftInputVisible(final boolean visible) {
    InputMethodManager inputMethodManager =
        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

    if (inputMethodManager == null) return;

    if (visible) {
      // When the input method is not yet active for this view, the show request is posted to run
      // later instead of being made now.
      if (inputMethodManager.isActive(this)) {
        inputMethodManager.showSoftInput(this, 0);
        pendingShowKeyboard = false;
      } else {
        post(
            new DeferredRunnable((Object) this, (Object) inputMethodManager, 19, (short[]) null));
        pendingShowKeyboard = true;
      }
    } else {
      inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
      pendingShowKeyboard = false;
    }
  }

  @Override
  public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    InputConnection connection = super.onCreateInputConnection(outAttrs);

    // With no MIME types the plain connection is returned and rich content is not offered.
    if (contentMimeTypes == null || contentMimeTypes.isEmpty()) {
      return connection;
    }

    // The MIME types are set on the EditorInfo before wrapping, so commits of those types reach
    // ContentReceiverListener.
    zq$$ExternalSyntheticApiModelOutline0.m(
        outAttrs, (String[]) contentMimeTypes.toArray(new String[0]));
    return CommitContentConnections.wrap(
        connection, outAttrs, new ContentReceiverListener(this, 0));
  }

  @Override
  public final boolean onEditorAction(TextView textView, int searchId, KeyEvent keyEvent) {
    EventHandlerRef handler = this.editorActionHandler;

    if (handler == null) {
      // False reports the action as not handled, so the default editor action handling applies.
      return false;
    }

    EditorActionEvent event = new EditorActionEvent(0);
    event.view = textView;
    return (Boolean) handler.dispatchInfo.getDispatcher().dispatchEvent(handler, event);
  }

  @Override
  protected final void onMeasure(int width, int height) {
    super.onMeasure(width, height);
    // Each measure refreshes the baseline line count.
    lastLineCount = getLineCount();
  }

  @Override
  protected final void onTextChanged(
      CharSequence text, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    AtomicReference textRef = textReference;

    if (textRef != null) {
      // Keeps the latest text available to whoever holds the reference.
      textRef.set(text);
    }

    EventHandlerRef handler = this.textChangedHandler;

    if (handler != null) {
      String textStr = text.toString();
      // A PlaylistBuilder serves as the event: trackList holds this view and playlistName the new
      // text.
      PlaylistBuilder o = new PlaylistBuilder(0);
      o.trackList = this;
      o.playlistName = textStr;

      handler.dispatchInfo.getDispatcher().dispatchEvent(handler, o);
    }

    int lineCount = getLineCount();

    // Notify the component when the number of lines differs from the last measure.
    if (lastLineCount != -1 && lastLineCount != lineCount) {
      // lastLineCount changes only in onMeasure, so several edits before the next measure each
      // notify again. For example, a baseline of 2 with text now on 3 lines notifies on every edit
      // until the next measure.
      if (this.lineCountListener != null) {
        TextInputComponent.handleLineCountChange(this.lineCountListener);
      }
    }
  }
}
