/*
 * Builds a fragment view that shows a banner ad: it inflates the ad layout, adds an AdView in code
 * pinned bottom-center of its relative layout, sets the size and unit id, then starts loading with
 * a default request.
 */
package velvelia.traficomex;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import velvelia.traficomex.Configuration.AppContants;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdFragment extends Fragment {

	/**
	 * The framework needs this public no-argument constructor to recreate the fragment after a
	 * restore.
	 */
	public AdFragment() {}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		
		//Retrieve XML
		View rootView = inflater.inflate(R.layout.fragment_ad, container, false);
		RelativeLayout mainLayout = (RelativeLayout) rootView.findViewById(R.id.rl_AdContainer);
		
		//Create AdView
		AdView adView = new AdView(getActivity());
		RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		mainLayout.addView(adView, bannerParameters);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AppContants.AD_UNIT_ID);
		// Size and unit id are set above because loadAd needs both before it can request an ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
				
		return rootView;
	}	
	
}
