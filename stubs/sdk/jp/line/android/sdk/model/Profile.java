// Stand-in for the social SDK's Profile model (no registry serves the SDK): passed on to native code as it is.
package jp.line.android.sdk.model;

public class Profile {
}
