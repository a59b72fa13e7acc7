/*
 * Edits an existing Giornata whose id arrives in the launch intent's "id" extra. onCreate loads
 * the day through DayDao and fills the hours field, three read-only cost fields, the date button,
 * the site and task spinners and one button per worker. The worker list operai is shared state: a
 * worker picked in OperaiListActivity adds a button and a Worker, and clicking a worker button
 * removes both. Every change to that list, and every edit of the hours field, calls recalculate,
 * which refills the cost fields. Saving builds a new Giornata from the screen, gives it the loaded
 * id and updates it through GiornataUtil, and finish reports RESULT_OK only after an update that
 * changed rows.
 */
package it.melvevex.unixcantieri.giornate;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import app.database.DayDao;
import app.database.SiteDao;
import app.database.TaskLoader;
import app.ui.DatePickerActivity;
import utils.ActivityUtils;

import it.melvevex.unixcantieri.MainActivity;
import it.melvevex.unixcantieri.R;
import it.melvevex.unixcantieri.cantieri.CantieriSpinnerAdapter;
import it.melvevex.unixcantieri.cantieri.data.Cantiere;
import it.melvevex.unixcantieri.giornate.model.Giornata;
import it.melvevex.unixcantieri.giornate.model.GiornataUtil;
import it.melvevex.unixcantieri.operai.OperaiListActivity;
import it.melvevex.unixcantieri.operai.workers.Worker;
import it.melvevex.unixcantieri.task.TaskSpinnerAdapter;
import it.melvevex.unixcantieri.task.data.Task;

import java.util.ArrayList;
import java.util.List;

