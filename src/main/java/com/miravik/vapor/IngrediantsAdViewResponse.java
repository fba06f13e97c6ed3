/*
 * Response_string callback for an Ingrediants activity that accepts a string reply and does
 * nothing with it.
 */
package com.miravik.vapor;

import com.miravik.services.Response_string;

class IngrediantsAdViewResponse
	implements Response_string<String>
{
	final Ingrediants activity;
	
	IngrediantsAdViewResponse(Ingrediants activity)
	{
		this.activity = activity;
	}
	
	public void OnRead_response(String response)
	{
		
	}
}
