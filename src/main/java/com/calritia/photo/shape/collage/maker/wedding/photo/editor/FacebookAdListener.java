/*
 * Connects Facebook interstitial events to the sticker activity. A loaded ad triggers the
 * activity's delayed show, while an error, display or dismissal closes the loading dialog if it is
 * still showing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookAdListener
  implements InterstitialAdListener
{
  final ActStickerPath2 activity;
  
  FacebookAdListener(ActStickerPath2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onAdLoaded(Ad ad)
  {
    activity.showAdDelayed();
  }
  
  @Override
  public void onError(Ad ad, AdError error)
  {
    // The isShowing check means the dialog is dismissed only while it is open, whichever of these
    // callbacks runs.
    if (activity.loadingDialog.isShowing()) {
      activity.loadingDialog.dismiss();
    }
  }
  
  @Override
  public void onAdClicked(Ad ad) {}
  
  @Override
  public void onLoggingImpression(Ad ad) {}
  
  @Override
  public void onInterstitialDisplayed(Ad ad)
  {
    if (activity.loadingDialog.isShowing()) {
      activity.loadingDialog.dismiss();
    }
  }
  
  @Override
  public void onInterstitialDismissed(Ad ad)
  {
    if (activity.loadingDialog.isShowing()) {
      activity.loadingDialog.dismiss();
    }
  }
}
