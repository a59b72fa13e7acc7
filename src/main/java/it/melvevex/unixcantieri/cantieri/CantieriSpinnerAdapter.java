/*
 * Spinner adapter that shows each Cantiere as a plain TextView holding its name in a fixed color,
 * both in the closed spinner and in its drop-down. getCount, getItem and getSiteAt read the list
 * kept here instead of ArrayAdapter's own storage. findPositionById lets a caller select the entry
 * for a given site.
 */
package it.melvevex.unixcantieri.cantieri;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import it.melvevex.unixcantieri.cantieri.data.Cantiere;

import java.util.List;

/**
 * Spinner adapter for the sites, matched by id; a null list (no sites) gives an empty spinner.
 */
public class CantieriSpinnerAdapter extends ArrayAdapter {
	    private Context context;
	    private List sites;
	    /**
	     * A color resource id, resolved through getResources().getColor every time a row is built.
	     */
	    private int textColor;

	    public CantieriSpinnerAdapter(	Context context, 
								    int textViewResourceId,
								    List sites,
								    int textColor ) {
	        super(context, textViewResourceId, sites);
	        this.context = context;
	        this.sites = sites;
	        this.textColor = textColor;
	    }

	    /**
	     * Returns -1 when no site has the same id.
	     */
	    public int findPositionById( Cantiere site ){
	        // The loop is bounded by getCount, so a null list returns -1 without being touched.
	        // Example: with sites whose ids are 4, 7 and 9, a site with id 7 gives 1.
	        for(int i=0; i<this.getCount(); i++){
	            if(getSiteAt(i).getId() == site.getId())
	                return i;
	        }
	        return -1;
	    }

	    public Cantiere getSiteAt( int position ){
	        return (Cantiere)sites.get(position);
	    }

	    @Override
	    public int getCount(){
	        return sites == null ? 0 : sites.size();
	    }

	    @Override
	    public View getDropDownView(int position, View view, ViewGroup group){
	        // The drop-down rows reuse getView, so they look the same as the selected row.
	        return getView(position, view, group);
	    }

	    @Override
	    public Object getItem(int position){
	        return getSiteAt(position);
	    }

	    @Override
	    public View getView(int position, View view, ViewGroup group){
	        // Builds a new TextView on every call; the recycled view passed in is not reused.
	        TextView textView = new TextView(context);
	        textView.setTextColor(context.getResources().getColor(textColor));
	        textView.setText( getSiteAt(position).getName() );
	        return textView;
	    }
}
