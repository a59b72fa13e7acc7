/*
 * Holds the date and cost TextViews of a group row, looked up once from the inflated view so that
 * GiornateListAdapter can reuse them when the row is recycled.
 */
package it.melvevex.unixcantieri.giornate;

import android.view.View;
import android.widget.TextView;

import it.melvevex.unixcantieri.R;

public class GiornateViewHolder {

	final GiornateListAdapter adapter;
	public TextView textViewData;
	public TextView textViewCosto;

	public GiornateViewHolder(GiornateListAdapter giornateListAdapter, View view) {
		adapter = giornateListAdapter;

		textViewData = (TextView) view.findViewById(R.id.textViewLO1);
		textViewCosto = (TextView) view.findViewById(R.id.textViewLO2);
	}

}
