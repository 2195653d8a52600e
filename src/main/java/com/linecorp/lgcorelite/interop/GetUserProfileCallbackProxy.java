package com.linecorp.lgcorelite.interop;

import android.app.Activity;

import com.linecorp.lgcorelite.enums.LGCoreLiteError;
import com.linecorp.lgcorelite.listener.LGCoreLiteSocialGraphListener;
import com.linecorp.lgcorelite.util.LGResourceUtil;

import jp.line.android.sdk.model.Profile;
import jp.line.android.sdk.model.Users;

/**
 * @class GetUserProfileCallbackProxy
 * @brief 유저 정보 획득 완료 콜백용 Proxy class
 */
public class GetUserProfileCallbackProxy implements LGCoreLiteSocialGraphListener {
    /**
     * Stays 0 unless the constructor sets it; a value of 0 or below turns every callback on this
     * proxy into a no-op.
     */
    private long id = 0;
    
    /**
     * @brief 생성자
     * @param callbackId 콜백 구분자
     */
    public GetUserProfileCallbackProxy (long callbackId) {
        id = callbackId;
    }

    /**
     * @brief 서버에 저장되어 있는 사용자 자신의 프로파일을 취득하는 비동기 함수의 결과를 콜백받기 위한 함수
     * @param resultCode 결과 코드
     * @param msg 오류 메시지
     * @param myProfile 획득하게 된 자신의 프로파일 정보
     */
    @Override
    public void onGetMyProfileAsyncComplete (final int resultCode, final String msg, final Profile myProfile) {
        // Only a positive id forwards the profile result; with id 0 or below the result is dropped
        // and native code is never called.
        if (id > 0) {
            Activity activity = LGResourceUtil.getActivity();
            // The native call is posted to the UI thread of the current activity instead of
            // running on the thread that delivered the result.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run(){
                    // success is true only when resultCode equals the NONE error code; the raw
                    // code, message and profile are passed through either way.
                    nativeCall(id, LGCoreLiteError.NONE.getCode() == resultCode, resultCode, msg, myProfile);
                }
            });
        }
       
    }

    /**
     * @brief 친구 목록을 취득하는 비동기 함수의 결과를 콜백받기 위한 함수
     * @param resultCode 결과 코드
     * @param msg 오류 메시지
     * @param friendsList 친구 리스트
     */
    @Override
    public void onGetMyFriendsAsyncComplete (final int resultCode, final String msg, final Users friendsList) {
    	// DO NOTHING
    	
    }
    
    /**
     * @brief 게임 친구 목록을 취득하는 비동기 함수의 결과를 콜백받기 위한 함수
     * @param resultCode 결과 코드
     * @param msg 오류 메시지
     * @param friendsList 친구 리스트
     */
    @Override
    public void onGetMyGameFriendsAsyncComplete (final int resultCode, final String msg, final Users friendsList) {
        // DO NOTHING
        
    }
    
    /**
     * @brief 다른 친구에게 메시지 발신 비동기 함수의 결과를 콜백받기 위한 함수
     * @param resultCode 결과 코드
     * @param msg 오류 메시지
     */
    @Override
    public void onSendMessageAsyncComplete (final int resultCode, final String msg) {
        // DO NOTHING
        
    }
    
    /**
     * @brief 각 유저 정보를 취득하는 비동기 함수의 결과를 콜백받기 위한 함수
     * @param resultCode 결과 코드
     * @param msg 오류 메시지
     * @param profilesList 친구 목록
     */
    @Override
    public void onGetProfilesAsyncComplete(final int resultCode, final String msg, final Users profilesList) {
        // DO NOTHING
        
    }
    
    
    /**
     * @brief JNI native call
     * @param callbackId 콜백 구분자
     * @param success 성공 여부
     * @param errCode 에러 코드
     * @param errMsg 에러 메시지
     * @param profile 유저 정보
     */
    private static native void nativeCall(long callbackId, boolean success, int errCode, String errMsg, Profile profile);
}
