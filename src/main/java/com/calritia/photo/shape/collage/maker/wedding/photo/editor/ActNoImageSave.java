/*
 * Screen shown when there are no saved images: tapping the start image opens the style chooser
 * through OpenStyleChooserListener. Meanwhile a non-cancelable "Showing AD..." dialog and a
 * Facebook interstitial run, with SaveAdListener handling the ad's callbacks. scheduleStart posts
 * DialogDismissRunnable2 to run two seconds later. onPause and onDestroy both destroy the
 * interstitial and dismiss the dialog, so leaving the screen ends the ad.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ActNoImageSave extends Activity {

	ImageView startImage;
	ProgressDialog progressDialog;
	com.facebook.ads.InterstitialAd facebookInterstitial;

	final void scheduleStart() {
		new Handler().postDelayed(new DialogDismissRunnable2(this), 2000);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_creation_null);

		// Ad setup failures are ignored so the start image is still wired up below.
		try {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("Showing AD...");
			progressDialog.setCancelable(false);
			// Not cancelable, so the back key cannot close it; only code dismisses it.
			progressDialog.show();

			facebookInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));

			facebookInterstitial.loadAd();
			facebookInterstitial.setAdListener(new SaveAdListener(this));

			RelativeLayout adView = findViewById(R.id.adView);

			if (ScreenUtils.isOnline(getApplicationContext())) {
				com.google.a.a.a.f.a(true, false, this);
			} else {
				// Offline, the banner container takes no height.
				LayoutParams params = adView.getLayoutParams();
				params.height = 0;
			}

		} catch (Exception exception) {
		}
		startImage = findViewById(R.id.imageview_start);
		startImage.setOnClickListener(new OpenStyleChooserListener(this));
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
