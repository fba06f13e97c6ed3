/*
 * Tests the main screen. It checks what the start-up requests store (banner pictures, plus headers
 * and logo in the VAPOR preferences) and the three fields the category request sends, along with
 * the Bean_list it fills. It also covers the product key dialog, the offline and error toasts, the
 * device number fallback and a failed banner call.
 */
package com.miravik.vapor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class MainActivityTest extends AppTest {

	@Test
	public void startLoadsBannersHeadersAndLogo() {
		app.start();
		// The server replaces {BASE} in its replies with its own address, so the stored picture
		// URLs start with server.base.
		assertArrayEquals(new String[]{server.base + "pics/banner1.png", server.base + "pics/banner2.png"}, MainActivity.topBookPics);
		SharedPreferences vapor = RuntimeEnvironment.getApplication().getSharedPreferences("VAPOR", Context.MODE_PRIVATE);
		assertEquals("Spring issue", vapor.getString("header1", null));
		assertEquals("New pages", vapor.getString("header2", null));
		assertEquals(server.base + "pics/logo.png", vapor.getString("inner_menu_logo", null));
		assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
				"Deals", "Search by Ingredients", "New Arrivals", "Flavor Categories", "Magflip", "Brands", "Product Key")));
	}

	@Test
	public void flavorCategoriesSendsTheThreeFieldsAndOpensTheList() {
		app.start();
		tapOpens("Flavor Categories", Categories_view.class);
		Map<String, String> sent = only("get_category_wise");
		// With no key stored, the product key is sent as "unregistered", the same text the Product
		// Key dialog shows.
		assertEquals("unregistered", sent.get("key_productkey"));
		assertTrue(sent.get("key_imei") != null);
		assertEquals("5.0.1", sent.get("current_version"));
		assertEquals(2, MainActivity.Bean_list.size());
		// Entry 0 has no flavor list and Fruit sits at index 1, the index the Fruit row passes on
		// in ListScreensTest.
		assertNull(MainActivity.Bean_list.get(0).getFlaver_list());
		assertEquals("Fruit", MainActivity.Bean_list.get(1).getNAME());
		assertEquals("Mango Ice", MainActivity.Bean_list.get(1).getFlaver_list().get(0).getFNAME());
	}

	@Test
	public void productKeyDialogShowsTheKey() {
		app.start();
		app.tap("Product Key");
		assertTrue(app.screen().contains("dialog: Product Key: unregistered"));
	}

	@Test
	public void withoutConnectionATapOnlyToasts() {
		app.start();
		// reset runs after start, so the empty check below counts only the tap's requests.
		server.reset();
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the connection check fail.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertNull(app.tap("Deals"));
		assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
		assertTrue(server.requests.isEmpty());
	}

	@Test
	public void anErrorReplyShowsItsTextAndOpensNothing() {
		server.replies.put("get_deals", "{\"error\":\"No deals today\"}");
		app.start();
		assertNull(app.tap("Deals"));
		assertEquals("No deals today", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theImeiFallsBackToTheAndroidId() {
		// Without the phone permission the ANDROID_ID is sent as key_imei. After the permission is
		// granted and a device id is set, the device id is sent instead.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		app.start();
		assertEquals("a1b2c3", only("get_banners").get("key_imei"));
		server.reset();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setDeviceId("356938035643809");
		app.start();
		assertEquals("356938035643809", only("get_banners").get("key_imei"));
	}

	@Test
	public void aFailedBannerCallLeavesNoBannersAndScreensOpenWithoutRotation() {
		server.failing.add("get_banners");
		app.start();
		assertNull(MainActivity.topBookPics);
		Categories_view screen = tapOpens("Flavor Categories", Categories_view.class);
		// With no banner pictures, the screen sets up no rotation runnable and its pager is empty.
		assertNull(screen.runnable);
		assertEquals(0, screen.viewPager.getAdapter().getCount());
	}
}
