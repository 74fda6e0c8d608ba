/*
 * Shows one saved image whose path arrives in the "imgPath" intent extra, with buttons to delete
 * it (DeletePromptListener) or share it (ShareImageClickListener), plus a Facebook native ad. The
 * path is also stored in the static imagePath, which ActShareImage reads when AppConfig.mode is 1,
 * so the two screens share that value. The decoded bitmap is held until onDestroy recycles it.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;

import java.util.ArrayList;
import java.util.List;

public class ActShareDelete extends Activity {
	private ImageView imageView, deleteButton, shareButton;
	private Bitmap bitmap;
	com.facebook.ads.NativeAd nativeAd;
	private RelativeLayout adContainer;
	private LinearLayout nativeAdContainer;
	private LinearLayout nativeAdLayout;
	/**
	 * Static and overwritten by each onCreate, so it holds the path of the most recently opened
	 * image.
	 */
	public static String imagePath;

	private void loadNativeAd() {
		nativeAd = new com.facebook.ads.NativeAd(this, getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(new ShareDeleteAdListener(this));
		nativeAd.loadAd();
	}

	/**
	 * Binds a loaded ad into native_ad_layout_300: the AdChoices view goes first in its container,
	 * and only the title and call-to-action button are registered for clicks.
	 */
	final void populateNativeAd(com.facebook.ads.NativeAd nativeAd) {
		nativeAd.unregisterView();

		nativeAdContainer = findViewById(R.id.native_ad_container);
		LayoutInflater inflater = LayoutInflater.from(this);
		nativeAdLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_300, nativeAdContainer, false);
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
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);

		nativeAd.registerViewForInteraction(nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_share_delete);

		// Offline, the ad area collapses; any failure here is ignored so the image and buttons
		// still load.
		try {
			adContainer = findViewById(R.id.native_ad_container123);
			if (!ScreenUtils.isOnline(getApplicationContext()))
				adContainer.getLayoutParams().height = 0;

			loadNativeAd();
		} catch (Exception exception) {
		}

		imageView = findViewById(R.id.imageViewBitmap);
		deleteButton = findViewById(R.id.img_delete);
		shareButton = findViewById(R.id.img_share);

		imagePath = getIntent().getStringExtra("imgPath");
		// decodeFile returns null when the file is missing or not a decodable image, and the view
		// then shows nothing.
		bitmap = BitmapFactory.decodeFile(imagePath);
		imageView.setImageBitmap(bitmap);
		imageView.invalidate();
		// Both listeners receive this activity and can read imagePath from it.
		deleteButton.setOnClickListener(new DeletePromptListener(this));
		shareButton.setOnClickListener(new ShareImageClickListener(this));
	}

	@Override
	protected void onDestroy() {
		if (bitmap != null) {
			// After recycle the pixels are gone and drawing the bitmap would fail, so the field is
			// cleared too.
			bitmap.recycle();
			bitmap = null;
		}
		System.gc();
		super.onDestroy();
	}
}
