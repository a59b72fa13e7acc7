/*
 * Creates views in code for two jobs. setHelpVisible swaps a list for a vertical column of help
 * messages built by buildView, and back again. addLabelValue appends a horizontal row of two
 * TextViews to a container. Nothing is inflated from XML; all styling comes from the style ids
 * passed in.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Builds the help rows of the list screens and the label/value rows of the detail views.
 */
public class HelpViewBuilder {

	/**
	 * With showHelp the list is hidden and the help layout shows one row per message; without it
	 * the list shows and the help layout is emptied and hidden. The help item, when given, shows
	 * only with the list.
	 */
	public static void setHelpVisible(Activity activity, boolean showHelp, LinearLayout helpLayout,
			ListView listView, MenuItem helpItem, String[] messages) {
		// helpLayout must be non-null on this branch; only the hiding branch checks it.
		if (showHelp) {
			listView.setVisibility(View.GONE);
			// Cleared first, so repeated calls replace the rows instead of adding a second set.
			helpLayout.removeAllViews();
			helpLayout.addView(buildView(activity, messages));
			helpLayout.setVisibility(View.VISIBLE);
		} else {
			listView.setVisibility(View.VISIBLE);
			// Screens without help messages have no help layout.
			if (helpLayout != null) {
				helpLayout.removeAllViews();
				helpLayout.setVisibility(View.GONE);
			}
		}
		if (helpItem != null)
			helpItem.setVisible(!showHelp);
	}

	public static View buildView(Context context, String[] messages) {
		LinearLayout rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		// An empty messages array gives an empty column; a null array throws in this loop.
		for (String message : messages) {
			TextView row = new TextView(context);
			row.setText(message);
			rows.addView(row);
		}
		return rows;
	}

	/**
	 * Adds the row "label: value" to parent and returns parent, so calls can be chained.
	 */
	public static LinearLayout addLabelValue(Context context, String label, String value,
			LinearLayout parent, LinearLayout.LayoutParams layoutParams, int labelStyle,
			int valueStyle) {
		LinearLayout row = new LinearLayout(context);
		row.setLayoutParams(layoutParams);

		TextView labelView = new TextView(context);
		// Label and value are separate TextViews so each can take its own style. For example,
		// label Ore and value 8 read as "Ore: " and a tab, followed by 8.
		labelView.setText(label + ": \t");
		labelView.setTextAppearance(context, labelStyle);
		row.addView(labelView);

		TextView valueView = new TextView(context);
		valueView.setText(value);
		valueView.setTextAppearance(context, valueStyle);
		row.addView(valueView);

		parent.addView(row);
		return parent;
	}
}
