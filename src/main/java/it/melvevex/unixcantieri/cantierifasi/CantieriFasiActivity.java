/*
 * Screen that lists the phases of sites, with an inline form to add one and a long-press context
 * menu to modify or delete one. refreshList reloads every phase from SitePhaseDao, binds them
 * through CantieriFasiAdapter, and shows help text instead of the list when there are none. Modify
 * launches CantieriFasiModifActivity with the phase id and refreshes in onActivityResult on
 * RESULT_OK. Delete goes through a confirm dialog whose positive answer deletes currentFase. A
 * long click must store its position before the menu action runs, because onDialogButtonClick
 * looks the phase up by that stored position.
 */
package it.melvevex.unixcantieri.cantierifasi;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.database.SitePhaseDao;

import app.ui.DataEntryFragment;

import dialogs.ConfirmResultListener;

import dialogs.MessageDialogFragment;

import contextmenu.ContextMenuHelper;

import utils.ActivityUtils;

import utils.HelpViewBuilder;

import it.melvevex.unixcantieri.MainActivity;
import it.melvevex.unixcantieri.R;

import it.melvevex.unixcantieri.cantierifasi.fase.FaseCantiere;
import it.melvevex.unixcantieri.cantierifasi.fase.FaseCantiereOperations;

import java.util.Calendar;
import java.util.List;

