/*
 * Attaches a TextWatcher that rewrites the text in afterTextChanged; the watcher's own edits
 * trigger another pass over the corrected text.
 */
package com.dordanix.galsazo.modulepackage.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Input helpers for screens. */
public class ActivityUtil {

    /** Keeps a price field to at most two decimals; a leading "." becomes "0.". */
    public static void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int dot = text.indexOf('.');
                // "." becomes "0.", and ".123" becomes "0.123", which the next pass trims to
                // "0.12".
                if (dot == 0) {
                    s.insert(0, "0");
                } else if (dot > 0 && text.length() - dot - 1 > 2) {
                    // For "12.345", dot is 2 and three decimals follow, so everything from index 5
                    // on is cut, leaving "12.34".
                    s.delete(dot + 3, s.length());
                }
            }
        });
    }
}
