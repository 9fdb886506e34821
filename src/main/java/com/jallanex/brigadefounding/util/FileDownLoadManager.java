/*
 * Downloads a file through OkDownload and reports it to the OnFileDowloadListener given at
 * construction. startDownFile builds a task from the url, directory and file name and enqueues it.
 * The listener's infoReady stores the total length, which progress then turns into a 0–100
 * percentage. The task's end becomes either a completion callback with the file or an error
 * callback, and cancel stops the task from the last startDownFile. The listener is called without
 * a null check, so it must be non-null.
 */
package com.jallanex.brigadefounding.util;

import android.util.Log;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.List;
import java.util.Map;

public class FileDownLoadManager {

    /**
     * infoReady sets these and progress reads them; totalLenth stays 0 until the total length is
     * known.
     */
    private String readableTotalLength;
    private long totalLenth;
    /**
     * Each startDownFile replaces this task, so cancel reaches only the most recent one.
     */
    private DownloadTask mDownloadTask;

    public FileDownLoadManager( OnFileDowloadListener onFileDowloadListener ) {
        this.mOnFileDowloadListener = onFileDowloadListener;
    }

    private OnFileDowloadListener mOnFileDowloadListener;

    public void startDownFile(String fileUrl , String filePath , String filename){
        Log.d("AAA", "startDownFile: "+"\nfileurl: "+fileUrl+"\nfilePath"+filePath+"\nfilename"+filename);
        // Progress callbacks are throttled to at most one every 30 ms.
        mDownloadTask =
                new DownloadTask.Builder(fileUrl, filePath, filename)
                        .setMinIntervalMillisCallbackProcess(30)
                        // ignore the same task has already completed in the past.
                        .setPassIfAlreadyCompleted(true)
                        .build();
        mDownloadTask.enqueue(new DownloadListener4WithSpeed() {
            @Override
            public void taskStart(DownloadTask task) {
                Log.d("AAA", "taskStart: ");
                mOnFileDowloadListener.onTaskStart();
            }

            @Override
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
                Log.d("AAA", "connectStart: ");
            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
                Log.d("AAA", "connectEnd: ");
            }

            @Override
            public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                // infoReady comes before progress, so this total is the divisor used there.
                totalLenth  = info.getTotalLength();
                readableTotalLength = Util.humanReadableBytes(totalLenth, true);
                Log.d("AAA", "infoReady: totalLenth : "+ totalLenth + "readableTotalLength:" +readableTotalLength);
            }

            @Override
            public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
                // Percentage of total; for 512 of 2048 bytes this gives 25. An unknown (zero) total
                // length reports 0.
                int progress = totalLenth > 0 ? (int) (currentOffset * 100f / totalLenth) : 0;
                mOnFileDowloadListener.onTaskProgress(progress);
                Log.d("AAA", "progress: "+progress);
            }

            @Override
            public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {

            }

            @Override
            public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {
                Log.d("AAA", "blockEnd: ");
            }

            // Only COMPLETED and ERROR reach the listener; other causes, such as a cancel, are
            // only logged, so the caller gets no end callback for them.
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
                if (cause == EndCause.COMPLETED) {
                    mOnFileDowloadListener.onTaskCompelete(task.getFile());
                } else if (cause == EndCause.ERROR) {
                    //请求失败
                    mOnFileDowloadListener.onTaskError();
                }
                Log.d("AAA", "taskEnd: "+cause);
            }
        });
    }

    /**
     * Does nothing before the first startDownFile.
     */
    public void cancel(){
        if(mDownloadTask != null){
            mDownloadTask.cancel();
        }
    }

    /**
     * These are called from the enqueued task's listener; onTaskProgress receives the percentage
     * computed in progress.
     */
    public interface OnFileDowloadListener{
        /**
         * 任务开始下载
         */
        public void onTaskStart();
        /**
         * 任务下载进度
         */
        public void onTaskProgress(int progress);//0-100
        /**
         * 任务下载完成
         */
        public void onTaskCompelete(File gitfile);

        void onTaskError();
    }

}
