/*
 * Sends the user back to MainActivity from the Ingrediants screen when home is clicked.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.view.View;

class IngrediantsHomeClickListener
	implements View.OnClickListener
{
	final Ingrediants activity;
	
	IngrediantsHomeClickListener(Ingrediants activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Returns to MainActivity; CLEAR_TOP closes the activities above an existing instance.
	 */
	public void onClick(View view)
	{
		// Cancels the activity's pending runnable first; the null check covers a handler that was
		// never created.
		if (activity.handler != null)
			activity.handler.removeCallbacks(activity.runnable);
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);

	}
}
