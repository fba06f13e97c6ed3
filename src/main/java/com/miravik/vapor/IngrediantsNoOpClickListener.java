/*
 * A click listener whose onClick does nothing, so a view given it takes taps without any effect.
 */
package com.miravik.vapor;

import android.view.View;

class IngrediantsNoOpClickListener
	implements View.OnClickListener
{
	final Ingrediants activity;
	
	IngrediantsNoOpClickListener(Ingrediants activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View view)
	{
	}
}
