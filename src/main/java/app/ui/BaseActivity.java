/*
 * Empty subclass of the platform Activity that adds no behavior.
 */
package app.ui;

import android.app.Activity;

public class BaseActivity extends Activity{

}
