/*
 * Edit screen for a single phase, opened with its id under the "id" extra. onCreate loads the
 * phase through SitePhaseDao and fills the name field and both date buttons. Save checks the name,
 * writes the values back into the loaded object and calls FaseCantiereOperations.update. finish is
 * overridden so that an exit through it reports RESULT_OK only after a successful save, and
 * RESULT_CANCELED otherwise; the list screen uses this to decide whether to refresh.
 */
package it.melvevex.unixcantieri.cantierifasi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import app.database.SitePhaseDao;

import app.ui.DataEntryActivity;

import utils.ActivityUtils;

import it.melvevex.unixcantieri.MainActivity;
import it.melvevex.unixcantieri.R;

import it.melvevex.unixcantieri.cantierifasi.fase.FaseCantiere;
import it.melvevex.unixcantieri.cantierifasi.fase.FaseCantiereOperations;

public class CantieriFasiModifActivity extends DataEntryActivity
implements View.OnClickListener{
    private final String TAG = "CantieriFasiModifActivity";
    private final int startDateButtonId = R.id.button1;
    private final int endDateButtonId = R.id.button2;
    private final int saveButtonId = R.id.button3;
    private final int nameEditTextId = R.id.editText1;
    private final String idKey = "id";
    private FaseCantiere fase;
    private EditText nameEditText;
    private Button startDateButton;
    private Button endDateButton;
    /**
     * Stays false until an update changes at least one row; finish reads it to choose the result
     * code.
     */
    private boolean changed = false;

    @Override
    public int getFirstRequestId() {
        return startDateButtonId;
    }
    @Override
    public Button getFirstButton() {
        return startDateButton;
    }
    @Override
    public int getSecondRequestId() {
        return endDateButtonId;
    }
    @Override
    public Button getSecondButton() {
        return endDateButton;
    }

    @Override
    public void finish() {
        // The result carries an empty intent; the caller uses only the result code.
        Intent intent = new Intent();
        if (changed) {
            setResult(Activity.RESULT_OK, intent);
        } else {
            setResult(Activity.RESULT_CANCELED, intent);
        }
        super.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case startDateButtonId :
                showDatePicker(startDateButtonId, false);
                break;
            case endDateButtonId :
                showDatePicker(endDateButtonId, false);
                break;
            case saveButtonId :
                String nomeFase = nameEditText.getText().toString();
                // The same check as the insert form: a trimmed empty name is rejected with a
                // toast, and nothing is saved.
                if ((nomeFase == null) || (nomeFase.trim().length() == 0)) {
                    Toast.makeText(this,
                            getResources().getString(R.string.label_inser_fasi_error_cantieri),
                            Toast.LENGTH_SHORT).show();
                } else {
                    String startDate = startDateButton.getText().toString();
                    String endDate = endDateButton.getText().toString();
                    // Aggiorno la fase
                    fase.setStartDate(startDate);
                    fase.setEndDate(endDate);
                    fase.setPhase(nomeFase);
                    int updatedLines = FaseCantiereOperations.update (CantieriFasiModifActivity.this,
                            fase, TAG);
                    // When zero rows are updated, the screen stays open with the user's edits so
                    // they can retry.
                    if (updatedLines == 0) {
                        Toast.makeText(this, getResources().getString(R.string.label_modif_fasi_error),
                                Toast.LENGTH_LONG).show();
                    } else {
                        // changed must be set before finish, because finish reads it to return
                        // RESULT_OK.
                        changed = true;
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.handleLaunchFlags(this, MainActivity.class, getIntent().getFlags());
        setContentView(R.layout.activity_cantieri_fasi_modif);
        Bundle extras = getIntent().getExtras();
        int id = extras.getInt(idKey);
        // fase is kept in a field because the save branch of onClick updates this same object.
        fase = SitePhaseDao.getPhase(this, id);
        String name = fase.getPhase();
        nameEditText = (EditText) this.findViewById(R.id.editText1);
        nameEditText.setText(name);
        String startDate = fase.getStartDate();
        startDateButton = (Button) this.findViewById(startDateButtonId);
        startDateButton.setText(startDate);
        startDateButton.setOnClickListener(this);
        String endDate = fase.getEndDate();
        endDateButton = (Button) this.findViewById(endDateButtonId);
        endDateButton.setText(endDate);
        endDateButton.setOnClickListener(this);
        Button saveButton = (Button) this.findViewById(saveButtonId);
        saveButton.setOnClickListener(this);
    }
}
