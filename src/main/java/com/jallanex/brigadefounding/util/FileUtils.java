/*
 * Groups file-system helpers: creating a file from a path, recursive deletion and size, copying
 * and moving files and directory trees, writing views and bitmaps as PNG or JPEG, per-type
 * download directories under the app cache, and grabbing a video frame. A move is a copy followed
 * by recursive removal, and copyDir recurses through copyFile and itself. getFileSize and getSize
 * share the instance field size, so it is reset at the start of each walk. Most failures are
 * printed and returned as null, false or 0 instead of being thrown.
 */
package com.jallanex.brigadefounding.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件操作类
 */

public class FileUtils {

    public static final String VIDEO_DOWNLOAD_PATH = "video";
    public static final String PPT_DOWNLOAD_PATH = "ppt";
    public static final String IMG_DOWNLOAD_PATH = "image";

    /**
     * 新建文件 若不存在 则创建
     */
    public File newFile(String dirPath , String fileName) {

        // A null or empty directory or file name gives null.
        if ((dirPath == null) || (dirPath.length() == 0)
                || (fileName == null) || (fileName.length() == 0)) {
            return null;
        }

        try {

            File file;
            File dir = new File(dirPath);

            if (!dir.exists()) {
                dir.mkdirs();
            }

            StringBuilder builder = new StringBuilder(dirPath);

            // A separator is added only when missing: "a/b" with "c.txt" gives "a/b/c.txt", and so
            // does "a/b/".
            if (!dirPath.endsWith("/")) {
                builder.append("/");
            }

            builder.append(fileName);

            file = new File(builder.toString());

            // An existing file is returned untouched; the results of mkdirs and createNewFile are
            // not checked.
            if (!file.exists()) {
                file.createNewFile();
            }

            return file;

        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    /**
     * 删除文件
     *
     * @param path
     */
    public static void removeFile(String path) {


        // A null, empty or missing path returns without doing anything.
        if ((path == null) || (path.length() == 0)) {
            return;
        }

        try {

            File dir = new File(path);

            if (!dir.exists()) {
                return;
            }


            removeFile(dir);


        } catch (Exception e) {

            e.printStackTrace();
        }


    }


    /**
     * Works depth-first, removing each child before its directory because File.delete fails on a
     * non-empty directory; the results of delete are ignored.
     */
    private static void removeFile(File file) {


        if (file.isFile()) {
            file.delete();
            return;
        }


        if (file.isDirectory()) {


            File[] files = file.listFiles();


            // An empty directory, or one that listFiles can't read and reports as null, gets a
            // single delete attempt.
            if (files == null || files.length == 0) {
                file.delete();
                return;
            }

            for (File f : files) {
                removeFile(f);
            }

            file.delete();
        }
    }

    /**
     * Running total in bytes, shared by getFileSize and the recursive getSize.
     */
    float size = 0;

    /**
     * 计算文件的大小
     */
    public float getFileSize(String path) {


        if ((path == null) || (path.length() == 0)) {
            return 0;
        }

        File file;


        try {

            file = new File(path);

            if (!file.exists()) {
                return 0;
            }

            // Reset so that a second call on the same instance doesn't add onto the previous
            // total.
            size = 0;

            // Example: for a directory holding a.txt of 100 bytes and sub/b.txt of 50 bytes, the
            // walk into sub adds 50 to size, a.txt adds 100, and 150 is returned. A plain file
            // returns its length without touching size.
            return getSize(file);
        } catch (Exception e) {


            e.printStackTrace();
        }

        return 0;
    }

    private float getSize(File file) {


        try {


            if (file.isDirectory()) {

                // If listFiles gives null, the loop throws and the catch below returns the total
                // gathered so far.
                File[] files = file.listFiles();

                for (File f : files) {
                    // A file's length is added here; a subdirectory adds its files into the shared
                    // size itself, so its total is not added again.
                    if (f.isDirectory()) {
                        getSize(f);
                    } else {
                        size += getSize(f);
                    }
                }

                return size;
            }

            return file.length();

        } catch (Exception e) {

            e.printStackTrace();
        }

        return size;


    }


    /**
     * 复制文件
     *
     * @param sourcePath
     * @param targetPath
     * @return whether the whole file was copied
     */
    public boolean copyFile(String sourcePath, String targetPath) {

        // Only the source path is checked here; a null target path throws in the File constructor
        // and ends in false through the catch.
        if ((sourcePath == null) || (sourcePath.length() == 0)) {
            return false;
        }

        try {

            File source = new File(sourcePath);

            if (!source.exists()) {
                return false;
            }

            File targetDir = new File(targetPath);

            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }


            // The copy keeps the source's name inside the target directory; if newFile gives null,
            // opening the stream throws and the method returns false.
            File target = newFile(targetPath, source.getName());

            // Both streams are closed on every path, and an existing target is overwritten from
            // the start.
            try (InputStream fis = new FileInputStream(source);
                 FileOutputStream fos = new FileOutputStream(target)) {

                // Only the i bytes of each read are written, so 10000 bytes go out as 4096, 4096
                // and 1808.
                byte[] buf = new byte[4096];
                int i;
                while ((i = fis.read(buf)) != -1) {
                    fos.write(buf, 0, i);
                }
                fos.flush();
            }
            return true;

        } catch (Exception e) {

            e.printStackTrace();
        }

        return false;
    }

    /**
     * 复制文件夹
     *
     * @param sourceDir
     * @param targetDir
     * @return whether every file was copied
     */

    public boolean copyDir(String sourceDir, String targetDir) {

        if ((sourceDir == null) || (sourceDir.length() == 0) ||
                (targetDir == null) || targetDir.length() == 0) {
            return false;
        }

        try {


            File dir = new File(sourceDir);

            // Gives false only when the source is missing; an existing plain file passes here and
            // is rejected just below, where listFiles gives null.
            if (!dir.exists() && !dir.isDirectory()) {
                return false;
            }

            File[] files = dir.listFiles();

            // An empty directory counts as success without the target being created; an unlistable
            // one gives false.
            if (files == null || files.length == 0) {
                return files != null;
            }

            File newDir = new File(targetDir);
            newDir.mkdirs();

            // Using &= keeps copying after a failure, so the remaining files are still attempted
            // while the result still reports the failure.
            boolean copied = true;
            for (File f : files) {
                if (f.isDirectory()) {
                    // A subdirectory recurses into a directory of the same name under the target;
                    // plain files keep their names through copyFile.
                    copied &= copyDir(f.getPath(), targetDir + "/" + f.getName());
                    continue;
                }
                copied &= copyFile(f.getPath(), targetDir);
            }
            return copied;


        } catch (Exception e) {


            e.printStackTrace();
        }

        return false;
    }

    /**
     * 移动文件
     *
     * @param sourcePath
     * @param targetPath
     */
    public void moveFile(String sourcePath, String targetPath) {

        if ((sourcePath == null) || (sourcePath.length() == 0) ||
                (targetPath == null) || targetPath.length() == 0) {
            return;
        }

        try {

            // The source is removed only once the copy is whole.
            if (copyFile(sourcePath, targetPath)) {
                removeFile(sourcePath);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * 移动文件夹
     *
     * @param sourceDir
     * @param targetDir
     */
    public void moveDir(String sourceDir, String targetDir) {

        if ((sourceDir == null) || (sourceDir.length() == 0) ||
                (targetDir == null) || targetDir.length() == 0) {
            return;
        }

        try {
            // The source tree is removed only when every file was copied; an empty source
            // directory also reports success and is removed.
            if (copyDir(sourceDir, targetDir)) {
                removeFile(sourceDir);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    /**
     * 保存view成bitmap
     *
     * @param context
     * @param view
     * @return
     */
    public static File saveBitmap(Context context, View view) {
        // The view must already have a non-zero size, since createBitmap throws for a width or
        // height of 0; RGB_565 drops transparency.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        File appDir = new File(context.getExternalCacheDir() + File.separator + "images");
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        String fileName = "礼三步" + DataUtils.createImageName();
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The bitmap is recycled and the stream closed whether or not the write worked.
            try {
                bitmap.recycle();
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * 图片保存
     *
     * @param context
     * @param bm
     */
    public static File saveBitmap(Context context, Bitmap bm) {
        // Unlike the other overloads, this one does not recycle the caller's bitmap.
        File dir = new File(getDownLoadFilePath(context, Constants.FILE_TYPE_IMAGE));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Saves into the image download directory.
        File file = new File(dir, DataUtils.createImageName());


        // A file that can't be written gives null, as in saveBitmap(Context, View).
        try (FileOutputStream outStream = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.PNG, 90, outStream);
            outStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }


    /**
     * 下载软件存储的根目录
     */
    public static String getDownLoadRootPath(Context context) {
        // The external cache is used only when storage is mounted and that directory is available;
        // otherwise the internal cache is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && context.getExternalCacheDir() != null) {
            return context.getExternalCacheDir().getPath();
        } else {
            return context.getCacheDir().getPath();
        }
    }

    /**
     * 将bitmap以JPEG格式保存到指定文件
     */
    public static void saveBitmap(Bitmap b, File file) {
        // A null bitmap writes nothing, and write failures are printed without being reported to
        // the caller.
        if (b != null) {
            try (FileOutputStream fout = new FileOutputStream(file)) {
                b.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                // The caller's bitmap is recycled here; the output stream is closed.
                b.recycle();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据传入的类型获取当前的下载路径  1 ppt  2 image  5 音视频  其他为根路径
     */
    public static String getDownLoadFilePath(Context context, int fileType) {
        // Any type other than the three constants gets the root directory itself.
        String rootPath = FileUtils.getDownLoadRootPath(context);
        String filePath = rootPath;
        if (fileType == Constants.FILE_TYPE_VIDEO) {//音视频
            filePath = rootPath + File.separator + VIDEO_DOWNLOAD_PATH;
        } else if (fileType == Constants.FILE_TYPE_PPT) {//ppt
            filePath = rootPath + File.separator + PPT_DOWNLOAD_PATH;
        } else if (fileType == Constants.FILE_TYPE_IMAGE) {// image
            filePath = rootPath + File.separator + IMG_DOWNLOAD_PATH;
        }
        return filePath;
    }



    public static String getFileUrl2Name(String resulturl) {
        // Returns the text after the last "/" when both a "/" and a "." occur anywhere:
        // "dir/sub/clip.mp4" gives "clip.mp4", "a.b/clip" gives "clip", and "dir/clip" gives "".
        int startIndex = resulturl.lastIndexOf("/");
        int endIndex = resulturl.lastIndexOf(".");
        if (startIndex != -1 && endIndex != -1) {
            return resulturl.substring(startIndex + 1 , resulturl.length());
        }
        return "";
    }


    public static boolean judgeFileExist(Context context , String fileurl, int fileType) {
        // When getFileUrl2Name gives an empty name, the File resolves to the type directory
        // itself, so the check then reports whether that directory exists.
        String fileUrl2Name = getFileUrl2Name(fileurl);
        File file1 = new File(FileUtils.getDownLoadFilePath(context,fileType), fileUrl2Name);
        return file1.exists();
    }

    /**
     * 获取本地视频第一帧的图
     *
     * @param filePath      视频的本地路径
     */
    public static Bitmap getVideoThumb(String filePath) {
        // The retriever is released once the frame is taken; getFrameAtTime can give null when no
        // frame is available.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        //从指定路径加载
        media.setDataSource(filePath);
        //图片形式的thumb
        Bitmap bitmap = media.getFrameAtTime();
        try {
            media.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


}
