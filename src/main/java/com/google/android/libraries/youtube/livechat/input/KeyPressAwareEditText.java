/*
 * Edit text that closes the live chat input dialog when the back key is released, checked before
 * the input method consumes the key.
 */
package com.google.android.libraries.youtube.livechat.input;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

import unnamed.EventForwarder2;
import unnamed.LiveChatInputDialogController;

/**
 * An editText which notifies a listener when the back button is pressed
 */
public final class KeyPressAwareEditText extends AppCompatEditText {
  /**
   * Its target must be a LiveChatInputDialogController, or the cast in onKeyPreIme throws.
   */
  public EventForwarder2 keyPressListener;

  public KeyPressAwareEditText(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  @Override
  public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
    EventForwarder2 listener = keyPressListener;
    // Key code 4 is the back key and action 1 is ACTION_UP, so the dialog closes once, on release;
    // the event still reaches the superclass.
    if (listener != null && 4 == keyCode) {
      if (event.getAction() == 1) {
        ((LiveChatInputDialogController) listener.target).dismissDialog();
      }
      keyCode = 4;
    }
    return super.onKeyPreIme(keyCode, event);
  }
}
