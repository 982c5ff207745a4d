/*
 * Litho component for an editable text field. onEvent routes each framework event by its numeric
 * method id to a handler that reads props from the bound owner and sends commands through the
 * converter. initialize builds the per-instance shared objects: an InputState, two AtomicBooleans,
 * two AtomicReferences, and a TrailingSpaceFilter only when a line limit is set. copyState hands
 * those same objects to each later state container, and release detaches and clears the listeners
 * held in them. createComponent reads that state when it calls Ids.buildComponent, so it relies on
 * initialize having filled the container.
 */
package unnamed;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;
import androidx.core.graphics.ColorUtils;
import java.util.concurrent.Executor;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.Layout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.base.Strings;
import com.facebook.litho.Component;

/**
 * EditableTextFactory fills these props. isFocusable comes from the style's isFocusable,
 * isSelectable from its isEditableStyle, and isSingleLine from its isSingleLine.
 */
final class EditableTextComponent extends Component4 {

  public static final int TYPE_ID = 0;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  TextLayoutInfo layoutInfo;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  CommandListener2 commandListener;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  Executor fetchExecutor;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  ElementsContext elementsContext;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  CommandConverter2 converter;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  Map spanMap;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  ElementsLogger logger;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  SharedHelper sharedHelper;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  Executor callbackExecutor;

  /**
   * When true, the focus-change handler copies each focus change into the shared readyFlag.
   */
  @Comparable(type = 3)
  @Prop(resType = ResType.NONE)
  boolean isFocusable;

  /**
   * When true, losing focus hides the soft keyboard for the window holding the view.
   */
  @Comparable(type = 3)
  @Prop(resType = ResType.NONE)
  boolean shouldHideKeyboard;

  /**
   * Passed to Ids.buildPayload with each command that onEvent sends.
   */
  @Comparable(type = 3)
  @Prop(resType = ResType.NONE)
  boolean isSelectable;

  @Comparable(type = 3)
  @Prop(resType = ResType.NONE)
  boolean isEditable;

  @Comparable(type = 3)
  @Prop(resType = ResType.NONE)
  boolean isMultiLine;

  @Comparable(type = 3)
  @Prop(resType = ResType.NONE)
  boolean isSingleLine;

  /**
   * This and the next three bridges are null when the layout info lacks the matching prefix,
   * suffix, title or icon payload.
   */
  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  MediaPlayerBridge prefixCommand;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  MediaPlayerBridge suffixCommand;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  MediaPlayerBridge titleCommand;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  MediaPlayerBridge iconCommand;

  public EditableTextComponent() {
    super("EditableText");
  }

  /**
   * Builds an event handler for method id 378376578, which onEvent's first branch matches. The
   * owner context and bridge become args[0] and args[1], so that branch finds the bridge in
   * args[1].
   */
  public static MethodCall create(ComponentContext owner, MediaPlayerBridge bridge) {
    return createEventHandler(
        EditableTextComponent.class, "EditableText", owner, 378376578, new Object[] {owner, bridge});
  }

  /**
   * The container is the EventResultHolder returned by createStateContainer, which is why the cast
   * matches the fields read below.
   */
  private static final EventResultHolder getState(ComponentContext context) {
    return (EventResultHolder) context.getScopedComponentInfo().getStateContainer();
  }

