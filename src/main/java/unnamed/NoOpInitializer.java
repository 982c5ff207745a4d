/*
 * register does nothing beyond making ElementsUtil initialize.
 */
package unnamed;

public final class NoOpInitializer implements MemoryAccountant {

    @Override
    public final void register() {
        int i = ElementsUtil.defaultInt;
    }
}
