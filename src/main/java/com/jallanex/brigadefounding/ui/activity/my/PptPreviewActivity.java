/*
 * initDate derives the file name from the URL. If FileUtils.judgeFileExist reports the file
 * present, it opens it at once. Otherwise it shows a progress dialog, downloads the file into the
 * ppt folder and opens the result. openFile adds a TbsReaderView to the container and opens the
 * file only if the reader accepts its extension. getOnDestroy cancels the downloader and stops the
 * reader, whichever of them were created.
 */
package com.jallanex.brigadefounding.ui.activity.my;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.base.BaseActivity;
import com.jallanex.brigadefounding.util.Constants;
import com.jallanex.brigadefounding.util.FileDownLoadManager;
import com.jallanex.brigadefounding.util.FileUtils;
import com.jallanex.brigadefounding.util.PPTDownLoading;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * Downloads the document of the "fileurl" extra into the ppt folder, unless it is already there,
 * showing the progress, then opens it in the X5 document reader.
 */
public class PptPreviewActivity extends BaseActivity {

    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.ppt_title)
    TextView pptTitle;
    @BindView(R.id.ppt_container)
    FrameLayout pptContainer;

    /**
     * Stays null when the file already exists, which is why getOnDestroy checks it.
     */
    private FileDownLoadManager downLoadManager;
    private PPTDownLoading downLoading;
    /**
     * Null until openFile runs.
     */
    private TbsReaderView readerView;

    @Override
    protected int initLayout() {
        return R.layout.activity_ppt_preview;
    }

    @Override
    protected void getEventinfo(Object objects) {

    }

    @Override
    protected void init() {
        statusBarImmersionBar();
    }

    @Override
    protected void initDate() {
        String fileurl = getIntent().getStringExtra("fileurl");
        // Declared final because the download callbacks below use it.
        final String fileName = FileUtils.getFileUrl2Name(fileurl);
        String filePath = FileUtils.getDownLoadFilePath(this, Constants.FILE_TYPE_PPT);
        pptTitle.setText(fileName);
        if (FileUtils.judgeFileExist(this, fileurl, Constants.FILE_TYPE_PPT)) {
            openFile(new File(filePath, fileName));
            // Returning here skips creating the downloader and the dialog.
            return;
        }
        downLoading = new PPTDownLoading(this);
        // The callbacks drive the dialog: start shows it, progress updates it, and complete or
        // error closes it, then either opens the file or shows a toast.
        downLoadManager = new FileDownLoadManager(new FileDownLoadManager.OnFileDowloadListener() {
            @Override
            public void onTaskStart() {
                downLoading.show(fileName);
            }

            @Override
            public void onTaskProgress(int progress) {
                downLoading.setProgress(progress);
            }

            @Override
            public void onTaskCompelete(File gitfile) {
                downLoading.dismiss();
                openFile(gitfile);
            }

            @Override
            public void onTaskError() {
                downLoading.dismiss();
                ToastUtils.showShort("文件下载失败");
            }
        });
        // Started after downLoading exists, because onTaskStart calls show on it.
        downLoadManager.startDownFile(fileurl, filePath, fileName);
    }

    /**
     * Hands the file to the X5 reader, which needs the X5 core; without it the file can't be shown.
     */
    private void openFile(File file) {
        String name = file.getName();
        // Extension after the last dot: "deck.pptx" gives "pptx". A name with no dot gives index
        // -1 + 1 = 0, so the whole name is used.
        String type = name.substring(name.lastIndexOf(".") + 1);
        readerView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        });
        // -1 is MATCH_PARENT, so the reader fills the container in both directions.
        pptContainer.addView(readerView, new FrameLayout.LayoutParams(-1, -1));
        // The file is opened only when preOpen returns true for this extension; otherwise a toast
        // is shown.
        if (readerView.preOpen(type, false)) {
            Bundle bundle = new Bundle();
            bundle.putString(TbsReaderView.KEY_FILE_PATH, file.getPath());
            // The reader is given the download root folder as its temporary path.
            bundle.putString(TbsReaderView.KEY_TEMP_PATH, FileUtils.getDownLoadRootPath(this));
            readerView.openFile(bundle);
        } else {
            ToastUtils.showShort("暂不支持预览该文件");
        }
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getOnDestroy() {
        if (downLoadManager != null) {
            downLoadManager.cancel();
        }
        if (readerView != null) {
            readerView.onStop();
        }
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
