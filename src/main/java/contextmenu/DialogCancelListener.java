/*
 * Callback that ContextMenuHelper invokes when its menu closes with no item chosen.
 */
package contextmenu;

public interface DialogCancelListener {

	public void onDialogCancel();

}
