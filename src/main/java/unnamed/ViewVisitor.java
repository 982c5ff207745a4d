/*
 * Callback applied to a single View; ElementsHost2.setViewVisitor installs one.
 */
package unnamed;

import android.view.View;

public interface ViewVisitor {
    void visit(View view);
}
