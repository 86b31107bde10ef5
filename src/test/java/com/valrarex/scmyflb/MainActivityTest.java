/*
 * Runs MainActivity under Robolectric and checks its exit dialog through the dialog's views.
 * Confirm finishes the activity, while cancel and close only dismiss the dialog. The dialog's own
 * back press leaves it open, and the dialog is reused. A given message stays, and destroying the
 * activity dismisses the dialog.
 */
package com.valrarex.scmyflb;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvaza.cbcqmv.DialogUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@After
	public void reset() {
		// Clears the shared dialog state so no test inherits a dialog from the previous one.
		DialogUtils.onDestroy();
	}

	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static Dialog back(MainActivity a) {
		a.onBackPressed();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		return d;
	}

	private static CharSequence message(Dialog d) {
		// The message is read as the first child of the layout that holds the cancel button.
		return ((TextView) ((ViewGroup) d.findViewById(R.id.but_cancel).getParent()).getChildAt(0)).getText();
	}

	private static void click(Dialog d, int id) {
		d.findViewById(id).performClick();
		assertFalse(d.isShowing());
	}

	@Test
	public void confirmExits() {
		MainActivity a = start();
		Dialog d = back(a);
		assertEquals("Exit the game?", message(d));
		d.onBackPressed();
		assertTrue(d.isShowing());
		click(d, R.id.but_confirm);
		assertTrue(a.isFinishing());
	}

	@Test
	public void cancelAndCloseStay() {
		MainActivity a = start();
		Dialog d = back(a);
		click(d, R.id.but_cancel);
		assertSame(d, back(a));
		click(d, R.id.but_close);
		assertFalse(a.isFinishing());
	}

	@Test
	public void givenMessageStays() {
		MainActivity a = start();
		Dialog d = back(a);
		// While the dialog is open, the new message replaces the default, and the later null and
		// empty calls leave it unchanged.
		DialogUtils.showExitDialog(a, "Leave?", null);
		DialogUtils.showExitDialog(a, null, null);
		DialogUtils.showExitDialog(a, "", null);
		assertEquals("Leave?", message(d));
	}

	@Test
	public void newActivityBuildsNewDialog() {
		var first = Robolectric.buildActivity(MainActivity.class).setup();
		Dialog old = back(first.get());
		first.destroy();
		assertFalse(old.isShowing());
		MainActivity a = start();
		Dialog d = back(a);
		assertNotSame(old, d);
		click(d, R.id.but_confirm);
		assertTrue(a.isFinishing());
	}
}
