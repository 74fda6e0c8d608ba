package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class DismissRunnable
  implements Runnable
{
  final ActStickerPath2 activity;
  
  DismissRunnable(ActStickerPath2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    // The loading dialog is closed before the interstitial is shown.
    if (activity.loadingDialog.isShowing()) {
      activity.loadingDialog.dismiss();
    }
    // The ad is shown only when it exists, isAdLoaded() is true and isAdInvalidated() is false.
    if ((activity.fbInterstitial != null) && (activity.fbInterstitial.isAdLoaded()) && (!activity.fbInterstitial.isAdInvalidated())) {
      activity.fbInterstitial.show();
    }
  }
}
