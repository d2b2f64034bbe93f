/*
 * Robolectric tests for the magnifier camera screen, the photo preview screen and the "my" page
 * that hosts the magnifier fragment. JpegCamera replaces the shadow camera's takePicture so the
 * app receives real JPEG bytes. Media stands in for the system image store and serves a single
 * image with id 7. Before each test, two cameras are registered: id 0 at the back and id 1 at the
 * front. Media.path and Media.owned are static, so the provider that Robolectric creates and the
 * test code read and change the same values; the album test sets both of them. Saved photos are
 * counted in DCIM/largeRead under external storage.
 */
package com.ralterix.bc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralterix.bc.largeread.DrawableIds;
import com.ralterix.bc.largeread.ViewIds;
import com.ralterix.bc.largeread.activity.ImagePreviewActivity;
import com.ralterix.bc.largeread.activity.MyActivity;
import com.ralterix.bc.largeread.activity.SurfaceCameraActivity;
import com.ralterix.bc.largeread.camera.CameraController;
import com.ralterix.bc.largeread.fragment.MagnifierFragment;
import com.ralterix.bc.largeread.utils.SPUtil;
import com.ralterix.bc.largeread.view.CameraSurfaceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/** The magnifier camera, its photo preview and the "my" page's magnifier fragment. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraTest.JpegCamera.class)
public class CameraTest {

    /** Robolectric's camera hands the picture callback no bytes; this one hands it a 40x30 JPEG. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * Runs synchronously inside the click that takes the photo. Only the JPEG callback is
         * invoked: the shutter and raw callbacks are never called, and the camera argument handed
         * to onPictureTaken is null.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback s, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // A 40x30 bitmap compressed to JPEG at quality 90; its landscape shape is what lets
            // the test detect the 90-degree turn on save.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    /** The system's image store holding one picture, id 7; one the app does not own asks first. */
    public static class Media extends ContentProvider {
        /**
         * The file that stands behind image 7. While it is null, queries return no rows and
         * deletes report 0.
         */
        static String path;
        /**
         * When false, the next delete throws a single time and sets this back to true, so a retry
         * succeeds.
         */
        static boolean owned = true;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A row is returned for a lookup by id, where the URI ends in /7, or for a lookup by
            // path, where the first selection argument equals path.
            if (path != null && (uri.getPath().endsWith("/7") || path.equals(args[0]))) {
                // addRow needs one value per column, so this row fits only one-column projections.
                // With an _ID projection it holds 7; with any other column it holds the path.
                cursor.addRow(new Object[]{projection[0].equals(MediaStore.Images.Media._ID) ? 7 : path});
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // The flag is reset before the throw, so the delete that is retried after the user
            // allows it goes through.
            if (!owned) {
                owned = true;
                PendingIntent allow = PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
                // The RemoteAction wraps an empty immutable PendingIntent, which gives the app
                // something to launch as its permission request.
                throw new RecoverableSecurityException(new SecurityException(), "not yours",
                        new RemoteAction(Icon.createWithData(new byte[0], 0, 0), "Allow", "Allow", allow));
            }
            // Only a delete of image 7 while a path is set counts as one row. Path is cleared in
            // every case, so a second delete returns 0.
            boolean found = path != null && uri.getPath().endsWith("/7");
            path = null;
            return found ? 1 : 0;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void backAndFrontCameras() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
    }

    private static File[] pictures() {
        // listFiles returns null when the folder does not exist yet, and that case is mapped to an
        // empty array so counting starts at 0.
        File[] files = new File(Environment.getExternalStorageDirectory(), "DCIM/largeRead").listFiles();
        return files == null ? new File[0] : files;
    }

    private static CameraController controller(Activity activity) {
        return ((CameraSurfaceView) activity.findViewById(ViewIds.camera_view)).getCameraProxy();
    }

    /** A press and release on the seek bar at a fraction of its track (its thumb is 10 dp wide). */
    private static void slide(View bar, float fraction) {
        // Places the touch on the track between the thumb margins. For example, at density 1 on a
        // 220 px bar, thumb = 10 and fraction 0.3 give x = 10 + 0.3 × 200 = 70. Down and up at the
        // same x make a tap.
        float thumb = 10 * bar.getResources().getDisplayMetrics().density;
        float x = thumb + fraction * (bar.getWidth() - 2 * thumb);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
    }

    @Test
    public void takePhotoAsksForStorageThenSavesTheTurnedPicture() {
        // The photo is turned and stored by an AsyncTask; run it in place.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        SurfaceCameraActivity refused = Robolectric.buildActivity(SurfaceCameraActivity.class).setup().get();
        refused.findViewById(ViewIds.take_photo).performClick();
        // Confirms that the click asked for storage with request code 2, and the result is then
        // delivered to the activity under that same code.
        assertEquals(2, shadowOf(refused).getLastRequestedPermission().requestCode);
        // -1 is PackageManager.PERMISSION_DENIED. A refusal must store STORAGE as false and
        // STORAGE_DENIED as true, and leave the folder empty.
        refused.onRequestPermissionsResult(2, storage, new int[]{-1});
        assertFalse(SPUtil.getInstance(app).getPrefs().getBoolean("STORAGE", true));
        assertTrue(SPUtil.getInstance(app).getPrefs().getBoolean("STORAGE_DENIED", false));
        assertEquals(0, pictures().length);

        // Storage is granted before the second activity is built, so this one is expected to save
        // the photo.
        shadowOf(app).grantPermissions(storage);
        SurfaceCameraActivity activity = Robolectric.buildActivity(SurfaceCameraActivity.class).setup().get();
        activity.findViewById(ViewIds.take_photo).performClick();
        activity.onRequestPermissionsResult(2, storage, new int[]{0});
        // Drains work posted to the main thread after the picture is taken, so the preview image
        // and the restarted camera preview are in place before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SPUtil.getInstance(app).getPrefs().getBoolean("STORAGE", false));
        assertNotNull(((ImageView) activity.findViewById(ViewIds.preview)).getDrawable());
        assertTrue(shadowOf(controller(activity).getCamera()).isPreviewing());
        // The back camera's sensor lies at 90 degrees: the 40x30 picture is stored upright, 30x40.
        assertEquals(1, pictures().length);
        // 40x30 turned by the back sensor's 90 degrees comes out as 30x40.
        Bitmap stored = BitmapFactory.decodeFile(pictures()[0].getPath());
        assertEquals(30, stored.getWidth());
        assertEquals(40, stored.getHeight());
    }

    @Test
    public void torchZoomBrightnessAndSwitchingCameras() {
        SurfaceCameraActivity activity = Robolectric.buildActivity(SurfaceCameraActivity.class).setup().get();
        CameraController controller = controller(activity);
        Camera back = controller.getCamera();
        Camera.Parameters parameters = back.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        // The shadow parameters read zoom support and maximum zoom from these raw keys. This sets
        // a zoom range of 0 to 2 and starts with the flash off.
        parameters.set("zoom-supported", "true");
        parameters.set("max-zoom", 2);
        back.setParameters(parameters);
        ImageView torchIcon = activity.findViewById(ViewIds.iv_torch);
        View torch = activity.findViewById(ViewIds.layout_torch);

        // Each click flips the flash between TORCH and OFF, and the icon resource follows the
        // flash mode.
        torch.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, back.getParameters().getFlashMode());
        assertEquals(DrawableIds.ic_enlarge_flashlight_on, shadowOf(torchIcon.getDrawable()).getCreatedFromResId());
        torch.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, back.getParameters().getFlashMode());
        assertEquals(DrawableIds.ic_enlarge_flashlight_off, shadowOf(torchIcon.getDrawable()).getCreatedFromResId());

        // One zoom step a move, within the camera's 0 to 2.
        View zoom = activity.findViewById(ViewIds.zoom_seek_bar);
        // Zoom starts at 0. A tap at 0.3 gives 1, taps at 0.6 and 0.9 stop at the maximum of 2,
        // and a tap back at 0.1 drops only to 1, not 0.
        slide(zoom, 0.3f);
        assertEquals(1, back.getParameters().getZoom());
        slide(zoom, 0.6f);
        slide(zoom, 0.9f);
        assertEquals(2, back.getParameters().getZoom());
        slide(zoom, 0.1f);
        assertEquals(1, back.getParameters().getZoom());

        slide(activity.findViewById(ViewIds.bright_seek_bar), 0.5f);
        // A tap at half the bar is expected to give 127/255 window brightness; the 1e-4 tolerance
        // absorbs float rounding.
        assertEquals(127 / 255f, activity.getWindow().getAttributes().screenBrightness, 1e-4);

        activity.findViewById(ViewIds.switch_camera).performClick();
        // The back camera must be released before the front one, id 1, is opened and previewing.
        assertTrue(shadowOf(back).isReleased());
        assertTrue(controller.isFrontCamera());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(controller.getCamera()).isPreviewing());
        // 90 matches the usual front-camera formula for sensor orientation 270 at display rotation
        // 0: (360 − 270) % 360 = 90.
        assertEquals(90, shadowOf(controller.getCamera()).getDisplayOrientation());
    }

    @Test
    public void albumPickOpensThePreviewWhichSavesAndDeletes() throws Exception {
        // A 20x10 JPEG in app storage plays the picked album image. Its width is checked again on
        // the preview screen.
        File picked = new File(app.getFilesDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Media.path = picked.getPath();
        // Registered under MediaStore's authority, so the app's ContentResolver calls for images
        // reach Media.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        SurfaceCameraActivity camera = Robolectric.buildActivity(SurfaceCameraActivity.class).setup().get();

        camera.findViewById(ViewIds.magnifier_album).performClick();
        Intent pick = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returns the content URI of image 7. The activity must turn it into a file path through
        // the provider and then open the preview screen with that path.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        Intent open = shadowOf(camera).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(picked.getPath(), open.getStringExtra("path"));

        // Built from the started intent, so the preview receives the same path extra.
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, open).setup().get();
        ImageView photo = preview.findViewById(ViewIds.photo_view);
        assertEquals(20, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        preview.findViewById(ViewIds.preview_save).performClick();
        // Saving copies the image into DCIM/largeRead, shows the success toast, and broadcasts a
        // media-scanner request as the first broadcast.
        assertEquals(1, pictures().length);
        assertEquals("图片保存成功 ", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(app).getBroadcastIntents().get(0).getAction());

        // An image the app does not own: the page waits for the user to allow the delete.
        Media.owned = false;
        preview.findViewById(ViewIds.preview_delete).performClick();
        // The screen stays open and starts the user's permission request with code 1001. Path is
        // still set because the throw came before it was cleared.
        assertFalse(preview.isFinishing());
        assertEquals(1001, shadowOf(preview).getLastIntentSenderRequest().requestCode);
        assertNotNull(Media.path);
        // Answering RESULT_OK for 1001 makes the screen delete again. This time the delete
        // succeeds, clears the path, shows the delete toast and finishes the screen.
        shadowOf(preview).callOnActivityResult(1001, Activity.RESULT_OK, null);
        assertNull(Media.path);
        assertEquals("图片删除成功 ", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void myPageShowsTheMagnifierWithALivePreview() {
        ActivityController<MyActivity> first = Robolectric.buildActivity(MyActivity.class).setup();
        FrameLayout container = first.get().findViewById(ViewIds.container);
        // MagnifierFragment.getInstance() is expected to return the same fragment each time, and
        // its view must be the container's first child.
        assertEquals(MagnifierFragment.getInstance().getView(), container.getChildAt(0));

        CameraSurfaceView preview = container.findViewById(ViewIds.camera_view);
        // The fake holder does not fire its callbacks by itself, so the test calls every
        // registered callback to imitate the surface being created and then destroyed.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera camera = preview.getCameraProxy().getCamera();
        assertTrue(shadowOf(camera).isPreviewing());
        // The preview must draw into this exact holder.
        assertEquals(holder, shadowOf(camera).getPreviewDisplay());
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceDestroyed(holder);
        }
        assertTrue(shadowOf(camera).isReleased());

        // The shared fragment is shown again when the page is entered a second time.
        first.pause().stop().destroy();
        MyActivity second = Robolectric.buildActivity(MyActivity.class).setup().get();
        assertEquals(MagnifierFragment.getInstance().getView(),
                ((FrameLayout) second.findViewById(ViewIds.container)).getChildAt(0));
    }
}
