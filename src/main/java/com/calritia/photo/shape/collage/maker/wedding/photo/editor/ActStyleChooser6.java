/*
 * Presents a grid of images taken from FrameIdList6.frameIds and forwards grid taps to a
 * FrameItemClickListener6 built with this activity. onCreate attempts ad setup inside a try block
 * before building the grid, so the grid appears even when ad setup throws. loadNativeAd requests a
 * native ad that reports to a ChooserAdListener6. populateNativeAd is not called within this
 * class; it lays out and registers the ad views for the ad it receives.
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

public class ActStyleChooser6 extends Activity {

    private GridView gridView;

    com.facebook.ads.NativeAd nativeAd;


    private LinearLayout adContainer;
    private LinearLayout nativeAdContainer;

    private RelativeLayout adContainer123;


    /**
     * gridView must already be set, so this runs only at the end of onCreate.
     */
    private void bindGridClicks() {
        gridView.setOnItemClickListener(new FrameItemClickListener6(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_style_chooser);
        try {
            adContainer123 = findViewById(R.id.native_ad_container123);
            // When offline, the ad area is shrunk to zero height ahead of the first layout, while
            // loadNativeAd still runs. Any exception in the block stops the steps after it.
            if (!ScreenUtils.isOnline(getApplicationContext())) {
                adContainer123.getLayoutParams().height = 0;
            }
            loadNativeAd();
        } catch (Exception e) {
            // Ad setup failures do not block the chooser.
        }

        gridView = findViewById(R.id.gridViewFrames);

        // Boxing keeps array order, so grid positions match indices in FrameIdList6.frameIds. An
        // empty array yields no cells.
        ArrayList<Integer> imgIds = new ArrayList<>();

        for (int id : FrameIdList6.frameIds) {
            imgIds.add(id);
        }

        ImageIdAdapter imageIdAdapter = new ImageIdAdapter(this, R.layout.d01245, imgIds);
        gridView.setAdapter(imageIdAdapter);
        bindGridClicks();

    }

    final void populateNativeAd(com.facebook.ads.NativeAd nativeAd) {
        // Clears any earlier registration of this ad so the registration at the end starts fresh.
        nativeAd.unregisterView();

        adContainer = findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(this);

        // Not attached during inflation, since the following addView attaches it; adContainer only
        // supplies layout params.
        nativeAdContainer = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_150, adContainer, false);

        adContainer.addView(nativeAdContainer);

        // Searched from the activity once the ad layout is attached, so it can live in either the
        // activity layout or the ad layout.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        AdIconView nativeAdIcon = nativeAdContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdContainer.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // The title and the button are the only clickable views; media and icon are given
        // separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(nativeAdContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }


    private void loadNativeAd() {

        nativeAd = new com.facebook.ads.NativeAd(this, getString(R.string.FB_nativeAd));

        nativeAd.setAdListener(new ChooserAdListener6(this));

        // The load runs without blocking; the outcome goes to the ChooserAdListener6 set above.
        nativeAd.loadAd();

    }

}
