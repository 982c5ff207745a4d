/*
 * Holds defaults for an editable text component and applies a full set of appearance and behavior
 * properties to an EditText in one pass. resolveBackground swaps the transparent sentinel drawable
 * for the theme's edit-text background before it is applied. applyTextStyle works in a fixed
 * order. It first derives the input type from the multiline and focus settings, then sets filters,
 * background, padding, focus, colors, IME options and text, and finally sets the tint. An IME
 * options change restarts input so the keyboard picks it up.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.landadex.extension.shared.patches.CustomFontPatch;

import java.util.Objects;

import java.util.List;

final class EditTextDefaults {
  public static final int DEFAULT_FLAGS = 0;
  /**
   * Scratch out-parameter for getPadding, reused by every call; only getPadding's boolean result
   * is used.
   */
  private static final Rect paddingRect;
  private static final InputFilter[] noFilters;
  static final CharSequence emptyHint;
  static final CharSequence emptyText;
  protected static final ColorStateList defaultHintColor;
  protected static final ColorStateList defaultTextColor;
  protected static final Typeface defaultTypeface;
  /**
   * Used as an identity sentinel: resolveBackground replaces only this exact instance, which is
   * also defaultBackground.
   */
  static final Drawable transparentDrawable;
  protected static final Drawable defaultBackground;
  protected static final MovementMethod defaultMovementMethod;

  static Drawable resolveBackground(ComponentContext context, Drawable background) {
    if (background == transparentDrawable) {
      // Reads android:background from the platform editTextStyle, and the TypedArray is recycled
      // once the drawable is taken.
      int[] colorAttribute = new int[] {android.R.attr.background};
      TypedArray style =
          context.getAndroidContext().obtainStyledAttributes(
              null, colorAttribute, android.R.attr.editTextStyle, 0);
      background = style.getDrawable(0);
      style.recycle();
    }
    return background;
  }

  static void applyTextStyle(
      ComponentContext context,
      EditText editTextView,
      CharSequence hint,
      Drawable background,
      ColorStateList textColor,
      ColorStateList hintColor,
      Integer cursorColor,
      int fontSize,
      Typeface typeface,
      int flagsMask,
      int gravity,
      boolean long_click_and_focus,
      int extraFlags,
      int expected_flags,
      int arrowKeyMovement,
      List filters,
      boolean taskrunner,
      TextUtils.TruncateAt xfer,
      int bgColor,
      MovementMethod movementMethod,
      CharSequence text,
      boolean ellipsize,
      int align) {
    // -1 means 14 in unit 2 (sp), and any other value is taken in unit 0 (raw pixels).
    if (fontSize == -1) {
      editTextView.setTextSize(2, 14.0f);
    } else {
      editTextView.setTextSize(0, fontSize);
    }

    // /Line count/
    if (taskrunner) {
      // Multiline adds the text class and multi-line flag and allows 1 up to bgColor lines,
      // bgColor acting as the maximum line count here.
      extraFlags |= InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;

      editTextView.setMinLines(1);
      editTextView.setMaxLines(bgColor);

    } else {
      // Single line clears only the multi-line flag, keeping any other bits, and fixes the view to
      // one line.
      extraFlags &= ~InputType.TYPE_TEXT_FLAG_MULTI_LINE;

      editTextView.setLines(1);
    }

    if (true != long_click_and_focus) {
      // A non-focusable field gets input type 0 (InputType.TYPE_NULL), discarding the flags
      // computed above.
      extraFlags = 0;
    }

    // /Input type/
    if (expected_flags != 0) {
      // A non-zero expected_flags overrides the computed type through setRawInputType. Otherwise
      // setInputType runs only when the type actually differs from the current one.
      editTextView.setRawInputType(expected_flags);
    } else if (extraFlags != editTextView.getInputType()) {
      editTextView.setInputType(extraFlags);
    }

    // /Filters/
    if (filters != null) {
      editTextView.setFilters(
          (InputFilter[]) filters.toArray(new InputFilter[filters.size()]));
    } else {
      // A null filter list clears any filters set earlier rather than keeping them.
      editTextView.setFilters(noFilters);
    }

    editTextView.setHint(hint);
    editTextView.setBackground(background);

    // Padding is zeroed when there is no background or the drawable reports none. Otherwise the
    // padding that setBackground took from the drawable stays.
    if (background == null || !background.getPadding(paddingRect)) {
      editTextView.setPadding(0, 0, 0, 0);
    }

    editTextView.setShadowLayer(0, 0, 0, Color.GRAY);
    editTextView.setTypeface(typeface, 0);
    editTextView.setGravity(gravity);
    editTextView.setFocusable(long_click_and_focus);
    editTextView.setFocusableInTouchMode(long_click_and_focus);
    editTextView.setLongClickable(long_click_and_focus);
    editTextView.setCursorVisible(long_click_and_focus);

    editTextView.setTextColor(textColor);
    editTextView.setHintTextColor(hintColor);

    // The cursorColor argument becomes the selection highlight color and is skipped when null.
    if (cursorColor != null) {
      editTextView.setHighlightColor(cursorColor);
    }

    editTextView.setMovementMethod(movementMethod);

    /*
     * /IME Options/
     * These configure the virtual keyboard. A change only reaches the keyboard once the
     * input is restarted.
     */
    int current_ime_options = editTextView.getImeOptions();
    // arrowKeyMovement carries the IME options value; the old value is read first so a change can
    // be detected.
    editTextView.setImeOptions(arrowKeyMovement);

    // If the IME options have changed, restart input to update the virtual keyboard.
    if (current_ime_options != arrowKeyMovement) {
      InputMethodManager inputMethodManager =
          (InputMethodManager)
              context.getAndroidContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
      inputMethodManager.restartInput(editTextView);
    }

    // Clears any error message and its icon left from an earlier pass.
    editTextView.setError((CharSequence) null, (Drawable) null);
    editTextView.setEllipsize(xfer);
    // flagsMask is passed as the text alignment value.
    editTextView.setTextAlignment(flagsMask);

    // Text is replaced only when its string contents differ, so re-applying the same text leaves
    // the cursor and selection alone. A null text is ignored.
    if (text != null && !Objects.equals(editTextView.getText().toString(), (CharSequence) text.toString())) {
      editTextView.setText(text);

      if (!ellipsize) {
        // With ellipsize false, the cursor moves to the end of the new text, for example offset 5
        // after setting "hello".
        editTextView.setSelection(editTextView.getText().toString().length());
      }
    }

    // align is used as a color: non-zero sets both the cursor color and the background tint, and 0
    // leaves them as they are.
    if (align != 0) {
      SharedHelpers.setCursorColor(editTextView, align);
      ColorStateList color = ColorStateList.valueOf(align);
      editTextView.setBackgroundTintList(color);
    }
  }

  static {
    transparentDrawable = new ColorDrawable(Color.TRANSPARENT);
    defaultTextColor = ColorStateList.valueOf(Color.BLACK);
    defaultHintColor = ColorStateList.valueOf(Color.LTGRAY);
    emptyText = "";
    emptyHint = "";
    defaultBackground = transparentDrawable;
    // The default typeface comes from CustomFontPatch rather than a platform constant.
    defaultTypeface = CustomFontPatch.getDefaultTypeface();
    defaultMovementMethod =  ArrowKeyMovementMethod.getInstance();
    paddingRect = new Rect();
    noFilters = new InputFilter[] {};
  }
}
