/*
 * Backs an expandable list in which each group is one Giornata taken from the supplied list, by
 * position. A group row shows the Giornata's date and its total cost after the euro symbol. Each
 * group has exactly one child, which shows the same Giornata's detail layout built by
 * GiornataUtil. Group rows are recycled through a GiornateViewHolder kept in the view's tag, while
 * child rows are inflated anew on every call. Group ids come from Giornata.getId and are reported
 * as stable.
 */
package it.melvevex.unixcantieri.giornate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.LinearLayout;

import it.melvevex.unixcantieri.R;
import it.melvevex.unixcantieri.giornate.model.Giornata;
import it.melvevex.unixcantieri.giornate.model.GiornataUtil;

import java.util.List;

public class GiornateListAdapter extends BaseExpandableListAdapter implements
		ExpandableListAdapter {

	/**
	 * Context usato per le risorse e per costruire le viste
	 */
	public Context context;
	/**
	 * Background resource ids indexed by group position; when null, every group uses the default
	 * list color.
	 */
	private int[] colori;
	/**
	 * Raw list whose elements are all cast to Giornata; group positions index straight into it.
	 */
	private List giornate;
	private LayoutInflater inflater;
	/**
	 * Resolved once in the constructor so that each group row only concatenates it.
	 */
	private String simboloEuro;

	public GiornateListAdapter(Context parentContext, List giornate,
			int[] colori) {
		context = parentContext;
		this.colori = colori;
		this.giornate = giornate;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		simboloEuro = context.getResources().getString(R.string.simboloEuro);

	}

	private final int idSimboloEuro = R.string.simboloEuro;

	public Giornata getGiornata(int position) {
		return (Giornata) giornate.get(position);
	}

	/**
	 * childPosition is ignored, because the only child of a group shows that group's own Giornata.
	 */
	public Giornata getGiornataForChild(int groupPosition, int childPosition) {
		return (Giornata) giornate.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return getGiornataForChild(groupPosition, childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// With one child per group this is always 0 for any child that is actually shown.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		Giornata giornata = getGiornataForChild(groupPosition, 0);
		LinearLayout.LayoutParams mGiornataRowParams;
		LinearLayout mRootNode;
		mGiornataRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);

		// Margins of 2 pixels above and below the detail row, with none at the sides.
		mGiornataRowParams.setMargins(0, 2, 0, 2);
		// When the entry is null, the convertView passed in is returned unchanged.
		if (giornata != null) {
			// The detail row is inflated every time rather than reusing convertView, so each child
			// gets a fresh layout for buildGiornataLayout to fill.
			convertView = inflater.inflate(R.layout.my_exp_list_child_item_standard,
					null);

			mRootNode = (LinearLayout) convertView
					.findViewById(R.id.linear1CI);

			GiornataUtil.buildGiornataLayout(context, mRootNode, mGiornataRowParams, giornata);
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Each day expands into exactly one detail child.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return getGiornata(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return giornate.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		// The Giornata's own id, so stable ids hold only while no two entries share an id.
		return ((Giornata) giornate.get(groupPosition)).getId();
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GiornateViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.activity_giornate_list_exp_item, null);
			// The holder looks up the two text views once, and later calls on a recycled row reuse
			// them from the tag.
			holder = new GiornateViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (GiornateViewHolder) convertView.getTag();
		}
		// The color is set on every call, so a recycled row takes the color of its new group.
		// When colori is set, it needs an entry for every group position.
		if (colori != null)
			convertView.setBackgroundResource(colori[groupPosition]);
		else
			convertView.setBackgroundResource(R.color.azzurroExpList);
		Giornata giornata = getGiornata(groupPosition);
		holder.textViewData.setText(giornata.getData());
		// The cost is appended with default string conversion, so a total of 150.0 shows as the
		// symbol followed by "150.0".
		holder.textViewCosto.setText(simboloEuro + giornata.getCostoTotale());
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Detail rows only display data and take no selection.
		return false;
	}
}
