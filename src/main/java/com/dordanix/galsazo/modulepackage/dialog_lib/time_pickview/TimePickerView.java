/*
 * Wraps the platform DatePickerDialog. setTime seeds the starting day into a shared Calendar, and
 * the other setters store the cancel flag and the listener. show builds a new dialog from those
 * fields each time it is called. The picked day reaches the listener as a Date at midnight in the
 * default time zone, and only if a listener is set.
 */
package com.dordanix.galsazo.modulepackage.dialog_lib.time_pickview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A date picker in a dialog; the picked day goes to the OnTimeSelectListener.
 */
public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context context;
    /**
     * The day the dialog opens on. It starts at the current date, and a null date in setTime
     * leaves it unchanged.
     */
    private final Calendar calendar = Calendar.getInstance();
    private boolean cancelable = true;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        this.context = context;
    }

    public void setTime(Date date) {
        if (date != null) {
            calendar.setTime(date);
        }
    }

    /** The platform date picker always wraps its fields, so there is nothing to switch. */
    public void setCyclic(boolean cyclic) {
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // clear() drops the current time of day, so only the picked day remains. The month
                // arrives zero-based, which is the form Calendar.set expects.
                picked.clear();
                picked.set(year, month, dayOfMonth);
                if (listener != null) {
                    listener.onTimeSelect(picked.getTime());
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setCancelable(cancelable);
        dialog.show();
    }
}
