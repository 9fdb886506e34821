/*
 * Non-cancelable dialog that shows an arc progress, with a file name as its bottom text.
 */
package com.jallanex.brigadefounding.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.jallanex.brigadefounding.R;

public class PPTDownLoading extends Dialog {

    private ArcProgress mArcProgress;

    public PPTDownLoading(Context context) {
        super(context, R.style.gift_loading_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.giftdowndile_loading_dialog);
        // A Dialog runs onCreate during its first show, so mArcProgress is null until then and
        // setProgress must wait for show.
        mArcProgress = findViewById(R.id.arc_progress);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setProgress(int progress){
        mArcProgress.setProgress(progress);
    }


    public void show(String filename) {
        // super.show comes first so that onCreate has already found the progress view when the
        // text is set.
        super.show();
        mArcProgress.setBottomText(filename);
    }
}
