package velvelia.traficomex.DataObjects;

import com.google.gson.annotations.SerializedName;

/**
 * Class representing a Tweet object read from server service. Partially comes already proccessed.
 * The fields have special meanings and must be thrated accordingly. And it matches the reponse of the service.
 */
public class Tweet {
	// = = = = = = = = = = = = = = = = = = = = = = = = = 	
	// SET OF ATTRIBUTES USED FOR DIFFERENT PURPOSES IN THE APPLICATION
	
	@SerializedName("TR")
	public int TypeReport;
	
	@SerializedName("DNU")
	public String DisplayNameUser;
	
	@SerializedName("GU")
	public String GuidUrl;
	
	@SerializedName("HrU")
	public String HrefUser;
	
	@SerializedName("HrP")
	public String HrefProvider;
	
	@SerializedName("HrAd")
	public String HrefLinkAds;
	
	@SerializedName("IdT")
	public long IdTweet;
	
	@SerializedName("MsgR")
	public String MessageReport;
	
	@SerializedName("MsgRH")
	public String MessageReportHTML;

	@SerializedName("P")
	public String Provider;

	@SerializedName("V")
	public String Via;
	
	@SerializedName("PD")
	public String	PubDate;

	@SerializedName("TD")
	public String	TimeDiff;
	
	@SerializedName("TT")
	public int	TypeTweet;
	
	@SerializedName("PA")
	public String	PublicidadAds;
	
	@SerializedName("PAR")
	public String	PublicidadAdsRotated;
	
	@SerializedName("TAW")
	public int	TypeAdsWeb;
}