  /**
   * Each branch casts the payload to the type its event carries and reads props from call.owner,
   * the component the handler was bound to, rather than from this.
   */
  @Override
  protected final Object onEvent(MethodCall call, Object payload) {
    int id = call.methodId;

    // Returns true only when both the bridge in args[1] and the payload's view are non-null. It
    // then passes 21 as Ids.buildPayload's last argument. Otherwise nothing is sent and the result
    // is false.
    if (id == 378376578) {
      ObjectHolder holder = (ObjectHolder) payload;
      ComponentInstance owner = call.owner;
      Object arg2 = call.args[1];
      Object view = holder.value;

      EditableTextComponent self = (EditableTextComponent) owner;
      CommandConverter2 converter = self.converter;
      CommandListener2 listener = self.commandListener;
      boolean selectable = self.isSelectable;

      final String debugText = Ids.context;
      if (arg2 != null && view != null) {
        PlayerConfig3 config = listener.playerConfig;
        converter.enqueue(
                ((MediaPlayerBridge) arg2).awaitCommand(),
                Ids.buildPayload((View) view, selectable, config, 21))
            .send();
        return true;
      }
      return false;
    }

    // Text-change handler. It records the new value, then either rolls the EditText back when a
    // line limit is exceeded or sends the bridge's command.
    if (id == 378110312) {
      PlaylistBuilder holder = (PlaylistBuilder) payload;
      ComponentInstance owner = call.owner;
      Object arg1 = call.args[0];
      Object arg2 = call.args[1];

      EditableTextComponent self = (EditableTextComponent) owner;
      ComponentContext context = (ComponentContext) arg1;
      EventResultHolder state = getState(context);
      TextLayoutInfo layoutInfo = self.layoutInfo;
      CommandConverter2 converter = self.converter;
      CommandListener2 listener = self.commandListener;
      boolean selectable = self.isSelectable;

      InputState stateHolder = state.stateHolder;
      TrailingSpaceFilter spaceFilter = state.listenerHolder;
      final String debugText = Ids.context;

      Object pendingContentList = holder.trackList;
      Object selectionValue = holder.playlistName;

      // The filter exists only when initialize saw maxLines greater than 0, and it is pointed at
      // the EditText that raised this event.
      if (spaceFilter != null) {
        spaceFilter.editText = (EditText) pendingContentList;
      }

      // The InputState is also handed to Ids.buildComponent, so writes lock on it. Index 0 always
      // holds the newest value.
      synchronized (stateHolder) {
        stateHolder.pendingContent.add(0, selectionValue);
      }

      // With no bridge in args[1], no line check runs and nothing is sent, but the value stays in
      // pendingContent.
      if (arg2 != null) {
        int maxLines = layoutInfo.getMaxLines();
        if (maxLines > 0) {
          EditText editText = (EditText) pendingContentList;
          // Both the EditText's line count and its Layout's line count must exceed the limit. If
          // getLayout returns null, the rollback is skipped and the command is sent.
          if (editText.getLineCount() > layoutInfo.getMaxLines()) {
            Layout textLayout = editText.getLayout();
            if (layoutInfo.getMaxLines() > 0
                && textLayout != null
                && textLayout.getLineCount() > layoutInfo.getMaxLines()) {
              // Too many lines: restore the last accepted text and selection without dispatching.
              synchronized (stateHolder) {
                String prevText = stateHolder.textBuffer;
                int safeStart = stateHolder.cursorPosition;
                int safeEnd = stateHolder.selectionStart;

                // Rollback text is textBuffer, unless it is null or cursorPosition is -1. In those
                // cases eventFilter is used, with null mapped to the empty string.
                String textToSet;
                if (prevText != null) {
                  textToSet = prevText;
                  if (safeStart == -1) {
                    textToSet = Strings.nullToEmpty(stateHolder.eventFilter);
                  }
                } else {
                  textToSet = Strings.nullToEmpty(stateHolder.eventFilter);
                }
                ((EditText) pendingContentList).setText(textToSet);

                // Both ends are clamped into 0..length, then start is capped at end. For example,
                // a saved start of 12 and end of 5 on 8-character text give start 8 and end 5,
                // then start becomes 5, so setSelection(5, 5). A saved -1 becomes 0.
                int length = textToSet.length();
                int newSelectionStart = Math.max(0, Math.min(safeStart, length));
                int newSelectionEnd = Math.max(0, Math.min(safeEnd, length));

                if (newSelectionStart > newSelectionEnd) {
                  newSelectionStart = newSelectionEnd;
                }

                ((EditText) pendingContentList).setSelection(newSelectionStart, newSelectionEnd);
                // The insert is undone only if the head still equals this value, so a value pushed
                // in the meantime is not removed instead.
                List pendingContent = stateHolder.pendingContent;
                if (!pendingContent.isEmpty()
                    && ((String) pendingContent.get(0)).equals(selectionValue)) {
                  pendingContent.remove(0);
                }
                // Returning here skips the dispatch below, so the rejected edit sends no command.
                return null;
              }
            }
          }
        }

        // Accepted edit: sends the bridge's command, with 0 as buildPayload's last argument.
        PlayerConfig3 config = listener.playerConfig;
        converter.enqueue(
                ((MediaPlayerBridge) arg2).awaitCommand(),
                Ids.buildPayload((View) pendingContentList, selectable, config, 0))
            .send();
      }

      return null;
    }

    // Rich-content handler. It returns true only when a fetch of the content URI was started. A
    // missing rich-content action, a null URI or a failed permission request is logged and yields
    // false.
    if (id == -1033470818) {
      PayloadBuilder holder = (PayloadBuilder) payload;
      ComponentInstance owner = call.owner;
      Object view = holder.view;
      Object content = holder.content;
      int flags = holder.flags;

      EditableTextComponent self = (EditableTextComponent) owner;
      TextLayoutInfo layoutInfo = self.layoutInfo;
      CommandConverter2 converter = self.converter;
      CommandListener2 listener = self.commandListener;
      ElementsLogger logger = self.logger;
      Executor fetchExecutor = self.fetchExecutor;
      Executor callbackExecutor = self.callbackExecutor;

      final String debugText = Ids.context;

      boolean contentHandled = false;

      if (layoutInfo.hasRichContentSend()) {
        InputContentInfoCompat inputContent = (InputContentInfoCompat) content;
        Uri contentUri = inputContent.getContentUri();
        if (contentUri != null) {
          // When bit 0 of flags is set, permission is requested before any fetch. A
          // RuntimeException from that request is logged and ends the handler with false.
          if ((flags & 1) != 0) {
            try {
              inputContent.requestPermission();
            } catch (RuntimeException exception) {
              logger.logVerboseWithThrowable(
                  LogType.LOG_TYPE_INTERNAL_ERROR,
                  listener,
                  exception,
                  "InputContentInfoCompat#requestPermission() failed. This is usually due to developer error, but could also be due e.g. trying to access files after permission is revoked. Review the EditableTextSpec implementation.");
              return false;
            }
          }

          Context appContext = ((View) view).getContext().getApplicationContext();

          // Starts the fetch with fetchExecutor and attaches success and failure handlers that
          // both receive the content info and logger. callbackExecutor is passed to the chain
          // before the step that receives the view and converter, and a final callback pair
          // carries the logger.
          OffsetUtils.fetch(appContext, contentUri, fetchExecutor)
              .onSuccess(new EditableTextTask(flags, inputContent, logger, listener, 0))
              .onFailure(new MultiplexedFunction(inputContent, logger, layoutInfo, listener, 1))
              .withExecutor(callbackExecutor)
              .thenRun(new ActionFunction2(view, listener, converter, 2, null))
              .addCallback(
                  new DefaultTaskRunnable(3),
                  new MultiCallback(logger, listener, 0));

          // Set once the chain is built, whatever the fetch later produces.
          contentHandled = true;

        } else {
          logger.logVerboseWithContext(
              LogType.LOG_TYPE_INTERNAL_ERROR,
              listener,
              "Content URI is unexpectedly null. This should NEVER happen and represents a breach in contract from the IME (consider reporting a bug to the IME and/or review integration point).");
        }
      } else {
        logger.logVerboseWithContext(
            LogType.LOG_TYPE_INTERNAL_ERROR,
            listener,
            "OnRichContentSendAction is null. This should NEVER happen as rich content functions shouldn't be enabled without a valid action. Review the EditableTextSpec implementation.");
      }
      return contentHandled;
    }

    // Bind handler for the EditText. It tints the highlight and selection handles with the
    // configured text color, and may post a one-time window-focus setup.
    if (id == 1803022739) {
      NavigationState holder = (NavigationState) payload;
      ComponentInstance owner = call.owner;
      Object arg1 = call.args[0];
      Object target = holder.content;

      EditableTextComponent self = (EditableTextComponent) owner;
      ComponentContext context = (ComponentContext) arg1;
      EventResultHolder state = getState(context);
      TextLayoutInfo layoutInfo = self.layoutInfo;

      AtomicBoolean wasFocused = state.doneFlag;
      AtomicReference refObject = state.errorRef;
      final String debugText = Ids.context;

      if (target instanceof EditText) {
        if (layoutInfo.hasTextColor()) {
          EditText editText = (EditText) target;
          int textColor = layoutInfo.getTextColor();

          // One SRC_IN filter paints every handle solid in the text color, whatever the drawable's
          // own colors.
          PorterDuffColorFilter selectCircleColorFilter =
              new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN);

          // Highlight uses the text color at alpha 128 of 255, about half opacity.
          int highlightColour = ColorUtils.setAlphaComponent(textColor, 128);
          editText.setHighlightColor(highlightColour);

          // API 29 (Q) added public getters for the selection handle drawables, so reflection is
          // needed only below it.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Drawable selectHandleCenter = editText.getTextSelectHandle();
            Drawable selectHandleLeft = editText.getTextSelectHandleLeft();
            Drawable selectHandleRight = editText.getTextSelectHandleRight();

            if (selectHandleCenter != null) {
              selectHandleCenter.setColorFilter(selectCircleColorFilter);
            }
            // The left and right handles are tinted only as a pair.
            if (selectHandleLeft != null && selectHandleRight != null) {
              selectHandleLeft.setColorFilter(selectCircleColorFilter);
              selectHandleRight.setColorFilter(selectCircleColorFilter);
            }
          } else {
            // Older platforms only expose the handle drawables through hidden Editor fields.
            try {
              Field editorField = TextView.class.getDeclaredField("mEditor");
              if (!editorField.isAccessible()) {
                editorField.setAccessible(true);
              }
              Object editor = editorField.get(editText);

              if (editor != null) {
                Class<?> editorClass = editor.getClass();

                // Parallel arrays: index i pairs an Editor handle field with the TextView field
                // holding the resource id used to load that handle when the Editor field is null.
                String[] fieldNames = {
                  "mSelectHandleLeft", "mSelectHandleRight", "mSelectHandleCenter"
                };
                String[] resFieldNames = {
                  "mTextSelectHandleLeftRes",
                  "mTextSelectHandleRightRes",
                  "mTextSelectHandleRes"
                };
                for (int i = 0; i < 3; i++) {
                  Field handleField = editorClass.getDeclaredField(fieldNames[i]);
                  if (!handleField.isAccessible()) {
                    handleField.setAccessible(true);
                  }
                  Drawable handle = (Drawable) handleField.get(editor);

                  if (handle == null) {
                    Field resField = TextView.class.getDeclaredField(resFieldNames[i]);
                    if (!resField.isAccessible()) {
                      resField.setAccessible(true);
                    }
                    int resId = resField.getInt(editText);
                    handle = editText.getContext().getDrawable(resId);
                  }
                  if (handle != null) {
                    // mutate() gives this drawable its own state, so the filter does not spread to
                    // other drawables loaded from the same resource. The tinted drawable is then
                    // written back into the Editor.
                    handle = handle.mutate();
                    handle.setColorFilter(selectCircleColorFilter);
                    handleField.set(editor, handle);
                  }
                }
              }
            } catch (Exception e) {
              // Handles keep their default colors when the hidden fields are unavailable.
            }
          }
        }
        // doneFlag starts true in initialize, and getAndSet(false) lets this block run once for
        // the shared state, which copyState carries across containers. The listener is created
        // lazily into errorRef, where release detaches it.
        if (layoutInfo.hasSelectionListener() && wasFocused.getAndSet(false)) {
          if (refObject.get() == null) {
            refObject.set(new WindowFocusListener(0));
          }
          WindowFocusListener currentWatcher = (WindowFocusListener) refObject.get();

          View textView = (View) target;
          // post() runs the setup on the view's message queue after this handler returns.
          textView.post(new ServiceActionTask(target, (Object) currentWatcher, 20, (byte[]) null));
        }
      }

