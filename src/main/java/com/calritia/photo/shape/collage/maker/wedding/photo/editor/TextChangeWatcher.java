package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watcher of an editor's inline text field (mainEditText1). Typing needs no live reaction: the
 * editor reads the field when its Done button is tapped.
 */
public class TextChangeWatcher implements TextWatcher {
    /**
     * The activity is not stored, and all three callbacks are empty, so edits have no effect until
     * Done is tapped.
     */
    public TextChangeWatcher(Activity activity) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
