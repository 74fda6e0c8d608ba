/*
 * Reacts to a closed AdMob ad by asking the sticker activity to load its next interstitial.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2
  extends AdListener
{
  final ActStickerPath2 activity;
  
  AdClosedListener2(ActStickerPath2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onAdClosed()
  {
    activity.loadInterstitial();
  }
}
