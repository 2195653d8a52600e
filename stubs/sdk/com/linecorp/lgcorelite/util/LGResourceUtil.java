// Stand-in for the SDK's resource holder (no registry serves the SDK): the activity it was started with.
package com.linecorp.lgcorelite.util;

import android.app.Activity;

public class LGResourceUtil {
    private static Activity activity;

    public static void setActivity(Activity startedWith) {
        activity = startedWith;
    }

    public static Activity getActivity() {
        return activity;
    }
}
