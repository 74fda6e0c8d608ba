/*
 * Share screen for a finished image, with share, rate-us and more-apps buttons and one of two ad
 * setups chosen by ScreenUtils.adType. With adType 1 a blocking dialog and Facebook interstitial
 * run, ShareAdListener handles the ad and the native ad area is collapsed. Any other value
 * collapses the banner area and loads a native ad through ShareNativeAdListener. The image is
 * shown through Universal Image Loader and also decoded into a bitmap for the listeners. The
 * static helpers getMediaUri and decrypt are also called from other screens; ActExitAds uses
 * decrypt for its page address.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Share screen for the collage just saved, or for the image opened from ActShareDelete when
 * AppConfig.mode is 1.
 */
public class ActShareImage extends Activity {
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private ImageView shareImageView, shareButton, rateUsButton, moreAppsButton;
	private File imageFile;
	private Bitmap bitmap;
	com.facebook.ads.NativeAd nativeAd;
	private RelativeLayout adContainer;
	private LinearLayout nativeAdContainer;
	private LinearLayout nativeAdLayout;
	ProgressDialog progressDialog;
	com.facebook.ads.InterstitialAd facebookInterstitial;
	private String defaultPath = " ";

	/**
	 * Finds the MediaStore image row whose _data equals the file's absolute path and returns its
	 * content URI, e.g. id 42 gives EXTERNAL_CONTENT_URI with "/42" appended. With no matching row
	 * it inserts a row holding just the path, but only if the file exists; otherwise it returns
	 * null.
	 */
	public static Uri getMediaUri(Context context, File file) {
		Uri contentUri = null;
		String filePath = file.getAbsolutePath();
		String[] projection = { MediaStore.Images.Media._ID };
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
				"_data=? ", new String[] { filePath }, null);
		if (cursor != null && cursor.moveToFirst()) {
			// The id is read before the cursor is closed, since a closed cursor can't be read.
			int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
			cursor.close();
			contentUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
		} else {
			// The query may return null as well as an empty cursor, so both cases fall into this
			// branch.
			if (cursor != null) {
				cursor.close();
			}
			if (file.exists()) {
				ContentValues values = new ContentValues();
				values.put(MediaStore.Images.Media.DATA, filePath);
				contentUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			}
		}
		return contentUri;
	}

	/**
	 * Base64-decodes the message, then decrypts it with DES using the UTF-8 bytes of
	 * EncryptionKeys.desKey; plain "DES" uses the provider's default mode and padding. On any of
	 * the caught exceptions it prints the trace and returns the input unchanged. Invalid Base64
	 * makes Base64.decode throw IllegalArgumentException, which is not caught.
	 */
	public static String decrypt(String message) {
		DESKeySpec myDesKeySpec = null;
		String decryptedMsg = message;
		SecretKey mySecretKey = null;
		try {
			byte[] keyAsByteArray = EncryptionKeys.desKey.getBytes("UTF8");
			// DESKeySpec uses the first 8 key bytes and throws InvalidKeyException when there are
			// fewer.
			myDesKeySpec = new DESKeySpec(keyAsByteArray);
			SecretKeyFactory myKeyFactory = SecretKeyFactory.getInstance("DES");
			mySecretKey = myKeyFactory.generateSecret(myDesKeySpec);
			byte[] stringAsByte = Base64.decode(message, Base64.DEFAULT);
			Cipher decipher = Cipher.getInstance("DES");
			decipher.init(Cipher.DECRYPT_MODE, mySecretKey);
			byte[] decryptedTextByteArray = decipher.doFinal(stringAsByte);
			// Bytes become text in the platform default charset.
			decryptedMsg = new String(decryptedTextByteArray);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		}
		return decryptedMsg;
	}

	private void loadNativeAd() {
		nativeAd = new com.facebook.ads.NativeAd(this, getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(new ShareNativeAdListener(this));
		nativeAd.loadAd();
	}

	/**
	 * Binds a loaded ad into native_ad_layout_400: AdChoices goes first in its container, texts
	 * are copied in, and only the title and call-to-action are clickable.
	 */
	final void populateNativeAd(com.facebook.ads.NativeAd nativeAd) {
		nativeAd.unregisterView();

		nativeAdContainer = findViewById(R.id.native_ad_container);
		LayoutInflater inflater = LayoutInflater.from(this);
		nativeAdLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_400, nativeAdContainer, false);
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

	/**
	 * ShowInterstitialRunnable runs on this thread's looper two seconds later.
	 */
	final void scheduleInterstitial() {
		new Handler().postDelayed(new ShowInterstitialRunnable(this), 2000);
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_share_image);

		// Ad setup failures are swallowed so the image and buttons below are still set up.
		try {
			RelativeLayout adView = findViewById(R.id.adView);

			// adType 1 selects the interstitial-plus-banner setup; any other value selects the
			// native ad.
			if (ScreenUtils.adType == 1) {

				progressDialog = new ProgressDialog(this);
				progressDialog.setMessage("Showing AD...");
				progressDialog.setCancelable(false);
				progressDialog.show();

				facebookInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));

				facebookInterstitial.loadAd();
				facebookInterstitial.setAdListener(new ShareAdListener(this));

				adContainer = findViewById(R.id.native_ad_container123);
				// No native ad is loaded in this branch, so its area is collapsed.
				adContainer.getLayoutParams().height = 0;

				if (ScreenUtils.isOnline(getApplicationContext()))
					com.google.a.a.a.f.a(true, false, this);
				else { 
					LayoutParams params = adView.getLayoutParams();
					params.height = 0;
				} 

			} else {
				// The banner area is collapsed because this branch shows the native ad instead.
				LayoutParams params = adView.getLayoutParams();
				params.height = 0;
				adContainer = findViewById(R.id.native_ad_container123);

				if (!ScreenUtils.isOnline(getApplicationContext()))
					adContainer.getLayoutParams().height = 0;

				loadNativeAd();
			}

		} catch (Exception ignored) {
		}

		// Kept in its own try block so it still runs after a failure in the ad branch above.
		try {
			com.google.a.a.a.k.a(true, false, this);
		} catch (Exception ignored) {
		}

		shareImageView = findViewById(R.id.imageView_share);
		rateUsButton = findViewById(R.id.img_rate_us);
		moreAppsButton = findViewById(R.id.img_more_apps);

		imageLoader = ImageLoader.getInstance();

		// A spinner drawable shows while loading, and the system gallery icon on failure or an
		// empty URI.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loaders_1)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();

		shareButton = findViewById(R.id.img_all);

		// In mode 1 the image comes from ActShareDelete's static path; otherwise it is the collage
		// the editors just saved as DCIM/<app_name>/<saved name>.png.
		if (AppConfig.mode == 1) {
			imageFile = new File(ActShareDelete.imagePath);
			imageLoader.displayImage("file://" + imageFile, shareImageView, displayOptions);
			// Decoded separately from the displayed image; null when the file is missing or
			// unreadable.
			bitmap = BitmapFactory.decodeFile(ActShareDelete.imagePath);
		} else {

			imageFile = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name) + "/"
					+ AppPrefs.savedImagePath + ".png");
			imageLoader.displayImage("file://" + imageFile, shareImageView, displayOptions);
			bitmap = BitmapFactory.decodeFile(imageFile.getPath());

		}

		// Each listener receives this activity.
		shareButton.setOnClickListener(new ShareClickListener(this));
		rateUsButton.setOnClickListener(new RateUsClickListener(this));
		moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));

	}

	@Override
	protected void onDestroy() {
		try {
			if (facebookInterstitial != null)
				facebookInterstitial.destroy();

			if (progressDialog.isShowing() || progressDialog != null)
				progressDialog.dismiss();
		} catch (Exception exception) {

		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		try {
			if (facebookInterstitial != null)
				facebookInterstitial.destroy();

			if (progressDialog.isShowing() || progressDialog != null)
				progressDialog.dismiss();
		} catch (Exception ignored) {
		}

		super.onPause();
	}
}
