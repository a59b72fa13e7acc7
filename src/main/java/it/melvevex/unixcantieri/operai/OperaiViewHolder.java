/*
 * Keeps a row's name and cost TextViews, found once when the row is inflated, so OperaiAdapter can
 * refill recycled rows directly.
 */
package it.melvevex.unixcantieri.operai;

import android.view.View;
import android.widget.TextView;

import it.melvevex.unixcantieri.R;

public class OperaiViewHolder {

	final OperaiAdapter adapter;
	public TextView nameView, costoView;
	
	public OperaiViewHolder(OperaiAdapter adapter, View view) {
		this.adapter = adapter;
		this.nameView = (TextView) view.findViewById(R.id.textViewLO1);
		this.costoView = (TextView) view.findViewById(R.id.textViewLO2);
	}
}
