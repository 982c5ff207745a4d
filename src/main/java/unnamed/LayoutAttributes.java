/*
 * Reads optional attributes from the parser's current XML element into fields: a resource id,
 * which becomes a ConstraintSet cloned from that resource when it is a layout, and four
 * dimensions. Any attribute that is absent leaves its dimension as NaN and the id as -1.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

public final class LayoutAttributes {
   ConstraintSet layout;
   int layoutResId;
   float sizeDimension;
   float marginDimension;
   float paddingDimension;
   float extraDimension;

   public LayoutAttributes(Context context, XmlPullParser xmlParser) {
      super();
      this.sizeDimension = Float.NaN;
      this.marginDimension = Float.NaN;
      this.paddingDimension = Float.NaN;
      this.extraDimension = Float.NaN;
      this.layoutResId = -1;
      TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(xmlParser), AttributeIds2.attrsOptional);
      int n = typedArray.getIndexCount();

      // Indices refer to positions in AttributeIds2.attrsOptional.
      for(int i = 0; i < n; ++i) {
         int index = typedArray.getIndex(i);
         if (index == 0) {
            this.layoutResId = typedArray.getResourceId(0, this.layoutResId);
            // Only a resource of type "layout" produces a ConstraintSet; any other type keeps the
            // id but leaves layout null.
            String resourceTypeName = context.getResources().getResourceTypeName(this.layoutResId);
            context.getResources().getResourceName(this.layoutResId);
            if ("layout".equals(resourceTypeName)) {
               this.layout = new ConstraintSet();
               this.layout.clone(context, this.layoutResId);
            }
         } else if (index == 1) {
            // The current NaN is passed only as the fallback value, since the index is present.
            this.sizeDimension = typedArray.getDimension(1, this.sizeDimension);
         } else if (index == 2) {
            this.marginDimension = typedArray.getDimension(2, this.marginDimension);
         } else if (index == 3) {
            this.paddingDimension = typedArray.getDimension(3, this.paddingDimension);
         } else if (index == 4) {
            this.extraDimension = typedArray.getDimension(4, this.extraDimension);
         }
      }

      // Returns the TypedArray to the framework, so no reads may follow this call.
      typedArray.recycle();
   }
}
