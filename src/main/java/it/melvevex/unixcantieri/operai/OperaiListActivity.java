/*
 * Lets the user pick a worker and returns the choice to the activity that started it. It loads the
 * workers into the list, or shows the help panel when there are none. Tapping a row records that
 * worker and finishes the activity. The finish override turns the recorded choice into a result:
 * RESULT_OK with the id, name and cost as extras, or RESULT_CANCELED if nothing was chosen.
 */
package it.melvevex.unixcantieri.operai;

import app.database.OperaioQuery;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.BaseActivity;

import utils.ActivityUtils;
import utils.HelpViewBuilder;

import it.melvevex.unixcantieri.MainActivity;
import it.melvevex.unixcantieri.R;
import it.melvevex.unixcantieri.operai.workers.Worker;

import java.util.List;

public class OperaiListActivity extends BaseActivity implements OnItemClickListener {

	private final int listViewId = R.id.listViewObj, messAiutoId = R.array.messAiutoListOperai, linLytMessAiutoId = R.id.linLytMessAiuto;

	/**
	 * The caller must read the result extras under these exact keys.
	 */
	private final String idKey = "idOperaio", nomeKey = "nomeOperaio", costoKey = "costoGiornaOperaio";

	private TextView labelLeft, labelRight;
	private ListView listView;

	private List<Worker> operai;
	private String[] messages;

	private Worker selectedOperaio;
	/**
	 * Decides the result code in finish. It stays false unless a row is tapped.
	 */
	private boolean hasSelection = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityUtils.handleLaunchFlags(this, MainActivity.class, getIntent().getFlags());
		setContentView(R.layout.activity_operai_list);

		// Per il linear layout personalizzato all'interno delle opzioni di Listview
		labelLeft = (TextView) findViewById(R.id.textViewLO2P1);
		labelRight = (TextView) findViewById(R.id.textViewLO2P2);

		listView = (ListView) findViewById(listViewId);

		messages = getResources().getStringArray(messAiutoId);

		// Load operai list
		loadOperaiList();

		listView.setOnItemClickListener(this);
	}

	/**
	 * There is no options menu on this screen, so null is passed in place of a menu item.
	 */
	@TargetApi(11)
	public void loadOperaiList() {
		operai = OperaioQuery.getOperai(this);
		// Messaggio di aiuto
		LinearLayout helpLayout = (LinearLayout) findViewById(linLytMessAiutoId);

		if (operai != null && operai.size() > 0) { // Se ci sono degli operai da caricare
			labelLeft.setVisibility(View.VISIBLE);
			labelRight.setVisibility(View.VISIBLE);

			// Azzeramento helpLayout e menu item
			HelpViewBuilder.setHelpVisible(this, false, helpLayout, listView, null, null);

			OperaiAdapter objAdapter = new OperaiAdapter(this, R.layout.activity_operai_list_item, operai);
			listView.setAdapter(objAdapter);
		} else {
			labelLeft.setVisibility(View.INVISIBLE);
			labelRight.setVisibility(View.INVISIBLE);

			HelpViewBuilder.setHelpVisible(this, true, helpLayout, listView, null, messages);
		}
	}

	/**
	 * Because the result is set here, every exit that goes through finish, such as a row tap or
	 * the back key, reports a result.
	 */
	@Override
	public void finish() {
		Intent data = new Intent();
		if (hasSelection) {
			// If hasSelection is true but the worker is null, RESULT_OK is still sent, with no
			// extras.
			if (selectedOperaio != null) {
				Bundle bundle = new Bundle();
				bundle.putInt(idKey, selectedOperaio.getId());
				bundle.putString(nomeKey, selectedOperaio.getName());
				bundle.putDouble(costoKey, selectedOperaio.getCost());
				data.putExtras(bundle);
			}
			setResult(RESULT_OK, data);
		} else {
			setResult(RESULT_CANCELED, data);
		}
		super.finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position is the row in the operai list loaded in onCreate.
		selectedOperaio = operai.get(position);
		// Must be set before finish so that finish reports RESULT_OK.
		hasSelection = true;
		finish();
	}
}
