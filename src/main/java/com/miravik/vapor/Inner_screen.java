package com.miravik.vapor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.miravik.services.ConnectionDetector;
import com.miravik.services.Device_info;
import com.miravik.services.Response_string;
import com.miravik.services.Reuest_Maker_ads;
import com.miravik.services.Service_urls;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What every inner screen holds: the header with its buttons and logo, the banner pager with its
 * rotation, and the response fields that the screen's own classes read.
 */
abstract class Inner_screen extends Activity {
	ConnectionDetector conn;
	Device_info con;
	Handler handler;
	Runnable runnable;
	volatile boolean mrun = true;
	String b_pic;
	double latitude;
	double longitude;
	ViewPager viewPager;
	SharedPreferences sharedpreferences;
	SharedPreferences.Editor editor;

	Response_string<String> click_resp, ads_resp, addflip_resp, magflip_resp, categories_resp, brands_resp,
			search_resp, new_resp, deails_resp, adds_resp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		conn = new ConnectionDetector(this);
		con = new Device_info(this);
		handler = new Handler();
		readLocation();
	}

	/** The universal-image-loader, initialised once for the app. */
	static ImageLoader imageLoader(Context context) {
		ImageLoader loader = ImageLoader.getInstance();
		if (!loader.isInited()) {
			loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
		return loader;
	}

	/**
	 * Shows the layout with the header title and logo, and the banner pager. The rotation and the
	 * thread that stops it after a minute start only when MainActivity.topBookPics holds banners.
	 */
	void setupScreen(int layout, View.OnTouchListener touch, ViewPager.PageTransformer transformer,
			Supplier<Runnable> rotation, Runnable stop, View.OnClickListener logoClick) {
		setContentView(layout);
		((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("r@n@"));
		ImageView logo = (ImageView) findViewById(R.id.logo);
		logo.setOnClickListener(logoClick);
		if (con.getInner_menu_logo() != null) {
			imageLoader(this).displayImage(con.getInner_menu_logo(), logo);
		}
		viewPager = (ViewPager) findViewById(R.id.banner_pager);
		viewPager.setAdapter(new Banner_pager_adapter(this, MainActivity.topBookPics));
		viewPager.setPageTransformer(true, transformer);
		viewPager.setOnTouchListener(touch);
		if (MainActivity.topBookPics != null && MainActivity.topBookPics.length > 0) {
			runnable = rotation.get();
			handler.postDelayed(runnable, 5000);
			new Thread(stop).start();
		}
	}

	void headerButtons(View.OnClickListener home, View.OnClickListener categories, View.OnClickListener brands,
			View.OnClickListener ingredients, View.OnClickListener newArrivals, View.OnClickListener deals,
			View.OnClickListener magflip) {
		findViewById(R.id.btn_home).setOnClickListener(home);
		findViewById(R.id.btn_categories).setOnClickListener(categories);
		findViewById(R.id.btn_brands).setOnClickListener(brands);
		findViewById(R.id.btn_ingredients).setOnClickListener(ingredients);
		findViewById(R.id.btn_new_arrivals).setOnClickListener(newArrivals);
		findViewById(R.id.btn_deals).setOnClickListener(deals);
		findViewById(R.id.btn_magflip).setOnClickListener(magflip);
	}

	/** The list of MainActivity.Bean_list with its item click. */
	void showList(AdapterView.OnItemClickListener itemClick, boolean picIsText) {
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(new Bean_list_adapter(this, MainActivity.Bean_list, picIsText));
		list.setOnItemClickListener(itemClick);
	}

	/**
	 * The flip screens' common part: First, Next and Previous, page 0 of the reply in the extra
	 * shown without a report, and the banner request answered by banners. Returns the pages, or
	 * null where the reply can't be read.
	 */
	JSONArray flipPages(String extra, View.OnClickListener first, View.OnClickListener next,
			View.OnClickListener previous, Response_string<String> banners) {
		findViewById(R.id.btn_first).setOnClickListener(first);
		findViewById(R.id.btn_next).setOnClickListener(next);
		findViewById(R.id.btn_previous).setOnClickListener(previous);
		JSONArray pages = null;
		try {
			pages = new JSONObject(getIntent().getStringExtra(extra)).getJSONArray(extra.toLowerCase());
			imageLoader(this).displayImage(pages.getJSONObject(0).getString("pic1"), (ImageView) findViewById(R.id.image_left));
			imageLoader(this).displayImage(pages.getJSONObject(0).getString("pic2"), (ImageView) findViewById(R.id.image_right));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (conn.isConnectingToInternet()) {
			ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
			param.add(new BasicNameValuePair("key_productkey", con.getProduct_Keyl()));
			param.add(new BasicNameValuePair("key_imei", con.Get_IEMI_NUMBER()));
			new Reuest_Maker_ads(banners, param, this).execute(Service_urls.GET_BANNERS);
		}
		return pages;
	}

	/** The last known location, where the app may read one; otherwise both stay 0. */
	private void readLocation() {
		if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		for (String provider : manager.getProviders(true)) {
			Location location = manager.getLastKnownLocation(provider);
			if (location != null) {
				latitude = location.getLatitude();
				longitude = location.getLongitude();
				return;
			}
		}
	}
}
