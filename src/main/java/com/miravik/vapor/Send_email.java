/*
 * Sets up the mail screen. It builds the connection checker and device info, one reply handler per
 * request kind, and the address field, then attaches a click listener to each header button, the
 * email link and the send button. The listeners and handlers get this activity and read its
 * package-private fields, so onCreate has to fill those fields before it attaches any listener.
 */
package com.miravik.vapor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.miravik.services.ConnectionDetector;
import com.miravik.services.Device_info;
import com.miravik.services.Response_string;

/**
 * The mail screen: sends the typed address to SEND_MAIL, with the header buttons to the lists.
 */
public class Send_email extends Activity {
	static String[] topBookPics;

	ConnectionDetector conn;
	Device_info con;
	EditText email_id;

	/**
	 * ssending_mail_resp takes the send button's reply. Each handler is built once per onCreate
	 * and keeps a reference to this activity.
	 */
	Response_string<String> ssending_mail_resp, categories_resp, brands_resp, search_resp, new_resp, deails_resp,
			adds_resp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.send_email);
		conn = new ConnectionDetector(this);
		con = new Device_info(this);
		categories_resp = new SendEmailCategoryResponse(this);
		brands_resp = new SendEmailBrandResponse(this);
		search_resp = new SendEmailIngredientResponse(this);
		new_resp = new SendEmailNewArrivalsResponse(this);
		deails_resp = new SendEmailDealsResponse(this);
		adds_resp = new SendEmailBannersResponse(this);
		ssending_mail_resp = new SendEmailSendMailResponse(this);
		// The send listener reads this field's text at click time, so the latest typed address is
		// the one that gets checked.
		email_id = (EditText) findViewById(R.id.email_id);
		findViewById(R.id.btn_home).setOnClickListener(new SendEmailHomeClickListener(this));
		findViewById(R.id.btn_email).setOnClickListener(new SendEmailEmailClickListener(this));
		findViewById(R.id.btn_categories).setOnClickListener(new SendEmailCategoriesClickListener(this));
		findViewById(R.id.btn_brands).setOnClickListener(new SendEmailBrandsClickListener(this));
		findViewById(R.id.email_link).setOnClickListener(new SendEmailEmailLinkClickListener(this));
		findViewById(R.id.btn_ingredients).setOnClickListener(new SendEmailIngredientsClickListener(this));
		findViewById(R.id.btn_new_arrivals).setOnClickListener(new SendEmailNewArrivalsClickListener(this));
		findViewById(R.id.btn_deals).setOnClickListener(new SendEmailDealsClickListener(this));
		findViewById(R.id.btn_send).setOnClickListener(new SendEmailSendClickListener(this));
	}
}
