package unnamed;

public final class NoOpInitializer implements MemoryAccountant {

    @Override
    public final void run() {
        int i = ElementsUtil.defaultInt;
    }
}
