/* Robolectric shadow standing in for the natives of the YY media library's entry points (libmedialibrary, not
 * published) behind com.duowan.mobile.mediaproxy.MediaInterface: the library initialises (context 1) and takes
 * the app's foreground/background changes. The host installs no native libraries, so it also answers where they
 * would be: the app's native library dir, made on the first ask. */
package com.duowan.mobile.shadows;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.duowan.mobile.mediaproxy.MediaInterface;

import java.io.File;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaInterface.class)
public class ShadowMediaInterface {

    @Implementation
    protected long InitMediaLibrary(byte[] szVersion, int androidVersion, byte[] szLibPath) {
        return 1;
    }

    @Implementation
    protected String getNativeLibDir() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        File dir = info.nativeLibraryDir != null ? new File(info.nativeLibraryDir) : new File(app.getFilesDir().getParentFile(), "lib");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
