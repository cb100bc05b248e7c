package com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog;

import android.content.Context;
import android.widget.EditText;

/**
 * A CustomDialog with a text field: setContent gives its hint, getContent reads what was typed.
 */
public class CustomEditDialog {

    public static class Builder extends CustomDialog.Builder {
        private final EditText editText;

        public Builder(Context context) {
            super(context);
            editText = new EditText(context);
            extraView = editText;
        }

        public Builder setContent(String hint) {
            editText.setHint(hint);
            return this;
        }

        public String getContent() {
            return editText.getText().toString().trim();
        }
    }
}
