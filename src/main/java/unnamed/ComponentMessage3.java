/*
 * A typed message carrying a position plus either one render info (type 1) or a list (type 2);
 * which constructor is used decides the type.
 */
package unnamed;

import com.facebook.litho.widget.RenderInfo;

import java.util.List;

public final class ComponentMessage3 extends TypedMessage {
    public final Object payload;
    public final int position;

    public ComponentMessage3(int i, RenderInfo flowCursor) {
        super(1);
        this.position = i;
        this.payload = flowCursor;
    }

    public ComponentMessage3(int i, List list) {
        super(2);
        this.position = i;
        this.payload = list;
    }
}
