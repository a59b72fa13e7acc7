/*
 * Checks under Robolectric that the worker list returns the tapped worker to its caller. Two
 * workers are stored and row 0 is clicked, so the result must be RESULT_OK with extras that match
 * the second worker. A fresh activity finished without a tap must give RESULT_CANCELED and no
 * extras.
 */
package it.melvevex.unixcantieri.operai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import it.melvevex.unixcantieri.R;
import it.melvevex.unixcantieri.operai.workers.Worker;
import it.melvevex.unixcantieri.operai.workers.WorkerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OperaiListActivityTest {

    @Test
    public void returnsTappedWorkerOrCanceledOnBack() {
        WorkerHelper.insertWorker(RuntimeEnvironment.getApplication(), new Worker("Rossi", 80.0), "t");
        long id = WorkerHelper.insertWorker(RuntimeEnvironment.getApplication(), new Worker("Bianchi", 60.5), "t");
        OperaiListActivity a = Robolectric.buildActivity(OperaiListActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listViewObj);
        // Row 0 must be Bianchi, who was inserted after Rossi, so any change to the list's order
        // breaks the checks below.
        shadowOf(list).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent data = shadowOf(a).getResultIntent();
        // The long id is read back as an int extra, so it must fit an int; an extra stored as a
        // long would read back as -1 here.
        assertEquals(id, data.getIntExtra("idOperaio", -1));
        assertEquals("Bianchi", data.getStringExtra("nomeOperaio"));
        assertEquals(60.5, data.getDoubleExtra("costoGiornaOperaio", 0), 0);

        a = Robolectric.buildActivity(OperaiListActivity.class).setup().get();
        a.finish();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertNull(shadowOf(a).getResultIntent().getExtras());
    }
}
