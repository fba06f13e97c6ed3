package com.miravik.beans;

/**
 * Values shared by the screens: the log tag, and the address sent as ip_address_new.
 */
public class Constant {
	public static final String TAG = "Vapor";
	public static final String VIP = "0.0.0.0";
}
