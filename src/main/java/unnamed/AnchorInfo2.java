/*
 * Holds a layout anchor for FlowLayoutManager: an adapter position, a pixel coordinate, and which
 * end the layout grows from. The coordinate comes either from the manager's orientation helper
 * alone or from a child view. reset puts every field back to its constructor value.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

public final class AnchorInfo2 {
 public final FlowLayoutManager layoutManager;
 public boolean layoutFromEnd;
 public int coordinate;
 public int position;
 public boolean valid;

 public AnchorInfo2(FlowLayoutManager layoutManager) {
 this.layoutManager = layoutManager;
 // -1 and Integer.MIN_VALUE mark the anchor as unset until one of the assign methods fills it.
 position = -1;
 coordinate = Integer.MIN_VALUE;
 layoutFromEnd = false;
 valid = false;
 }

 public final void assignFromLayout() {
 this.coordinate = layoutFromEnd ? layoutManager.orientationHelper.f() : layoutManager.orientationHelper.j();
 }

 public final void assignFromView(View view) {
 if (this.layoutFromEnd) this.coordinate = this.layoutManager.orientationHelper.a(view) + this.layoutManager.orientationHelper.o();
 else this.coordinate = layoutManager.orientationHelper.d(view);
 this.position = this.layoutManager.getPosition(view);
 }

 public final void reset() {
 this.position = -1;
 this.coordinate = Integer.MIN_VALUE;
 this.layoutFromEnd = false;
 this.valid = false;
 }

 @Override
 public final String toString() {
 return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + "}";
 }
}
