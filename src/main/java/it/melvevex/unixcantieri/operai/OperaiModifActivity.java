/*
 * Edits one worker, whose id arrives in the "id" extra. onCreate loads the worker and fills the
 * name and cost fields. The button checks the name, parses the cost, writes both into the loaded
 * object and calls WorkerHelper.updateWorker. Only an update that changes at least one row sets
 * saved, and the overridden finish turns that flag into RESULT_OK, or RESULT_CANCELED otherwise,
 * for OperaiActivity to report.
 */
package it.melvevex.unixcantieri.operai;

import app.database.OperaioQuery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.BaseActivity;

import utils.ActivityUtils;

import it.melvevex.unixcantieri.MainActivity;
import it.melvevex.unixcantieri.R;
import it.melvevex.unixcantieri.operai.workers.Worker;
import it.melvevex.unixcantieri.operai.workers.WorkerHelper;

public class OperaiModifActivity extends BaseActivity implements OnClickListener {

	private final String TAG = "OperaiModifActivity";
	private final int button1Id = R.id.button1, simboloEuroId = R.string.simboloEuro;

	private final String idKey = "id";

	private EditText nomeEditText, costoEditText;

	private Worker operaio;

	/**
	 * Turned true only after a successful update, just before finish.
	 */
	private boolean saved = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityUtils.handleLaunchFlags(this, MainActivity.class, getIntent().getFlags());
		setContentView(R.layout.activity_operai_modif);

		// The launching intent must carry extras with an "id" int; OperaiActivity sends the
		// selected worker's id under this key.
		operaio = OperaioQuery.getOperaio(this, getIntent().getExtras().getInt(idKey));

		// Recupero degli oggetti da layout
		nomeEditText = (EditText) findViewById(R.id.editText1);
		nomeEditText.setText(operaio.getName());
		costoEditText = (EditText) findViewById(R.id.editText2);
		// The cost is shown as Java prints a Double, so a cost of 80 appears as "80.0" and parses
		// back to the same value.
		costoEditText.setText("" + operaio.getCost());
		((TextView) findViewById(R.id.textView2)).setText(getResources().getString(R.string.simboloEuro));
		((Button) findViewById(button1Id)).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case button1Id: {
			String nome = nomeEditText.getText().toString();

			if (nome != null && nome.trim().length() != 0) {
				// Creazione e pulizia del campo prezzo del costo del lavoro dell'operaio
				Double prezzoOperaio = 0.0;

				try {
					// An empty or unparsable cost is refused with a message, and nothing is saved.
					prezzoOperaio = Double.parseDouble(costoEditText.getText().toString());
				} catch (NumberFormatException e) {
					Toast.makeText(this, getResources().getString(R.string.label_inser_costo_error_operaio), Toast.LENGTH_SHORT).show();
					break;
				}

				// The new values go into the loaded object before the update. If the update fails,
				// the object keeps them and the screen stays open so the user can try again.
				operaio.setName(nome);
				operaio.setCost(prezzoOperaio);

				// Modifica operaio nel db
				int numberRows = WorkerHelper.updateWorker(this, operaio, TAG);

				// A count of 0 updated rows is treated as failure, and saved stays false.
				if (numberRows == 0) { // Errore nella modifica
					Toast.makeText(this, getResources().getString(R.string.label_modif_operai_error), Toast.LENGTH_LONG).show();
				} else { // Modifica corretta operaio nel db
					saved = true;
					this.finish();
				}
			} else { // Se non c'e' il nome operario
				Toast.makeText(this, getResources().getString(R.string.label_inser_nome_error_operaio), Toast.LENGTH_SHORT).show();
			}
			break;
		}
		}

	}

	/**
	 * Every exit that goes through finish sets a result, so OperaiActivity always receives either
	 * RESULT_OK or RESULT_CANCELED.
	 */
	@Override
	public void finish() {
		Intent intent = new Intent();

		if (saved) {
			setResult(RESULT_OK, intent);
		} else {
			setResult(RESULT_CANCELED, intent);
		}

		super.finish();
	}

}
