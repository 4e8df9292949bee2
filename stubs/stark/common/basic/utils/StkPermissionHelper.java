package stark.common.basic.utils;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Stand-in for the stark library's permission helper, handing on to utilcode's PermissionUtils:
 * the callback's onGranted runs once all the permissions are granted.
 */
public final class StkPermissionHelper {

    public abstract static class ACallback {

        public abstract void onGranted();
    }

    public static void request(ACallback callback, String... permissions) {
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied() {
            }
        }).request();
    }
}
