package com.garbebex.nfcota.business.ram;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the OTA platform's remote applet management (RAM), which sends
 * GlobalPlatform commands to the SIM cards over the air and is not part of this code.
 * It answers as the card would, from what earlier calls did to that phone's card;
 * the cards are kept in memory for the whole run.
 */
public class RamProcess {
    /** status word: referenced data (the applet) not found */
    private static final int SW_NOT_FOUND = 0x6A88;
    /** status word: conditions of use not satisfied */
    private static final int SW_CONDITIONS_NOT_SATISFIED = 0x6985;

    /** phone number and applet AID to the applet's locked state */
    private static final Map<String, Boolean> APPLETS = new HashMap<String, Boolean>();

    /**
     * @param phoneNum phone number of the card
     * @param ramCommandType "01" download, "02" delete, "07" lock, "08" unlock
     * @param appAID applet AID
     * @return 0 when the card accepts, else the card's status word
     */
    public int businessProcess(String phoneNum, String ramCommandType, String appAID) throws Exception {
        String key = phoneNum + "/" + appAID;
        synchronized (APPLETS) {
            Boolean locked = APPLETS.get(key);
            if ("01".equals(ramCommandType)) {
                if (locked != null) {
                    return SW_CONDITIONS_NOT_SATISFIED;
                }
                APPLETS.put(key, Boolean.FALSE);
                return 0;
            }
            if (!"02".equals(ramCommandType) && !"07".equals(ramCommandType) && !"08".equals(ramCommandType)) {
                throw new IllegalArgumentException("unknown RAM command type " + ramCommandType);
            }
            if (locked == null) {
                return SW_NOT_FOUND;
            }
            if ("02".equals(ramCommandType)) {
                APPLETS.remove(key);
                return 0;
            }
            boolean lock = "07".equals(ramCommandType);
            if (locked.booleanValue() == lock) {
                return SW_CONDITIONS_NOT_SATISFIED;
            }
            APPLETS.put(key, Boolean.valueOf(lock));
            return 0;
        }
    }
}
