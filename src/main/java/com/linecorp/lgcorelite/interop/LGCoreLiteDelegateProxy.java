package com.linecorp.lgcorelite.interop;

import android.app.Activity;

import com.linecorp.lgcorelite.listener.LGCoreLiteListener;
import com.linecorp.lgcorelite.model.LGErrorResponse;
import com.linecorp.lgcorelite.model.LGLoginData;
import com.linecorp.lgcorelite.state.LGLanState;
import com.linecorp.lgcorelite.state.LGLitmusState;
import com.linecorp.lgcorelite.state.LGLoginState;
import com.linecorp.lgcorelite.util.LGResourceUtil;

import org.json.JSONObject;

/**
 * @class LGCoreLiteDelegateProxy
 * @brief 콜백용 Proxy class
 */
public class LGCoreLiteDelegateProxy implements LGCoreLiteListener
{
	/**
	 * @brief 로그인 시도 결과 처리용 콜백 함수
	 * @param loginState 로그인의 결과
	 * @param data 로그인 데이터
	 * @param errorResponse 에러 응답
	 */
	@Override
	public void onLoginResult(final LGLoginState loginState, final LGLoginData data, final LGErrorResponse errorResponse) {
	    // Every callback in this class posts its native call to the UI thread of the current
	    // activity before calling into native code.
	    Activity activity = LGResourceUtil.getActivity();
	    activity.runOnUiThread(new Runnable() {
	        @Override
	        public void run(){
	            // A null loginState is reported as the FAIL code. Without errorResponse, errCode
	            // is 0 and errMsg is null.
	            nativeOnLoginResult((null != loginState ? loginState.getCode() : LGLoginState.FAIL.getCode()),
                data, (null != errorResponse ? errorResponse.code().intValue() : 0), (null != errorResponse ? errorResponse.msg() : null));
	        }
	    });
	}

	/**
	 * @brief 공지 정보들을 전달하기 위한 콜백 함수
	 * @param lanState 공지 조회 상태값
	 * @param jLanResult JSON 형식의 전체 데이터
	 * @param errorResponse 에러 응답
	 */
	@Override
	public void onNoticeResult (final LGLanState lanState, final JSONObject jLanResult, final LGErrorResponse errorResponse) {
	    Activity activity = LGResourceUtil.getActivity();
	    activity.runOnUiThread(new Runnable() {
	        @Override
	        public void run(){
	        	
	        	// Counts as success only when lanState is present and is neither UNKNOWN nor
	        	// LAN_FAIL; error fields are still passed if present.
	        	if (lanState != null && lanState.getCode() != LGLanState.UNKNOWN.getCode() && lanState.getCode() != LGLanState.LAN_FAIL.getCode()) 
	        	{
	        		nativeOnNoticeResult(true, lanState.getCode(), (null != jLanResult ? jLanResult.toString() : null),
	        			(null != errorResponse ? errorResponse.code().intValue() : 0), (null != errorResponse ? errorResponse.msg() : null));
	        	}
	        	else 
	        	{
	        		// A null lanState is reported as UNKNOWN. The JSON result is sent as its
	        		// toString text, or null when absent.
	        		nativeOnNoticeResult(false, (null != lanState ? lanState.getCode() : LGLanState.UNKNOWN.getCode()), (null != jLanResult ? jLanResult.toString() : null),
                    (null != errorResponse ? errorResponse.code().intValue() : 0), (null != errorResponse ? errorResponse.msg() : null));
	        	}
	           
	        }
	    });
	}

	/**
	 * @brief LITMUS 상태를 전달하기 위한 콜백 함수
	 * @param litmusState LITMUS 통신의 상태 코드값
	 */
	@Override
	public void onLitmusState (final LGLitmusState litmusState) {
	    Activity activity = LGResourceUtil.getActivity();
	    activity.runOnUiThread(new Runnable() {
	        @Override
	        public void run(){
	           // litmusState must not be null here, since getCode is called on it with no check.
	           nativeOnLitmusState(litmusState.getCode());
	        }
	    });
	}
	
	/**
	 * @brief 로그인 재시도 요청 콜백 함수
	 */
	@Override
	public void onRetryLogin() {
	    Activity activity = LGResourceUtil.getActivity();
	    activity.runOnUiThread(new Runnable() {
            @Override
            public void run(){
                nativeOnRetryLogin();
            }
        });
	}

    /**
     * The native entry points are static and take only plain values and the login data, so no
     * proxy instance is tied to them.
     */
    private static native void nativeOnRetryLogin();
    private static native void nativeOnLitmusState(int state);
    private static native void nativeOnNoticeResult(boolean success, int state, String data, int errCode, String errMsg);
    private static native void nativeOnLoginResult(int state, LGLoginData data, int errCode, String errMsg);
}
