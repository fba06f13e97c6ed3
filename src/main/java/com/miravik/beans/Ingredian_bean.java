package com.miravik.beans;

/**
 * All three fields start null and are returned exactly as last set.
 */
public class Ingredian_bean {

	
private String IN_PIC;
private String IN_ID;
private String IN_NAME;
/**
 * @return the iN_ID
 */
public String getIN_ID() {
	return IN_ID;
}
/**
 * @param iN_ID the iN_ID to set
 */
public void setIN_ID(String iN_ID) {
	// Any value, including null, is stored unchecked.
	IN_ID = iN_ID;
}
/**
 * @return the iN_NAME
 */
public String getIN_NAME() {
	return IN_NAME;
}
/**
 * @param iN_NAME the iN_NAME to set
 */
public void setIN_NAME(String iN_NAME) {
	IN_NAME = iN_NAME;
}
/**
 * @return the iN_PIC
 */
public String getIN_PIC() {
	return IN_PIC;
}
/**
 * @param iN_PIC the iN_PIC to set
 */
public void setIN_PIC(String iN_PIC) {
	IN_PIC = iN_PIC;
}
}
