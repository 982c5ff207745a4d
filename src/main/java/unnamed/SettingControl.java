/*
 * Contract for a setting control: read the active model, read the requested model, and apply a new
 * requested one.
 */
package unnamed;

public abstract interface SettingControl {
    public abstract ActiveModel getActiveModel();

    public abstract SettingModel getRequestedModel();

    public abstract void applyModel(SettingModel model);
}
