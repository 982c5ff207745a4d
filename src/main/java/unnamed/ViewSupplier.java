package unnamed;

import android.view.View;
import com.google.common.base.Supplier;

/**
 * Supplies the view that EventDataBuilder.setView was given; EventData.getView casts its value back
 * to View.
 */
public final class ViewSupplier implements Supplier {
  private final View view;

  public ViewSupplier(View view) {
    this.view = view;
  }

  @Override
  public Object get() {
    return view;
  }
}
