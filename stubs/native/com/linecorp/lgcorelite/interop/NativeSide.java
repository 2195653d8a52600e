// Stand-in for the game's native library (a host that can't be had): Robolectric shadows of the
// proxies' JNI natives that keep every call they receive, with its arguments and whether it came
// on the main thread. Listed under shadows= in src/test/resources/robolectric.properties.
package com.linecorp.lgcorelite.interop;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.line.android.sdk.model.Profile;
import jp.line.android.sdk.model.Users;

import com.linecorp.lgcorelite.model.LGLoginData;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Each shadow body does nothing but add a Call to the static calls list, where the real proxies'
 * natives pass control to native code. The Call is built on the calling thread, so its main-thread
 * flag shows that thread. Every shadow shares the one list, and nothing in this class clears it.
 */
public final class NativeSide {
    public static final List<Call> calls = new ArrayList<>();

    public static final class Call {
        public final String name;
        public final List<Object> args;
        public final boolean onMainThread;

        Call(String name, Object... args) {
            this.name = name;
            this.args = Arrays.asList(args);
            this.onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public String toString() {
            return name + args + (onMainThread ? " on the main thread" : " off the main thread");
        }
    }

    private static void record(String name, Object... args) {
        calls.add(new Call(name, args));
    }

    @Implements(LGCoreLiteDelegateProxy.class)
    public static class DelegateNatives {
        @Implementation
        protected static void nativeOnRetryLogin() {
            record("nativeOnRetryLogin");
        }

        @Implementation
        protected static void nativeOnLitmusState(int state) {
            record("nativeOnLitmusState", state);
        }

        @Implementation
        protected static void nativeOnNoticeResult(boolean success, int state, String data, int errCode, String errMsg) {
            record("nativeOnNoticeResult", success, state, data, errCode, errMsg);
        }

        @Implementation
        protected static void nativeOnLoginResult(int state, LGLoginData data, int errCode, String errMsg) {
            record("nativeOnLoginResult", state, data, errCode, errMsg);
        }
    }

    @Implements(GetUserProfileCallbackProxy.class)
    public static class ProfileNatives {
        @Implementation
        protected static void nativeCall(long callbackId, boolean success, int errCode, String errMsg, Profile profile) {
            record("GetUserProfileCallbackProxy.nativeCall", callbackId, success, errCode, errMsg, profile);
        }
    }

    @Implements(GetUsersCallbackProxy.class)
    public static class UsersNatives {
        @Implementation
        protected static void nativeCall(long callbackId, boolean success, int errCode, String errMsg, Users users) {
            record("GetUsersCallbackProxy.nativeCall", callbackId, success, errCode, errMsg, users);
        }
    }

    @Implements(SendMessageCallbackProxy.class)
    public static class SendMessageNatives {
        @Implementation
        protected static void nativeCall(long callbackId, boolean success, int errCode, String errMsg) {
            record("SendMessageCallbackProxy.nativeCall", callbackId, success, errCode, errMsg);
        }
    }
}
