/*
 * Runs sites through the DAO's insert, update, single delete and list delete, reading back through
 * SiteDao after each step. Each read checks that only the intended row changed. The returned
 * counts are rows affected, so deleting the same site a second time returns 0.
 */
package it.melvevex.unixcantieri.cantieri.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.database.SiteDao;

@RunWith(RobolectricTestRunner.class)
public class CantiereDaoTest {

    @Test
    public void insertUpdateDeleteAndDeleteList() {
        Context c = RuntimeEnvironment.getApplication();
        Cantiere[] s = new Cantiere[3];
        for (int i = 0; i < 3; i++) {
            // The names are C0, C1 and C2. The id the insert returns is stored back so later calls
            // can find the row.
            s[i] = new Cantiere("0" + (i + 1) + "/01/2020", "31/12/2020", "C" + i);
            s[i].setId((int) CantiereDao.insert(c, s[i], "t"));
        }
        s[1].setName("Via Po");
        assertEquals(1, CantiereDao.update(c, s[1], "t"));
        assertEquals("Via Po", SiteDao.getSite(c, s[1].getId()).getName());
        // The untouched site keeps its name, which shows the update hit only one row.
        assertEquals("C0", SiteDao.getSite(c, s[0].getId()).getName());

        assertEquals(1, CantiereDao.delete(c, s[0], "t"));
        assertNull(SiteDao.getSite(c, s[0].getId()));
        assertEquals(0, CantiereDao.delete(c, s[0], "t"));
        // The test assumes it starts with no sites, so two are left here.
        assertEquals(2, SiteDao.getAllSites(c).size());

        assertEquals(2, CantiereDao.deleteAllCantieri(c, Arrays.asList(s[1], s[2]), "t"));
        // When no site is left, the list read returns null, not an empty list.
        assertNull(SiteDao.getAllSites(c));
        assertEquals(0, CantiereDao.deleteAllCantieri(c, Arrays.asList(s[1]), "t"));
    }
}
