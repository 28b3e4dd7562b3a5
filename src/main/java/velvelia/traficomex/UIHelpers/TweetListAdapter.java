/*
 * Binds a list of Tweet objects to rows of a list view, inflating row_tweet only for new rows and
 * caching its four text views in a TweetHolder kept as the row's tag. getView reuses a recycled
 * row's holder and fills it from the tweet at that position. The row count and contents come from
 * the list given to the constructor.
 */
package velvelia.traficomex.UIHelpers;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import velvelia.traficomex.DataObjects.Tweet;
import velvelia.traficomex.R;

import java.util.List;

/**
 * Conventional adapter used by Android.
 *
 */
public class TweetListAdapter extends BaseAdapter {
	
	Context context;
	List<Tweet> tweetList = null;
    private LayoutInflater inflater;
	// KEEP ALWAYS A CONTEXT TO KNOW WHERE YOU ARE
	public TweetListAdapter(Context context, List<Tweet> tweetList)
	{
		super();
		this.context=context;
		this.tweetList=tweetList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	@Override
	public int getCount() {
		// A null list counts as empty, so no row is requested.
		return tweetList!=null?tweetList.size():0;
	}

	@Override
	public Object getItem(int position) {
		// Unlike getCount, this expects a non-null list and a position below its size.
		return tweetList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	static class TweetHolder {
		TextView tv_ReportText;
		TextView tv_UserName;
		TextView tv_Provider;		
		TextView tv_TweetTime;
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		TweetHolder holder=null;
		View row = convertView;
		// READ FROM A LAYOUT THE DEFINITION OF THE ROW
		if (convertView==null)
		{
  
			// With no parent passed, the inflated row is not attached to any view group here.
			row = inflater.inflate(R.layout.row_tweet,null);
			
			holder = new TweetHolder();

			holder.tv_ReportText = (TextView) row.findViewById(R.id.tv_ReportText);
			holder.tv_Provider = (TextView) row.findViewById(R.id.tv_Provider);
			holder.tv_UserName = (TextView) row.findViewById(R.id.tv_UserName);
			holder.tv_TweetTime = (TextView) row.findViewById(R.id.tv_TweetTime);
			
			// KEEP THE VIEW HOLDER IN THE ROW
			row.setTag(holder);
		}
		else
		{
			// RE-USE CELL DATA
			holder = (TweetHolder) row.getTag();
		}
		
		Tweet tweet = tweetList.get(position);
		
		// Only type 1 reports show content; the HTML body is parsed, and link movement is set so
		// links inside it can be tapped.
		if( tweet.TypeReport ==1)
		{
			holder.tv_Provider.setText(tweet.Provider);
			holder.tv_UserName.setText(tweet.DisplayNameUser);
			holder.tv_TweetTime.setText(tweet.TimeDiff);
			holder.tv_ReportText.setText(Html.fromHtml(tweet.MessageReportHTML));
			holder.tv_ReportText.setMovementMethod(LinkMovementMethod.getInstance());
		}
		else
		{
			// A RE-USED ROW MUST NOT KEEP THE TEXT OF THE TWEET IT SHOWED BEFORE
			holder.tv_Provider.setText("");
			holder.tv_UserName.setText("");
			holder.tv_TweetTime.setText("");
			holder.tv_ReportText.setText("");
		}
		

	    return row;
	}

}
