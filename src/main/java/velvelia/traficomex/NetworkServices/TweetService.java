package velvelia.traficomex.NetworkServices;

import android.content.Context;
import android.os.AsyncTask;

import velvelia.traficomex.Configuration.AppInternalError;
import velvelia.traficomex.Configuration.ServerConstants;
import velvelia.traficomex.DataObjects.Tweet;
import velvelia.traficomex.Networking.NetworkUtilities;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Tweet service class, manages the reponse of the WCF Service regarding the Tweet resources
 * uses AsyncTask to enclose network tasks inside a worker thread
 */
public class TweetService extends AsyncTask<Void, Void, AppInternalError> {
	
	Context context;
	NetworkServiceInterface response;
	List<Tweet> tweetList;
	int zoneId;
	
	public TweetService(Context context, int zoneId,  NetworkServiceInterface response)
	{
		this.context = context;
		this.response = response;
		this.zoneId = zoneId;
		
		this.execute();
	}
	
	@Override
	protected AppInternalError doInBackground(Void... voids) {
		
		AppInternalError err = null;
		try
		{
			// READ FROM THE NETWORK
			String serverResponse = NetworkUtilities.performGET(ServerConstants.SERVER_BASE_URL + ServerConstants.SERVER_TRAFFIC_REPORTS_BY_ZONE + this.zoneId );
			
			// GSON IS USE TO EASY THE DEALING WITH NETWORK SERIALIZED JSON OBJECT
			Gson gson = new Gson(); 
			// A LIST OF TWEETS IS THE EXPECTED RESPONSE OF THE SERVICE, A LIST TYPE IS DEFINED
			Type listType = new TypeToken<List<Tweet>>(){}.getType(); 
			tweetList = gson.fromJson(serverResponse, listType); 
		
			// CHECK THE SUCCESS OF THE OPERATION AND RETURN THE LIST OF TWEETS
			if (tweetList==null || tweetList.size()==0)
				err = AppInternalError.USER_FORBIDDEN;
		}
		catch (TimeoutException toExec)
		{
			err = AppInternalError.TIME_OUT;
		}
		catch (Exception generalError)
		{
			generalError.printStackTrace();
			err = AppInternalError.FATAL_ERROR;
		}
		return err; 
    }
     
    @Override
    protected void onPostExecute(AppInternalError appErr) {
   	 	
    	if (appErr!=null)
    		this.response.onError(appErr);
    	else
    		this.response.onSuccess(tweetList);
    }
}
