package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class DismissLoadingRunnable implements Runnable {
        final ActCreation activity;

        DismissLoadingRunnable(ActCreation activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Closes the loading dialog, then shows the interstitial only if d() is true and b()
            // is false.
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            if (activity.facebookInterstitial != null && activity.facebookInterstitial.d()
                    && !activity.facebookInterstitial.b()) {
                activity.facebookInterstitial.e();
            }
        }
    }
