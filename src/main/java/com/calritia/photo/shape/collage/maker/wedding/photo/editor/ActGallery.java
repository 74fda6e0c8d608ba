/*
 * Lets the user choose an image and returns its path to the calling activity, while showing a
 * Facebook native ad. GalleryAdapter builds the album list inside linear_album and reports the
 * choice through onPathPicked, which this class implements for PathCallback. Back press returns
 * RESULT_CANCELED instead. The native ad is requested in onCreate with GalleryAdListener as its
 * listener; populateNativeAd inflates and binds the ad views for a loaded ad.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;

import java.util.ArrayList;
import java.util.List;

public class ActGallery extends Activity implements PathCallback
{
	private GalleryAdapter albumAdapter;
	private LinearLayout albumLayout;
	com.facebook.ads.NativeAd nativeAd;
	private RelativeLayout adContainer;
	private LinearLayout nativeAdContainer;
	private LinearLayout nativeAdLayout;

	/**
	 * Static, so one value for the whole process; onCreate sets it back to 0 so each new pick
	 * starts from the first position.
	 */
	public static int selectedPosition = 0;
	
	private void loadNativeAd() {
		nativeAd = new com.facebook.ads.NativeAd(this, getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(new GalleryAdListener(this));
		nativeAd.loadAd();
	}

	/**
	 * Adds native_ad_layout_150 to native_ad_container, puts the AdChoices view first in its own
	 * container, copies the ad's texts in, and registers only the title and call-to-action as
	 * clickable. unregisterView detaches the ad from any views it was bound to before. A second
	 * call adds a second layout to the container.
	 */
	void populateNativeAd(com.facebook.ads.NativeAd nativeAd) {
		nativeAd.unregisterView();

		nativeAdContainer = findViewById(R.id.native_ad_container);
		LayoutInflater inflater = LayoutInflater.from(this);
		nativeAdLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_150, nativeAdContainer, false);
		nativeAdContainer.addView(nativeAdLayout);

		LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
		com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(this, nativeAd, true);
		adChoicesContainer.addView(adChoicesView, 0);

		AdIconView nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = nativeAdLayout.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

		nativeAdTitle.setText(nativeAd.getAdvertiserName());
		nativeAdBody.setText(nativeAd.getAdBodyText());
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		// INVISIBLE rather than GONE keeps the button's space in the layout.
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);

		nativeAd.registerViewForInteraction(nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);
	}
	@Override
	public void onPathPicked(String path) {
		Intent intent = new Intent();
		intent.putExtra("path", path);
		// The picked path goes back under the "path" extra.
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		// Set before finishing so the caller sees a cancel rather than the default.
		setResult(RESULT_CANCELED);
		finish();
		super.onBackPressed();
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, which is when the window features become fixed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.act_gallery);
		try {
			adContainer = findViewById(R.id.native_ad_container123);

			// Offline, the ad area is collapsed but the ad load is still requested.
			if (!ScreenUtils.isOnline(getApplicationContext()))
				adContainer.getLayoutParams().height = 0;

			loadNativeAd();

		} catch (Exception adException) {

		}

		albumLayout = findViewById(R.id.linear_album);
		// This activity serves as both the context and the PathCallback that receives the chosen
		// path.
		albumAdapter = new GalleryAdapter(this, albumLayout, this);
		selectedPosition = 0;
	}

	@Override
	protected void onDestroy() {
		System.gc();
		super.onDestroy();
	}
}
