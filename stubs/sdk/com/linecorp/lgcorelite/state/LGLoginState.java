// Stand-in for the SDK's login result (no registry serves the SDK): the states the proxy names, and the other outcome.
package com.linecorp.lgcorelite.state;

public enum LGLoginState {
    SUCCESS(0),
    FAIL(1);

    private final int code;

    LGLoginState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
