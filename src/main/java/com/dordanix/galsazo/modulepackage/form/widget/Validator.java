package com.dordanix.galsazo.modulepackage.form.widget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Checks a value against the rules added, in order; the first failing rule gives the message. */
public class Validator {
    private final List<ValidateRule> rules = new ArrayList<ValidateRule>();

    public void addRules(ValidateRule... rules) {
        this.rules.addAll(Arrays.asList(rules));
    }

    public void clearRules() {
        rules.clear();
    }

    public ReturnObject val(CharSequence value) {
        for (ValidateRule rule : rules) {
            if (!rule.check(value)) {
                return new ReturnObject(false, rule.message);
            }
        }
        return new ReturnObject(true, null);
    }
}
