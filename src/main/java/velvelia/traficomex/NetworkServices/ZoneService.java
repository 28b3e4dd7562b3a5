package velvelia.traficomex.NetworkServices;

import android.content.Context;
import android.os.AsyncTask;

import velvelia.traficomex.Configuration.AppInternalError;
import velvelia.traficomex.Configuration.ServerConstants;
import velvelia.traficomex.DataObjects.Zone;
import velvelia.traficomex.Networking.NetworkUtilities;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Zone service class, manages the reponse of the WCF Service regarding the Zone resources
 * uses AsyncTask to enclose network tasks inside a worker thread
 */
public class ZoneService extends AsyncTask<Void, Void, AppInternalError> {
	
	Context context;
	NetworkServiceInterface response;
	List<Zone> zoneList;
	
	public ZoneService(Context context,  NetworkServiceInterface response)
	{
		this.context = context;
		this.response = response;
		
		this.execute();
	}
	
	@Override
	protected AppInternalError doInBackground(Void... voids) {
		
		AppInternalError err = null;
		
		try
		{
			// READ FROM THE NETWORK
			String serverResponse = NetworkUtilities.performGET(ServerConstants.SERVER_BASE_URL + ServerConstants.SERVER_ZONES );

			// GSON IS USE TO EASY THE DEALING WITH NETWORK SERIALIZED JSON OBJECT
			Gson gson = new Gson(); 
			// A LIST OF ZONE IS THE EXPECTED RESPONSE OF THE SERVICE, A LIST TYPE IS DEFINED			
			Type listType = new TypeToken<List<Zone>>(){}.getType(); 
			zoneList = gson.fromJson(serverResponse, listType); 
		
			if (zoneList == null)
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
    		this.response.onSuccess(zoneList);
    }
}
