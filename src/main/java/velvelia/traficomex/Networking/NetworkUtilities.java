/*
 * Sends HTTP GET and POST requests with the Apache client and returns each reply body as a string.
 * performObjectPOST turns an object into JSON with Gson and hands that text to performPOST. Both
 * request methods share the same retry loop and read the body through convertStreamToString. Each
 * call builds its own client and shuts its connection manager down before returning, so no
 * connection state is kept between calls.
 */
package velvelia.traficomex.Networking;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;

public class NetworkUtilities {

	/**
	 * Perform a POST with <params> and receive a JSON string
	 * @param postParams
	 * @return
	 */
	public static String performObjectPOST(String url, Object postParams) throws InterruptedException, IOException, IllegalAccessException, TimeoutException{
		
		// A null object gives no element, so the body falls back to the empty JSON object text.
		JsonElement toSendJSON = GetJsonElementFromObject(postParams);
		String toSendJSONString = "{}";
		if (toSendJSON!=null)
			toSendJSONString = toSendJSON.toString();
		return performPOST(url, toSendJSONString);
	}
	
	private static JsonElement GetJsonElementFromObject(Object postParams) throws InterruptedException
	{
		if (postParams==null) return null;
		
		Gson objGson = new Gson();
		return objGson.toJsonTree(postParams);
	}
	
	/**
	 * Returns null when the reply has no entity; unlike performPOST, the status code is not
	 * inspected here.
	 */
	public static String performGET(String url) throws IOException, TimeoutException, InterruptedException{
		
		 InputStream is = null;
		 HttpClient httpclient = new DefaultHttpClient();
		 HttpResponse response = null;
		 String result = null;
		 int retry = 0;
		 
		 HttpGet reqGet = new HttpGet(url);
         
		 // Tries at most three times: after a null response on the first or second try it sleeps
		 // one second, and a null on the third try (retry becomes 3) throws TimeoutException; any
		 // non-null response ends the loop at once.
		 do{
	        response = httpclient.execute(reqGet);			 
	        ++retry;
	        
	        if (response == null && retry>2)
	        	throw new TimeoutException();
	        if (response == null)
	        	Thread.sleep(1000);
	        
		 }while (retry<3 && response==null);
		               
	    //Get the result from GET
	    HttpEntity entity = response.getEntity();
		if(entity!=null) {
		    is = entity.getContent();
		    result = convertStreamToString(is);
		    is.close();
		}
		httpclient.getConnectionManager().shutdown();
		return result;
	}
	
	
	@SuppressWarnings("deprecation")
	private static String performPOST(String url, String params) throws InterruptedException, IOException, IllegalAccessException, TimeoutException{
		
		 HttpClient httpclient = new DefaultHttpClient();
		 HttpPost httppost = new HttpPost(url);
		 InputStream is = null;
		 HttpResponse response = null;
		 String result = null;
		 
         // Add your data
		 StringEntity paramsSE = new StringEntity(params, HTTP.UTF_8);
         // The body is sent as UTF-8 text labelled text/json.
         paramsSE.setContentEncoding("UTF8");
         paramsSE.setContentType("text/json");
         httppost.setEntity(paramsSE);
         
         int retry = 0;
         do{
	        response = httpclient.execute(httppost);			 
	        ++retry;
	        
	        if (response == null && retry>2)
	        	throw new TimeoutException();
	        if (response == null)
	        	Thread.sleep(1000);
	        
		 }while (retry<3 && response==null);
		 
		 int status = response.getStatusLine().getStatusCode();
		 
		 // Only status 403 becomes an exception, carrying the code as its message; any other
		 // status falls through and the body is read.
		 switch(status)
		 {
		 	case 403:
		 		throw new IllegalAccessException(String.valueOf(status));
		 }
		 
		 
	     //Get the INPUTSTREAM from POST
	     HttpEntity entity = response.getEntity();
		 if(entity!=null) {
			 is = entity.getContent();
		     result = convertStreamToString(is);
		     is.close();
		 }
		 httpclient.getConnectionManager().shutdown();
		 return result;
    }
	
    /**
     * Appends a newline after every line read, so a two-line body "a" and "b" comes back as
     * "a\nb\n"; the stream is closed in finally whether reading succeeds or throws.
     */
    private static String convertStreamToString(InputStream is) throws IOException {
	    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
	    StringBuilder sb = new StringBuilder();
	    
	    String line = null;
	    try
	    {
		    while ((line = reader.readLine()) != null) 
		    {
		    	sb.append(line + "\n");
		    }
	    } 
	    catch (IOException e) 
	    {
	    	// A body cut short must not be taken for the whole reply
	    	throw e;
	    }
	    finally 
	    {
		    try 
		    {
		    	is.close();
		    } 
		    catch (IOException e) 
		    {
		    	// A failure to close is only logged, so it does not replace the result or the read
		    	// error.
		    	e.printStackTrace();
		    }
	    }
	    return sb.toString();
    }
}
