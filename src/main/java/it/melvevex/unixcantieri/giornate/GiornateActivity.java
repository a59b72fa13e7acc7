/*
 * Screen that lists saved work days in an expandable list and offers a hidden form for recording a
 * new day. The form collects a date, hours, a site and a task from two spinners, and a set of
 * workers picked in OperaiListActivity, whose result comes back through onActivityResult. Each
 * worker is shown as a button whose view id is the worker id; tapping it removes the worker.
 * updateTotals recomputes the three read-only cost fields whenever hours or workers change.
 * Long-pressing a day stores its group index, and the context menu then either edits it in
 * GiornateModifActivity or deletes it after a confirmation that ends in onPositive.
 */
package it.melvevex.unixcantieri.giornate;

import app.database.DayDao;
import app.database.SiteDao;
import app.database.TaskLoader;
import utils.ActivityUtils;
import utils.HelpViewBuilder;
import contextmenu.ContextMenuHelper;
import app.ui.BaseActivity2;

import dialogs.ConfirmResultListener;
import dialogs.MessageDialogFragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.Calendar;
import java.util.List;

public class GiornateActivity extends BaseActivity2 implements TextWatcher,
		View.OnClickListener, AdapterView.OnItemLongClickListener, ConfirmResultListener {

	private final String tag = "GiornateActivity";

	private final int listViewId = R.id.expandableListViewObj1;
	private ExpandableListView listView;
	final private int helpTitleRes = R.string.aiuto;
	final private int helpMessagesRes = R.array.messAiutoGiornate;
	private String[] helpMessages;
	final private int helpLayoutId = R.id.linLytMessAiuto;

	final private int menuRes = R.menu.standard_menu_with_new_help;
	final private int menuHelpId = R.id.menu_action_aiuto;
	final private int menuNewId = R.id.menu_action_new;

	final private int modifyLabelRes = R.string.LABEL_MODIFICA;
	final private int eraserIconRes = R.drawable.menu_eraser;
	/**
	 * Request code of the delete confirmation dialog; onPositive receives it back as its resource.
	 * Its value equals deleteOption.
	 */
	private final int cancelRequestCode = 3;
	final private int cancelLabelRes = R.string.LABEL_CANCELLA;
	final private int cancelIconRes = R.drawable.menu_cancel;

	private RelativeLayout formLayout;

	final private int formLayoutId = R.id.relLayout1;
	/**
	 * Must differ from modifyRequestCode so that onActivityResult can tell a worker pick from an
	 * edit result.
	 */
	final private int operaiRequestCode = 1;
	final private int addOperaioButtonId = R.id.button3;
	final private int operaiContainerId = R.id.linLayoutVerticalOperai;
	final private String idOperaioKey = "idOperaio";
	final private String nomeOperaioKey = "nomeOperaio";
	final private String costoOperaioKey = "costoGiornaOperaio";
	final private int euroSymbolId = R.string.simboloEuro;
	final private int hoursEditId = R.id.editText1;
	final private int laborCostEditId = R.id.editText4;
	final private int hourlyCostEditId = R.id.editText2;
	final private int totalCostEditId = R.id.editText3;
	private EditText hoursEdit;
	private EditText laborCostEdit;
	private EditText hourlyCostEdit;
	private EditText totalCostEdit;
	private LinearLayout operaiContainer;
	private String euroSymbol;
	/**
	 * Workers of the form being filled in, as Worker objects. It is null rather than empty when no
	 * worker is chosen: it starts that way, resetForm sets it to null, and removing the last
	 * worker does too.
	 */
	private List operai;

	final private double zeroCost = 0;
	final private int defaultHours = 8;
	final private int saveButtonId = R.id.button1;
	final private int dateButtonId = R.id.button2;
	final private int cantiereSpinnerId = R.id.spinner1;
	final private int taskSpinnerId = R.id.spinner2;
	private Button dateButton;
	private Spinner cantiereSpinner;
	private Spinner taskSpinner;
	private int spinnerTextColor = R.color.white;

	/**
	 * Serves both as the "delete" context item id and as the value onDialogButtonClick checks for.
	 */
	final private int deleteOption = 3;

	final private String idKey = "id";
	/**
	 * Also the id of the "modify" context item added in onCreate, which onDialogButtonClick
	 * compares the chosen resource against.
	 */
	final private int modifyRequestCode = 2;

	private List giornate;
	private TextView helpTextView1;
	private TextView helpTextView2;

	private MenuItem helpMenuItem;
	private Giornata selectedGiornata;
	private int selectedGroup;

	/**
	 * Builds a throwaway Giornata from the current workers and hours, lets it compute the hourly
	 * and total costs, and writes the results into the read-only fields. Only hoursEdit has this
	 * activity as its text watcher, so writing to the cost fields does not call this method again.
	 */
	private void updateTotals() {

		Giornata giornata = new Giornata();
		giornata.setOperai(operai);

		// Empty or non-integer input such as "" or "8.5" counts as 0 hours.
		int ore = 0;
		try {
			ore = Integer.parseInt(hoursEdit.getText().toString());
		} catch (NumberFormatException e) {
			// no way
		}
		giornata.setOre(ore);
		giornata.calcolaCostoOrario();
		giornata.calcolaCostoTotale();

		laborCostEdit.setText("" + giornata.getCostoGiornata());
		hourlyCostEdit.setText("" + giornata.getCostoOrario());
		totalCostEdit.setText("" + giornata.getCostoTotale());

	}

	@Override
	public void onDialogButtonClick(ContextMenuHelper contextMenuHelper,
			int position, int resource) {

		// selectedGroup was set in onItemLongClick just before the menu was shown, and is used
		// here as an index into giornate.
		selectedGiornata = (Giornata) giornate
				.get(selectedGroup);

		// resource is the item id registered with addMenuItem in onCreate.
		if (resource == deleteOption) {
			// call dialog asking for confirmation;
			showConfirmDialog(cancelRequestCode,
					null,
					getResources().getString(
							R.string.label_cancel_giornata), null);
		} else if (resource == modifyRequestCode) {
			Bundle b = new Bundle();
			// GiornateModifActivity receives the day's id under "id". Its result is handled in
			// onActivityResult under modifyRequestCode.
			b.putInt(idKey, selectedGiornata.getId());
			// send to new modify activity
			startActivityWithExtras(GiornateModifActivity.class, b, modifyRequestCode);
		}

	}

	@Override
	public void afterTextChanged(Editable s) {

		updateTotals();
	}

	@Override
	public void onPositive(int resource) {

		// Only the delete confirmation is handled. selectedGiornata was set in onDialogButtonClick
		// before the dialog was shown.
		switch (resource) {

		case cancelRequestCode:

			int result = GiornataUtil.deleteGiornata(this, selectedGiornata,
					tag);
			// A result of 0 is treated as nothing deleted, and the list is left as it is.
			if (result == 0) {
				Toast.makeText(
						this,
						getResources().getString(
								R.string.label_cancel_giornata_error),
						Toast.LENGTH_LONG).show();
			} else {
				refreshGiornate();
				Toast.makeText(
						this,
						getResources().getString(
								R.string.label_cancel_giornata_ok),
						Toast.LENGTH_SHORT).show();
			}

			break;

		default:
			break;
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void onNegative(int resource) {
		Toast.makeText(this,
				getResources().getString(R.string.LABEL_CANCELLA_ANNULL),
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public View getContainerView() {
		return formLayout;
	}

	/**
	 * Fills the date with today; the zero-based Calendar.MONTH is passed to formatDate unchanged.
	 * Setting the hours text fires updateTotals while operai still holds the old workers. The cost
	 * fields are then overwritten with zeroCost as a string, "0.0" because it is a double.
	 */
	public void resetForm() {

		Calendar dateObj = Calendar.getInstance();
		int day = dateObj.get(Calendar.DAY_OF_MONTH);
		int month = dateObj.get(Calendar.MONTH);
		int year = dateObj.get(Calendar.YEAR);
		String dateStr = ActivityUtils.formatDate(day, month, year);
		dateButton.setText(dateStr);

		hoursEdit.setText(defaultHours + "");
		laborCostEdit.setText(zeroCost + "");
		hourlyCostEdit.setText(zeroCost + "");
		totalCostEdit.setText(zeroCost + "");
		// Clears the worker buttons together with the list, so later duplicate checks in
		// onActivityResult start empty.
		operaiContainer.removeAllViews();
		operai = null;
		cantiereSpinner.setSelection(0);
		taskSpinner.setSelection(0);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void refreshGiornate() {

		// Reloads every day and builds a new adapter. A null or empty result shows the help
		// messages in place of the list.
		giornate = DayDao.getAllDays(this);

		LinearLayout helpLayout = (LinearLayout) findViewById(helpLayoutId);
		if (giornate != null && giornate.size() > 0) {
			helpTextView1.setVisibility(View.VISIBLE);
			helpTextView2.setVisibility(View.VISIBLE);
			HelpViewBuilder.setHelpVisible(this, false, helpLayout, listView,
					helpMenuItem, null);
			GiornateListAdapter expListAdapter = new GiornateListAdapter(
					this, giornate, null);
			listView.setAdapter(expListAdapter);
		} else {
			helpTextView1.setVisibility(View.INVISIBLE);
			helpTextView2.setVisibility(View.INVISIBLE);
			HelpViewBuilder.setHelpVisible(this, true, helpLayout, listView,
					helpMenuItem, helpMessages);
		}

		// The form is hidden after every refresh, including after a save.
		formLayout.setVisibility(View.GONE);

		// On API 11 and later the options menu is rebuilt so that onCreateOptionsMenu shows the
		// help item again according to the list's new visibility.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			invalidateOptionsMenu();
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (requestCode == operaiRequestCode) {
			if (resultCode == RESULT_OK) {

				Bundle b = data.getExtras();

				int idOperaioSelected = b.getInt(idOperaioKey);
				String nomeOperaioSelected = b.getString(nomeOperaioKey);
				Double costoOperaioSelected = b.getDouble(costoOperaioKey);

				// check that operaio is not already present
				Button doublon = (Button) operaiContainer
						.findViewById(idOperaioSelected);
				if (doublon == null) {

					Button button = new Button(this);
					button.setId(idOperaioSelected);
					// Label is name, comma, tab, euro symbol, daily cost.
					button.setText(nomeOperaioSelected + ", \t" + euroSymbol
							+ costoOperaioSelected);
					button.setOnClickListener(this);
					operaiContainer.addView(button);
					if (operai == null) {
						operai = new ArrayList();
					}

					Worker operaio = new Worker(
							idOperaioSelected,
							nomeOperaioSelected,
							costoOperaioSelected);
					operai.add(operaio);

					updateTotals();

				} else {
					Toast.makeText(
							this,
							getResources()
									.getString(
											R.string.label_giornate_operaio_presente),
							Toast.LENGTH_SHORT).show();
				}

			}
			// Checked separately from RESULT_OK; any other result code does nothing.
			if (resultCode == RESULT_CANCELED) {
				Toast.makeText(
						this,
						getResources().getString(R.string.LABEL_SELEZIONE_ANNULL),
						Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == modifyRequestCode) {
			if (resultCode == RESULT_OK) {

				refreshGiornate();
				Toast.makeText(
						this,
						getResources().getString(
								R.string.label_modif_giornata_ok),
						Toast.LENGTH_SHORT).show();

			}
			if (resultCode == RESULT_CANCELED) {
				Toast.makeText(
						this,
						getResources()
								.getString(R.string.LABEL_MODIFICA_ANNULL),
						Toast.LENGTH_SHORT).show();
			}

		}
	}

	@Override
	public void onClick(View v) {

		// Worker buttons have no fixed id, so they fall through to the default branch.
		switch (v.getId()) {

		case dateButtonId:
			showDatePicker(dateButtonId, false);
			break;

		case saveButtonId:

			// Each numeric field falls back to 0 when its text does not parse. The three cost
			// fields hold what updateTotals last wrote.
			String value = dateButton.getText().toString();
			int hours = 0;
			try {
				hours = Integer.parseInt(hoursEdit.getText().toString());
			} catch (NumberFormatException e) {
				// no way
			}
			Double laborCost = 0.0;
			try {
				laborCost = Double.parseDouble(laborCostEdit.getText()
						.toString());
			} catch (NumberFormatException e) {
				// no way
			}

			Double hourlyCost = zeroCost;
			try {
				hourlyCost = Double.parseDouble(hourlyCostEdit.getText()
						.toString());
			} catch (NumberFormatException e) {
				// no way
			}

			Double totalCost = zeroCost;
			try {
				totalCost = Double.parseDouble(totalCostEdit.getText()
						.toString());
			} catch (NumberFormatException e) {
				// no way
			}

			Cantiere selectedCantiere = (Cantiere) cantiereSpinner
					.getSelectedItem();

			Task selectedTask = (Task) taskSpinner.getSelectedItem();

			// The form's operai reference goes into the Giornata. resetForm later sets the field
			// to null and does not clear that list.
			Giornata giornata = new Giornata(value, operai, hours, laborCost,
					hourlyCost, totalCost, selectedCantiere, selectedTask);

			long result = GiornataUtil.insertGiornata(this, giornata, tag);
			if (result == -1) {
				Toast.makeText(
						this,
						getResources().getString(
								R.string.label_inser_giornata_error),
						Toast.LENGTH_LONG).show();
			} else {
				refreshGiornate();

				// The day is saved even with no workers; only the message differs.
				if (operai == null || operai.size() == 0) {
					Toast.makeText(
							this,
							getResources().getString(
									R.string.label_inser_operai_empty_giornata),
							Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(
							this,
							getResources().getString(
									R.string.label_inser_giornata_ok),
							Toast.LENGTH_SHORT).show();

				}
				resetForm();
			}

			break;

		case addOperaioButtonId:
			startActivityWithExtras(OperaiListActivity.class, null, operaiRequestCode);
			break;

		default:

			// Removes the tapped worker's button first, then the matching entry from operai.
			Button operaioBtn2Delete = (Button) operaiContainer.findViewById(v
					.getId());
			operaiContainer.removeView(operaioBtn2Delete);

			Worker operaioInTheCurrentList2Remove;

			// With more than one worker, the entry whose id matches the button id is found and
			// removed. For example, with workers 4 and 9, tapping 9 leaves [4]. Tapping 4 next
			// takes the else branch, and operai becomes null instead of an empty list.
			if (operai.size() > 1) {
				operaioInTheCurrentList2Remove = new Worker();
				operaioInTheCurrentList2Remove.setId(v.getId());

				for (int i = 0; i < operai.size(); i++) {
					Worker operArray = (Worker) operai.get(i);
					if ((operArray.getId() == operaioInTheCurrentList2Remove
							.getId())) {
						operaioInTheCurrentList2Remove = operArray;
						break;
					}
				}
				operai.remove(operaioInTheCurrentList2Remove);
			} else {
				operai = null;
			}

			updateTotals();

			break;

		}
	}

	/** Called when the activity is first created. 
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int flags = getIntent().getFlags();
		// Launch flags are handed to ActivityUtils together with MainActivity before any layout is
		// set.
		ActivityUtils.handleLaunchFlags(this,
				MainActivity.class, flags);

		setContentView(R.layout.activity_giornate);
		getSupportActionBar().a(true);

		hoursEdit = (EditText) findViewById(hoursEditId);
		hoursEdit.addTextChangedListener(this);
		laborCostEdit = (EditText) findViewById(laborCostEditId);
		// Removing the key listener stops typing in the cost fields, which only updateTotals and
		// resetForm fill in.
		laborCostEdit.setKeyListener(null);
		hourlyCostEdit = (EditText) findViewById(hourlyCostEditId);
		hourlyCostEdit.setKeyListener(null);
		totalCostEdit = (EditText) findViewById(totalCostEditId);
		totalCostEdit.setKeyListener(null);
		euroSymbol = getResources().getString(euroSymbolId);
		operaiContainer = (LinearLayout) findViewById(operaiContainerId);

		Button addOperaioButton = (Button) findViewById(addOperaioButtonId);
		addOperaioButton.setOnClickListener(this);

		Button saveButton = (Button) findViewById(saveButtonId);
		saveButton.setOnClickListener(this);

		// Date
		dateButton = (Button) findViewById(dateButtonId);
		dateButton.setOnClickListener(this);

		// Cantiere
		cantiereSpinner = (Spinner) findViewById(cantiereSpinnerId);
		List cantieri = SiteDao.getAllSites(this);
		CantieriSpinnerAdapter cantSpinAdapter = new CantieriSpinnerAdapter(
				this, android.R.layout.simple_spinner_item,
				cantieri, spinnerTextColor);
		cantiereSpinner.setAdapter(cantSpinAdapter);

		// Task
		taskSpinner = (Spinner) findViewById(taskSpinnerId);
		List tasks = TaskLoader.getAllTasks(this);
		TaskSpinnerAdapter taskSpinAdapter = new TaskSpinnerAdapter(
				this, android.R.layout.simple_spinner_item,
				tasks, spinnerTextColor);
		taskSpinner.setAdapter(taskSpinAdapter);

		formLayout = (RelativeLayout) findViewById(formLayoutId);

		helpTextView1 = (TextView) findViewById(R.id.textViewLO2P1);
		helpTextView2 = (TextView) findViewById(R.id.textViewLO2P2);
		listView = (ExpandableListView) findViewById(listViewId);

		// Needs every form view found above, because it writes to all of them and sets both
		// spinners to their first entry.
		resetForm();

		// Must be loaded before refreshGiornate, which passes these messages to setHelpVisible when
		// there are no days.
		helpMessages = getResources().getStringArray(helpMessagesRes);
		refreshGiornate();

		listView.setOnItemLongClickListener(this);

		// The two items are registered with ids modifyRequestCode and deleteOption;
		// onDialogButtonClick receives these ids back as resource.
		menuItems = new ContextMenuHelper(this, 1);
		addMenuItem(modifyRequestCode,
				getResources().getString(modifyLabelRes),
				getResources().getDrawable(eraserIconRes),
				false);
		addMenuItem(deleteOption,
				getResources().getString(cancelLabelRes),
				getResources().getDrawable(cancelIconRes),
				true);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(menuRes, menu);
		// helpMenuItem is kept for refreshGiornate to pass to HelpViewBuilder. The help item is
		// shown only while the list is visible.
		if (menu != null) {
			helpMenuItem = menu.findItem(menuHelpId);
			if (listView.getVisibility() == View.VISIBLE) {
				helpMenuItem.setVisible(true);
			} else {
				helpMenuItem.setVisible(false);
			}
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onItemLongClick(AdapterView adapterSource, View tappedView,
			int position, long id) {
		// Converts the flat list position into a packed expandable position and keeps its group,
		// so a long press on a child row selects its parent day.
		selectedGroup = ExpandableListView
				.getPackedPositionGroup(((ExpandableListView) adapterSource)
						.getExpandableListPosition(position));

		menuItems.show(tappedView);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Stays true for the two items handled here; anything else is passed to the superclass.
		boolean result = true;
		// Handle presses on the action bar items
		switch (item.getItemId()) {

		case menuNewId:
			// The new-day button toggles the form instead of always opening it.
			if (formLayout.getVisibility() == View.VISIBLE) {
				formLayout.setVisibility(View.GONE);
			} else {
				formLayout.setVisibility(View.VISIBLE);
			}
			break;

		case menuHelpId:

			MessageDialogFragment msgdialogF = new MessageDialogFragment();
			// The help dialog reuses the same messages that refreshGiornate shows when there are
			// no days.
			msgdialogF.setItems(helpMessages, getResources().getString(
					helpTitleRes));
			showMessageDialog(msgdialogF);
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;

	}

}
