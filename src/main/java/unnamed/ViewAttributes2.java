/*
 * Carries a style id, a resource id, an entries object and a layout holder for a view. Two
 * constructors fill them from explicit values through setValues, one of them supplying
 * TextAttributes.DEFAULT as the attribute. The XML constructor reads the styled attributes of the
 * parser's current tag and, when the referenced resource is a layout, loads it into a
 * ConstraintSet kept in layoutHolder.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Xml;

import java.text.AttributedCharacterIterator;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import androidx.constraintlayout.widget.ConstraintSet;

public final class ViewAttributes2 {
    public Object entries;
    public int resourceId;
    public int styleId;
    public Object layoutHolder;

    /**
     * Shared by the value constructors. It places the attribute in entries, so entries holds a
     * list only after the XML constructor.
     */
    public final void setValues(AttributedCharacterIterator.Attribute attribute, Object obj, int styleId, int resourceId) {
        this.entries = attribute;
        this.layoutHolder = obj;
        this.styleId = styleId;
        this.resourceId = resourceId;
    }

    public ViewAttributes2(AttributedCharacterIterator.Attribute attribute, Object obj, int styleId, int resourceId) {
        setValues(attribute, obj, styleId, resourceId);
    }

    public ViewAttributes2(Object obj, int styleId, int resourceId) {
        setValues(TextAttributes.DEFAULT, obj, styleId, resourceId);
    }

    public ViewAttributes2(Context context, XmlPullParser xmlPullParser) {
        this.entries = new ArrayList();
        // -1 is the fallback passed to getResourceId when attribute 1 is read. styleId keeps its
        // field default of 0 unless attribute 0 is present.
        this.resourceId = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlPullParser), AttributeIds2.attrsPair);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // Positions in AttributeIds2.attrsPair: index 0 sets styleId, index 1 sets resourceId,
            // and any other index is ignored.
            if (index != 0) {
                if (index == 1) {
                    this.resourceId = obtainStyledAttributes.getResourceId(1, this.resourceId);
                    String resourceTypeName = context.getResources().getResourceTypeName(this.resourceId);
                    context.getResources().getResourceName(this.resourceId);
                    // Only a resource whose type name is "layout" is cloned into a ConstraintSet.
                    // Other resource types leave layoutHolder null.
                    if ("layout".equals(resourceTypeName)) {
                        ConstraintSet layoutLoader = new ConstraintSet();
                        this.layoutHolder = layoutLoader;
                        int layoutId = this.resourceId;
                        layoutLoader.clone(context, layoutId);
                    }
                }
            } else {
                this.styleId = obtainStyledAttributes.getResourceId(0, this.styleId);
            }
        }
        // Releases the TypedArray once every attribute has been read, so it must not be used after
        // this line.
        obtainStyledAttributes.recycle();
    }
}
