/*
 * Downloads an APK and hands it to the system package installer. downloadAndInstall shows a
 * non-cancelable horizontal progress dialog. A worker thread then streams the file to downloadDir
 * plus fileName plus ".apk", updating progress in kilobytes, waits three seconds and starts the
 * installer. That start uses a FileProvider URI on Android 7.0 and later and a file URI before
 * that. On failure the dialog is dismissed and an error code is posted to toastHandler, unless
 * isCompel is true, in which case the process exits first.
 */
package com.zalvatec.tyfpartnerplus.app.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.zalvatec.tyfpartnerplus.app.base.MyBaseApp;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class VersionUpdater {
    // 文件下载路径
    public static String downloadDir = Environment.getExternalStorageDirectory() + "/VersionChecker/";
    /**
     * 用于弹出吐司
     */
    private static Handler toastHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The no-argument Handler binds to the Looper of the thread that loaded this class;
            // the worker posts 1 for a malformed URL, 2 for I/O errors including missing external
            // storage, and 3 for anything else, with 2 and 3 showing the same text.
            switch (msg.what) {
                case 1:
                    Toast.makeText(MyBaseApp.getContext(), "网址错误", Toast.LENGTH_SHORT).show();

                    break;
                case 2:
                    Toast.makeText(MyBaseApp.getContext(), "网络错误", Toast.LENGTH_SHORT).show();

                    break;
                case 3:
                    Toast.makeText(MyBaseApp.getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    public static void downloadAndInstall(final Context context, final String url, final String fileName, final boolean isCompel) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);  //设置进度条不能通过点击返回键取消
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//横线
        progressDialog.setMessage("正在下载安装包，请稍后");
        progressDialog.setTitle("版本升级");
        progressDialog.show();
        // 启动新线程下载软件
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = downloadFile(url, fileName, progressDialog);
                    sleep(3000);
                    // The path is rebuilt from downloadDir and fileName, matching the file
                    // downloadFile wrote.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        installApkWithProvider(context, downloadDir + fileName + ".apk");
                    } else {
                        installApk(context, file);
                    }
                    // 结束掉进度条对话框
                    progressDialog.dismiss();
                } catch (MalformedURLException e) {
                    // System.exit ends the process before the message is sent, so a forced update
                    // shows no error toast.
                    if (isCompel) {
                        System.exit(0);
                    } else {
                        progressDialog.dismiss();
                    }
                    toastHandler.sendEmptyMessage(1);
                } catch (IOException e) {
                    if (isCompel) {
                        System.exit(0);
                    } else {
                        progressDialog.dismiss();
                    }
                    toastHandler.sendEmptyMessage(2);
                } catch (Exception e) {
                    if (isCompel) {
                        System.exit(0);
                    } else {
                        progressDialog.dismiss();
                    }
                    toastHandler.sendEmptyMessage(3);
                }

            }
        }.start();

    }

    private static File downloadFile(String downloadUrl, String fileName, ProgressDialog progressDialog) throws Exception {
        // Without mounted external storage an IOException is thrown, which the caller reports with
        // code 2.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            URL url = new URL(downloadUrl);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url
                    .openConnection();
            httpURLConnection.setConnectTimeout(5 * 1000);
            // Progress is counted in KB: a 5,242,880-byte file gives a maximum of 5120, and an
            // unknown length of -1 gives a maximum of 0.
            progressDialog.setMax(httpURLConnection.getContentLength() / 1024);
            InputStream is = httpURLConnection.getInputStream();
            String filePath = downloadDir + fileName + ".apk";
            File file = new File(filePath);
            try {
                // Failure to create the directory is ignored here; the FileOutputStream below then
                // fails with an IOException.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
            } catch (Exception e) {
            }

            FileOutputStream fos = null;
            BufferedInputStream bis = new BufferedInputStream(is);
            try {
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    progressDialog.setProgress(total / 1024);
                }
            } finally {
                // Streams and connection are released even when reading fails, and the exception
                // still reaches the caller.
                if (fos != null) {
                    fos.close();
                }
                bis.close();
                is.close();
                httpURLConnection.disconnect();
            }
            return file;
        } else {
            throw new IOException("未发现有SD卡");
        }
    }

    private static void installApk(Context context, File file) {
        // Below Android 7.0 a plain file URI can be handed to the installer.
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is required because the context may not be an Activity, and starting an
        // activity from a non-Activity context needs it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * android7.0以上版本兼容 更新App
     */
    public static void installApkWithProvider(Context context, String filePath) {
        File file = new File(filePath);
        //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3 共享的文件
        Uri apkUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // 授予安装程序临时读取该文件的权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
