/*
 * Fans every TextWatcher callback out to a fixed list of watchers, in list order, passing the
 * arguments through unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

final class CompositeTextWatcher implements TextWatcher {
  private final List listeners;

  public CompositeTextWatcher(List watchers) {
    // The list is copied here, so adding to or removing from the caller's list later does not
    // change which watchers get notified.
    listeners = new ArrayList(watchers);
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    for (TextWatcher listener : (List<TextWatcher>) listeners) {
      listener.afterTextChanged(editable);
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    for (TextWatcher listener : (List<TextWatcher>) listeners) {
      listener.beforeTextChanged(charSequence, i, i2, i3);
    }
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    for (TextWatcher listener : (List<TextWatcher>) listeners) {
      listener.onTextChanged(s, start, before, count);
    }
  }
}
