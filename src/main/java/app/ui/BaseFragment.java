/*
 * Abstract AutoCompleteSearchFragment whose performSearch override does nothing.
 */
package app.ui;

public abstract class BaseFragment extends AutoCompleteSearchFragment {

	@Override
	public void performSearch() {

	}

	private boolean visible = true;
	private final int defaultCount = 2;
}
