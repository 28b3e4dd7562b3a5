/*
 * Shows a list of Tweet reports in a ListView through a TweetListAdapter. The list may arrive
 * before or after the view exists, so reloadList keeps it and showList sets an adapter only once
 * both the ListView and the list are present.
 */
package velvelia.traficomex;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import velvelia.traficomex.DataObjects.Tweet;
import velvelia.traficomex.UIHelpers.TweetListAdapter;

import java.util.List;

public class TweetListFragment extends Fragment {

	/**
	 * Latest list handed to reloadList; it is kept so that a later onCreateView can still show it.
	 */
	private List<Tweet>	tweetList;
	private ListView	lv_TweetList;
	
	public TweetListFragment() {}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		//Retrieve XML
		View rootView = inflater.inflate(R.layout.fragment_tweet_list, container, false);
		lv_TweetList = (ListView) rootView.findViewById(R.id.lv_TweetList);
		
		//Show a list that arrived before the view
		showList();
		return rootView;
	}
	
	/**
	 * Each call with a non-null list replaces the adapter with a new one. A null list leaves the
	 * current adapter in place.
	 */
	public void reloadList(List<Tweet> tweetList) {
		this.tweetList = tweetList;
		showList();
	}
	
	/**
	 * Does nothing until both the view and a list exist.
	 */
	private void showList() {
		if (lv_TweetList != null && tweetList != null)
			lv_TweetList.setAdapter(new TweetListAdapter(lv_TweetList.getContext(), tweetList));
	}
}
