/*
 * Checks that a day date which cannot be parsed, whether plain text or an impossible calendar day,
 * is kept. The raw, display and day getters must all return it as typed.
 */
package it.melvevex.unixcantieri.giornate.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiornataTest {

    @Test
    public void unparsableDateIsKeptAndShownAsTyped() {
        Giornata g = new Giornata();
        // The impossible day must not roll over into the next month.
        for (String raw : new String[] { "ieri", "31/02/2024" }) {
            g.setData(raw);
            assertEquals(raw, g.getDataRaw());
            assertEquals(raw, g.getData());
            assertEquals(raw, g.getDataDay());
        }
    }
}
