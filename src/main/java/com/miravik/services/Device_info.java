package com.miravik.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.miravik.vapor.R;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * What the requests say about the app and the device: product key, IMEI, address, name and
 * Android version. The inner menu logo is kept in the SharedPreferences "VAPOR".
 */
public class Device_info {
	private final Context context;

	public Device_info(Context context) {
		this.context = context;
	}

	public String getProduct_Keyl() {
		return context.getString(R.string.product_key);
	}

	/**
	 * The IMEI, or the Android id where the IMEI can't be read.
	 */
	@SuppressWarnings("deprecation")
	public String Get_IEMI_NUMBER() {
		try {
			TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = telephony.getDeviceId();
			if (imei != null && imei.length() > 0) {
				return imei;
			}
		} catch (Exception e) {
			// No permission or no phone: the Android id stands in.
		}
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public String getIpAddress() {
		try {
			for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(face.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			// No interface could be read.
		}
		return "";
	}

	public String getDeviceName() {
		return Build.MANUFACTURER + " " + Build.MODEL;
	}

	public String getAndroidVersion() {
		return Build.VERSION.RELEASE;
	}

	public void setInner_menu_logo(String logo) {
		context.getSharedPreferences("VAPOR", Context.MODE_PRIVATE).edit().putString("inner_menu_logo", logo).apply();
	}

	public String getInner_menu_logo() {
		SharedPreferences preferences = context.getSharedPreferences("VAPOR", Context.MODE_PRIVATE);
		return preferences.getString("inner_menu_logo", null);
	}
}
