package br.com.as2.oracaododia;

/** Manifest permission constants. */
public final class Manifest {
    /** Permission constants. */
    public static final class permission {
        /** Android C2D_MESSAGE constant. */
        public static final String C2D_MESSAGE = "br.com.as2.oracaododia.permission.C2D_MESSAGE";
    }
}
