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

	Response_string<String> ssending_mail_resp, categories_resp, brands_resp, search_resp, new_resp, deails_resp,
			adds_resp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.send_email);
		conn = new ConnectionDetector(this);
		con = new Device_info(this);
		categories_resp = new Send_email$3(this);
		brands_resp = new Send_email$4(this);
		search_resp = new Send_email$5(this);
		new_resp = new Send_email$6(this);
		deails_resp = new Send_email$7(this);
		adds_resp = new Send_email$8(this);
		ssending_mail_resp = new Send_email$15(this);
		email_id = (EditText) findViewById(R.id.email_id);
		findViewById(R.id.btn_home).setOnClickListener(new Send_email$1(this));
		findViewById(R.id.btn_email).setOnClickListener(new Send_email$2(this));
		findViewById(R.id.btn_categories).setOnClickListener(new Send_email$9(this));
		findViewById(R.id.btn_brands).setOnClickListener(new Send_email$10(this));
		findViewById(R.id.email_link).setOnClickListener(new Send_email$11(this));
		findViewById(R.id.btn_ingredients).setOnClickListener(new Send_email$12(this));
		findViewById(R.id.btn_new_arrivals).setOnClickListener(new Send_email$13(this));
		findViewById(R.id.btn_deals).setOnClickListener(new Send_email$14(this));
		findViewById(R.id.btn_send).setOnClickListener(new Send_email$16(this));
	}
}
