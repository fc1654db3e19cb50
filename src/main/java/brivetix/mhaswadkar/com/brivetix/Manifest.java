/*
 * Declares the package's C2D_MESSAGE permission name as a string constant.
 */
package brivetix.mhaswadkar.com.brivetix;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "brivetix.mhaswadkar.com.brivetix.permission.C2D_MESSAGE";
    }
}
