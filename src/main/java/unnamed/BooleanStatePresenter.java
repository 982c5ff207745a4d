/*
 * Boolean-valued presenter that starts from FALSE; onChanged unboxes each new value and does
 * nothing else.
 */
package unnamed;

public final class BooleanStatePresenter extends BaseSimplePresenter {
    public BooleanStatePresenter() {
        super(Boolean.FALSE);
    }

    @Override
    public final void onChanged(Object value, boolean visible) {
        ((Boolean)value).booleanValue();
    }
}
