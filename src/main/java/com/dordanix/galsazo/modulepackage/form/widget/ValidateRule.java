/*
 * Each constant pairs a failure message with a check that returns true when the value passes.
 * Validator reads message and calls check, both package-private.
 */
package com.dordanix.galsazo.modulepackage.form.widget;

import android.text.TextUtils;

import com.dordanix.galsazo.modulepackage.base.Constants;

/** The rules a form field can be checked against, each with its failure message. */
public enum ValidateRule {
    IS_NOT_EMPTY("内容不能为空"),
    IS_REACH_MAX_LENGTH("内容不能超过" + Constants.TEXT_INPUT_MAX_LENGTH + "个字"),
    IS_DIGITS_ONLY("只能输入数字");

    final String message;

    ValidateRule(String message) {
        this.message = message;
    }

    boolean check(CharSequence value) {
        switch (this) {
            case IS_NOT_EMPTY:
                // Whitespace-only text fails, because it is trimmed before the length test.
                return value != null && value.toString().trim().length() > 0;
            case IS_REACH_MAX_LENGTH:
                // A null value passes here, which leaves emptiness to IS_NOT_EMPTY.
                return value == null || value.length() <= Constants.TEXT_INPUT_MAX_LENGTH;
            default:
                // Serves IS_DIGITS_ONLY. Null or empty text fails here too.
                return value != null && value.length() > 0 && TextUtils.isDigitsOnly(value);
        }
    }
}
