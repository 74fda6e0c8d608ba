/*
 * Entry screen: onCreate loads a remote page into a web view and, depending on connectivity, keeps
 * either the app-name header or the ad area. It then records the display size and density in
 * static fields of this class and ScreenUtils, and wires four image buttons to listener classes.
 * Back goes to ActExitAds when online, or to an exit confirmation when offline. A refused storage
 * request reported to onRequestPermissionsResult reopens an explanation dialog.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActSlash extends Activity {
	/**
	 * Default to 480 by 800 until onCreate writes the real pixel size; being static, they hold the
	 * values from the most recently created instance.
	 */
	public static int screenWidth = 480;
	public static int screenHeight = 800;
	private WebView webView;
	private RelativeLayout adView;
	ImageView startImage, rateUsImage, moreImage, creationImage;

	/**
	 * Full-screen dialog that outside touches cannot close, so it ends only through its two
	 * buttons, whose listeners each receive this activity and the dialog.
	 */
	private void showPermissionDialog() {
		final Dialog dialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.d01246);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		final Button btn_permition_later = (Button) dialog
				.findViewById(R.id.btn_permition_later);
		final Button btn_permition_dos = (Button) dialog
				.findViewById(R.id.btn_permition_dos);
		btn_permition_later.setOnClickListener(new DialogDismissListener(this, dialog));
		btn_permition_dos.setOnClickListener(new SlashDosClickListener(this , dialog));
		dialog.show();
	}

	/**
	 * True below API 23 or when access is already granted; otherwise it starts the request with
	 * code 1 and returns false before the user answers.
	 */
	@SuppressLint("NewApi")
	public boolean checkStoragePermission() {
		//For Android Version M or greater than M
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (this.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
					!= PackageManager.PERMISSION_GRANTED){
				ActivityCompat.requestPermissions(this,
						new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
						1);
				return false;
			}
		}
		return  true;
	}

	/**
	 * Online, opens ActExitAds and finishes, so this screen leaves the back stack; offline, asks
	 * for confirmation instead. A swallowed exception leaves the press with no effect.
	 */
	@Override
	@SuppressLint("InlinedApi")
	public void onBackPressed() {
		try {
			if (ScreenUtils.isOnline(getApplicationContext())) {
				Intent intent = new Intent(this, ActExitAds.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				ActSlash.this.finish();
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage("Are you sure want to Exit ?");
				builder.setCancelable(true);
				builder.setPositiveButton("Yes", new FinishOnClickListener(this));
				builder.setNegativeButton("No", new DialogCancelListener(this));

				AlertDialog alert = builder.create();
				alert.show();
			}
		} catch (Exception e) {
		}
	}

	@Override
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_slash);


		try {
			webView = findViewById(R.id.webAds);

			// Offline the view is GONE and takes no space; online, wide-viewport overview mode
			// scales the page to the view's width.
			if (ScreenUtils.isOnline(getApplicationContext())) {
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.getSettings().setDomStorageEnabled(true);

				// The base address is decrypted from ScreenUtils.encodedUrl, then joined with a
				// fixed page path.
				String url = ActShareImage.decrypt(ScreenUtils.encodedUrl)
						+ "Start/" + "a.suit.for.all" + ".html";
				webView.loadUrl(url);
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setVisibility(android.view.View.VISIBLE);
			} else {
				webView.setVisibility(android.view.View.GONE);
			}
		} catch (Exception e) {
		}

		// One area collapses to zero height: the app-name text when online, or the ad container
		// when offline. Editing the params needs no requestLayout, because the first layout pass
		// has not yet run.
		try {
			TextView textView = findViewById(R.id.txtAppName);
			adView = findViewById(R.id.adView);
			if (ScreenUtils.isOnline(getApplicationContext())) {
				textView.getLayoutParams().height = 0;
				com.google.a.a.a.a.a(true, false, this);
			} else {
				adView.getLayoutParams().height = 0;
			}

		} catch (Exception e) {
		}

		AppConfig.appName = getResources().getString(R.string.app_name);

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;
		ScreenUtils.screenWidth = size.x;
		ScreenUtils.screenHeight = size.y;
		// Density is the dp-to-pixel factor: at 2.0, 48 dp becomes 96 px.
		ScreenUtils.density = getResources().getDisplayMetrics().density;

		startImage = findViewById(R.id.img_start);
		rateUsImage = findViewById(R.id.img_rateus);
		moreImage = findViewById(R.id.img_more);
		creationImage = findViewById(R.id.my_craetion);

		startImage.setOnClickListener(new StartClickListener(this));
		rateUsImage.setOnClickListener(new RateUsClickListener(this));
		moreImage.setOnClickListener(new MoreAppsClickListener(this));
		creationImage.setOnClickListener(new SlashGalleryClickListener(this));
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
		if(grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
		}else {
			showPermissionDialog();
		}
	}

}
