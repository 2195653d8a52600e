/*
 * Holds the C2D_MESSAGE permission name as a compile-time string constant in a nested class.
 */
package google.as.dragonica.sea;

public final class Manifest
{
  public static final class permission
  {
    public static final String C2D_MESSAGE = "google.as.dragonica.sea.permission.C2D_MESSAGE";
  }
}
