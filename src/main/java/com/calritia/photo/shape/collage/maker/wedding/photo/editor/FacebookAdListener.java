package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.a_2;
import com.facebook.ads.h;
import com.facebook.ads.y;

/**
 * Ad callbacks; the load, error, d and e callbacks each close the loading dialog, the load one
 * through showAdDelayed.
 */
class FacebookAdListener
  implements y
{
  final ActStickerPath2 activity;
  
  FacebookAdListener(ActStickerPath2 path) {
    activity = path;
  }
  
  @Override
  public void a(a_2 ad)
  {
    activity.showAdDelayed();
  }
  
  @Override
  public void a(a_2 ad, h error)
  {
    // The isShowing check keeps dismiss from running on a dialog that is already closed.
    if (activity.loadingDialog.isShowing()) {
      activity.loadingDialog.dismiss();
    }
  }
  
  @Override
  public void b(a_2 ad) {}
  
  @Override
  public void c(a_2 ad) {}
  
  @Override
  public void d(a_2 ad)
  {
    if (activity.loadingDialog.isShowing()) {
      activity.loadingDialog.dismiss();
    }
  }
  
  @Override
  public void e(a_2 ad)
  {
    if (activity.loadingDialog.isShowing()) {
      activity.loadingDialog.dismiss();
    }
  }
}
