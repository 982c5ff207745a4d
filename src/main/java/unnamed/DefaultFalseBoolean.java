/*
 * Presenter seeded with Boolean.FALSE. Its change hook only unboxes the value, so a null value or
 * a non-Boolean value throws.
 */
package unnamed;

public final class DefaultFalseBoolean extends BaseSimplePresenter {
    public DefaultFalseBoolean() {
        super(Boolean.FALSE);
    }

    @Override
    public final void onChanged(Object value, boolean fromLayout) {
        ((Boolean) value).booleanValue();
    }
}