public class CantieriFasiActivity extends DataEntryFragment implements View.OnClickListener,
        AdapterView.OnItemLongClickListener, ConfirmResultListener {
    private final String TAG = "CantieriFasiActivity";
    private final int listViewId = R.id.listViewObj;
    private final int helpTitleId = R.string.aiuto;
    private final int helpMessagesId = R.array.messAiutoCantieriFasi;
    private final int helpLayoutId = R.id.linLytMessAiuto;
    private final int helpMenuResId = R.menu.standard_menu_with_new_help;
    private final int helpMenuItemId = R.id.menu_action_aiuto;
    private final int newMenuItemId = R.id.menu_action_new;
    private final int modifyLabelId = R.string.LABEL_MODIFICA;
    private final int modifyIconId = R.drawable.menu_eraser;
    /**
     * This action id must match the one registered with addMenuItem in onCreate and the one tested
     * in onDialogButtonClick.
     */
    private final int deleteActionType = 3;
    private final int deleteLabelId = R.string.LABEL_CANCELLA;
    private final int deleteIconId = R.drawable.menu_cancel;
    /**
     * Passed to showConfirmDialog and matched again in onPositive to recognise the delete
     * confirmation.
     */
    private final int deleteDialogId = 1;
    private final String idKey = "id";
    /**
     * Request code for the modify screen, compared in onActivityResult to pick out its result.
     */
    private final int modifyRequestCode = 1;
    private final int listLayoutId = R.id.relLayout3;
    private final int formLayoutId = R.id.relLayout1;
    private final int startDateButtonId = R.id.button1;
    private final int endDateButtonId = R.id.button2;
    private final int insertButtonId = R.id.button3;
    private final String emptyString = "";

    private RelativeLayout listLayout;
    private RelativeLayout formLayout;
    private ListView listView;
    private String[] helpMessages;
    private Button startDateButton;
    private Button endDateButton;
    private EditText nameEditText;
    /**
     * Holds the list loaded by the last refreshList and is replaced on each refresh;
     * onDialogButtonClick indexes into it.
     */
    private List fasi;
    /**
     * Set in onDialogButtonClick and read later in onPositive, so the confirmation deletes the
     * phase chosen from the menu.
     */
    private FaseCantiere currentFase;
    /**
     * Stays null until onCreateOptionsMenu has run.
     */
    private MenuItem helpMenuItem;
    /**
     * Written by onItemLongClick and read when a context menu action is chosen.
     */
    private int selectedPosition;

    @Override
    public void onDialogButtonClick(ContextMenuHelper cmh, int position, int action) {
        // The phase is taken from selectedPosition, stored by onItemLongClick, rather than from
        // the position argument.
        currentFase = (FaseCantiere) fasi.get(selectedPosition);
        if (action == deleteActionType) {
            String dialogMessage = getResources().getString(R.string.
                    label_cancel_fasi);
            showConfirmDialog(deleteDialogId,
                    null, dialogMessage,null);
        } else if (action == 2) {
            // 2: azione di modifica
            Bundle args = new Bundle();
            // The "id" key is the same one CantieriFasiModifActivity reads in onCreate to load the
            // phase.
            args.putInt(idKey, currentFase.getId());
            startActivityWithExtras(CantieriFasiModifActivity.class, args, modifyRequestCode);
        }
    }

    @Override
    public void onPositive(int dialogId) {
        switch (dialogId) {
            case deleteDialogId:
                // The returned row count is 0 when nothing was deleted. In that case only an error
                // toast is shown and the list is not reloaded.
                int deleteResult = FaseCantiereOperations.delete(this, currentFase, TAG);
                if (deleteResult == 0) {
                    Toast.makeText(this, getResources().getString(R.string.label_cancel_fasi_error),Toast.LENGTH_LONG).show();
                    break;
                }
                refreshList();
                Toast.makeText(this, getResources().getString(R.string.label_cancel_fasi_ok), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNegative(int dialogId) {
        Toast.makeText(this, getResources().getString(R.string.LABEL_CANCELLA_ANNULL),Toast.LENGTH_SHORT).show();
    }

    @TargetApi(11)
    public void refreshList() {
        fasi = SitePhaseDao.getAllPhases(this);
        LinearLayout messLyt = (LinearLayout) this.findViewById(helpLayoutId);
        // A null or empty result switches the screen to the help messages.
        if (fasi != null && fasi.size() > 0) {
            listLayout.setVisibility(View.VISIBLE);
            HelpViewBuilder.setHelpVisible(this, false, messLyt, listView, helpMenuItem, null);
            CantieriFasiAdapter adapter = new CantieriFasiAdapter(CantieriFasiActivity.this,
                    R.layout.activity_cantieri_fasi_list_item, fasi);
            listView.setAdapter(adapter);
        } else {
            // INVISIBLE hides the list but keeps its space in the layout, unlike GONE.
            listLayout.setVisibility(View.INVISIBLE);
            HelpViewBuilder.setHelpVisible(this, true, messLyt, listView, helpMenuItem,
                    helpMessages);

        }
        // The add form is collapsed after every refresh, including right after a successful
        // insert.
        formLayout.setVisibility(View.GONE);
        // check onCreateOptionsMenu call
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.invalidateOptionsMenu();
        }
    }

    @Override
    public int getFirstRequestId() {
        // These four overrides hand the DataEntry base class the two date buttons and their
        // request ids; the same ids are passed to showDatePicker in onClick.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == modifyRequestCode) {

            // CantieriFasiModifActivity reports RESULT_OK only after an update that changed at
            // least one row.
            if (resultCode == Activity.RESULT_OK) {
                // la lista é stata modificata
                refreshList();
                Toast.makeText(this, getResources().getString(R.string.label_modif_fasi_ok), Toast.LENGTH_SHORT).show();
            }
            // Any other exit from the modify screen arrives as RESULT_CANCELED.
            if (resultCode == Activity.RESULT_CANCELED) {
                // operazione annullata
                Toast.makeText(this, getResources().getString(R.string.LABEL_MODIFICA_ANNULL), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** Override del metodo onClick per button
     @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case startDateButtonId :
                showDatePicker(startDateButtonId, false);
                break;
            case endDateButtonId :
                showDatePicker(endDateButtonId, false);
                break;
            case insertButtonId :
                String startDate = startDateButton.getText().toString();
                String endDate = endDateButton.getText().toString();
                String phaseName = nameEditText.getText().toString();
                /** Controllo la stringa di testo nell'editText: se vuota allora
                 * fornisco un messaggio all'utente avvisandolo dell'errore,
                 * altrimenti inserisco la fase
                 **/
                if ((phaseName == null) || (phaseName.trim().length() == 0)) {
                    Toast.makeText(this,
                            getResources().getString(R.string.label_inser_fasi_error_cantieri),
                            Toast.LENGTH_SHORT).show();
                } else {
                    long result = FaseCantiereOperations.
                            insert(this, new FaseCantiere(startDate,
                                    endDate, phaseName), TAG);
                    // On -1 the form keeps its values, so the user can retry without retyping.
                    if (result == -1) {
                        Toast.makeText(this, getResources().getString(R.string.label_inser_fasi_error),
                                Toast.LENGTH_LONG).show();
                    } else {
                        refreshList();
                        // After a successful insert the form is reset: both date buttons go back
                        // to today and the name is cleared.
                        Calendar calendar = Calendar.getInstance();
                        String currentDate = ActivityUtils.
                                formatDate(calendar.get(Calendar.DATE), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
                        startDateButton.setText(currentDate);
                        endDateButton.setText(currentDate);
                        nameEditText.setText(emptyString);
                        Toast.makeText(this, getResources().getString(R.string.label_inser_fasi_ok), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.handleLaunchFlags(this, MainActivity.class, getIntent().getFlags());
        setContentView(R.layout.activity_cantieri_fasi);
        getSupportActionBar().a(true);
        nameEditText = (EditText) this.findViewById(R.id.editText1);
        startDateButton = (Button) this.findViewById(startDateButtonId);
        startDateButton.setOnClickListener(this);
        endDateButton = (Button) this.findViewById(endDateButtonId);
        endDateButton.setOnClickListener(this);
        // Calendar.MONTH is zero-based, so January is 0; it is passed to ActivityUtils.formatDate
        // as is, the same way as in onClick.
        Calendar calendar = Calendar.getInstance();
        String currentDate = ActivityUtils.
                formatDate(calendar.get(Calendar.DATE), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
        startDateButton.setText(currentDate);
        endDateButton.setText(currentDate);
        Button insertButton = (Button) this.findViewById(R.id.button3);
        insertButton.setOnClickListener(this);
        listLayout = (RelativeLayout) this.findViewById(listLayoutId);
        formLayout = (RelativeLayout) this.findViewById(formLayoutId);
        listView = (ListView) this.findViewById(listViewId);
        helpMessages =
                this.getResources().getStringArray(helpMessagesId);
        // refreshList uses listLayout, formLayout, listView and helpMessages, so it must run only
        // after they are assigned above.
        refreshList();

        listView.setOnItemLongClickListener(this);
        // context menu modify and delete
        menuItems =
                new ContextMenuHelper(this, 1);
        // Action 2 is modify, handled in onDialogButtonClick alongside deleteActionType.
        addMenuItem(2, getResources().getString(modifyLabelId),
                getResources().getDrawable(modifyIconId), false);
        addMenuItem(deleteActionType, getResources().getString(deleteLabelId),
                getResources().getDrawable(deleteIconId), true);

    }

    /** Override del metodo onCreateOptionsMenu.
     Serve per aggiungere i gli elementi necessari al menu
     @param menu
     @return boolean
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(it.melvevex.unixcantieri.R.menu.standard_menu_with_new_help, menu);
        // The help item is shown only while the list view is visible, that is, when there are
        // phases to list.
        if (menu != null) {
            helpMenuItem = menu.findItem(helpMenuItemId);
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
        // The position is stored here because the menu callback later needs it to find the phase.
        selectedPosition = position;
        menuItems.show(view);
        // Returning true consumes the long click, so no normal item click follows it.
        return true;
    }
    /** Override del metodo onOptionsItemSelected per l'ActionBar.
     Permette di rilevare l'azione sull'elemento del menu
     selezionato
     @param item
     @return boolean (true/false sulla base dell'elemento selezionato)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case newMenuItemId:
                // The "new" action toggles the add form: it hides the form if shown, or shows it
                // otherwise.
                if (formLayout.getVisibility() == View.VISIBLE) {
                    formLayout.setVisibility(View.GONE);
                } else {
                    formLayout.setVisibility(View.VISIBLE);
                }
                return true;
            case helpMenuItemId:
                // mostra i messaggi di aiuto
                MessageDialogFragment dialog = new MessageDialogFragment();
                // The help dialog shows the same messages loaded in onCreate, which refreshList
                // also displays when the list is empty.
                dialog.setItems(helpMessages, getResources().getString(R.string.aiuto));
                showMessageDialog(dialog);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
