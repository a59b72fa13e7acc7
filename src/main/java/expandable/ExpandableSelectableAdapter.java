/*
 * Abstract expandable-list adapter that tracks selected positions as a set of Integers. The set
 * holds one position or several depending on selectionMode, and the positions are mapped to
 * entries of items on request. Every change calls notifyDataSetChanged.
 */
package expandable;

import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class ExpandableSelectableAdapter extends BaseExpandableListAdapter 
	implements ExpandableListAdapter, Filterable {
	
	protected boolean selectionMode;
	protected HashSet selected = new HashSet();
	/**
	 * This field is never assigned here; a subclass must fill it before getSelectedItems, whose
	 * positions index into it.
	 */
	protected List items;
	
	public void enterSelectionMode() {
		selectionMode = true;
		notifyDataSetChanged();
	}
	
	public void toggleSelection(int pos) {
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
		// In multi mode, setSelected(4, true) on {1} gives {1, 4}; in single mode it gives {4}.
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
