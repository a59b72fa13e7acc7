/*
 * Manages the list of workers. It loads them from the database, shows them through OperaiAdapter
 * or shows a help panel when there are none, and offers an insertion form that the menu shows and
 * hides. A long press opens a context menu: edit starts OperaiModifActivity for a result, and
 * delete asks for confirmation before calling WorkerHelper.deleteWorker. selectedIndex is set on
 * the long press, resolved into selectedOperaio when a menu entry is chosen, and read again by
 * onPositive once the dialog is confirmed. Each successful insert, edit or delete ends in
 * refreshOperaiList, which reloads everything from the database.
 */
package it.melvevex.unixcantieri.operai;

import app.database.OperaioQuery;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.ActionBarActivity;

import dialogs.ConfirmResultListener;
import dialogs.MessageDialogFragment;

import contextmenu.ContextMenuHelper;

import utils.ActivityUtils;
import utils.HelpViewBuilder;

import it.melvevex.unixcantieri.MainActivity;
import it.melvevex.unixcantieri.R;
import it.melvevex.unixcantieri.operai.workers.Worker;
import it.melvevex.unixcantieri.operai.workers.WorkerHelper;

import java.util.List;

public class OperaiActivity extends ActionBarActivity implements OnClickListener, OnItemLongClickListener,
		ConfirmResultListener {

	// Definizione variabili
	private final String TAG = "OperaiActivity";
	/**
	 * Each of these is used as a case label in some switch, so each must stay a compile-time
	 * constant. requestCodeModif and dialogCancelCode are both 1 without clashing, because one is
	 * checked only in onActivityResult and the other only in onPositive. The edit action uses the
	 * literal 2 and delete uses cancelActionCode 3.
	 */
	private final int listViewId = R.id.listViewObj, helpTextId = R.string.aiuto, messAiutoArrayId = R.array.messAiutoOperai,
			linLytMessAiutoId = R.id.linLytMessAiuto, standardMenuId = R.menu.standard_menu_with_new_help,
			menuActionAiutoId = R.id.menu_action_aiuto, menuActionNewId = R.id.menu_action_new, labelModificaId = R.string.LABEL_MODIFICA,
			menuEraserIconId = R.drawable.menu_eraser, cancelActionCode = 3, labelCancellaId = R.string.LABEL_CANCELLA,
			menuCancelIconId = R.drawable.menu_cancel, dialogCancelCode = 1, requestCodeModif = 1,
			relLayoutId = R.id.relLayout1, button1Id = R.id.button1, simboloEuroId = R.string.simboloEuro;

	/**
	 * zeroString is the starting text of the cost field, and it is written back after each
	 * successful insert.
	 */
	private final String emptyString = "", zeroString = "0", extraKeyId = "id";

	private TextView labelLeft, labelRight;
	private EditText nameEditText, costoEditText;
	private ListView listView;
	private List<Worker> operai;
	private String[] helpMessages;
	private RelativeLayout formLayout;

	/**
	 * Stays set after a delete is confirmed or cancelled, and is reassigned on every context menu
	 * choice.
	 */
	private Worker selectedOperaio;
	/**
	 * Index into operai as it was when the list was last loaded. The same list object backs the
	 * adapter, so a row position matches an element here.
	 */
	private int selectedIndex;

	/**
	 * Null until onCreateOptionsMenu assigns it, so the first refreshOperaiList, called from
	 * onCreate, passes null to setHelpVisible.
	 */
	private MenuItem helpMenuItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityUtils.handleLaunchFlags(this, MainActivity.class, getIntent().getFlags());
		setContentView(R.layout.activity_operai);
		getSupportActionBar().a(true);

		// Recupero degli oggetti da layout
		nameEditText = (EditText) findViewById(R.id.editText1);
		costoEditText = (EditText) findViewById(R.id.editText2);
		// With the default "0", leaving the cost untouched saves a cost of 0.0 instead of failing
		// to parse.
		costoEditText.setText(zeroString);
		((TextView) findViewById(R.id.textView2)).setText(getResources().getString(R.string.simboloEuro));
		((Button) findViewById(button1Id)).setOnClickListener(this);

		// Per il linear layout personalizzato all'interno delle opzioni di Listview
		labelLeft = (TextView) findViewById(R.id.textViewLO2P1);
		labelRight = (TextView) findViewById(R.id.textViewLO2P2);

		formLayout = (RelativeLayout) findViewById(relLayoutId);
		listView = (ListView) findViewById(listViewId);
		// Must be loaded before the refresh below, which uses helpMessages together with
		// labelLeft, labelRight, formLayout and listView.
		helpMessages = getResources().getStringArray(messAiutoArrayId);

		// Load operai list
		refreshOperaiList();

		listView.setOnItemLongClickListener(this);

		// menuItems is not declared here, so it is inherited. It must exist before the addMenuItem
		// calls and before onItemLongClick shows it.
		menuItems = new ContextMenuHelper(this, 1);
		// Action id 2 must match the literal case 2 in onDialogButtonClick, and cancelActionCode
		// must match its own case.
		addMenuItem(2, getResources().getString(labelModificaId), getResources()
				.getDrawable(menuEraserIconId), false);
		addMenuItem(cancelActionCode, getResources().getString(labelCancellaId), getResources().getDrawable(
				menuCancelIconId), true);
	}

	/**
	 * Needed because invalidateOptionsMenu exists only from API 11; the call is also guarded by
	 * the SDK check below.
	 */
	@TargetApi(11)
	public void refreshOperaiList() {
		operai = OperaioQuery.getOperai(this);
		// Messaggio di aiuto
		LinearLayout helpLayout = (LinearLayout) findViewById(linLytMessAiutoId);

		// A null result and an empty list both lead to the help branch.
		if (operai != null && operai.size() > 0) { // Se contiene degli operai
			labelLeft.setVisibility(View.VISIBLE);
			labelRight.setVisibility(View.VISIBLE);

			// Azzeramento helpLayout e menu item
			HelpViewBuilder.setHelpVisible(this, false, helpLayout, listView, helpMenuItem, null);

			// A new adapter is built over the freshly loaded list each time, so the rows shown and
			// the operai field always refer to the same data.
			OperaiAdapter objAdapter = new OperaiAdapter(this, R.layout.activity_operai_list_item, operai);
			listView.setAdapter(objAdapter);
		} else {
			labelLeft.setVisibility(View.INVISIBLE);
			labelRight.setVisibility(View.INVISIBLE);

			HelpViewBuilder.setHelpVisible(this, true, helpLayout, listView, helpMenuItem, helpMessages);
		}
		// The form is hidden on every refresh, including the one after a successful insert.
		formLayout.setVisibility(View.GONE);

		// Aggiornamento del menu
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// This makes onCreateOptionsMenu run again, so the help item follows the new
			// visibility of the list.
			invalidateOptionsMenu();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the edit screen's request code is handled; any other request code is ignored.
		switch (requestCode) {
		case requestCodeModif: {
			if (resultCode == RESULT_OK) {
				// Ricarico la lista di operai
				refreshOperaiList();
				Toast.makeText(
						this,
						getResources().getString(
								R.string.label_modif_operai_ok),
						Toast.LENGTH_SHORT)
						.show();
			}
			// OperaiModifActivity finishes with RESULT_CANCELED whenever no update was saved, for
			// example when the user leaves without pressing the button.
			if (resultCode == RESULT_CANCELED) {
				Toast.makeText(this, getResources().getString(R.string.LABEL_MODIFICA_ANNULL), Toast.LENGTH_SHORT).show();
			}
			break;
		}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(standardMenuId, menu);

		if (menu != null) {
			helpMenuItem = menu.findItem(menuActionAiutoId);

			// The help item is shown only while the list is visible.
			if (listView.getVisibility() == View.VISIBLE) {
				helpMenuItem.setVisible(true);
			} else {
				helpMenuItem.setVisible(false);
			}
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		selectedIndex = position;

		menuItems.show(view);

		// Returning true consumes the long press, so a normal click is not also fired.
		return true;
	}

	@Override
	public void onDialogButtonClick(ContextMenuHelper contextMenuHelper, int menuPosition, int menuItemId) {
		// The worker is resolved here, before either action, so onPositive can still use it after
		// the confirmation dialog closes.
		selectedOperaio = operai.get(selectedIndex);

		switch (menuItemId) {
		case cancelActionCode: {
			// The user's answer comes back through onPositive or onNegative with dialogCancelCode
			// as the request code.
			showConfirmDialog(dialogCancelCode, null, getResources().getString(
					R.string.label_cancel_operai), null);
			break;
		}
		case 2: {
			Bundle bundle = new Bundle();
			// The key "id" must match the idKey that OperaiModifActivity reads in onCreate.
			bundle.putInt(extraKeyId, selectedOperaio.getId());
			startActivityWithExtras(OperaiModifActivity.class, bundle, requestCodeModif);
			break;
		}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case button1Id: {
			String operatore = nameEditText.getText().toString();

			// A name made only of spaces, such as "   ", trims to length 0 and is rejected.
			if (operatore != null && operatore.trim().length() != 0) {
				// Creazione e pulizia del campo prezzo del costo del lavoro dell'operaio
				Double prezzoOperaio = 0.0;

				// An empty or unparsable cost is refused with a message, and nothing is saved.
				try {
					// For example, "12.5" becomes 12.5.
					prezzoOperaio = Double.parseDouble(costoEditText.getText().toString());
				} catch (NumberFormatException e) {
					Toast.makeText(this, getResources().getString(R.string.label_inser_costo_error_operaio), Toast.LENGTH_SHORT).show();
					break;
				}

				// Inserimento operaio nel db
				Worker newOperaio = new Worker(operatore, prezzoOperaio);
				// WorkerHelper.insertWorker returns -1 when the insert fails.
				long id = WorkerHelper.insertWorker(this, newOperaio, TAG);

				if (id == -1) { // Errore nell'inserimento
					Toast.makeText(
							this,
							getResources().getString(R.string.label_inser_operai_error),
							Toast.LENGTH_LONG).show();
				} else { // Inserimento corretto operaio nel db
					// The list is reloaded before the form is cleared; the refresh also hides the
					// form.
					refreshOperaiList();

					// Pulisco form
					nameEditText.setText(emptyString);
					costoEditText.setText(zeroString);

					Toast.makeText(
							this,
							getResources().getString(R.string.label_inser_operai_ok),
							Toast.LENGTH_SHORT).show();
				}
			} else { // Se non c'e' il nome operario
				Toast.makeText(
						this,
						getResources().getString(
								R.string.label_inser_nome_error_operaio),
						Toast.LENGTH_SHORT)
						.show();
			}
			break;
		}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Toggles the insertion form: it is shown if hidden and hidden if shown.
		case menuActionNewId: {
			// Mostra/nasconde il form di inserimento
			if (formLayout.getVisibility() == View.VISIBLE) {
				formLayout.setVisibility(View.GONE);
			} else {
				formLayout.setVisibility(View.VISIBLE);
			}
			return true;
		}
		case menuActionAiutoId: {
			MessageDialogFragment objDialog = new MessageDialogFragment();
			// Uses the same messages as the help panel shown when the list is empty.
			objDialog.setItems(helpMessages, getResources().getString(helpTextId));

			showMessageDialog(objDialog);

			return true;
		}
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onPositive(int requestCode) {
		switch (requestCode) {
		// Deletes the worker fixed in onDialogButtonClick, not one looked up again from the
		// current selection.
		case dialogCancelCode: {
			// Cancellazione Operaio
			int cancellateRows = WorkerHelper.deleteWorker(this, selectedOperaio, TAG);

			// A count of 0 deleted rows is treated as failure, and the list is left as it was.
			if (cancellateRows == 0) {
				// Impossibile cancellare per via di un errore
				Toast.makeText(this, getResources().getString(R.string.label_cancel_operai_error), Toast.LENGTH_LONG).show();
			} else {
				// Ricarico la lista di operai
				refreshOperaiList();
				Toast.makeText(this, getResources().getString(R.string.label_cancel_operai_ok), Toast.LENGTH_SHORT).show();
			}
			break;
		}
		}
	}

	/**
	 * Runs for any request code, and only shows a message; nothing is changed.
	 */
	@Override
	public void onNegative(int requestCode) {
		Toast.makeText(this, getResources().getString(R.string.LABEL_CANCELLA_ANNULL), Toast.LENGTH_SHORT).show();
	}

}
