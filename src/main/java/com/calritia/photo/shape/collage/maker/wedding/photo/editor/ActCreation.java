/*
 * Lists the PNG collages saved under the app's DCIM/<app_name>/ folder in a grid and runs
 * interstitial ads around that screen. onCreate shows a blocking "Showing AD..." dialog, starts a
 * Facebook interstitial whose callbacks go to CreationAdListener, and prepares an AdMob
 * interstitial that loadInterstitial requests. onResume rescans the folder every time the screen
 * returns, so files added or deleted meanwhile appear. It builds the grid adapter once and
 * afterwards only hands it the new list. onPause and onDestroy tear down the Facebook ad and the
 * dialog.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.shape.collage.maker.model.StringPair;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class ActCreation extends Activity{

	/**
	 * Created on the first resume that finds at least one image, then reused; onDestroy asks it to
	 * release its loader.
	 */
	private ImageItemAdapter adapter;
	ProgressDialog progressDialog;
	com.facebook.ads.InterstitialAd facebookInterstitial;
	/**
	 * Static, so shared by every instance; turns a last-modified time into a caption such as "Jan
	 * 05 03:07 PM", in the default locale.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");

	/**
	 * Holds StringPair items of (formatted date, absolute path) and is replaced by a new list on
	 * each scan.
	 */
	ArrayList savedImages = new ArrayList();
	private GridView gridView ;
	private InterstitialAd adMobInterstitial;

	/**
	 * Keeps only the files PngFileFilter accepts and orders them with FileComparator before
	 * turning each into a caption and path pair.
	 */
	private void loadSavedImages() {
		savedImages = new ArrayList();
		final File file = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/"+getApplicationContext().getResources().getString(R.string.app_name)+"/");
		// When the folder has never been created, or cannot be listed, savedImages stays as the
		// empty list made above, and onResume shows the empty-state message.
		if (!file.exists()) return;
		File[] listFiles = file.listFiles(new PngFileFilter(this));
		// listFiles gives null when the path is not a directory or an I/O error occurs.
		if (listFiles == null) return;
		Arrays.sort(listFiles, new FileComparator(this));

		for (int i = 0; i < listFiles.length; i++) {
			savedImages.add(new StringPair(dateFormat.format(new Date(listFiles[i].lastModified())), listFiles[i].getAbsolutePath()));
		}

	}

	/**
	 * When no ad is ready yet it starts a load instead, so a later call can show it.
	 */
	final void showInterstitial() {
		if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
			adMobInterstitial.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		// No new request is made while an ad is already loaded; each request is tagged for
		// child-directed treatment.
		if (!adMobInterstitial.isLoaded() ) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			adMobInterstitial.loadAd(adRequest);
		}
	}

	final void scheduleInterstitial() {
		// DismissLoadingRunnable runs on this thread's looper two seconds later.
		new Handler().postDelayed(new DismissLoadingRunnable(this), 2000);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_creation);

		// Any failure in the ad setup is swallowed so the screen still opens.
		try {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("Showing AD...");
			progressDialog.setCancelable(false);
			progressDialog.show();

			facebookInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));
			facebookInterstitial.loadAd();
			facebookInterstitial.setAdListener(new CreationAdListener(this));

			RelativeLayout adView = findViewById(R.id.adView);

			if (ScreenUtils.isOnline(getApplicationContext())) {
				com.google.a.a.a.k.a(true, false, this);
			} else {
				// Offline, the banner container gets zero height instead of leaving an empty
				// strip.
				LayoutParams params = adView.getLayoutParams();
				params.height = 0;
			}

		} catch (Exception ignored) {
		}

		// Built outside the try block, so it exists even when the Facebook setup throws.
		adMobInterstitial = new InterstitialAd(this);
		adMobInterstitial.setAdUnitId(getString(R.string.ad_unit_id));
		adMobInterstitial.setAdListener(new CreationAdClosedListener(this));
		loadInterstitial();

	}

	@Override
	protected void onDestroy() {
		if (adapter != null) {
			adapter.releaseLoader();
		}

		if (facebookInterstitial != null)
			facebookInterstitial.destroy();

		if (progressDialog.isShowing() || progressDialog != null)
			progressDialog.dismiss();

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

	@Override
	public void onResume() {
		super.onResume();
		loadSavedImages();
		gridView = findViewById(R.id.gridViewSaved);
		TextView textView = findViewById(R.id.textViewMessage);
		if (savedImages.size() > 0) {
			textView.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			if (adapter == null)
			{
				// Each cell uses layout d01286; taps are handled by CreationItemClickListener.
				adapter = new ImageItemAdapter(this, R.layout.d01286, savedImages);
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(new CreationItemClickListener(this));
			}
			else
			{
				adapter.updateItems(savedImages);
			}
		} else 
		{
			gridView.setVisibility(View.GONE);
			textView.setVisibility(View.VISIBLE);
		}
	}

}
