/*
 * Spinner adapter over a raw List of Task. It draws each entry, both the closed view and the
 * drop-down rows, as a new TextView with the task name in the given colour resource. Positions map
 * directly to list indexes: getItem returns the Task and getItemId returns the position.
 * getPosition searches by task id, so a different Task instance with the same id still matches.
 */
package it.melvevex.unixcantieri.task;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import it.melvevex.unixcantieri.task.data.Task;

import java.util.List;

public class TaskSpinnerAdapter extends ArrayAdapter {
	   private Context context;
	    private List tasks;
	    /**
	     * Colour resource id, resolved with getColor every time a view is built.
	     */
	    private int textColor;

	    public TaskSpinnerAdapter(	Context context, 
								    int textViewResourceId,
								    List tasks,
								    int textColor ) {
	        super(context, textViewResourceId, tasks);
	        this.context = context;
	        this.tasks = tasks;
	        this.textColor = textColor;
	    }

	    public int indexOfTask( Task task ){
	        for(int i=0; i<this.getCount(); i++){
	            // Compares ids, not references; the first match wins, and -1 is returned when no
	            // task has that id.
	            if(getTaskAt(i).getId() == task.getId())
	                return i;
	        }
	        return -1;
	    }

	    public Task getTaskAt( int position ){
	        return (Task)tasks.get(position);
	    }

	    @Override
	    public int getCount(){
	        // Counts straight from the stored list, so it reflects that list rather than the
	        // superclass's copy of the items.
	        return tasks.size();
	    }

	    @Override
	    public View getDropDownView(int position, View view, ViewGroup group){
	        // A new TextView is built on every call and the passed view is not reused. The layout
	        // resource given to the super constructor therefore plays no part in how entries look.
	        TextView textView = new TextView(context);

	        textView.setTextColor(context.getResources().getColor(textColor));
	        textView.setText( ((Task)tasks.get(position)).getName() );

	        return textView;
	    }

	    @Override
	    public Object getItem(int position){
	        return getTaskAt(position);
	    }
	    @Override
	    public long getItemId(int position){
	        // The id is just the position, not the task's database id.
	        return position;
	    }

	    @Override
	    public int getPosition(Object item){
	        return indexOfTask((Task)item);
	    }

	    @Override
	    public View getView(int position, View view, ViewGroup group){

	        TextView textView = new TextView(context);

	        textView.setTextColor(context.getResources().getColor(textColor));
	        textView.setText( ((Task)tasks.get(position)).getName() );

	        return textView;
	    }
	    
}