public class GiornateModifActivity extends DatePickerActivity implements TextWatcher,
		View.OnClickListener {

	/**
	 * Passed to GiornataUtil.updateGiornata when saving.
	 */
	private final String tag = "GiornateModifActivity";

	private final int idRelLayout = R.id.relLayout1;
	private RelativeLayout relLayout;

	/**
	 * Matches the worker picker's result in onActivityResult with the launch in onClick.
	 */
	private final int requestCodeOperai = 1;
	private final int idButtonOperai = R.id.button3;
	private final int idLinLayoutOperai = R.id.linLayoutVerticalOperai;

	/**
	 * Extra keys read from the worker picker's result bundle.
	 */
	private final String keyIdOperaio = "idOperaio";
	private final String keyNomeOperaio = "nomeOperaio";
	private final String keyCostoOperaio = "costoGiornaOperaio";
	private LinearLayout linLayoutOperai;
	private final int idSimboloEuro = R.string.simboloEuro;
	private String simboloEuro;

	private EditText editOre;
	private final int idEditOre = R.id.editText1;
	private EditText editCostoGiornata;
	private final int idEditCostoGiornata = R.id.editText4;
	private EditText editCostoOrario;
	private final int idEditCostoOrario = R.id.editText2;
	private EditText editCostoTotale;
	private final int idEditCostoTotale = R.id.editText3;
	private final int idButtonSalva = R.id.button1;
	private final int idButtonData = R.id.button2;
	private final int idSpinnerCantieri = R.id.spinner1;
	private final int idSpinnerTask = R.id.spinner2;

	/**
	 * Color resource id handed to both spinner adapters for their text.
	 */
	private int coloreTesto = R.color.black;
	private Button buttonData;
	/**
	 * lista temporanea di operai da modificare
	 */
	private List operai;
	/**
	 * Loaded in onCreate; on save only its id is carried over to the new Giornata.
	 */
	private Giornata giornataCorrente;

	/**
	 * Becomes true only after a save updated at least one row, and finish reads it.
	 */
	private boolean modificato = false;

	private Spinner spinnerCantieri;
	private Spinner spinnerTask;

	private final String keyId = "id";

	/**
	 * Metodo dedicato ad aggiornare i risultati riportati dalla pagina della
	 * giornata
	 */
	private void recalculate() {
		// A throwaway Giornata does the arithmetic, so giornataCorrente is not changed by edits.
		Giornata giornata = new Giornata();
		int numeroOre = 0;
		giornata.setOperai(operai);

		try {
			// An empty or non-numeric hours field leaves 0, so a cleared field recalculates the
			// costs with zero hours.
			numeroOre = Integer.parseInt(editOre.getText().toString());
		} catch (NumberFormatException e) {
		}
		giornata.setOre(numeroOre);

		giornata.calcolaCostoOrario();
		giornata.calcolaCostoTotale();

		// Concatenation with "" uses the default double formatting, so a cost of 80 shows as
		// "80.0".
		editCostoGiornata.setText("" + giornata.getCostoGiornata());
		editCostoOrario.setText("" + giornata.getCostoOrario());
		editCostoTotale.setText("" + giornata.getCostoTotale());

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Only editOre registers this watcher, so only hour edits trigger a recalculation here.
		recalculate();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public View getContainerView() {

		return relLayout;
	}

	@Override
	public void finish() {
		// Prepare data intent
		Intent data = new Intent();

		// RESULT_OK is given only after a save updated a row. Leaving any other way,
		// including after a failed save, gives RESULT_CANCELED.
		if (modificato) {
			setResult(RESULT_OK, data);
		} else {
			setResult(RESULT_CANCELED, data);
		}

		super.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == requestCodeOperai) {
			if (resultCode == RESULT_OK) {
				Bundle b = data.getExtras();
				// The worker id also serves as the id of that worker's button, so findViewById
				// tells whether the worker is already listed.
				int idOperaio = b.getInt(keyIdOperaio);
				String nomeOperaio = b.getString(keyNomeOperaio);
				// A missing cost extra reads as 0.0, which Bundle.getDouble returns by default.
				Double costoGiornaOperaio = b.getDouble(keyCostoOperaio);

				Button buttonF = (Button) linLayoutOperai.findViewById(idOperaio);

				if (buttonF == null) {
					Button b1 = new Button(this);

					b1.setId(idOperaio);
					b1.setText(nomeOperaio + ", \t" + simboloEuro
							+ costoGiornaOperaio);
					b1.setOnClickListener(this);

					linLayoutOperai.addView(b1);

					// The list can be null when the loaded day had no workers, or after the last
					// worker was removed.
					if (operai == null) {
						operai = new ArrayList<Worker>();
					}
					Worker g = new Worker(idOperaio, nomeOperaio,
							costoGiornaOperaio);
					operai.add(g);
					// Recalculate so the cost fields include the new worker's daily cost.
					recalculate();
				} else {
					// A worker already on the list is not added twice; only a message is shown.
					Toast.makeText(
							this,
							getResources().getString(
									R.string.label_giornate_operaio_presente),
							Toast.LENGTH_SHORT).show();
				}
			}
			if (resultCode == RESULT_CANCELED) {
				Toast.makeText(
						this,
						getResources().getString(R.string.LABEL_SELEZIONE_ANNULL),
						Toast.LENGTH_SHORT).show();
			}

		}
	}

	/**
	 * listener per i click sui bottoni; il click di un operaio lo elimina
	 * dalla lista
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case idButtonOperai:
			// The picked worker comes back through onActivityResult under requestCodeOperai.
			startActivityWithExtras(OperaiListActivity.class, null, this.requestCodeOperai);
			break;

		case idButtonData:
			setButtonEnabled(idButtonData, false);
			break;

		case idButtonSalva:
			// The date is saved as the text currently shown on the date button.
			String mData = buttonData.getText().toString();
			int mNumeroOre = 0;
			Double mCostoGiornata = 0.0;
			Double mCostoOrario = 0.0;
			Double mCostoTotale = 0.0;
			Cantiere mCantiere;
			Task mTask;

			// Each field is parsed on its own, so any unparseable value is saved as 0 or 0.0 while
			// the other fields keep their values.
			try {
				mNumeroOre = Integer.parseInt(editOre.getText().toString());
			} catch (NumberFormatException e) {
			}

			try {
				mCostoGiornata = Double.parseDouble(editCostoGiornata.getText().toString());
			} catch (NumberFormatException e) {
			}

			try {
				mCostoOrario = Double.parseDouble(editCostoOrario.getText().toString());
			} catch (NumberFormatException e) {
			}

			try {
				mCostoTotale = Double.parseDouble(editCostoTotale.getText().toString());
			} catch (NumberFormatException e) {
			}

			// The selected spinner items are cast straight to the model types the adapters hold.
			mCantiere = (Cantiere) spinnerCantieri.getSelectedItem();
			mTask = (Task) spinnerTask.getSelectedItem();

			// The current worker list is passed in as is, including null when no workers remain.
			Giornata mGiornata = new Giornata(mData, operai, mNumeroOre,
					mCostoGiornata, mCostoOrario, mCostoTotale, mCantiere, mTask);

			// inserisco l'id del db
			mGiornata.setId(giornataCorrente.getId());

			// The returned count is the number of rows updated, and zero is treated as failure.
			int rows = GiornataUtil.updateGiornata(this, mGiornata, tag);

			// Zero rows means the update failed, and the screen stays open so the values can be
			// saved again.
			if (rows == 0) {
				Toast.makeText(
						this,
						getResources().getString(
								R.string.label_modif_giornata_error),
						Toast.LENGTH_LONG).show();
			} else {

				modificato = true;
				this.finish();

			}

			break;

		// click handler per un operaio nell'elenco dell'attivita' corrente
		default:
			// Any other clicked view is a worker button, whose id equals the worker's id.
			int idClickedId = v.getId();
			Button button = (Button) linLayoutOperai.findViewById(idClickedId);
			linLayoutOperai.removeView(button);

			/**
			 * rimuovere l'operaio dalla lista
			 */

			if (operai.size() > 1) {
				Worker operaioRimosso = new Worker();
				operaioRimosso.setId(idClickedId);
				for (int i = 0; i < operai.size(); i++) {
					Worker item = (Worker) operai.get(i);
					/**
					 * elimina l'operario se viene trovato
					 */
					if (item.getId() == operaioRimosso.getId()) {
						operaioRimosso = item;
						// Setting i to the size ends the loop after the first match.
						i = operai.size();
					}

				}

				operai.remove(operaioRimosso);
			} else {
				// With one worker or fewer, the clicked worker is the only one, so the list is
				// dropped to null; onActivityResult recreates it when a worker is added again.
				operai = null;
			}
			// Recalculate so the cost fields no longer count the removed worker.
			recalculate();

			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		/**
		 * invocare la super deve essere la prima cosa da fare.
		 */
		super.onCreate(savedInstanceState);
		ActivityUtils.handleLaunchFlags(this, MainActivity.class, getIntent()
				.getFlags());
		setContentView(R.layout.activity_giornate_modif);

		simboloEuro = getResources().getString(idSimboloEuro);

		relLayout = (RelativeLayout) findViewById(idRelLayout);

		/**
		 * prendo dal bundle l'id della giornata da modificare
		 */
		int mIdGiornata = getIntent().getExtras().getInt("id");

		/**
		 * leggo la giornata da modificare e riporto i dati negli oggetti
		 * grafici
		 */
		giornataCorrente = DayDao.getDay(this, mIdGiornata);

		editOre = (EditText) findViewById(idEditOre);
		editOre.setText("" + giornataCorrente.getOre());
		editOre.addTextChangedListener(this);

		editCostoGiornata = (EditText) findViewById(idEditCostoGiornata);
		// Removing the key listener blocks typing in the cost fields, so their values come only
		// from the loaded day and from recalculate.
		editCostoGiornata.setKeyListener(null);
		editCostoGiornata.setText("" + giornataCorrente.getCostoGiornata());

		editCostoOrario = (EditText) findViewById(idEditCostoOrario);
		editCostoOrario.setKeyListener(null);
		editCostoOrario.setText("" + giornataCorrente.getCostoOrario());

		editCostoTotale = (EditText) findViewById(idEditCostoTotale);
		editCostoTotale.setKeyListener(null);
		editCostoTotale.setText("" + giornataCorrente.getCostoTotale());

		buttonData = (Button) findViewById(idButtonData);
		buttonData.setOnClickListener(this);
		buttonData.setText("" + giornataCorrente.getDataDay());

		spinnerCantieri = (Spinner) findViewById(idSpinnerCantieri);
		List<?> items = SiteDao.getAllSites(this);
		CantieriSpinnerAdapter adapter = new CantieriSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, items, coloreTesto);
		spinnerCantieri.setAdapter(adapter);
		// The spinners start on the site and task of the loaded day.
		int index = adapter.findPositionById(giornataCorrente.getCantiere());
		spinnerCantieri.setSelection(index);

		spinnerTask = (Spinner) findViewById(idSpinnerTask);
		List<?> itemsT = TaskLoader.getAllTasks(this);
		TaskSpinnerAdapter adapterT = new TaskSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, itemsT, coloreTesto);
		spinnerTask.setAdapter(adapterT);
		int indexT = adapterT.indexOfTask(giornataCorrente.getTask());
		spinnerTask.setSelection(indexT);

		linLayoutOperai = (LinearLayout) findViewById(idLinLayoutOperai);

		Button b = (Button) findViewById(idButtonOperai);
		b.setOnClickListener(this);

		b = (Button) findViewById(idButtonSalva);
		b.setOnClickListener(this);

		/**
		 * riversare nella lista temporanea operai i dati esistenti
		 */

		/**
		 * ora riverso i bottoni nelle relative viste button
		 */

		operai = giornataCorrente.getOperai();

		if (operai != null && operai.size() > 0) {
			for (int i = 0; i < operai.size(); i++) {
				Button button = new Button(this);
				Worker item = (Worker) operai.get(i);

				// The button id is the worker id, which both duplicate detection and removal in
				// onClick depend on.
				button.setId(item.getId());
				button.setText(item.getName() + ", \t" + simboloEuro
						+ item.getCost());
				button.setOnClickListener(this);

				linLayoutOperai.addView(button);

			}
		}

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

}
