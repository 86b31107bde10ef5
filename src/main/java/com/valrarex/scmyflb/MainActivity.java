/*
 * Shows an exit dialog on back press and finishes only when it is confirmed. Releases the dialog
 * when the activity is destroyed.
 */
package com.valrarex.scmyflb;

import android.app.Activity;

import com.selvaza.cbcqmv.DialogUtils;

public class MainActivity extends Activity {
	@Override
	public void onBackPressed() {
		DialogUtils.showExitDialog(this, new DialogUtils.IListener() {
			@Override
			public void onConfirm() {
				finish();
			}

			@Override
			public void onCancel() {
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This runs after super, and the tests expect a later activity to get a new dialog.
		DialogUtils.onDestroy();
	}
}
