package com.miravik.services;

import android.content.Context;

import java.util.ArrayList;

import org.apache.http.NameValuePair;

/**
 * The analytics and banner requests: the same POST as RequestMaker, under its own name.
 */
public class Reuest_Maker_ads extends RequestMaker {

	public Reuest_Maker_ads(Response_string<String> response, ArrayList<NameValuePair> params, Context context) {
		super(response, params, context);
	}
}
