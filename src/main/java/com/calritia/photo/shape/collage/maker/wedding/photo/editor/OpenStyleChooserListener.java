/*
 * Opens ActStyleChooser and finishes the current screen, so pressing back in the chooser does not
 * return here.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Intent;
import android.view.View;

class OpenStyleChooserListener implements View.OnClickListener{
	final ActNoImageSave owner;

	OpenStyleChooserListener(ActNoImageSave owner) {
		this.owner=owner;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(owner, ActStyleChooser.class);
        owner.startActivity(intent);
        owner.finish();
		
	}
	
	
}
