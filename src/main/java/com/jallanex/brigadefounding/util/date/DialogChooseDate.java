/*
 * A DatePickerDialog whose date-set listener turns the picked date into text and passes it to the
 * caller's callback.
 */
package com.jallanex.brigadefounding.util.date;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Locale;

/**
 * Date picker starting at today; the picked date reaches the callback as "yyyy-MM-dd".
 */
public class DialogChooseDate extends DatePickerDialog {

    public DialogChooseDate(Context context, final Dialogcallback dialogcallback) {
        super(context);
        setOnDateSetListener(new OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months run from 0 to 11, so month index 2 with day 5 is sent as
                // "-03-05" after the year.
                dialogcallback.pickDateResult(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        });
    }

    public interface Dialogcallback {
        void pickDateResult(String date);
    }
}
