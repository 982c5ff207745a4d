package unnamed;

/**
 * A setting source that always yields the one value it was made with: the built-in defaults and
 * the values read from the settings store.
 */
public final class FixedSettingSource implements SettingSource {
    private final SettingModel value;

    public FixedSettingSource(SettingModel value) {
        this.value = value;
    }

    @Override
    public final SettingModel get() {
        return value;
    }
}
