/*
 * Callback that receives the clicked View; ElementsHost2.setClickListener installs one.
 */
package unnamed;

import android.view.View;

public interface ViewClickListener {
    void onClick(View view);
}
