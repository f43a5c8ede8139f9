package com.solvivia.toclient.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.qiniu.android.storage.UpCompletionHandler;
import com.solvivia.toclient.function.scan.ScanCodeActivity;
import com.solvivia.toclient.pictureselector.MyGlideEngine;

import java.io.ByteArrayOutputStream;

/**
 * Picking, scanning, scaling and uploading images. Request codes the screens answer to: 2 for the
 * album (also the storage permission request), 7 for the single-picture selector, 988 for a
 * recorded video and 1 for the scanner.
 */
public class BitmapUtils {

    /**
     * Opens the scanner; the screen learns of its return through request code 1.
     */
    public static void JumpToScan(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ScanCodeActivity.class), 1);
    }

    /**
     * Asks for storage access first (request code 2, whose grant opens the album), or opens the
     * album straight away when it is already granted.
     */
    public static void selectPictureFromAlbum(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The grant answer comes to onRequestPermissionsResult and the picked image to
            // onActivityResult, so both can use code 2 without mixing up.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        } else {
            openAlbum(activity);
        }
    }

    /**
     * The system picker for one image; the result comes back with request code 2 and is read by
     * handleImageOnKitKat.
     */
    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 2);
    }

    /**
     * Records one video of at most 30 seconds; the result comes back with request code 988.
     */
    public static void openVideoFromCanmera(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofVideo())
                .recordVideoSecond(30)
                .imageEngine(MyGlideEngine.createGlideEngine())
                .forResult(988);
    }

    /**
     * One picture from the selector, camera allowed; the result comes back with request code 7.
     */
    public static void selectPictureSingle(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .imageEngine(MyGlideEngine.createGlideEngine())
                .forResult(7);
    }

    /**
     * The file path of the image the system picker returned: document, content and file URIs are
     * handled. Null when nothing was picked or the path cannot be found.
     */
    public static String handleImageOnKitKat(Context context, Intent data) {
        // Backing out of the picker brings back no intent, or one with no URI.
        if (data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        // A document URI carries a provider's document id rather than a row, so it is resolved
        // through the provider named by its authority.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // The id is "image:<row id>".
                String id = docId.split(":")[1];
                return getImagePath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{id});
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The downloads provider may give "raw:" plus an absolute path, e.g.
                // "raw:/storage/a.jpg" gives "/storage/a.jpg".
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                // Any other id is taken as a numeric row id; a non-numeric one ends in null rather
                // than an exception.
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getImagePath(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            // Document URIs from any other provider are not resolved.
            return null;
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getImagePath(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * The DATA column of the first row. Null when there is no cursor, no row or no such column;
     * the cursor is closed in each case.
     */
    private static String getImagePath(Context context, Uri uri, String selection, String[] args) {
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, null, selection, args, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // getColumnIndex gives -1 when the provider has no DATA column.
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column >= 0) {
                    path = cursor.getString(column);
                }
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Re-encodes as JPEG, lowering the quality by 10 until the data fits in 100 KB (or the
     * quality reaches 10), and decodes the result.
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Integer division: 103,000 bytes gives 100 and ends the loop, so it only goes on from
        // 103,424 bytes. Quality goes 100, 90 … 10, so there are at most 9 re-encodes, and quality
        // 10 ends it whatever the size.
        while (baos.size() / 1024 > 100 && quality > 10) {
            // Each try has to start from an empty buffer, or the sizes would add up.
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        byte[] bytes = baos.toByteArray();
        // The decoded bitmap keeps the original dimensions, so only the JPEG loss changes, not its
        // memory size.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Scales to fit inside width x height, keeping the aspect ratio. A zero width or height makes
     * createScaledBitmap throw.
     */
    public static Bitmap createScaleBitmap(Bitmap bitmap, int width, int height) {
        // The smaller ratio lets both sides fit, e.g. 400x200 into 100x100 gives 0.25 and so
        // 100x50. Smaller images are enlarged: 50x50 gives 100x100.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    /**
     * Uploads the image file under a new key with the given token; the handler gets the result
     * (its response holds "key").
     */
    public static void requestUploadImage(String imagePath, String token, UpCompletionHandler handler) {
        QiNiuUtils.uploadManager().put(imagePath, QiNiuUtils.newKey(imagePath), token, handler, QiNiuUtils.OPTIONS);
    }
}
