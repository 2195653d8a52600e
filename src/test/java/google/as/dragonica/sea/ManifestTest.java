/*
 * Checks the app manifest that Robolectric loads: its package is this test's package, it declares
 * the C2D_MESSAGE permission with signature protection, and it requests that permission too.
 */
package google.as.dragonica.sea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    @Test
    public void appDeclaresAndUsesItsPushPermission() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Manifest resolves to the generated class in this package, so the app's package must be
        // google.as.dragonica.sea.
        assertEquals(Manifest.class.getPackage().getName(), app.getPackageName());
        PackageManager pm = app.getPackageManager();
        // Throws NameNotFoundException, which fails the test, if the manifest doesn't declare the
        // permission.
        PermissionInfo permission = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        // getProtection keeps only the base level, so a signature permission with extra flags
        // still passes.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
        PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
    }
}
