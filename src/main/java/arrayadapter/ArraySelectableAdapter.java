/*
 * Keeps a set of selected row positions beside an ArrayAdapter's list. In single mode the set
 * holds at most one position. After enterSelectionMode it can hold several, until clearSelection
 * empties the set and leaves multi mode. Each change calls notifyDataSetChanged so the rows can
 * redraw.
 */
package arrayadapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ArraySelectableAdapter extends ArrayAdapter {
	
	protected boolean selectionMode;
	protected HashSet selected = new HashSet();
	protected List items;
	
	public ArraySelectableAdapter(Context context, int resource, List items) {
		super(context, resource, items);
		this.items = items;
	}
	
	public void enterSelectionMode() {
		selectionMode = true;
		notifyDataSetChanged();
	}
	
	public void toggleSelection(int pos) {
		// In single mode with {2} selected, toggling 5 gives {5}, and toggling 5 again gives an
		// empty set.
		boolean checked = selected.contains(pos);
		if(selectionMode) { //multi selecion
			if(checked) selected.remove(pos);
			else selected.add(pos);
		}
		else { //single selection
			selected.clear();
			if(!checked) selected.add(pos);
		}
		notifyDataSetChanged();
	}
	
	public void setSelected(int pos, boolean add) {
		if(selectionMode) { //multi selecion
			if(add) selected.add(pos);
			else selected.remove(pos);
		}
		else { //single selection
			selected.clear();
			if(add) selected.add(pos);
		}
		notifyDataSetChanged();
	}
	
	public void clearSelection() {
		selected.clear();
		selectionMode = false;
		notifyDataSetChanged();
	}
	
	public int getSelectedCount() {
		return selected.size();
	}
	
	/**
	 * Returns null, not an empty list, when nothing is selected; the order follows HashSet
	 * iteration, not list position.
	 */
	public List getSelectedItems() {
		List ret = null;
		if(selected != null && !selected.isEmpty()) {
			ret = new ArrayList();
			for(Object o: selected)
				ret.add(items.get((Integer)o));
		}
		return ret;
	}

}
