// Stand-in for the SDK's login data (no registry serves the SDK): passed on to native code as it is.
package com.linecorp.lgcorelite.model;

public class LGLoginData {
}
