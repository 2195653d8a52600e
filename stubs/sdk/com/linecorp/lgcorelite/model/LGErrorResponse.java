// Stand-in for the SDK's error response (no registry serves the SDK): a code and a message.
package com.linecorp.lgcorelite.model;

public class LGErrorResponse {
    private final Integer code;
    private final String msg;

    public LGErrorResponse(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer code() {
        return code;
    }

    public String msg() {
        return msg;
    }
}
