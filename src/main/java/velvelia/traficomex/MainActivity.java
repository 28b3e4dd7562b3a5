package velvelia.traficomex;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import velvelia.traficomex.Configuration.AppInternalError;
import velvelia.traficomex.DataObjects.Zone;
import velvelia.traficomex.NetworkServices.NetworkServiceInterface;
import velvelia.traficomex.NetworkServices.TweetService;
import velvelia.traficomex.NetworkServices.ZoneService;

import java.util.List;

public class MainActivity extends Activity {

	private TweetListFragment			tweetListFragment;
	private TweetListLoadingFragment	tweetListLoadingFragment;
	
	List<Zone>					zoneList;
	
	private Menu				menu;
	
	private static final int	ZONES_MENU_GROUP_ID		= 200;
	/**
	 * This sits one below ZONES_MENU_GROUP_ID, so it cannot equal any zone item id built from a
	 * non-negative zone Id.
	 */
	private static final int	ZONES_ERROR_MENU_ITEM_ID= 199;
	
	private static final String	TWEET_LIST_TAG			= "tweetList";
	private static final String	TWEET_LIST_LOADING_TAG	= "tweetListLoading";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		//Init drawables and colors
		ActionBar actionbar=getActionBar();
		actionbar.setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayShowCustomEnabled(true);
		actionbar.setIcon(R.drawable.ic_actionbar);
		actionbar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.actionbar_background)));
		
		if (savedInstanceState == null) {
			
			//Instantiate fragments			
			tweetListFragment=new TweetListFragment();
			tweetListLoadingFragment=new TweetListLoadingFragment();
			
			//Initial fragment
			getFragmentManager().beginTransaction().add(R.id.container, tweetListFragment, TWEET_LIST_TAG).commit();
		}else{
			
			//A recreated activity gets back the fragments that the fragment manager restored
			tweetListFragment=(TweetListFragment)getFragmentManager().findFragmentByTag(TWEET_LIST_TAG);
			tweetListLoadingFragment=(TweetListLoadingFragment)getFragmentManager().findFragmentByTag(TWEET_LIST_LOADING_TAG);
		}
		
		//Request tweets
		loadTweets(0);
		getActionBar().setSubtitle(getString(R.string.zones_all));
		setRefreshState(true);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		this.menu=menu;
		
		// This must follow the assignment above, since loadZones reads this.menu.
		loadZones();
		return true;
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getGroupId()){
			case ZONES_MENU_GROUP_ID:{
				switch(item.getItemId()){
					case ZONES_ERROR_MENU_ITEM_ID:{
						loadZones();
						break;
					}
					default:{
						getActionBar().setSubtitle(item.getTitle());
						// Zone menu item ids are offset by ZONES_MENU_GROUP_ID, so subtracting it
						// gives the zone id. Item 205 loads zone 5, and the "all" item 200 loads
						// zone 0.
						loadTweets(item.getItemId()-ZONES_MENU_GROUP_ID);
						setRefreshState(true);
						break;
					}
				}
				break;
			}
			default:{
				switch(item.getItemId()){
				}
				break;
			}
		}
		return true;
	}
    
	private void setRefreshState(boolean refreshing){
		
		//If it should be in the loading state
		if (refreshing){
			
			//Add the loading fragment, unless a load in progress or a restore has added it already,
			//and swap the ActionBar custom view
			getFragmentManager().executePendingTransactions();
			if (!tweetListLoadingFragment.isAdded())
				getFragmentManager().beginTransaction().add(R.id.container, tweetListLoadingFragment, TWEET_LIST_LOADING_TAG).addToBackStack(null).commit();
			View refreshActionButton=LayoutInflater.from(this).inflate(R.layout.action_refresh, null);
			getActionBar().setCustomView(refreshActionButton, new ActionBar.LayoutParams(Gravity.RIGHT));
			
		//If it should be in the normal state
		}else{
			
			//Take off fragment and change layout back to the original refresh state; a load that ends
			//after the activity has stopped or been destroyed must not crash it
			getFragmentManager().beginTransaction().remove(tweetListLoadingFragment).commitAllowingStateLoss();
			
			View refreshActionButton=LayoutInflater.from(this).inflate(R.layout.actionbar_refresh, null);
			refreshActionButton.findViewById(R.id.ib_RefreshAction).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					//Initialize refresh
					setRefreshState(true);
					loadTweets(0);
				}
			});
			getActionBar().setCustomView(refreshActionButton, new ActionBar.LayoutParams(Gravity.RIGHT));
		}
	}
	
	private void loadZones(){
		
		//Loading zone menu
		final SubMenu subMenu=menu.getItem(0).getSubMenu();
		subMenu.clear();
		// The loading placeholder is in group 0, so selecting it falls to the default branch and
		// does nothing.
		subMenu.add(0, 0, 0, getString(R.string.zones_loading));
		
		new ZoneService(this, new NetworkServiceInterface(){

			@Override
			public void onSuccess(Object returnObject) {
				// This drops the loading placeholder before the real entries are added.
				subMenu.clear();
				
				//Retrieve zones
				zoneList=(List<Zone>)returnObject;
				
				//Add "ALL" manually
				subMenu.add(ZONES_MENU_GROUP_ID, ZONES_MENU_GROUP_ID, 0, R.string.zones_all);
				
				//Add the rest
				for (Zone zone:zoneList){
					// The item id is zone.Id plus 200. A zone with Id -1 would get 199 and be
					// handled as the error retry item.
					subMenu.add(ZONES_MENU_GROUP_ID, zone.Id+ZONES_MENU_GROUP_ID, zone.OrdinalPosition, zone.Name);
				}
			}

			@Override
			public void onError(AppInternalError error) {
				
				//Remove loading message and add a new one saying there was an error
				subMenu.clear();
				subMenu.add(ZONES_MENU_GROUP_ID, ZONES_ERROR_MENU_ITEM_ID, 0, getString(R.string.error_zones));
			}			
		});
	}

	private void loadTweets(int zoneId){
		
		// The error ribbon is hidden at the start of every load and shown again only by onError.
		final LinearLayout ll_ErrorRibon=(LinearLayout)findViewById(R.id.ll_ErrorRibon);
		final TextView tv_ErrorMessage=(TextView)findViewById(R.id.tv_ErrorMessage);
		ll_ErrorRibon.setVisibility(View.GONE);
		
		new TweetService(this, zoneId, new NetworkServiceInterface(){
			
			@Override
			public void onSuccess(Object returnObject) {
				
				setRefreshState(false);
				tweetListFragment.reloadList((List)returnObject);
			}	
			
			@Override
			public void onError(AppInternalError error) {
				
				tv_ErrorMessage.setText(getResources().getText(R.string.error_general));
				ll_ErrorRibon.setVisibility(View.VISIBLE);
				
				setRefreshState(false);
			}
		});
	}
}
