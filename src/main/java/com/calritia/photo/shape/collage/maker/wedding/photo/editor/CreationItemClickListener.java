/*
 * Opens the share-and-delete screen for a tapped saved creation. Its path is passed both through a
 * static field and an intent extra, and the activity is then asked to show an interstitial.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bramerel.shape.collage.maker.model.StringPair;

class CreationItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ActCreation activity;
  
  CreationItemClickListener(ActCreation creation) {
    activity = creation;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Intent intent = new Intent(activity, ActShareDelete.class);
    // position indexes savedImages directly, so the list must be in the same order as the items in
    // the list view.
    ActShareDelete.imagePath = ((StringPair)activity.savedImages.get(position)).getSecond();
    intent.putExtra("imgPath", ((StringPair)activity.savedImages.get(position)).getSecond());
    activity.startActivity(intent);
    activity.showInterstitial();
  }
}
