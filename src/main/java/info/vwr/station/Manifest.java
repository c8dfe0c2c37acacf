/*
 * Exposes one permission name string as a constant under a nested permission holder.
 */
package info.vwr.station;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="info.vwr.station.permission.C2D_MESSAGE";
    }
}
