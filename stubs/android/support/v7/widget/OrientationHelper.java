// Stand-in for the support library's OrientationHelper constants.
package android.support.v7.widget;

public class OrientationHelper {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
}
