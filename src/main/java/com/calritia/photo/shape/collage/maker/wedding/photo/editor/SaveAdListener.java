package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import com.facebook.ads.a_2;

/**
 * Ad callbacks for the save screen: a(a_2) starts the delayed start, and the error, d and e
 * callbacks each close the progress dialog.
 */
class SaveAdListener implements com.facebook.ads.y {
	final ActNoImageSave activity;

	SaveAdListener(ActNoImageSave save) {
		this.activity = save;
	}

	@Override
	public void a(a_2 arg0, com.facebook.ads.h arg1) {
		// The isShowing check keeps repeated callbacks from dismissing the dialog twice.
		if (this.activity.progressDialog.isShowing()) {
			this.activity.progressDialog.dismiss();
		}
	}

	@Override
	public void a(a_2 arg0) {
		this.activity.scheduleStart();
	}

	@Override
	public void b(a_2 arg0) {
	}

	@Override
	public void c(a_2 arg0) {
	}

	@Override
	public void d(a_2 arg0) {
		if (this.activity.progressDialog.isShowing()) {
			this.activity.progressDialog.dismiss();
		}
	}

	@Override
	public void e(a_2 arg0) {
		if (this.activity.progressDialog.isShowing()) {
			this.activity.progressDialog.dismiss();
		}
	}
}
