/*
 * Checks that the code converters map known numeric and string codes to their enum constants and
 * throw IllegalArgumentException for codes they do not know.
 */
package com.garbebex.model.logrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class StatusCodeConverterTest {

    @Test
    public void knownCodesGiveTheirConstants() {
        assertEquals(BrowserResponseStatus.ProblemInMemoryManagement, BRSConverter.convertFromIntCode(0x6F05));
        assertEquals(ServerResponseStatus.FAIL, SRSConverter.convertFromIntCode(0xFFFF));
        assertEquals(OptType.BIP, OptTypeConverter.convertFromStringCode("2"));
    }

    @Test
    public void unknownCodesAreRefused() {
        // Each call sits in its own try, so an unexpected acceptance fails with a message naming
        // the converter that took it.
        try {
            BRSConverter.convertFromIntCode(0x1234);
            fail("unknown browser response code accepted");
        } catch (IllegalArgumentException expected) {
        }
        try {
            SRSConverter.convertFromIntCode(0x0001);
            fail("unknown server response code accepted");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // A constant's name is not its code: OptType.BIP is reached through "2", so "BIP" is
            // refused.
            OptTypeConverter.convertFromStringCode("BIP");
            fail("unknown operation type code accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
