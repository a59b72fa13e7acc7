/*
 * Callback that ContextMenuHelper invokes when the user picks one of its items.
 */
package contextmenu;

public interface DialogButtonListener {

	/**
	 * position is the chosen item's place in the menu, menuId its key.
	 */
	public void onDialogButtonClick(ContextMenuHelper helper, int position, int menuId);

}
