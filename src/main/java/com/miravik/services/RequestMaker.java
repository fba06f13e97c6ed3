/*
 * Runs one form POST off the main thread: doInBackground builds a URL-encoded body from the pairs,
 * sends it to urls[0] and reads the reply, then onPostExecute hands that text, or null, to the
 * stored handler on the main thread.
 */
package com.miravik.services;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.NameValuePair;

/**
 * POSTs the fields form-encoded to urls[0] and hands the reply body, or null when the call fails,
 * to the response on the main thread.
 */
public class RequestMaker extends AsyncTask<String, Void, String> {
	public static final String TAG = "RequestMaker";

	private final Response_string<String> response;
	private final ArrayList<NameValuePair> params;

	public RequestMaker(Response_string<String> response, ArrayList<NameValuePair> params, Context context) {
		this.response = response;
		this.params = params;
	}

	@Override
	protected String doInBackground(String... urls) {
		StringBuilder form = new StringBuilder();
		try {
			for (NameValuePair pair : params) {
				// The separator goes only between pairs, so the pairs a=1 and b=2 give the body
				// "a=1&b=2".
				if (form.length() > 0) {
					form.append('&');
				}
				// A null value is sent as empty text, so the pair ("x", null) becomes "x=".
				String value = pair.getValue() == null ? "" : pair.getValue();
				// Names and values are both encoded, so a space becomes "+" and "&" becomes "%26",
				// and neither can split the body.
				form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
			}
			Log.i(TAG, "POST " + urls[0] + " " + form);
			HttpURLConnection http = (HttpURLConnection) new URL(urls[0]).openConnection();
			http.setConnectTimeout(15000);
			http.setReadTimeout(30000);
			http.setDoOutput(true);
			http.setRequestMethod("POST");
			http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			try (OutputStream out = http.getOutputStream()) {
				out.write(form.toString().getBytes("UTF-8"));
			}
			// Integer division keeps only the status class: 200 and 204 pass because 204/100 is 2,
			// while 302 gives 3 and 404 gives 4, and both return null.
			if (http.getResponseCode() / 100 != 2) {
				Log.w(TAG, urls[0] + " answered " + http.getResponseCode());
				return null;
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = http.getInputStream()) {
				byte[] buffer = new byte[8192];
				// The loop ends when read returns -1 at the end of the stream.
				for (int n; (n = in.read(buffer)) > 0; ) {
					body.write(buffer, 0, n);
				}
			}
			// The body is always decoded as UTF-8, whatever charset the reply declares.
			return body.toString("UTF-8");
		} catch (Exception e) {
			Log.w(TAG, urls[0] + " failed: " + e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(String result) {
		// Without a handler the result is dropped.
		if (response != null) {
			response.OnRead_response(result);
		}
	}
}
