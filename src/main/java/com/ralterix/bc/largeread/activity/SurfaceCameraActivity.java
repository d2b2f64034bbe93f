/*
 * Runs a camera screen with a live preview, photo capture, a front/back switch, a torch and
 * sliders for screen brightness and zoom, and opens images picked from the gallery. Every camera
 * action goes through the CameraController that initViews takes from the CameraSurfaceView. Taking
 * a photo has two steps. The shutter button only asks for storage permission, and
 * onRequestPermissionsResult calls takePicture once the permission is held. pictureCallback then
 * shows the frame, restarts the preview and hands the bytes to ProcessPhotoTask, which decodes,
 * rotates and saves them off the main thread. A gallery pick returns through onActivityResult with
 * code 100 and opens ImagePreviewActivity with the file path.
 */
package com.ralterix.bc.largeread.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.ralterix.bc.largeread.DrawableIds;
import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;
import com.ralterix.bc.largeread.camera.CameraController;
import com.ralterix.bc.largeread.utils.BitmapUtils;
import com.ralterix.bc.largeread.utils.SPUtil;
import com.ralterix.bc.largeread.view.CameraSurfaceView;

public class SurfaceCameraActivity extends BaseActivity implements View.OnClickListener{

    private static final String TAG = "SurfaceCameraActivity";
    private LinearLayout backButton;//返回按钮
    private LinearLayout switchCameraButton;//切换前后摄像头
    private TextView takePhotoButton;//拍照
    private FrameLayout albumLayout;//从相册选取图片
    private ImageView previewImage;//预览图
    private CameraSurfaceView cameraView;// 预览
    private ImageView torchImage;// 打开闪光
    private Camera.Parameters cameraParameters;// 相机参数
    private CameraController cameraController;
    private FrameLayout torchLayout;//闪光灯按钮
    private RangeSeekBar brightnessSeekBar;//调节亮度
    private RangeSeekBar zoomSeekBar;//调节焦距
    /**
     * The zoom slider's previous value, starting at 0. Each change is compared with it to choose
     * the zoom direction.
     */
    private float lastZoom;
    /**
     * 拍摄完成图片回调方法
     */
    private final Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // Bitmap 图片
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            // The bitmap is decoded on the main thread so the captured frame appears at once;
            // ProcessPhotoTask decodes its own copy from the same bytes for saving.
            previewImage.setImageBitmap(bitmap);
            //开启预览界面
            cameraController.startPreview(cameraView.getHolder());
            // Decoding, rotating and saving run in doInBackground on a worker thread, so the
            // preview restarted above is not held up.
            new ProcessPhotoTask().execute(data);
        }
    };




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_camera);
        // initViews must follow setContentView, because it looks up views in this layout and reads
        // the controller from the surface view.
        initViews();
    }

    private void initViews(){
        backButton = findViewById(ViewIds.magnifier_back);
        backButton.setOnClickListener(this);
        switchCameraButton = findViewById(ViewIds.switch_camera);
        switchCameraButton.setOnClickListener(this);
        takePhotoButton = findViewById(ViewIds.take_photo);
        takePhotoButton.setOnClickListener(this);
        albumLayout = findViewById(ViewIds.magnifier_album);
        previewImage = findViewById(ViewIds.preview);
        albumLayout.setOnClickListener(this);
        cameraView = findViewById(ViewIds.camera_view);
        // The controller is fetched once; the click handler, the zoom listener, the permission
        // callback and the photo task all use this reference.
        cameraController = cameraView.getCameraProxy();

        torchLayout = findViewById(ViewIds.layout_torch);
        torchLayout.setOnClickListener(this);

        torchImage = findViewById(ViewIds.iv_torch);
        brightnessSeekBar = findViewById(ViewIds.bright_seek_bar);
        zoomSeekBar = findViewById(ViewIds.zoom_seek_bar);

        //设置手机屏幕亮度
        brightnessSeekBar.setRange(0,100,10);
        try {
            Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        brightnessSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                Log.d(TAG,"leftValue = " + leftValue + ", rightValue =  " + rightValue + ", isFromUser = " + isFromUser);
                // Maps the 0..100 slider onto 0..255. For example, 50 gives (int)(0.5 * 255) =
                // 127, which setScreenBrightness turns into about 0.498.
                setScreenBrightness(SurfaceCameraActivity.this,(int)(leftValue / 100f * 255f) );
            }
        });
        //设置焦距
        zoomSeekBar.setRange(0,100,10);
        zoomSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                //放大
                if (leftValue > lastZoom) {
                    cameraController.handleZoom(true);
                    //缩小
                } else if (leftValue < lastZoom) {
                    cameraController.handleZoom(false);
                }
                // Must be updated after the comparison; otherwise the next change would be
                // measured against a stale value.
                lastZoom = leftValue;
            }
        });
    }

    /**
     * Changes only this window's brightness, not the system setting. The context is cast to
     * Activity, so another kind of context throws. A value of -1 hands control back to the system
     * setting. Values of 0 or below are raised to 1, so slider 0 gives 1/255, about 0.004, and
     * never a fully dark window; 255 gives 1.0.
     */
    public void setScreenBrightness(Context context,int value) {
        // 获取当前窗口对象
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if(value == -1){
            layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        }else{
            if(value <= 0){
                value = 1;
            }
            layoutParams.screenBrightness = value / 255f;
        }
        // 重新设置窗口属性
        window.setAttributes(layoutParams);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 matches the gallery pick started in onClick; other codes and cancelled picks
        // are ignored.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK){
                try {
                    Uri uri = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};

                    // Reads the file path from the picked image's DATA column. A null intent, a
                    // null cursor or an empty result throws here and is caught below, so no
                    // preview opens.
                    Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                    cursor.moveToFirst();
                    //获取图片路径
                    String path = cursor.getString(cursor.getColumnIndex(proj[0]));
                    cursor.close();
                    Intent intent = new Intent(this, ImagePreviewActivity.class);
                    intent.putExtra("path", path);
                    startActivity(intent);
                }  catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.magnifier_back) {
            finish();
        } else if (id == ViewIds.switch_camera) {
            // After switching, the preview is started again on the same surface holder.
            cameraController.switchCamera();
            cameraController.startPreview(cameraView.getHolder());
        } else if (id == ViewIds.take_photo) {
            // The picture is taken in onRequestPermissionsResult once storage may be written.
            androidx.core.app.ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        } else if (id == ViewIds.magnifier_album) {
            // ACTION_PICK on external images comes back in onActivityResult with request code 100.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 100);
        } else if (id == ViewIds.layout_torch) {
            /**
             * 开关方法:
             * 获取相机的参数；
             * 获取其中的闪光灯状态getFlashMode()；
             * 设置闪光灯状态setFlashMode()；
             * 将设置后的参数对象设置给相机Camera对象。
             */
            cameraParameters = cameraController.getCamera().getParameters();
            //判断设备是否有手电筒功能
            if(cameraParameters.getFlashMode() ==null){
                // A null flash mode from the camera parameters means the camera offers no flash,
                // so only a toast is shown.
                Toast.makeText(this,"无闪光灯",Toast.LENGTH_SHORT).show();
            }else{
                // Toggles only between torch and off. Any other mode leaves the flash and the icon
                // unchanged. Each change takes effect only once the edited parameters are set back
                // on the camera.
                if(Camera.Parameters.FLASH_MODE_TORCH.equals(cameraParameters.getFlashMode())){
                    torchImage.setImageResource(DrawableIds.ic_enlarge_flashlight_off);
                    cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    cameraController.getCamera().setParameters(cameraParameters);
                }else if(Camera.Parameters.FLASH_MODE_OFF.equals(cameraParameters.getFlashMode())){
                    torchImage.setImageResource(DrawableIds.ic_enlarge_flashlight_on);
                    cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    cameraController.getCamera().setParameters(cameraParameters);
                }
            }
        }
    }


    //处理图片的异步任务
    private class ProcessPhotoTask extends AsyncTask<byte[], Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(byte[]... params) {
            // Each stage's duration is logged separately, with start reset before the next stage.
            long start = System.currentTimeMillis();
            Bitmap bitmap = BitmapFactory.decodeByteArray(params[0], 0, params[0].length);
            Log.d(TAG,"BitmapFactory.decodeByteArray time: "+(System.currentTimeMillis() - start));

            // The rotation and front-camera flag are read from the controller while the task runs,
            // on the background thread.
            int degree = cameraController.getRotation();
            start = System.currentTimeMillis();
            // 旋转图片
            Bitmap rotatedBitmap = BitmapUtils.rotateBitmap(bitmap, degree, cameraController.isFrontCamera(), true);
            Log.d(TAG,"rotateBitmap time: "+(System.currentTimeMillis() - start));

            start = System.currentTimeMillis();
            BitmapUtils.saveBitmap(rotatedBitmap);
            Log.d(TAG,"saveBitmap time: "+(System.currentTimeMillis() - start));
            // Recycled once it is saved. The returned bitmap comes from getLatestBitmap, not from
            // this object.
            rotatedBitmap.recycle();
            return BitmapUtils.getLatestBitmap();
        }

    }

    /**
     * 处理权限申请的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions,  int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 matches the request in the take_photo branch. The outcome is read from
        // checkSelfPermission rather than grantResults. A denial stores STORAGE false and
        // STORAGE_DENIED true. A grant stores STORAGE true and, if a controller exists, takes the
        // picture.
        if (requestCode == 2) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_DENIED) {
                SPUtil.getInstance(this).getPrefs().putBoolean("STORAGE", false);
                SPUtil.getInstance(this).getPrefs().putBoolean("STORAGE_DENIED", true);
                Log.d(TAG, "拒绝存储权限");
            } else {
                SPUtil.getInstance(this).getPrefs().putBoolean("STORAGE", true);
                if (cameraController != null) {
                    cameraController.takePicture(pictureCallback);
                }
                Log.d(TAG, "同意存储权限");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
