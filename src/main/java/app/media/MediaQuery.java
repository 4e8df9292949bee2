/*
 * Builds a list of SelectMediaEntity objects from the MediaStore files collection. queryMedia
 * picks its columns by API level and its filter by the type argument, then runs one query sorted
 * newest first. It maps each row to an image or video entity that carries a content URI. An error
 * on one row skips only that row; an error in the query or column lookup ends the scan and returns
 * what was collected.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.blankj.utilcode.util.LogUtils;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

public abstract class MediaQuery {

    /**
     * 查询字段
     */
    public static final String[] PROJECTION_Q = new String[]{
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DURATION,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.WIDTH,
        MediaStore.Files.FileColumns.HEIGHT,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.Files.FileColumns.RELATIVE_PATH
    };
    /**
     * 查询字段 SDK_INT小于29
     */
    public static final String[] PROJECTION_LEGACY = new String[]{
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DURATION,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.WIDTH,
        MediaStore.Files.FileColumns.HEIGHT,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATE_ADDED
    };
    /**
     * The order matters: the image value binds the first ? and the video value binds the second in
     * the combined selection used for types other than 1 and 2.
     */
    public static final String[] ARGS_IMAGE_VIDEO = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
    public static final String[] ARGS_VIDEO = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
    public static final String[] ARGS_IMAGE = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};

    /**
     * 查询出 包含视频和图片的 SelectMediaEntity 集合
     * type 1 图片专辑      2 视频专辑      其他 所有专辑
     */
    public static ArrayList queryMedia(Context context, int type) {
        // The list is returned even after a null cursor or an exception, so callers get an empty
        // or partial list rather than null.
        ArrayList list = new ArrayList<>();
        Cursor cursor = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            Uri fileUri = MediaStore.Files.getContentUri("external");
            boolean isAbove29 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            // From API 29 (Q) the projection adds RELATIVE_PATH as a tenth column; older versions
            // use the nine-column legacy set.
            String[] items = isAbove29 ? PROJECTION_Q : PROJECTION_LEGACY;
            String selection = (type == 1)
                ? "(media_type=? AND mime_type!='image/gif' AND mime_type!='image/*') AND _size>0"
                : ((type == 2) ? "(media_type=? AND duration>=500 )  AND _size>0"
                : "((media_type=? AND mime_type!='image/gif' AND mime_type!='image/*') OR  (media_type=? AND duration>=500 ) ) AND _size>0");
            // The argument array must match the placeholder count: one for types 1 and 2, and two
            // for the combined filter.
            String[] whereArgs = (type == 1) ? ARGS_IMAGE : ((type == 2) ? ARGS_VIDEO : ARGS_IMAGE_VIDEO);
            cursor = resolver.query(fileUri, items, selection, whereArgs, "_id DESC");
            if (null == cursor) {
                return list;
            }
            // Indices follow the projection order, so items[0] must stay DATA, items[1] DURATION,
            // and so on. A missing column throws, which ends the scan through the outer catch.
            int dataIndex = cursor.getColumnIndexOrThrow(items[0]);
            int durationIndex = cursor.getColumnIndexOrThrow(items[1]);
            int displayNameIndex = cursor.getColumnIndexOrThrow(items[2]);
            int mimeTypeIndex = cursor.getColumnIndexOrThrow(items[3]);
            int widthIndex = cursor.getColumnIndexOrThrow(items[4]);
            int heightIndex = cursor.getColumnIndexOrThrow(items[5]);
            int sizeIndex = cursor.getColumnIndexOrThrow(items[6]);
            int idIdex = cursor.getColumnIndexOrThrow(items[7]);
            int dateAddIdex = cursor.getColumnIndexOrThrow(items[8]);
            int relativePathIndex = -1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                relativePathIndex = cursor.getColumnIndexOrThrow(items[9]);
            }
            while (cursor.moveToNext()) {
                try {
                    String path = cursor.getString(dataIndex);
                    String name = cursor.getString(displayNameIndex);
                    long duration = cursor.getLong(durationIndex);
                    // realPath is the DATA path below API 29 and the relative folder from 29 on,
                    // for example DCIM/Camera/ rather than a full file path.
                    String realPath = path;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && relativePathIndex!=-1) {
                        realPath = cursor.getString(relativePathIndex);
                    }
                    String mime = cursor.getString(mimeTypeIndex);
                    int width = cursor.getInt(widthIndex);
                    int height = cursor.getInt(heightIndex);
                    long size = cursor.getLong(sizeIndex);
                    int id = cursor.getInt(idIdex);
                    int dateAdd = cursor.getInt(dateAddIdex);
                    SelectMediaEntity entity;
                    // A mime type starting with "video" yields a URI under the video collection,
                    // and anything else a URI under the images collection, each ending in the
                    // row's _id. A null mime throws, and only that row is skipped.
                    if (mime.startsWith("video")) {
                        Uri videoUri = ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                        entity = new SelectMediaEntity(videoUri.toString(), realPath, path, mime, duration, name, size, width, height, dateAdd);

                        entity.setType(MediaType.Type.VIDEO);
                    } else {
                        Uri imageUri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                        entity = new SelectMediaEntity(imageUri.toString(), realPath, path, mime, duration, name, size, width, height, dateAdd);

                        entity.setType(MediaType.Type.IMAGE);
                    }
                    list.add(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            LogUtils.e("扫描异常：" + e.toString());
        } finally {
            // The finally block closes the cursor whether the try ends normally or through an
            // exception.
            if (null != cursor) {
                cursor.close();
            }
        }
        return list;
    }
}
