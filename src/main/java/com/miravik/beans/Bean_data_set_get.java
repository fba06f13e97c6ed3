package com.miravik.beans;

import java.util.ArrayList;

/**
 * Every field stays null until its setter runs; no setter checks its value.
 */
public class Bean_data_set_get {
	private String ID;
	private String NAME;
	private String PIC;
	private String Clor_code;
    
     
	private ArrayList<Flavers_bean_set_get> Flaver_list;

	 

	/**
	 * @return the ID
	 */
	public String getID() {
		return ID;
	}

	/**
	 * @param iD the iD to set
	 */
	public void setID(String iD) {
		ID = iD;
	}

	/**
	 * @return the nAME
	 */
	public String getNAME() {
		return NAME;
	}

	/**
	 * @param nAME the nAME to set
	 */
	public void setNAME(String nAME) {
		NAME = nAME;
	}

	/**
	 * @return the flaver_list
	 */
	public ArrayList<Flavers_bean_set_get> getFlaver_list() {
		// Returns the stored list itself, so edits by the caller change this bean's list.
		return Flaver_list;
	}

	/**
	 * @param flaver_list the flaver_list to set
	 */
	public void setFlaver_list(ArrayList<Flavers_bean_set_get> flaver_list) {
		// Keeps the given reference, not a copy.
		Flaver_list = flaver_list;
	}

	/**
	 * @param pIC the pIC to set
	 */
	public void setPIC(String pIC) {
		PIC = pIC;
	}

	/**
	 * @return the pIC
	 */
	public String getPIC() {
		return PIC;
	}

	/**
	 * @return the clor_code
	 */
	public String getClor_code() {
		return Clor_code;
	}

	/**
	 * @param clor_code the clor_code to set
	 */
	public void setClor_code(String clor_code) {
		Clor_code = clor_code;
	}
	
}
