/*
 * Holds the row's label TextView (textViewLO1) so TaskListAdapter can set names on recycled rows
 * without another lookup.
 */
package it.melvevex.unixcantieri.task;

import android.view.View;
import android.widget.TextView;

import it.melvevex.unixcantieri.R;

public class TaskViewHolder {

        final TaskListAdapter adapter;

        public TextView label;
        public TaskViewHolder( TaskListAdapter a, View convertView ){
            adapter = a;
            label = (TextView) convertView.findViewById(R.id.textViewLO1);
        }
    }
