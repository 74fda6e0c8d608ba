/*
 * An EditText that hides the soft keyboard when the back key reaches it before the input method
 * handles that key.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyHidingEditText extends EditText {

    Context context;

    public KeyHidingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InputMethodManager m = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            m.hideSoftInputFromWindow(this.getWindowToken(), 0);
        }
        // Returning false does not consume the key, so normal back handling still runs after the
        // keyboard is hidden.
        return false;
    }

}
