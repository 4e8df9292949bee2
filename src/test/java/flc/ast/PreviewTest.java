/*
 * Tests saving a picture from the preview screen. save() grants write permission, puts the file
 * URL in the static PreviewActivity.mUrl, taps the save button and returns the first toast.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;

import flc.ast.activity.PreviewActivity;

import java.io.File;

import org.junit.*;
import org.robolectric.*;

public class PreviewTest extends AppTest {

    private static String save(String url) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PreviewActivity.mUrl = url;
        Robolectric.setupActivity(PreviewActivity.class).findViewById(R.id.tvSave).performClick();
        // The toast may appear later, so this polls up to 100 times, 20 ms apart (about two
        // seconds), calling idle() each round.
        for (int i = 0; i < 100 && toast(0) == null; i++) {
            Thread.sleep(20);
            idle();
        }
        return toast(0);
    }

    @Test
    public void savesThePictureToThePictures() throws InterruptedException {
        assertEquals("保存成功", save(new File("stubs/data/1.png").toURI().toString()));
        // The saved copy keeps the source file's name, 1.png, in the public Pictures directory.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "1.png").isFile());
    }

    @Test
    public void saysWhenThePictureCannotBeRead() throws InterruptedException {
        // none.png is expected not to exist, so reading it fails.
        assertEquals("保存失败", save(new File("stubs/data/none.png").toURI().toString()));
    }
}
