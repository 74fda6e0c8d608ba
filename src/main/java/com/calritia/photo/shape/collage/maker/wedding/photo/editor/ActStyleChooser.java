/*
 * Shape menu with ten image views, each opening its own StyleChooserOpener class when tapped.
 * onCreate shows a non-cancelable progress dialog, starts a Facebook interstitial and an AdMob
 * interstitial, and collapses the banner area when offline. Once the AdMob ad loads, a two-second
 * delayed call to showInterstitial displays it; if it is not ready, that call reloads, which leads
 * back to the delay. onPause and onDestroy destroy the Facebook ad and dismiss the dialog.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActStyleChooser extends Activity {
	/**
	 * Created in onCreate before the first loadInterstitial call, which reads it without a null
	 * check.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Shown in onCreate and dismissed within this class only in onPause or onDestroy.
	 */
	ProgressDialog progressDialog;
	com.facebook.ads.InterstitialAd facebookInterstitial;

	private ImageView shape0View;
	private ImageView shape1View;
	private ImageView shape2View;
	private ImageView shape3View;
	private ImageView shape4View;
	private ImageView shape5View;
	private ImageView shape6View;
	private ImageView shape7View;
	private ImageView shape8View;
	private ImageView shape9View;

	/**
	 * Same explanation dialog as ActSlash, but its later button uses DismissStyleDialogListener.
	 */
	private void showPermissionDialog() {
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.d01246);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		final Button btn_permition_later = dialog.findViewById(R.id.btn_permition_later);
		final Button btn_permition_dos = dialog.findViewById(R.id.btn_permition_dos);
		btn_permition_later.setOnClickListener(new DismissStyleDialogListener(this, dialog));
		btn_permition_dos.setOnClickListener(new SlashDosClickListener(this, dialog));
		dialog.show();
	}

	/**
	 * Shows the AdMob ad only when it has loaded; otherwise it requests another, whose onAdLoaded
	 * schedules this method again.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Skips the request when an ad is already loaded, so repeated calls add no extra load; each
	 * request is tagged for child-directed treatment.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest =
					new AdRequest.Builder()
							.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * The Handler binds to the calling thread's Looper, so the call must come from a thread that
	 * has one; showInterstitial runs there 2000 ms later.
	 */
	final void scheduleInterstitial() {
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				showInterstitial();
			}
		}, 2000);
	}

	/**
	 * True below API 23 or when access is already granted; otherwise it starts the request with
	 * code 1 and returns false, with the answer arriving through onRequestPermissionsResult.
	 */
	@SuppressLint("NewApi")
	public boolean checkStoragePermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (this.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
					!= PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this,
						new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
						1);
				return false;
			}
		}
		return true;
	}

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_option);
		
		// A failure anywhere in this block silently skips the rest of the ad setup, while the
		// AdMob setup and shape buttons below still run.
		try {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("Showing AD...");
			progressDialog.setCancelable(false);
			progressDialog.show();

			facebookInterstitial = new com.facebook.ads.InterstitialAd(ActStyleChooser.this, getString(R.string.FB_interstitialAd));
			
			facebookInterstitial.loadAd();
			facebookInterstitial.setAdListener(new FbInterstitialListener(this));
			
			RelativeLayout adView = findViewById(R.id.adView);
			// Offline, the banner container is collapsed to zero height before the first layout.
			if (ScreenUtils.isOnline(getApplicationContext())) {
				com.google.a.a.a.k.a(true, false, this);

			} else {
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}

		/** AdMob Interstitial Ads*/
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));



		// A failed load is only logged, so nothing retries from here; a successful one triggers
		// the delayed show.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				Log.d("TAG", "Interstitial ad failed to load");
			}

			@Override
			public void onAdLoaded() {
				Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");


				scheduleInterstitial();

			}
		});

		// Runs after the listener is set, so the first onAdLoaded reaches scheduleInterstitial.
		loadInterstitial();
		shape0View = findViewById(R.id.shape_0);
		shape1View = findViewById(R.id.shape_1);
		shape2View = findViewById(R.id.shape_2);
		shape3View = findViewById(R.id.shape_3);
		shape4View = findViewById(R.id.shape_4);
		shape5View = findViewById(R.id.shape_5);
		shape6View = findViewById(R.id.shape_6);
		shape7View = findViewById(R.id.shape_7);
		shape8View = findViewById(R.id.shape_8);
		shape9View = findViewById(R.id.shape_9);
		// Shape N is bound to StyleChooserOpenerN, and each listener receives this activity.
		shape0View.setOnClickListener(new StyleChooserOpener0(this));
		shape1View.setOnClickListener(new StyleChooserOpener1(this));
		shape2View.setOnClickListener(new StyleChooserOpener2(this));
		shape3View.setOnClickListener(new StyleChooserOpener3(this));
		shape4View.setOnClickListener(new StyleChooserOpener4(this));
		shape5View.setOnClickListener(new StyleChooserOpener5(this));
		shape6View.setOnClickListener(new StyleChooserOpener6(this));
		shape7View.setOnClickListener(new StyleChooserOpener7(this));
		shape8View.setOnClickListener(new StyleChooserOpener8(this));
		shape9View.setOnClickListener(new StyleChooserOpener9(this));
	}

	/**
	 * Swallows failures so that super.onDestroy still runs.
	 */
	@Override
	protected void onDestroy() {
		try {
			if (facebookInterstitial != null) {
				facebookInterstitial.destroy();
			}
			if (progressDialog.isShowing() || progressDialog != null) {
				progressDialog.dismiss();
			}

		} catch (Exception e) {
		}
		super.onDestroy();
	}

	/**
	 * Does the same release as onDestroy on every pause, before super.onPause.
	 */
	@Override
	protected void onPause() {
		try {
			if (facebookInterstitial != null) {
				facebookInterstitial.destroy();
			}
			if (progressDialog.isShowing() || progressDialog != null) {
				progressDialog.dismiss();
			}

		} catch (Exception e) {
		}
		super.onPause();
	}

	/**
	 * Handles every request code alike, so any refused request from this activity reopens the
	 * dialog.
	 */
	@Override
	@SuppressLint("NewApi")
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Reads only the first result, as the request asks for one permission; an empty result
		// array (an interrupted request) counts as refused.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
		} else {
			showPermissionDialog();
		}
	}

}
