/*
 * Shows an exit-confirmation dialog from an inflated layout and reports button taps to a listener.
 * The view and the dialog are cached in static fields and reused across calls, and onDestroy
 * clears both so that a later call rebuilds them.
 */
package com.selvaza.cbcqmv;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.valrarex.scmyflb.R;

public class DialogUtils {
	private static Dialog dialog;
	private static ViewGroup exitView;

	public static void showExitDialog(Activity activity, IListener listener) {
		showExitDialog(activity, null, listener);
	}

	public static void showExitDialog(Activity activity, String txt, final IListener listener) {
		// The click handler is only created when the view is inflated, so it keeps the listener
		// from that call until onDestroy clears exitView.
		if (exitView == null) {
			View.OnClickListener clickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					switch (v.getId()) {
					case R.id.but_cancel:
					case R.id.but_close:
						// Cancel and close both dismiss the dialog before calling onCancel.
						dialog.dismiss();
						listener.onCancel();
						break;
					case R.id.but_confirm:
						dialog.dismiss();
						listener.onConfirm();
						break;
					}
				}
			};

			exitView = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.dialog_eixt_view, null);
			exitView.findViewById(R.id.but_cancel).setOnClickListener(clickListener);
			exitView.findViewById(R.id.but_confirm).setOnClickListener(clickListener);
			exitView.findViewById(R.id.but_close).setOnClickListener(clickListener);
		}
		if (!TextUtils.isEmpty(txt)) {
			// This relies on the layout having the message TextView as the first child of its
			// first child; an empty or null txt keeps the current text.
			ViewGroup p = (ViewGroup) exitView.getChildAt(0);
			TextView t = (TextView) p.getChildAt(0);
			t.setText(txt);
		}

		// Passing false twice means that neither the back key nor a tap outside the dialog closes
		// it.
		dialog(activity, exitView, false, false);
	}

	private static void dialog(Context context, View v, boolean friendlyBack, boolean friendlyClick) {
		if (dialog == null) {
			dialog = new AlertDialog.Builder(context, android.R.style.Theme_Holo_Dialog).create();
			// The dialog is shown before its content is set, because the window content is
			// replaced with the view only after show.
			dialog.show();
			Window wd = dialog.getWindow();
			wd.setContentView(v);
			wd.setBackgroundDrawableResource(android.R.color.transparent);
		} else {
			// If the dialog is already showing, its content is left as it is and only the cancel
			// flags below are reapplied.
			if (!dialog.isShowing()) {
				dialog.show();
				dialog.getWindow().setContentView(v);
			}
		}
		dialog.setCancelable(friendlyBack);
		dialog.setCanceledOnTouchOutside(friendlyClick);
	}

	public static void onDestroy() {
		// Dismisses the dialog and clears the static references so the next call builds with the
		// new activity.
		if (dialog != null) {
			dialog.dismiss();
		}
		dialog = null;
		exitView = null;
	}

	public interface IListener {
		void onConfirm();

		void onCancel();
	}
}
