/*
 * Closes the dialog passed at construction when its view is clicked; nothing else in the activity
 * changes.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener2
implements View.OnClickListener
{
private final Dialog dialog;
final ActStickerPath2 activity;

DialogDismissListener2(ActStickerPath2 activity, Dialog dialog) {
 this.activity = activity;
 this.dialog = dialog;
}

@Override
public void onClick(View view)
{
 dialog.dismiss();
}
}
