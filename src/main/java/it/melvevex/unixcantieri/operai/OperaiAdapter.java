/*
 * Builds one row per worker, showing the name and the cost followed by the euro symbol. An
 * inflated row keeps its OperaiViewHolder in its tag, so a recycled row is filled again without
 * looking up its views a second time.
 */
package it.melvevex.unixcantieri.operai;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import it.melvevex.unixcantieri.R;
import it.melvevex.unixcantieri.operai.workers.Worker;

import java.util.List;

/**
 * The raw ArrayAdapter holds its items untyped, so getView casts each one to Worker.
 */
public class OperaiAdapter extends ArrayAdapter {

	private int backgroundColorId = R.color.white, itemLayoutId;
	private final int simboloEuroId = R.string.simboloEuro;
	
	private Context context;
	private List operai;
	private String euroSymbol;
	
	public OperaiAdapter(Context context, int itemLayoutId, List operai) {
		super(context, itemLayoutId, operai);
		
		this.context = context;
		this.itemLayoutId = itemLayoutId;
		this.operai = operai;
		// The symbol is read once, here, instead of on every getView call.
		euroSymbol = this.context.getResources().getString(simboloEuroId);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {		
		OperaiViewHolder objViewHolder;
		// A row is inflated and given a holder only when there is no recycled view to reuse.
		if (convertView == null) {

			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = vi.inflate(itemLayoutId, null);
			
			//colore di background
			convertView.setBackgroundColor(context.getResources().getColor(backgroundColorId));

			objViewHolder = new OperaiViewHolder(this, convertView);
			
			convertView.setTag(objViewHolder);
		}
		else{
			objViewHolder = (OperaiViewHolder)convertView.getTag();
		}
		
		// object item based on the position
		if(operai != null && ((position + 1) <= operai.size())){
			Worker worker = (Worker)operai.get(position);
			
			String name = worker.getName();
			if (objViewHolder.nameView != null) {
				objViewHolder.nameView.setText(name);
			}
			
			Double costo = worker.getCost();
			
			if (objViewHolder.costoView != null) {
				// A cost of 80.0 is shown as "80.0" followed by the symbol.
				objViewHolder.costoView.setText(costo + euroSymbol);
			}
		}
		
		return convertView;
	}
	
}
