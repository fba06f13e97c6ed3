/*
 * Shows a dialog with the product key from con and a fixed version string when the view it is set
 * on is clicked.
 */
package com.miravik.vapor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

class ProductKeyClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

	ProductKeyClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.mainActivity);
		// setCancelable(false) stops the back key and outside touches from closing the dialog, so
		// the OK button, whose empty handler still lets the dialog dismiss itself, is the only way
		// out.
		builder.setMessage("Product Key: " + this.mainActivity.con.getProduct_Keyl() + "\nVersion: Vapemenu 5.0.1")
				.setCancelable(false)
		        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		           }
		       });
		AlertDialog alert = builder.create();
		alert.show();
	
	}
}
