/*
 * Handles taps on the ingredient list. The tapped entry of MainActivity.Bean_list decides the
 * outcome: either the flavor screen opens with that entry's name and position, or a message says
 * the entry has no flavors.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class IngrediantsItemClickListener
	implements AdapterView.OnItemClickListener
{
	final Ingrediants activity;
	
	IngrediantsItemClickListener(Ingrediants activity)
	{
		this.activity = activity;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// A null flavor list and an empty one both end in the same long toast. Only a list of one
		// or more flavors opens Common_flavers.
		if (MainActivity.Bean_list.get(position).getFlaver_list() == null)
		{
			Toast.makeText(activity, "No Flavors available for this Ingredient", Toast.LENGTH_LONG).show();
			return;
		}
		if (MainActivity.Bean_list.get(position).getFlaver_list().size() > 0)
		{
			// Cancels any pending post of activity.runnable before leaving for the flavor screen.
			if (activity.handler != null)
				activity.handler.removeCallbacks(activity.runnable);
			Intent intent = new Intent(activity, Common_flavers.class);
			intent.putExtra("r@n@", MainActivity.Bean_list.get(position).getNAME());
			intent.putExtra("r@n@f", position);
            activity.startActivity(intent);
			return;
		}
		Toast.makeText(activity, "No Flavors available for this Ingredient", Toast.LENGTH_LONG).show();
	}
}
