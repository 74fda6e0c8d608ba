/*
 * Exit screen with a close button, a button back to the home flow, and a web view that shows an
 * HTML page only while the device is online. The page address is the string ScreenUtils.encodedUrl
 * passed through ActShareImage.decrypt, followed by a fixed "Exit/a.suit.for.all.html" path.
 * Offline the web view is hidden.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

public class ActExitAds extends Activity {

	ImageView closeButton;
	ImageView appReturnButton;
	private WebView webView;
	private int screenWidth;
	

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.d01123);
		closeButton = findViewById(R.id.closebtn);
		appReturnButton = findViewById(R.id.appreturns);

		// Both listeners receive this activity so they can finish it or navigate from it.
		closeButton.setOnClickListener(new FinishClickListener(this));
		appReturnButton.setOnClickListener(new HomeClickListener(this));

		// A failure anywhere in the web view setup is ignored, leaving the two buttons working.
		try {
			webView = findViewById(R.id.webAds);
			WindowManager wm = getWindowManager();
			Display display = wm.getDefaultDisplay();
			screenWidth = display.getWidth();
			
			if (ScreenUtils.isOnline(getApplicationContext())) {
				ViewGroup.LayoutParams params = webView.getLayoutParams();
				webView.setLayoutParams(params);
				// JavaScript, DOM storage, wide viewport and overview mode let the page lay itself
				// out at the device width.
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.getSettings().setDomStorageEnabled(true);
				webView.loadUrl(ActShareImage.decrypt(ScreenUtils.encodedUrl) + "Exit/" + "a.suit.for.all" + ".html");
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setVisibility(View.VISIBLE);

			} else {
				webView.setVisibility(View.GONE);
			}

		} catch (Exception exception) {

		}
	}
}
