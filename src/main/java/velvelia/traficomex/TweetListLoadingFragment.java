/*
 * Inflates a fixed loading layout as its whole view, without attaching it to the container, and
 * keeps no state of its own.
 */
package velvelia.traficomex;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TweetListLoadingFragment extends Fragment {

	public TweetListLoadingFragment() {}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_tweet_list_loading, container, false);
	}
}
