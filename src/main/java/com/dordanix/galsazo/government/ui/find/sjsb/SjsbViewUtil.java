/*
 * Checks a deep-loosening report form held in EditText fields and shows a message through
 * UIUtil.showMsg for the first rule it breaks. isValidateSS runs the area check, which also fills
 * in the completion percentage, then the seasonal-area check, then the subsidy check, and stops at
 * the first failure. Each check passes when any field it compares is empty.
 */
package com.dordanix.galsazo.government.ui.find.sjsb;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.dordanix.galsazo.government.GovStringUtil;
import com.dordanix.galsazo.modulepackage.base.UIUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SjsbViewUtil {
    private Context context;

    public SjsbViewUtil(Context context) {
        this.context = context;
    }

    /**
     * @Description: 判断中央和地方财政补助资金之和是否超过拟投入补助资金
     */
    public boolean isValidateBzj(EditText sszybzjEdit, EditText zybzjEdit, EditText dfbzjEdit) {
        boolean flag = true;
        String svalue = sszybzjEdit.getText().toString();
        String zvalue = zybzjEdit.getText().toString();
        String dvalue = dfbzjEdit.getText().toString();
        if (!TextUtils.isEmpty(svalue) && !TextUtils.isEmpty(zvalue) && !TextUtils.isEmpty(dvalue)) {
            double sszValue = UIUtil.tryToDouble(svalue);
            double dfValue = UIUtil.tryToDouble(dvalue);
            double zyValue = UIUtil.tryToDouble(zvalue);
            // Example: planned 100, central 60 and local 50 give 110 > 100, so the message is
            // shown and false is returned; a sum equal to the plan passes.
            if ((dfValue + zyValue) > sszValue) {
                UIUtil.showMsg(context, "中央财政补助资金和地方财政补助资金之和不能大于拟投入农机深松整地作业补助资金");
                flag = false;
                return flag;
            }
        }
        return flag;
    }

    /**
     * @Description: 判断春夏季与秋季已完成深松面积之和是否超过已完成深松总面积
     */
    public boolean isValidateYwcSsmj(EditText cxywcEdit, EditText qjywcEdit, EditText ywczmjEdit) {
        boolean flag = true;
        String cvalue = cxywcEdit.getText().toString();
        String qvalue = qjywcEdit.getText().toString();
        String zvalue = ywczmjEdit.getText().toString();
        if (!TextUtils.isEmpty(cvalue) && !TextUtils.isEmpty(qvalue) && !TextUtils.isEmpty(zvalue)) {
            double cxywc = UIUtil.tryToDouble(cvalue);
            double qjywc = UIUtil.tryToDouble(qvalue);
            double zmj = UIUtil.tryToDouble(zvalue);
            // The comparison is strict: spring/summer 30 plus autumn 20 against a total of 50
            // passes, but against 45 it fails.
            if ((cxywc + qjywc) > zmj) {
                UIUtil.showMsg(context, "春夏季已完成深松面积和秋季已完成深松作业面积之和不能大于已完成深松整地作业面积");
                flag = false;
                return flag;
            }
        }
        return flag;

    }

    /**
     * @Description: 计算深松完成比例，并判断已完成面积是否超过计划面积
     */
    public boolean isValidateSsmj(EditText sszmjEdit, EditText ywczmjEdit, EditText wcbEdit) {
        boolean flag = false;
        String zvalue = sszmjEdit.getText().toString();
        String wvalue = ywczmjEdit.getText().toString();
        if (!TextUtils.isEmpty(zvalue) && !TextUtils.isEmpty(wvalue)) {
            BigDecimal sszmj = new BigDecimal(UIUtil.tryToDouble(zvalue));
            // The completed area is multiplied by 100 before dividing, so the quotient comes out
            // directly as a percentage of the plan area.
            BigDecimal ywczmj = new BigDecimal(UIUtil.tryToDouble(wvalue) * 100);
            // A zero plan would make divide throw ArithmeticException, so a plan whose plain text
            // is "0" or "0.0" takes the else branch instead.
            if (!"0".equals(sszmj.toPlainString()) && !"0.0".equals(sszmj.toPlainString())) {
                // Example: plan 200 and done 50 give 5000 / 200 = 25.00 at two decimals, rounded
                // half up, which GovStringUtil.subZeroAndDot then formats for the field.
                String val = String.valueOf(ywczmj.divide(sszmj, 2, RoundingMode.HALF_UP));
                wcbEdit.setText(GovStringUtil.subZeroAndDot(val));
                // The percentage is written before this check, so the field is updated even when
                // the area is rejected.
                if (UIUtil.tryToDouble(wvalue) > UIUtil.tryToDouble(zvalue)) {
                    UIUtil.showMsg(context, "已完成深松整地作业面积不能大于全年深松整地作业计划面积");
                } else {
                    flag = true;
                }
            } else {
                //默认是0
                wcbEdit.setText("0");
                if (UIUtil.tryToDouble(wvalue) > UIUtil.tryToDouble(zvalue)) {
                    UIUtil.showMsg(context, "已完成深松整地作业面积不能大于全年深松整地作业计划面积");
                } else {
                    flag = true;
                }
            }
        } else {
            // When either area is blank, nothing is written to the percentage field and the check
            // passes.
            flag = true;
        }
        return flag;
    }

    /**
     * @Description: 依次校验深松面积和补助资金
     */
    public boolean isValidateSS(EditText sszmjEdit, EditText ywczmjEdit, EditText wcbEdit,
                                EditText cxywcEdit, EditText qjywcEdit, EditText sszybzjEdit,
                                EditText zybzjEdit, EditText dfbzjEdit) {
        boolean flag = false;
        if (!isValidateSsmj(sszmjEdit, ywczmjEdit, wcbEdit)) {
            return flag;
        } else if (!isValidateYwcSsmj(cxywcEdit, qjywcEdit, ywczmjEdit)) {
            return flag;
        } else if (!isValidateBzj(sszybzjEdit, zybzjEdit, dfbzjEdit)) {
            return flag;
        } else {
            flag = true;
            return flag;
        }
    }
}
