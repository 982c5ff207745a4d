package app.landadex.extension.shared.patches.components;

import java.nio.charset.StandardCharsets;

import app.landadex.extension.shared.settings.BooleanSetting;

/**
 * Finds any of some texts in serialized bytes, such as the template name of a layout element,
 * while a setting is on.
 */
public final class ByteArrayFilterGroup {
    /**
     * The result of a check.
     */
    public static final class FilterGroupResult {
        private final boolean filtered;

        FilterGroupResult(boolean filtered) {
            this.filtered = filtered;
        }

        /**
         * @return Whether the setting is on and the bytes hold one of the texts.
         */
        public boolean isFiltered() {
            return filtered;
        }
    }

    private final BooleanSetting setting;
    private final byte[][] filters;

    /**
     * @param setting The setting that turns the group on, or null for always on.
     * @param filters The texts to find, as UTF-8 bytes.
     */
    public ByteArrayFilterGroup(BooleanSetting setting, String... filters) {
        this.setting = setting;
        this.filters = new byte[filters.length][];
        for (int i = 0; i < filters.length; i++) {
            this.filters[i] = filters[i].getBytes(StandardCharsets.UTF_8);
        }
    }

    public boolean isEnabled() {
        return setting == null || setting.get();
    }

    /**
     * Looks for the texts in the bytes.
     */
    public FilterGroupResult check(byte[] bytes) {
        if (bytes == null || !isEnabled()) {
            return new FilterGroupResult(false);
        }
        for (byte[] filter : filters) {
            if (indexOf(bytes, filter) >= 0) {
                return new FilterGroupResult(true);
            }
        }
        return new FilterGroupResult(false);
    }

    private static int indexOf(byte[] data, byte[] pattern) {
        if (pattern.length == 0) return 0;
        outer:
        for (int i = 0, last = data.length - pattern.length; i <= last; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
