package unnamed;

/**
 * Supplies the value of one player setting; get may return null when the source has none.
 */
public interface SettingSource {

    SettingModel get();
}
