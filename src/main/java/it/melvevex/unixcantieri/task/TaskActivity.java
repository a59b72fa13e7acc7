/*
 * Shows every task from TaskLoader in a ListView, with a help panel in its place when there are
 * none, and lets the user add, rename and delete tasks. The add button builds a Task from the text
 * field and inserts it through TaskDao. A long press stores the row position and opens a context
 * menu. Edit starts TaskModifActivity, and its result comes back through onActivityResult. Delete
 * keeps the chosen task in a field, asks for confirmation, and deletes it in onPositive. Each
 * successful change calls refreshTasks, which reloads the list, swaps the adapter and refreshes
 * the options menu.
 */
package it.melvevex.unixcantieri.task;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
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

import app.database.TaskLoader;

import app.ui.ActionBarActivity;

import dialogs.ConfirmResultListener;
import dialogs.MessageDialogFragment;

import contextmenu.ContextMenuHelper;

import utils.ActivityUtils;
import utils.HelpViewBuilder;

import it.melvevex.unixcantieri.MainActivity;
import it.melvevex.unixcantieri.R;
import it.melvevex.unixcantieri.task.data.Task;
import it.melvevex.unixcantieri.task.data.TaskDao;

import java.util.List;

public class TaskActivity extends ActionBarActivity implements 
OnClickListener, 
OnItemLongClickListener, 
ConfirmResultListener {

	private final String TAG = "TaskActivity";
	
	private final int lvId = R.id.listViewObj;
	
	private TextView textViewMess;
	private RelativeLayout nuovoTipoLavoroRL;
	private EditText txtTipoLav;
	/**
	 * Raw List of Task objects, replaced on every refreshTasks. itemPosition indexes into it, so
	 * it must not change between a long press and the menu callback.
	 */
	private List tipiLavoro;
	private ListView listView;
	
	private final int id_aiuto = R.string.aiuto;
	private final int array_aiuto = R.array.messAiutoTask;
	private final int linLytMessAiutoId = R.id.linLytMessAiuto;
	private String[] messAiuto;
	
	private final int standard_menu_with_new_help = R.menu.standard_menu_with_new_help; 
	private final int menu_action_aiuto = R.id.menu_action_aiuto;
	private final int menu_action_new = R.id.menu_action_new;
	private MenuItem messAiutoItem;
	
	private final int TITLE_M = R.string.LABEL_MODIFICA;
	private final int iconEditId = R.drawable.menu_eraser;
	private final int MODIFY = 3;
	
	private final int TITLE_D = R.string.LABEL_CANCELLA;
	private final int iconCancId = R.drawable.menu_cancel;
	/**
	 * Dialog id passed to showConfirmDialog; the dialog hands it back as the id argument of
	 * onPositive and onNegative.
	 */
	private final int DELETE = 1;
	
	/**
	 * Written by onItemLongClick and read by onDialogButtonClick, which runs later when a context
	 * menu entry is picked.
	 */
	private int itemPosition;
	/**
	 * Chosen in onDialogButtonClick and kept until the user confirms, because onPositive receives
	 * only the dialog id, not the task.
	 */
	private Task task;
	
	private final int modifyRequestCode = 1;
	private final String KEY_ROW_ID = "id";
	private final int nuovoTipoLavoroRLId = R.id.relLayout1;
	private final int btnAddId = R.id.button1;
	private final String EMPTY_TEXT = "";

	@Override
	public void onDialogButtonClick(ContextMenuHelper dialog, int position, int menuId) {
		// Uses itemPosition recorded at the long press, so onItemLongClick must have run first.
		// For example, long-pressing the third row stores 2 and picks tipiLavoro.get(2).
		task = (Task) tipiLavoro.get(itemPosition);
		
		// 2: voce "modifica", 3: voce "cancella" (aggiunte in onCreate)
		if(menuId == 2){
		    
            Bundle b = new Bundle();
            b.putInt( KEY_ROW_ID, task.getId());
            // The request code modifyRequestCode routes the result back to onActivityResult.
            // TaskModifActivity reads the row id with the same "id" key.
            startActivityWithExtras( TaskModifActivity.class, b, modifyRequestCode );
            
		} else if(menuId == 3){
			
			//Configurare il MessageDialog
			String string = getResources().getString(R.string.label_cancel_task); 
			
			// Passing DELETE as the id is what routes the confirmation to the DELETE case in
			// onPositive.
			showConfirmDialog(DELETE, null, string, null);
			
		}
	}

	@Override
	public void onNegative(int id) {
		// Runs for any dialog id and only shows the "cancelled" toast; the stored task is left
		// untouched.
		Toast.makeText(this, 
		        		getResources().getString(R.string.LABEL_CANCELLA_ANNULL), 
		        		Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onPositive(int id) {
		switch (id) {
		// Only DELETE deletes, and the target is the task chosen in onDialogButtonClick.
		case DELETE:
			// The return value is used as a row count: 0 means nothing was deleted, and the list
			// is then left as it is.
			int ris = TaskDao.deleteTask(this, task, TAG);
			if(ris==0){
				Toast.makeText(this, 
						getResources().getString(R.string.label_cancel_task_error), 
						Toast.LENGTH_LONG).show();
			} else {
				// Reload so the adapter no longer holds the deleted task and the help panel
				// appears if it was the last one.
				refreshTasks();
				Toast.makeText(this, 
						getResources().getString(R.string.label_cancel_task_ok), 
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void refreshTasks(){
		
		// Re-queries all tasks. The result may be null or empty, and both cases fall to the help
		// branch below.
		tipiLavoro = TaskLoader.getAllTasks(this);
		
        LinearLayout linLytMessAiuto = (LinearLayout) findViewById( linLytMessAiutoId );
        
        // With tasks, the list header is shown and the help panel hidden. Without tasks, the
        // header becomes INVISIBLE, so it keeps its space, and the help messages are passed in for
        // display.
        if(tipiLavoro!=null && tipiLavoro.size()>0){
            	
            	textViewMess.setVisibility(View.VISIBLE);
            	HelpViewBuilder.setHelpVisible( this, false, linLytMessAiuto, listView, 
						messAiutoItem, null );
            	
            	// A new adapter is built on every refresh rather than updating the old one, so
            	// positions always match the freshly loaded tipiLavoro.
            	TaskListAdapter tls = new TaskListAdapter(	this, 
        													R.layout.activity_task_list_item, 
        													tipiLavoro 	);
            	listView.setAdapter( tls );
            	
        } else {
            	
            	textViewMess.setVisibility(View.INVISIBLE);
            	HelpViewBuilder.setHelpVisible( this, true, linLytMessAiuto, listView, 
    						messAiutoItem, messAiuto );
            	
        }
        
        // The add panel is collapsed after every refresh, including right after a successful
        // insert.
        nuovoTipoLavoroRL.setVisibility(View.GONE);
        
        // invalidateOptionsMenu exists only from Honeycomb on. It reruns onCreateOptionsMenu, so
        // the help item follows the new list visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            invalidateOptionsMenu();
        }
        
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored.
        if(requestCode == modifyRequestCode) {

            // Make sure the request was successful
            if (resultCode == RESULT_OK) {

    			refreshTasks();
    			
                Toast.makeText(	TaskActivity.this, 
								getResources().getString(R.string.label_modif_task_ok), 
								Toast.LENGTH_SHORT).show();
            }
            // A result that is neither RESULT_OK nor RESULT_CANCELED shows no toast.
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText( TaskActivity.this, 
                				getResources().getString(R.string.LABEL_MODIFICA_ANNULL), 
                				Toast.LENGTH_SHORT).show();
            }
            
        }

    }
	
	@Override
	public void onClick(View v) {
		
		// Local final copy of the button id, used as the case label below.
		final int channelAdd = R.id.button1;
		
		switch(v.getId()){
		
        	case channelAdd:
        		
        		String nomeTipoLav = txtTipoLav.getText().toString();
        		
        		// Blank input is rejected after trimming; for example "   " trims to length 0 and
        		// shows the error toast.
        		if(nomeTipoLav!=null && 
        				nomeTipoLav.trim().length()!=0
        				){
        			
        			Task tipoLavoro = new Task(nomeTipoLav);
        			
        			// The code treats -1 as a failed insert and any other value as success.
        			long ris = TaskDao.insertTask(this, tipoLavoro, TAG);
        			if(ris==-1){
        				Toast.makeText(this, 
        						getResources().getString(R.string.label_inser_task_error), 
        						Toast.LENGTH_LONG).show();
        			} else {
        				refreshTasks();
        				// The field is cleared only on success, so after an error the typed name
        				// stays for another try.
        				txtTipoLav.setText("");
        				Toast.makeText(this, 
        						getResources().getString(R.string.label_inser_task_ok), 
        						Toast.LENGTH_SHORT).show();
        			}
        				
        				
        		} else {
        		
        			Toast.makeText(this, 
        						   	getResources().getString(R.string.label_inser_tipo_lavoro_error_task), 
        						   	Toast.LENGTH_SHORT).show();
        			
        		}
        		
        		break;
        		
        }
		
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        ActivityUtils.handleLaunchFlags( this, MainActivity.class, getIntent().getFlags() );
        
        setContentView(R.layout.activity_task);
        
        getSupportActionBar().a(true);
        
        txtTipoLav = (EditText) findViewById(R.id.editText1);
        
        Button btnAdd = (Button) findViewById(R.id.button1);
        btnAdd.setOnClickListener(this);
        
        textViewMess = (TextView) findViewById(R.id.textViewLO2P1);
        
        nuovoTipoLavoroRL = (RelativeLayout) findViewById(R.id.relLayout1);
        
        listView = (ListView) findViewById(lvId);
        // Must be loaded before refreshTasks, which hands messAiuto to HelpViewBuilder when there
        // are no tasks.
        messAiuto = getResources().getStringArray(array_aiuto);
        
        refreshTasks();
        
        listView.setOnItemLongClickListener(this);
        
        // Context menu shown by onItemLongClick; the item ids added below come back as menuId in
        // onDialogButtonClick.
        menuItems = new ContextMenuHelper( this, 1 );
        
        Drawable iconEdit = getResources().getDrawable(iconEditId);
        // Items 2 and 3 must match the menuId checks in onDialogButtonClick.
        addMenuItem(2, getResources().getString(TITLE_M), iconEdit, false);
        
        Drawable iconCanc = getResources().getDrawable(iconCancId);
        addMenuItem(3, getResources().getString(TITLE_D), iconCanc, true);
        
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(standard_menu_with_new_help, menu);
		
        if (menu != null ) {
        	messAiutoItem = menu.findItem(menu_action_aiuto);
        	// The help item shows only while the list view is visible. Because refreshTasks
        	// invalidates the menu, this check runs again after each reload.
        	if(listView.getVisibility()==View.VISIBLE) {
        		messAiutoItem.setVisible(true);
        	} else {
            	messAiutoItem.setVisible(false);
        	}
        }
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		
		// Saved for onDialogButtonClick, which is called later and reads the task from this
		// position.
		itemPosition = position;
		
		menuItems.show(view);
		
		// Returning true consumes the long press, so no ordinary item click follows it.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean r = true;
		
		switch(item.getItemId()) {
		
			case menu_action_aiuto:
				
				MessageDialogFragment frgMessageDialog = new MessageDialogFragment();
	      	  	String titolo = getResources().getString(id_aiuto);
	      	  	frgMessageDialog.setItems(messAiuto, titolo);
	      	  	showMessageDialog(frgMessageDialog);
	      	  	
				break;
			case menu_action_new:
				
				// Toggles the add panel. refreshTasks always collapses it again.
				if(nuovoTipoLavoroRL.getVisibility()==View.VISIBLE){
					nuovoTipoLavoroRL.setVisibility(View.GONE);
				} else {
					nuovoTipoLavoroRL.setVisibility(View.VISIBLE);
				}
				
				break;
			default:
				// Items this activity does not handle go to the superclass, whose result is
				// returned.
				r = super.onOptionsItemSelected(item);
				break;
				
		}
		
		return r;
		
	}
	
}
