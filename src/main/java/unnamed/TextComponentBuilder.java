/*
 * A builder for TextViewComponent that records set properties in a seven-bit BitSet; build checks
 * the seven named required properties through BuilderUtils.checkRequiredFields before returning
 * the model.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.BitSet;
import com.facebook.litho.Component;

// arg0: RenderContext, arg1: TextViewComponent
public final class TextComponentBuilder extends BaseTrackController {
    private final String[] PROPERTIES;
    public final BitSet changedFlags;
    public final TextViewComponent model;

    public TextComponentBuilder(ComponentContext context, TextViewComponent component) {
        super(context, component);
        this.PROPERTIES = new String[] {"commandResolver", "conversionContext", "drawableRequester", "logger", "styleRunExtensionConverters", "textType", "typefaceProvider"};
        this.model = component;
        this.changedFlags = new BitSet(7);
        changedFlags.clear();
    }

    @Override
    public final Component build(){
        // verifies that the required properties have been set
        BuilderUtils.checkRequiredFields(7, this.changedFlags, this.PROPERTIES);
        // Returns the same model instance passed to the constructor, so repeated builds yield one
        // object.
        return model;
    }
}
