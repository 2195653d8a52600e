// Stand-in for the SDK's LITMUS state (no registry serves the SDK): one state to report.
package com.linecorp.lgcorelite.state;

public enum LGLitmusState {
    SUCCESS;

    public int getCode() {
        return ordinal();
    }
}
