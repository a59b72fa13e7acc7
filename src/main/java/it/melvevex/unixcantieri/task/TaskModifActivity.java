/*
 * Renames one task. onCreate reads the row id from the "id" extra, loads the task through
 * TaskLoader and puts its name in the text field. The button handler saves a non-blank name
 * through TaskDao.updateTask and finishes on success. The finish override turns the modifiche flag
 * into RESULT_OK or RESULT_CANCELED, which TaskActivity's onActivityResult reacts to.
 */
package it.melvevex.unixcantieri.task;

import app.database.TaskLoader;

import app.ui.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import utils.ActivityUtils;

import it.melvevex.unixcantieri.MainActivity;
import it.melvevex.unixcantieri.R;
import it.melvevex.unixcantieri.task.data.Task;
import it.melvevex.unixcantieri.task.data.TaskDao;

/**
 * Questa activity si occupa di effettuare
 * le modifiche alla table Task attraverso 
 * i metodi forniti nella classe TaskDao
 */
public class TaskModifActivity extends BaseActivity implements OnClickListener {
	
	private final String TAG = "TaskModifActivity";
	
	private final int channelAdd = R.id.button1;
	
	private EditText txtTipoLav;
	private Task task;
	
	/**
	 * Set only after an update that changed at least one row; finish reads it to choose the result
	 * code.
	 */
	private boolean modifiche = false;
	
	private final String KEY_ROW_ID = "id";
	
	@Override
	public void finish() {
		// Every exit that calls finish, including the default back press, passes here. Leaving
		// without a saved change therefore reports RESULT_CANCELED.
		Intent intent = new Intent();
		if(modifiche){
			setResult(Activity.RESULT_OK, intent);
		} else {
			setResult(Activity.RESULT_CANCELED, intent);
		}
		super.finish();
	}
	
	@Override
	public void onClick(View v) {
		
		switch(v.getId()){
		
        	case channelAdd:
        		
        		String nomeTipoLav = txtTipoLav.getText().toString();
        		
        		if(nomeTipoLav!=null && 
        				nomeTipoLav.trim().length()!=0
        				){
        			
        			// The name is set on the loaded object before the update. If the update
        			// returns 0, the object keeps the new name and the activity stays open.
        			task.setName(nomeTipoLav);
        			
        			int ris = TaskDao.updateTask(this, task, TAG);
        			if(ris==0){
        				Toast.makeText(this, 
        						getResources().getString(R.string.label_modif_task_error), 
        						Toast.LENGTH_LONG).show();
        			} else {
        				modifiche = true;
						finish();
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
		
		setContentView(R.layout.activity_task_modif);
		
		Bundle extras = getIntent().getExtras();
		
		// The launching intent must carry extras, or getExtras returns null. A missing "id" key
		// yields 0 from getInt.
		int rowId = extras.getInt(KEY_ROW_ID);
		
		task = TaskLoader.getTaskById(this, rowId);
		
		txtTipoLav = (EditText) findViewById(R.id.editText1);
		txtTipoLav.setText(task.getName());
		
		Button btnAdd = (Button) findViewById(R.id.button1);
        btnAdd.setOnClickListener(this);
		
	}
	
}
