/*
 * Shows an alert dialog whose body is a view built from a string array and placed inside an
 * inflated layout. It has a default title and a neutral button that dismisses it. setItems
 * supplies the title and the items before the dialog is created.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import it.melvevex.resources.Strings;
import utils.HelpViewBuilder;

public class MessageDialogFragment extends SimpleDialogFragment {
	
	private String[] items;
	
	public void setItems(String[] items, String title){
		// The message is set to null because the items view takes its place.
		this.setTitleAndMessage(title, null);
		this.items = items;
	}
	
	public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A null title falls back to the inform string resource.
        if (title != null)
        	builder.setTitle(title);
        else
        	builder.setTitle(getResources().getString(Strings.inform));
        
        LayoutInflater inflater = getActivity().getLayoutInflater();//Recuperiamo il layout inflater
				
        
        // The layout is inflated with no parent, so it only becomes part of the dialog through
        // setView below.
        View layout = inflater.inflate(it.melvevex.resources.LayoutIds.mess_aiuto_layout, null);
        final LinearLayout layout1 = (LinearLayout)layout.findViewById(it.melvevex.resources.Ids.linear1MA); 
		
		final LinearLayout.LayoutParams layoutParamsCell = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Margins are in pixels: 10 on the left and right, 5 on the top and bottom.
		layoutParamsCell.setMargins(10, 5, 10, 5);

		
		final View helpView = HelpViewBuilder.buildView(getActivity(), items);
		layout1.addView(helpView, layoutParamsCell);
		
        builder.setView(layout);
        // Add buttons
        builder.setNeutralButton(getResources().getString(Strings.ok), new MessageOkListener(this));
        
        
        return builder.create();
    }
}
