// Stand-in for the SDK's LITMUS state (no registry serves the SDK): one state to report.
package com.linecorp.lgcorelite.state;

public enum LGLitmusState {
    SUCCESS(0);

    private final int code;

    LGLitmusState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
