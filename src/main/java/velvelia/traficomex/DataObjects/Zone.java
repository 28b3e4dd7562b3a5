package velvelia.traficomex.DataObjects;

import com.google.gson.annotations.SerializedName;

/**
 * Class representing a Zone object read from server service.
 * The fields have special meanings and must be thrated accordingly. And it matches the reponse of the service.
 */
public class Zone {
	
	@SerializedName("OrId")
	public int OrdinalPosition;

	@SerializedName("ZN")
	public String Name;

	@SerializedName("IdZ")
	public int Id;
}
