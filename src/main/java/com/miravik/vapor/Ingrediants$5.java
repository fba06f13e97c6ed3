package com.miravik.vapor;

import android.view.View;

class Ingrediants$5
	implements View.OnClickListener
{
	final Ingrediants activity;
	
	Ingrediants$5(Ingrediants activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Setting this listener makes the view clickable, but clicks do nothing.
	 */
	public void onClick(View view)
	{
	}
}
