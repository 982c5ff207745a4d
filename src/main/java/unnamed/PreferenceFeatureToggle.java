package unnamed;

public final class PreferenceFeatureToggle implements FeatureToggle {
    private final awrp preferenceFlag = new awrp();

    @Override
    public final boolean isEnabled() {
        Object result = false;
        // Returns false unless L() holds, and e is read only while c holds awrp.b.
        if (this.preferenceFlag.L()) {
            result = this.preferenceFlag.c.get() == awrp.b ? this.preferenceFlag.e : null;
        }
        return (Boolean) result;
    }
}