      return null;
    }

    // Focus-change handler. The bridge in args[1] is sent on gaining focus, and the one in args[2]
    // on losing it.
    if (id == -1974694341) {
      FocusChange change = (FocusChange) payload;
      ComponentInstance owner = call.owner;
      Object arg1 = call.args[0];
      Object arg2 = call.args[1];
      Object arg3 = call.args[2];

      EditableTextComponent self = (EditableTextComponent) owner;
      ComponentContext context = (ComponentContext) arg1;
      EventResultHolder state = getState(context);

      CommandConverter2 converter = self.converter;
      CommandListener2 listener = self.commandListener;
      boolean focusable = self.isFocusable;
      TextLayoutInfo layoutInfo = self.layoutInfo;
      boolean hideKeyboard = self.shouldHideKeyboard;
      boolean selectable = self.isSelectable;

      AtomicReference suggestionSpanRef = state.resultRef;
      AtomicBoolean isEditingRef = state.readyFlag;
      Object source = change.target;
      final String debugText = Ids.context;

      boolean hasFocus = change.focused;

      // readyFlag follows focus only for focusable components. It is the same AtomicBoolean passed
      // to Ids.buildComponent.
      if (focusable == true) {
        isEditingRef.set(hasFocus);
      }

      // resultRef holds a listener only when a focus listener is configured, and release may have
      // cleared it, hence the null check.
      if (layoutInfo.hasFocusListener()) {
        KeyboardVisibilityListener currentSpan =
            (KeyboardVisibilityListener) suggestionSpanRef.get();

        if (currentSpan != null) {
          if (hasFocus) {
            View view = (View) source;
            ViewHelper.ensureFocusable(view);
            currentSpan.show(view);
          } else {
            currentSpan.hide();
          }
        }
      }

      if (hasFocus) {
        if (arg2 != null) {
          PlayerConfig3 config = listener.playerConfig;
          MediaPlayerBridge command = (MediaPlayerBridge) arg2;
          converter.enqueue(
                  command.awaitCommand(), Ids.buildPayload((View) source, selectable, config, 0))
              .send();
        }
      } else {
        // getSystemService may return null, so the manager is checked before
        // hideSoftInputFromWindow is called with the view's window token and flags 0.
        if (hideKeyboard) {
          View view = (View) source;
          InputMethodManager keyboardMgr = (InputMethodManager)
              view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

          if (keyboardMgr != null) {
            IBinder windowToken = view.getWindowToken();
            keyboardMgr.hideSoftInputFromWindow(windowToken, 0);
          }
        }

        if (arg3 != null) {
          PlayerConfig3 config = listener.playerConfig;
          MediaPlayerBridge command = (MediaPlayerBridge) arg3;
          converter.enqueue(
                  command.awaitCommand(), Ids.buildPayload((View) source, selectable, config, 0))
              .send();
        }
      }

      return null;
    }

    if (id == -1048037474) {
      // Hands the context from args[0] and the payload to ComponentUtils2.dispatchEvent.
      ComponentUtils2.dispatchEvent((ComponentContext) call.args[0], (PlaylistBuilder) payload);
      return null;
    }

    // Any other method id is ignored and yields null.
    return null;
  }

  @Override
  public final void initialize(ComponentContext context) {
    // Each holder is filled first and then copied into the container. copyState later passes these
    // same objects forward rather than building new ones.
    EventResultHolder state = getState(context);

    // Local holders
    SelectionState spanPatternHolder = new SelectionState((char[]) null);
    SelectionState suggestionSpanHolder = new SelectionState((char[]) null);
    SelectionState textModeHolder = new SelectionState((char[]) null);
    SelectionState selectionHolder = new SelectionState((char[]) null);
    SelectionState focusHolder = new SelectionState((char[]) null);
    SelectionState eventFilterHolder = new SelectionState((char[]) null);

    TextLayoutInfo layoutInfo = this.layoutInfo;
    final String debugText = Ids.context;

    // Initialize shared holder and objects
    InputState current = new InputState();
    spanPatternHolder.value = current;

    // Without a positive maxLines, listenerHolder stays null and the text-change handler's null
    // check skips the filter.
    if (layoutInfo.getMaxLines() > 0) {
      TrailingSpaceFilter trailingSpaceFilter = new TrailingSpaceFilter(current);
      eventFilterHolder.value = trailingSpaceFilter;
    }

    // Initialize holders
    textModeHolder.value = new AtomicBoolean(false);
    selectionHolder.value = new AtomicBoolean(true);
    // The keyboard-visibility listener exists only with a focus listener; the focus-change handler
    // and release check the same condition before using it.
    if (layoutInfo.hasFocusListener()) {
      suggestionSpanHolder.value = new AtomicReference<>(new KeyboardVisibilityListener(1));
    } else {
      suggestionSpanHolder.value = new AtomicReference<>(null);
    }
    focusHolder.value = new AtomicReference<>(null);

    // Sync shared and local state holders
    if (spanPatternHolder.value != null) {
      state.stateHolder = (InputState) spanPatternHolder.value;
    }
    if (suggestionSpanHolder.value != null) {
      state.resultRef = (AtomicReference) suggestionSpanHolder.value;
    }
    if (selectionHolder.value != null) {
      state.doneFlag = (AtomicBoolean) selectionHolder.value;
    }
    if (textModeHolder.value != null) {
      state.readyFlag = (AtomicBoolean) textModeHolder.value;
    }
    if (focusHolder.value != null) {
      state.errorRef = (AtomicReference) focusHolder.value;
    }
    if (eventFilterHolder.value != null) {
      // Sync the trailing space filter, if it's available.
      state.listenerHolder = (TrailingSpaceFilter) eventFilterHolder.value;
    }
  }

  @Override
  public final void release(ComponentContext context) {
    // getAndSet(null) empties errorRef, so a second release finds no listener to detach. The
    // keyboard-visibility listener is hidden and cleared under the same focus-listener condition
    // used when it was made.
    EventResultHolder state = getState(context);

    TextLayoutInfo layoutInfo = this.layoutInfo;

    AtomicReference watcherRef = state.errorRef;
    AtomicReference suggestionRef = state.resultRef;

    final String debugText = Ids.context;

    WindowFocusListener watcher = (WindowFocusListener) watcherRef.getAndSet(null);
    if (watcher != null) {
      watcher.detach();
    }

    if (layoutInfo.hasFocusListener()) {
      KeyboardVisibilityListener suggestionSpan = (KeyboardVisibilityListener) suggestionRef.get();
      if (suggestionSpan != null) {
        suggestionSpan.hide();
        suggestionRef.set(null);
      }
    }
  }

  /**
   * Copies references, not contents, so old and new containers share the same InputState, flags,
   * filter and listeners. A change made through either is seen by both.
   */
  @Override
  public final void copyState(ComponentState3 currState, ComponentState3 nextState) {
    EventResultHolder currConcrete = (EventResultHolder) currState;
    EventResultHolder nextConcrete = (EventResultHolder) nextState;

    nextConcrete.resultRef = currConcrete.resultRef;
    nextConcrete.readyFlag = currConcrete.readyFlag;
    nextConcrete.doneFlag = currConcrete.doneFlag;
    nextConcrete.stateHolder = currConcrete.stateHolder;
    nextConcrete.listenerHolder = currConcrete.listenerHolder;
    nextConcrete.errorRef = currConcrete.errorRef;
  }

  @Override
  public final boolean hasState() {
    return true;
  }

  @Override
  public final boolean isClonable() {
    return true;
  }

  /**
   * Passes every prop except the two executors and shouldHideKeyboard, plus the shared InputState,
   * readyFlag and filter. The filter is null when no line limit is set.
   */
  @Override
  protected final Component createComponent(ComponentContext context) {
    EventResultHolder state = getState(context);
    return Ids.buildComponent(
      context,
      layoutInfo,
      prefixCommand,
      suffixCommand,
      titleCommand,
      iconCommand,
      elementsContext,
      logger,
      sharedHelper,
      isEditable,
      isMultiLine,
      isFocusable,
      isSingleLine,
      isSelectable,
      converter,
      commandListener,
      spanMap,
      state.stateHolder,
      state.readyFlag,
      state.listenerHolder);
  }

  @Override
  protected final ComponentState3 createStateContainer() {
    return new EventResultHolder(0);
  }
}
