/*
 * Runs the diary and the picture picker against a fake media store registered under the "media"
 * authority, with storage read permission granted before each test. The tests cover the diary's
 * pick, re-pick and save, and the picker's three-image limit and restoring of an earlier choice.
 * They also cover MediaQuery's split of images from videos and BitmapCache's byte count.
 */
package flc.ast;

import static flc.ast.GameTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.*;
import android.database.*;
import android.graphics.*;
import android.net.Uri;
import android.widget.*;

import app.media.BitmapCache;
import app.media.MediaQuery;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.*;
import flc.ast.utils.LevelUtils;

import java.util.*;

import org.junit.*;
import org.robolectric.*;

public class DiaryTest extends AppTest {

    /** The device's media store: rows {_id, media_type, mime_type}, answered by media type. */
    public static class Media extends ContentProvider {
        /**
         * Six rows, newest id first: media type "1" rows are images, the "3" row is a video, and
         * id 3 has no MIME type.
         */
        static Object[][] rows = {{6, "1", "image/png"}, {5, "1", "image/png"}, {4, "3", "video/mp4"}, {3, "1", null}, {2, "1", "image/jpeg"}, {1, "1", "image/png"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                // Only rows whose media type is among the selection arguments are returned, so the
                // query type chooses images, videos or both.
                if (args != null && Arrays.asList(args).contains(row[1])) {
                    // The values must follow the projection's column order, since MatrixCursor
                    // matches them by position.
                    cursor.addRow(new Object[]{"/DCIM/" + row[0], 1000, row[0] + ".png", row[2], 8, 8, 100, row[0], 0, "DCIM/"});
                }
            }
            return cursor;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void device() {
        Robolectric.setupContentProvider(Media.class, "media");
        // Granting the permission up front lets the diary's add button go straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static SelectPicActivity picker() {
        SelectPicActivity picker = Robolectric.setupActivity(SelectPicActivity.class);
        // Idling lets the background image load finish before the test taps items.
        idle();
        return picker;
    }

    @Test
    public void diaryTakesPicturesAndSaves() {
        DiaryActivity diary = Robolectric.setupActivity(DiaryActivity.class);
        diary.findViewById(R.id.tvAdd).performClick();
        Intent pick = shadowOf(diary).getNextStartedActivityForResult().intent;
        // The first tap opens a fresh pick; the returned result then makes the second tap restore
        // positions {1, -1, -1}.
        assertEquals(1, SelectPicActivity.mType);
        shadowOf(diary).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("imageList", new String[]{"content://media/external/images/media/2", null, null}).putExtra("imageListPos", new int[]{1, -1, -1}));
        diary.findViewById(R.id.tvAdd).performClick();
        assertEquals(2, SelectPicActivity.mType);
        assertArrayEquals(new int[]{1, -1, -1}, SelectPicActivity.imageListPos);

        ((EditText) diary.findViewById(R.id.etContent)).setText("月季开花了");
        diary.findViewById(R.id.tvSave).performClick();
        // Idling runs the background save, so its toast and the stored JSON can be checked.
        idle();
        assertEquals("保存成功", toast(0));
        String saved = LevelUtils.preferences.getString("key_save_diary_list", "");
        assertTrue(saved.contains("月季开花了") && saved.contains("images/media/2"));
    }

    @Test
    public void pickerChoosesUpToThreeAndRestoresTheChoice() {
        SelectPicActivity.mType = 1;
        SelectPicActivity picker = picker();
        // Taps grid items 0, 1 and 2; item 3 is refused at three; then item 1 is unchecked,
        // leaving 0 and 2 picked.
        for (int i : new int[]{0, 1, 2, 3, 1}) {
            picker.onItemClick(SelectPicActivity.getMediaAdapter(picker), picker.getWindow().getDecorView(), i);
        }
        assertEquals("最多只能选择3张图片", toast(0));
        assertEquals("已选择图片 2/3 张图片", text(picker, R.id.tvSelectedCount));
        picker.findViewById(R.id.tvConfirm).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        // Once the row without a MIME type is skipped, the image rows are ids 6, 5, 2 and 1, so
        // grid positions 0 and 2 are media 6 and 2.
        assertArrayEquals(new String[]{"content://media/external/images/media/6", "content://media/external/images/media/2", null}, result.getStringArrayExtra("imageList"));
        assertArrayEquals(new int[]{0, 2, -1}, result.getIntArrayExtra("imageListPos"));

        SelectPicActivity.mType = 2;
        SelectPicActivity.imageList = result.getStringArrayExtra("imageList");
        SelectPicActivity.imageListPos = result.getIntArrayExtra("imageListPos");
        picker = picker();
        assertTrue(SelectPicActivity.getMediaAdapter(picker).getItem(2).isChecked());
        assertEquals("已选择图片 2/3 张图片", text(picker, R.id.tvSelectedCount));
    }

    @Test
    public void mediaQueryTellsImagesFromVideosAndSkipsABadRow() {
        List<SelectMediaEntity> images = MediaQuery.queryMedia(RuntimeEnvironment.getApplication(), 1);
        List<SelectMediaEntity> videos = MediaQuery.queryMedia(RuntimeEnvironment.getApplication(), 2);
        // Five image rows minus the one without a MIME type leave four; type 0 adds the video for
        // five.
        assertEquals(4, images.size());
        assertEquals("content://media/external/video/media/4", videos.get(0).getUri());
        assertEquals(5, MediaQuery.queryMedia(RuntimeEnvironment.getApplication(), 0).size());
    }

    @Test
    public void bitmapCacheCountsBytes() {
        BitmapCache cache = new BitmapCache(1000);
        for (String key : new String[]{"a", "b", "c"}) {
            cache.put(key, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        }
        // Each 10 by 10 ARGB_8888 bitmap takes 400 bytes, so the third put goes over 1000 and
        // evicts the oldest, "a", leaving 800.
        assertEquals(800, cache.size());
        assertNull(cache.get("a"));
    }
}
