/*
 * Shows the frames listed in FrameResourceIds3 as a grid whose taps go to FrameItemClickListener3.
 * onCreate also starts loading a Facebook native ad, even offline, where its container is
 * collapsed to zero height. ChooserAdListener3 receives this activity, and populateNativeAd
 * inflates and binds the ad layout when given a loaded ad.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;

import java.util.ArrayList;
import java.util.List;

public class ActStyleChooser3 extends Activity {

    /**
     * Replaced by each loadNativeAd call; populateNativeAd's parameter of the same name shadows
     * it.
     */
    com.facebook.ads.NativeAd nativeAd;
    private RelativeLayout adContainer;

    private LinearLayout nativeAdLayout;
    private LinearLayout nativeAdContainer;


    private GridView gridView;

    /**
     * Needs gridView, so it runs only after onCreate has found it.
     */
    private void setupItemClickListener() {
        gridView.setOnItemClickListener(new FrameItemClickListener3(this));
    }
    /**
     * unregisterView first drops any earlier binding of this ad. Each call inflates a fresh layout
     * and appends it to the container, so calling twice shows two copies.
     */
    final void populateNativeAd(com.facebook.ads.NativeAd nativeAd) {
        nativeAd.unregisterView();

        nativeAdContainer = findViewById(R.id.native_ad_container);
        // Inflating with attachToRoot false takes layout params from the container without adding
        // the view; the addView below does that.
        nativeAdLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout_150, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdLayout);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);


        com.facebook.ads.AdChoicesView adOptionsView = new com.facebook.ads.AdChoicesView(ActStyleChooser3.this, nativeAd, true);
        // Index 0 puts the AdChoices view ahead of any children already in its container.
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);




        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action are clickable; the media and icon views are passed
        // separately for the library to fill.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);


    }


    private void loadNativeAd() {

        nativeAd = new com.facebook.ads.NativeAd(ActStyleChooser3.this, getString(R.string.FB_nativeAd));
        nativeAd.setAdListener(new ChooserAdListener3(ActStyleChooser3.this));
        nativeAd.loadAd();

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_style_chooser);


      // A failure here skips only the ad; the grid below is still built.
      try {
            adContainer = findViewById(R.id.native_ad_container123);


            if (!ScreenUtils.isOnline(getApplicationContext())) {
                adContainer.getLayoutParams().height = 0;
            }
            loadNativeAd();

        } catch (Exception ex) {
        }


        // Getting reference to the Grid View
        gridView = findViewById(R.id.gridViewFrames);
        // Arraylist to Store Image IDs
        ArrayList<Integer> listFrameImageIds = new ArrayList<Integer>();
        // The array order becomes the grid order; its ints are boxed into the list the adapter
        // takes.
        int[] frameResourceIds=	FrameResourceIds3.resourceIds;
        for (int id : frameResourceIds) {
            listFrameImageIds.add(id);
        }

        gridView.setAdapter(new ImageIdAdapter(this, R.layout.d01245,
                listFrameImageIds));

        setupItemClickListener();
    }



}
