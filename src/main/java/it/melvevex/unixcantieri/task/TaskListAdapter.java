/*
 * Array adapter that shows each Task's name in a row inflated from the given layout, with a white
 * background. New rows get a TaskViewHolder stored in their tag. Recycled rows reuse that holder,
 * so inflation, colouring and findViewById happen once per row view.
 */
package it.melvevex.unixcantieri.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import it.melvevex.unixcantieri.R;
import it.melvevex.unixcantieri.task.data.Task;

import java.util.List;

public class TaskListAdapter extends ArrayAdapter {

    private Context context;          
    private int layout;
    private List tasks;
    private final int color = R.color.white;

    
    public TaskListAdapter(Context context, int layout, List tasks) {
        super(context, layout, tasks);
        this.context = context;
        this.layout = layout;
        this.tasks = tasks;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup group) {
    	
    	TaskViewHolder holder;

        // Only a fresh view is inflated and coloured. A recycled convertView already has its
        // background and holder from an earlier call.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(layout, null);
            
            convertView.setBackgroundColor(context.getResources().getColor(color));
            holder = new TaskViewHolder( this, convertView );
            
            convertView.setTag( holder );
        } else {
            holder = (TaskViewHolder) convertView.getTag();
        }

        if(tasks!=null){
	        // Same as position < size; for example, with 3 tasks, positions 0 to 2 are bound and
	        // position 3 is skipped.
	        if ((position + 1) <= tasks.size()) {
	        	Task task = (Task) tasks.get(position);
	        	
		        String taskName = task.getName();
					
		        // label is null if the row layout has no textViewLO1, and then the row is returned
		        // without text.
		        if(holder.label!=null) {
		        	holder.label.setText( taskName );
		        }
		        
	        }
        }
        
        return convertView;
        
    }
    
}
