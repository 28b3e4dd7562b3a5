/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest, which is not served here: a request that
 * carries nothing, since the stand-in AdView reaches no ad service.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {}

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
