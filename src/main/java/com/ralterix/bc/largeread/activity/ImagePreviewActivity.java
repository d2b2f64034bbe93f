/*
 * Shows the image file whose path comes in the intent's path extra in a zoomable PhotoView, and
 * lets the user delete it or save a copy. Delete finds the media store row whose file path equals
 * that path, builds its content Uri and deletes it. On Android Q and later, a
 * RecoverableSecurityException leads to a system prompt; the Uri is kept in pendingDeleteUri and
 * the delete is retried in onActivityResult. Save takes the view's drawing cache, writes it as a
 * JPEG under DCIM/largeRead and asks the media scanner to index it.
 */
package com.ralterix.bc.largeread.activity;

import android.annotation.SuppressLint;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.github.chrisbanes.photoview.PhotoView;
import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片预览页面，可操作放大缩小、删除、保存图片
 */
public class ImagePreviewActivity extends BaseActivity {
    private View topMask;
    private View bottomMask;
    private LinearLayout backLayout;
    private LinearLayout deleteLayout;
    private PhotoView photoView;
    private TextView saveText;

    /**
     * The path given in the intent, also used as the key for the media store lookup on delete.
     */
    private String imagePath;
    /** The image whose delete waits on the system's request to allow it. */
    private Uri pendingDeleteUri;

    /**
     * Message 1 shows the top mask and hides the bottom one, and message 2 does the reverse; each
     * queues the other after 200 ms.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    topMask.setVisibility(View.VISIBLE);
                    bottomMask.setVisibility(View.GONE);
                    handler.sendEmptyMessageDelayed(2, 200);
                    break;
                case 2:
                    topMask.setVisibility(View.GONE);
                    bottomMask.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(1, 200);
                    break;
            }
        }
    };

    private void initViews() {
        topMask = findViewById(ViewIds.caution_top_mask);
        bottomMask = findViewById(ViewIds.caution_bottom_mask);
        backLayout = findViewById(ViewIds.preview_back);
        deleteLayout = findViewById(ViewIds.preview_delete);
        photoView = findViewById(ViewIds.photo_view);
        saveText = findViewById(ViewIds.preview_save);
        backLayout.setOnClickListener(v -> {
            finish();
        });
        deleteLayout.setOnClickListener(v -> {
            // Only _ID is projected, so column 0 below is the row id; the match is on the DATA
            // column, which holds the file path.
            Cursor cursor = MediaStore.Images.Media.query(getContentResolver(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                            MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                    new String[]{imagePath}, null);
            if (cursor != null) {
                // With no matching row nothing is deleted and the page stays open.
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(0);
                    // An id of 42 gives the external images content Uri with /42 appended.
                    Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    deleteImage(deleteUri);//执行删除
                }
                cursor.close();
            }
        });
        saveText.setOnClickListener(v -> {
            // This works only because onCreate enabled the drawing cache; a null cache means
            // nothing is saved.
            Bitmap bitmap = photoView.getDrawingCache(true);
            if (bitmap != null) {
                saveImage(this,bitmap);
            }
        });
    }

    /**
     * 删除图片；the page closes once the delete has run, or stays open while the system asks to
     * allow it.
     */
    public void deleteImage(Uri uri) {
        Log.d("ImagePreviewActivity", "deleteImage_uri:" + uri);
        ContentResolver contentResolver = getContentResolver();
        try {
            // 删除图片，如果删除成功会返回1
            boolean result = contentResolver.delete(uri, null, null) == 1;
            if (result) {
                Toast.makeText(getApplicationContext(), "图片删除成功 ", Toast.LENGTH_LONG).show();
            }
            Log.d("ImagePreviewActivity", "DeleteImage result:" + result);
            finish();
        } catch (SecurityException e) {
            //检查捕获到的异常是不是RecoverableSecurityException异常
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                throw new RuntimeException(e.getMessage(), e);
            } else if (e instanceof RecoverableSecurityException) {
                RecoverableSecurityException exception = (RecoverableSecurityException) e;
                //重新申请权限
                IntentSender intentSender = exception.getUserAction().getActionIntent().getIntentSender();
                try {
                    //结果回调到onActivityResult; its result carries no uri, so the retry takes this one
                    pendingDeleteUri = uri;
                    // Request code 1001 is the one onActivityResult checks before retrying.
                    startIntentSenderForResult(intentSender, 1001, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException ex) {
                    ex.printStackTrace();
                }
            } else {
                throw new RuntimeException(e.getMessage(), e);
            }
        }
    }

    /**
     * 保存图片
     *
     * @param context  程序上下文
     * @param bitmap   bitmap图片
     */
    public void saveImage(Context context, Bitmap bitmap) {
        File appDir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "largeRead");
        // If the folder cannot be made, opening the stream below throws FileNotFoundException and
        // the failure toast shows.
        if (!appDir.exists()) {
            Log.e("ImagePreviewActivity", "去创建文件夹");
            appDir.mkdirs();
        }
        // Names the file from the current time in milliseconds, as largeRead_<millis>.jpg, so
        // saves made in different milliseconds do not overwrite each other.
        String fileName = "largeRead_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            Log.e("ImagePreviewActivity", "开始保存图片");
            FileOutputStream fos = null;
            fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));    //这个广播的目的就是更新图库，发了这个广播进入相册就可以找到你保存的图片了
            Toast.makeText(context,"图片保存成功 ", Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.e("ImagePreviewActivity", "保存图片失败:" + e.toString());
            Toast.makeText(context,"图片保存失败,请开启存储权限",Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("ImagePreviewActivity", "保存图片失败:" + e.toString());
            Toast.makeText(context,"图片保存失败,请开启存储权限",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled prompt gives another result code, so no retry runs and the image stays.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // The second attempt runs with the access just granted and closes the page once the
            // delete has run.
            deleteImage(pendingDeleteUri);//执行删除
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_image_preview);
        // decodeFile returns null for a missing or undecodable file, which leaves the view empty.
        imagePath = getIntent().getStringExtra("path");
        // initViews must run before the bitmap is set because it looks up photoView.
        initViews();
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        photoView.setImageBitmap(bitmap);
        photoView.setDrawingCacheEnabled(true);   //允许获取bitmap
    }
}
