/*
 * Robolectric tests of DayDao against the real DBCantieri database. The first test checks that a
 * day whose worker links cannot be written leaves no day behind. The second checks that an upgrade
 * from version 4 clears the old links as well as the days. day builds a Giornata on a fixed date
 * with fixed figures for the given workers. worker stores a worker and returns it with its new id.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.melvevex.unixcantieri.cantieri.data.Cantiere;
import it.melvevex.unixcantieri.giornate.model.Giornata;
import it.melvevex.unixcantieri.operai.workers.Worker;
import it.melvevex.unixcantieri.operai.workers.WorkerHelper;
import it.melvevex.unixcantieri.task.data.Task;

@RunWith(RobolectricTestRunner.class)
public class DayDaoTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    private Giornata day(Worker... operai) {
        return new Giornata("20/03/2020", Arrays.asList(operai), 8, 80.0, 10.0, 80.0, new Cantiere(), new Task());
    }

    private Worker worker() {
        return new Worker((int) WorkerHelper.insertWorker(ctx, new Worker("Rossi", 80.0), "t"), "Rossi", 80.0);
    }

    @Test
    public void dayWhoseLinksFailIsNotSavedAndGivesMinusOne() {
        Worker rossi = worker();
        DatabaseHelper helper = new DatabaseHelper(ctx);
        // Dropping the link table makes writing the day's worker links fail, while the days table
        // itself is still there.
        helper.getWritableDatabase().execSQL("DROP TABLE giornate_operai");
        helper.close();
        assertEquals(-1, DayDao.addDay(ctx, day(rossi)));
        // Expects null rather than an empty list: the day row must have been removed as well.
        assertNull(DayDao.getAllDays(ctx));
    }

    @Test
    public void upgradeFromVersion4DropsTheOldDaysLinksToo() {
        long old = DayDao.addDay(ctx, day(worker()));
        // Opened directly on the database file so the version can be lowered without going through
        // DatabaseHelper; the next DatabaseHelper open then finds version 4.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(ctx.getDatabasePath("DBCantieri").getPath(), null, 0);
        db.setVersion(4);
        db.close();
        long id = DayDao.addDay(ctx, day());
        // Equal ids show the days table was emptied, so the new day reuses the old id. A null
        // worker list shows that no link from the old day attaches to it.
        assertEquals(old, id);
        assertNull(DayDao.getDay(ctx, (int) id).getOperai());
    }
}
