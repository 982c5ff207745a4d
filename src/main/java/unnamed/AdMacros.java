/*
 * Holds two static lookup tables for ad URL macros, both filled once when the class loads.
 * macroIds maps a macro name to the numeric id that the resolvers switch on. macroDefaults maps a
 * name to the string used when a macro is not resolved. AdIdMacroResolver, ClickMacroResolver and
 * ViewabilityMacroResolver each look a name up in macroIds first and return null for names it
 * lacks, so a name that exists only in macroDefaults is never resolved through them.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AdMacros {
    /**
     * Keys are exact, case-sensitive macro names. Ids are not contiguous and some names share an
     * id, so a resolver's switch case covers every name mapped to that id.
     */
    public static final Map macroIds = new HashMap<>();
    /**
     * Assigned in the static block. Every name in macroIds also has an entry here, and
     * ViewabilityMacroResolver returns that entry when its filter declines a macro.
     */
    public static final Map macroDefaults;

    static {
        macroIds.put("ASSETURI", 1);
        macroIds.put("CACHEBUSTING", 2);
        macroIds.put("CONTENTPLAYHEAD", 3);
        // Id 4 is the case AdIdMacroResolver fills from the error code; BLOCKING_ERROR,
        // YT_ERROR_CODE, ERROR_MSG and INTERNAL_ID below are its other cases.
        macroIds.put("ERRORCODE", 4);
        macroIds.put("DISALLOW", 5);
        macroIds.put("AD_ID", 6);
        // Shared id 51, so AD_CPN and VSS_AD_CPN resolve to the same case in any resolver switch.
        Integer cpnId = 51;
        macroIds.put("AD_CPN", cpnId);
        macroIds.put("AD_LEN", 7);
        macroIds.put("AD_MT", 59);
        macroIds.put("AD_SYS", 8);
        macroIds.put("AD_V", 9);
        macroIds.put("BLOCKING_ERROR", 10);
        macroIds.put("BREAK_TYPE", 11);
        macroIds.put("CONN", 12);
        macroIds.put("MT", 13);
        macroIds.put("CONTENT_V", 14);
        macroIds.put("CPN", 15);
        macroIds.put("YT_ERROR_CODE", 16);
        macroIds.put("ERROR_MSG", 17);
        macroIds.put("EL", 18);
        macroIds.put("FORMAT_NAMESPACE", 19);
        macroIds.put("FORMAT_SUBTYPE", 20);
        macroIds.put("FORMAT_TYPE", 21);
        macroIds.put("I_X", 22);
        macroIds.put("I_Y", 23);
        macroIds.put("INTERNAL_ID", 24);
        // Shared id 25, used for both LACT and VSS_LACT.
        Integer lactId = 25;
        macroIds.put("LACT", lactId);
        macroIds.put("MIDROLL_POS", 26);
        macroIds.put("P_H", 27);
        macroIds.put("VIS", 28);
        macroIds.put("P_W", 29);
        macroIds.put("RWT", 30);
        macroIds.put("SDKV", 31);
        macroIds.put("SLOT_POS", 32);
        macroIds.put("VOL", 33);
        // Shared id 34, used for both WT and VSS_AD_RT.
        Integer wtId = 34;
        macroIds.put("WT", wtId);
        macroIds.put("FILLED_OPPORTUNITY", 35);
        macroIds.put("NIELSEN_DEVICE_ID", 36);
        macroIds.put("NIELSEN_OS", 37);
        macroIds.put("NIELSEN_OS_VERSION", 38);
        macroIds.put("NIELSEN_TYPE", 39);
        macroIds.put("NIELSEN_PLATFORM", 40);
        macroIds.put("NIELSEN_APP_VERSION", 41);
        macroIds.put("COMSCORE_TYPE", 42);
        macroIds.put("COMSCORE_OS", 43);
        macroIds.put("COMSCORE_MODEL", 44);
        macroIds.put("COMSCORE_DEVICE_ID", 45);
        macroIds.put("POSITION", 46);
        macroIds.put("INDEX", 47);
        macroIds.put("START", 48);
        // ViewabilityMacroResolver answers id 49 with the first string of its pair.
        macroIds.put("VIEWABILITY", 49);
        macroIds.put("VSS_AD_CMT", 50);
        macroIds.put("VSS_AD_CPN", cpnId);
        macroIds.put("VSS_AD_STATE", 52);
        macroIds.put("VSS_AD_RT", wtId);
        macroIds.put("VSS_LACT", lactId);
        // ViewabilityMacroResolver answers id 62 with the second string of its pair.
        macroIds.put("GOOGLE_VIEWABILITY", 62);
        // Id 61 is the only macro that ClickMacroResolver answers.
        macroIds.put("CLICK_MS", 61);
        macroIds.put("VED", 65);
        macroIds.put("DIM", 66);
        macroIds.put("NB", 67);
        macroIds.put("NX", 68);
        macroIds.put("NY", 69);
        macroIds.put("RDID", 70);
        macroIds.put("IDTYPE", 71);
        macroIds.put("CASI", 72);
        macroIds.put("LIDX", 73);
        // Defaults are plain strings, mostly empty, 0 or -1, and are returned as they are, with no
        // conversion.
        macroDefaults = new HashMap<>();
        macroDefaults.put("ASSETURI", "");
        macroDefaults.put("CACHEBUSTING", "");
        macroDefaults.put("CONTENTPLAYHEAD", "");
        macroDefaults.put("ERRORCODE", "0");
        macroDefaults.put("DISALLOW", "");
        macroDefaults.put("AD_ID", "");
        macroDefaults.put("AD_CPN", "");
        macroDefaults.put("AD_LEN", "0");
        macroDefaults.put("AD_MT", "-1");
        macroDefaults.put("AD_SYS", "");
        macroDefaults.put("AD_V", "0");
        macroDefaults.put("BLOCKING_ERROR", "0");
        macroDefaults.put("BREAK_TYPE", "0");
        macroDefaults.put("CONN", "0");
        macroDefaults.put("MT", "0");
        macroDefaults.put("CONTENT_V", "");
        macroDefaults.put("CPN", "");
        macroDefaults.put("YT_ERROR_CODE", "0");
        macroDefaults.put("ERROR_MSG", "");
        macroDefaults.put("EL", "");
        macroDefaults.put("FORMAT_NAMESPACE", "0");
        macroDefaults.put("FORMAT_SUBTYPE", "0");
        macroDefaults.put("FORMAT_TYPE", "0");
        macroDefaults.put("I_X", "-1");
        macroDefaults.put("I_Y", "-1");
        macroDefaults.put("INTERNAL_ID", "0");
        macroDefaults.put("LACT", "-1");
        macroDefaults.put("MIDROLL_POS", "0");
        macroDefaults.put("P_H", "-1");
        macroDefaults.put("VIS", "0");
        macroDefaults.put("P_W", "-1");
        macroDefaults.put("RWT", "0");
        macroDefaults.put("SDKV", "");
        macroDefaults.put("SLOT_POS", "0");
        macroDefaults.put("VOL", "0");
        macroDefaults.put("WT", "0");
        macroDefaults.put("FILLED_OPPORTUNITY", "0");
        macroDefaults.put("NIELSEN_DEVICE_ID", "");
        macroDefaults.put("NIELSEN_OS", "");
        macroDefaults.put("NIELSEN_OS_VERSION", "");
        macroDefaults.put("NIELSEN_TYPE", "");
        macroDefaults.put("NIELSEN_PLATFORM", "");
        macroDefaults.put("NIELSEN_APP_VERSION", "");
        macroDefaults.put("COMSCORE_TYPE", "");
        macroDefaults.put("COMSCORE_OS", "");
        macroDefaults.put("COMSCORE_MODEL", "");
        macroDefaults.put("COMSCORE_DEVICE_ID", "");
        macroDefaults.put("POSITION", "0");
        macroDefaults.put("INDEX", "0");
        macroDefaults.put("START", "0");
        macroDefaults.put("VIEWABILITY", "");
        macroDefaults.put("VSS_AD_CMT", "-1");
        macroDefaults.put("VSS_AD_CPN", "");
        macroDefaults.put("VSS_AD_STATE", "");
        // VSS_CMT, VSS_CPN, VSS_STATE, VSS_CONN, VSS_RT, VSS_VIS, MOAT_VIEWABILITY,
        // IAS_VIEWABILITY and DV_VIEWABILITY have defaults but no id. AdIdMacroResolver,
        // ClickMacroResolver and ViewabilityMacroResolver therefore return null for them rather
        // than these defaults.
        macroDefaults.put("VSS_CMT", "-1");
        macroDefaults.put("VSS_CPN", "");
        macroDefaults.put("VSS_STATE", "");
        macroDefaults.put("VSS_CONN", "0");
        macroDefaults.put("VSS_RT", "0");
        macroDefaults.put("VSS_VIS", "0");
        macroDefaults.put("VSS_AD_RT", "0");
        macroDefaults.put("VSS_LACT", "-1");
        macroDefaults.put("MOAT_VIEWABILITY", "");
        macroDefaults.put("GOOGLE_VIEWABILITY", "");
        macroDefaults.put("IAS_VIEWABILITY", "");
        macroDefaults.put("DV_VIEWABILITY", "");
        macroDefaults.put("CLICK_MS", "");
        macroDefaults.put("VED", "");
        macroDefaults.put("DIM", "");
        macroDefaults.put("NB", "");
        macroDefaults.put("NX", "");
        macroDefaults.put("NY", "");
        macroDefaults.put("RDID", "");
        macroDefaults.put("IDTYPE", "");
        macroDefaults.put("CASI", "");
        macroDefaults.put("LIDX", "0");
    }
}
