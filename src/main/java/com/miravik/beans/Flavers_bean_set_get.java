/*
 * Holds the eight string fields of one flavor entry, each with a getter and a setter that store
 * and return the value as given, so null or empty text passes through unchanged and two calls to a
 * setter simply keep the second value.
 */
package com.miravik.beans;

/**
 * One flavor of a list. Every field stays null until its setter runs.
 */
public class Flavers_bean_set_get {
	private String CAT_ID;
	private String CAT_NAME;
	private String FID;
	private String FNAME;
	private String F_BRAND;
	/**
	 * The price is kept as text, so nothing here parses it or checks that it is a number.
	 */
	private String F_PRICE;
	private String FDESC;
	private String FCOLOR;

	public String getCAT_ID() {
		return CAT_ID;
	}

	public void setCAT_ID(String value) {
		CAT_ID = value;
	}

	public String getCAT_NAME() {
		return CAT_NAME;
	}

	public void setCAT_NAME(String value) {
		CAT_NAME = value;
	}

	public String getFID() {
		return FID;
	}

	public void setFID(String value) {
		FID = value;
	}

	public String getFNAME() {
		return FNAME;
	}

	public void setFNAME(String value) {
		FNAME = value;
	}

	public String getF_BRAND() {
		return F_BRAND;
	}

	public void setF_BRAND(String value) {
		F_BRAND = value;
	}

	public String getF_PRICE() {
		return F_PRICE;
	}

	public void setF_PRICE(String value) {
		F_PRICE = value;
	}

	public String getFDESC() {
		return FDESC;
	}

	public void setFDESC(String value) {
		FDESC = value;
	}

	public String getFCOLOR() {
		return FCOLOR;
	}

	public void setFCOLOR(String value) {
		FCOLOR = value;
	}
}
