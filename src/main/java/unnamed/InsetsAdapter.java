/*
 * Builder step that converts each inset type and its Insets value to their platform forms and
 * passes both to the inherited platform builder.
 */
package unnamed;

import androidx.core.graphics.Insets;

public class InsetsAdapter extends WindowInsetsBuilder
{
    @Override
    public void assignTarget(final int n, final Insets insets) {
        super.platformBuilder.setInsets(InsetsTypes.toPlatformType(n), insets.toPlatformInsets());
    }
    
    public InsetsAdapter() {
    }
    
    public InsetsAdapter(final WindowInsetsState windowInsetsState) {
        super(windowInsetsState);
    }
}
